/*
 * One Gson-read page: a list of ReturnOrderItem with the current and last page numbers.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderPagination(
    @SerializedName("data") val data: ArrayList<ReturnOrderItem>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null
)
