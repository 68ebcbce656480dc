package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * A payment method: name is its type ("stripe", ...), nameString the shown name; status "off"
 * hides it. isSelect is local selection state.
 */
data class PaymentData(
    var isSelect: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_string") val nameString: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("stripe_publishable_key") val stripePublishableKey: String? = null
)
