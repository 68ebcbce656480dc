/*
 * Envelope of the cart list call; the cart itself is in data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CartListModel(
    @SerializedName("data") val data: CartListData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
