package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * The shop's URLs handed out by the bootstrap call; the app stores them as BaseUrl, PaymentUrl
 * and ImageUrl.
 */
data class ApiData(
    @SerializedName("base_url") val base_url: String? = null,
    @SerializedName("image_url") val image_url: String? = null,
    @SerializedName("payment_url") val payment_url: String? = null
)
