package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Shared answer of the simple calls (wishlist, cart quantity, rating, currency, extra URLs, ...);
 * count is the cart count where the call changes the cart.
 */
data class CommonModel(
    @SerializedName("data") val data: CommonData? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
