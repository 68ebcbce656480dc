package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * A guest's billing and delivery address, kept as JSON in SharePreference.billingDetails and sent
 * as GuestRequest.billing_info. Country and state are ids; the *Name fields are their names.
 */
data class BillingDetailsAddress(
    @SerializedName("billing_company_name") val billing_company_name: String? = null,
    @SerializedName("billing_address") val billing_address: String? = null,
    @SerializedName("billing_city") val billing_city: String? = null,
    @SerializedName("billing_postcode") val billing_postecode: String? = null,
    @SerializedName("billing_country") val billing_country: String? = null,
    @SerializedName("billing_state") val billing_state: String? = null,
    @SerializedName("billing_country_name") val billingCountryName: String? = null,
    @SerializedName("billing_state_name") val billingStateName: String? = null,
    @SerializedName("billing_user_telephone") val billing_user_telephone: String? = null,
    @SerializedName("delivery_address") val delivery_address: String? = null,
    @SerializedName("delivery_city") val delivery_city: String? = null,
    @SerializedName("delivery_country") val delivery_country: String? = null,
    @SerializedName("delivery_postcode") val delivery_postcode: String? = null,
    @SerializedName("delivery_state") val delivery_state: String? = null,
    @SerializedName("delivery_country_name") val deliveryCountryName: String? = null,
    @SerializedName("delivery_state_name") val deliveryStateName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstname: String? = null,
    @SerializedName("last_name") val lastname: String? = null
)
