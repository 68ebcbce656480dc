/*
 * Billing contact and address as confirm-order returns it, under billing_information in
 * ConfirmOrderData.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON postcode key is read into postecode, so Kotlin callers must use that spelling.
 */
data class BillingInformation(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postcode") val postecode: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null
)
