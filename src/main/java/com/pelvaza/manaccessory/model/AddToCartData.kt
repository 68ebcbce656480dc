package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * count is the user's cart count after the add.
 */
data class AddToCartData(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("message") val message: String? = null
)
