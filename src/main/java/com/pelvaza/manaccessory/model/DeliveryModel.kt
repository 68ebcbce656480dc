/*
 * Envelope listing delivery methods; each DeliveryData keeps its own local selection flag.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class DeliveryModel(
    @SerializedName("data") val data: ArrayList<DeliveryData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
