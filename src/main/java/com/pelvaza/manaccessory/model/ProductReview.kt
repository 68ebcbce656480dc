package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * productImage is under the base URL, userImage under the payment URL.
 */
data class ProductReview(
    @SerializedName("title") val title: String? = null,
    @SerializedName("review") val review: String? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("user_image") val userImage: String? = null,
    @SerializedName("product_image") val productImage: String? = null
)
