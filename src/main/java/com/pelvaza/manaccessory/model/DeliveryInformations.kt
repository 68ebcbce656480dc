/*
 * Uses the same eight keys as DeliveryInformation, except that postcode maps to postCode. Gson
 * fills whichever of the two types a response model declares.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class DeliveryInformations(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postcode") val postCode: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null
)
