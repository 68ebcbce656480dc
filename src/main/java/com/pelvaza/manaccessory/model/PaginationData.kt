package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One page of products. to is the number of the page's last item, null when the page is empty.
 */
data class PaginationData(
    @SerializedName("data") val data: ArrayList<FeaturedProductsSub>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("message") val message: String? = null
)
