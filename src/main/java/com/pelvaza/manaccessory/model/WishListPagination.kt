/*
 * One Gson-read page: a list of WishListDataItem with the current and last page numbers.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class WishListPagination(
    @SerializedName("data") val data: ArrayList<WishListDataItem>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null
)
