/*
 * One Gson-read page: a list of OrderListData with the current and last page numbers.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class OrderListPagination(
    @SerializedName("data") val data: ArrayList<OrderListData>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null
)
