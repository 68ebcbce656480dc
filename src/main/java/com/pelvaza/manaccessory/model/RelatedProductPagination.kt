/*
 * One Gson-read page: a list of RelatedProductDataItem with the current and last page numbers.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class RelatedProductPagination(
    @SerializedName("data") val data: ArrayList<RelatedProductDataItem>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null
)
