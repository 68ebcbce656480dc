/*
 * Gson-mapped reply envelope whose data is one OrderListPagination page, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class OrderHistoryListModel(
    @SerializedName("data") val data: OrderListPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
