/*
 * One page of home categories, with currentPage and lastPage giving its place among all pages.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesPagination(
    @SerializedName("data") val data: ArrayList<HomeCategoriesItem>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("message") val message: String? = null
)
