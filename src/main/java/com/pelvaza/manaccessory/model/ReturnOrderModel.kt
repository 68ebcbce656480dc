/*
 * Gson-mapped reply envelope carrying one ReturnOrderPagination page, with message and numeric
 * status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderModel(
    @SerializedName("data") val data: ReturnOrderPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
