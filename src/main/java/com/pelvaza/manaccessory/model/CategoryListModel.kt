package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * maxPrice is the highest product price, the top of the filter's price range.
 */
data class CategoryListModel(
    @SerializedName("data") val data: ArrayList<CategorylistData>? = null,
    @SerializedName("max_price") val maxPrice: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
