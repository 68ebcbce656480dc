/*
 * Response envelope whose data carries AddToCartData; any key absent from the JSON stays null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class AddToCartModel(
    @SerializedName("data") val data: AddToCartData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
