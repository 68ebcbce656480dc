/*
 * Gson-mapped reply envelope carrying one WishListPagination page, with message and numeric
 * status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class WishListListModel(
    @SerializedName("data") val data: WishListPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
