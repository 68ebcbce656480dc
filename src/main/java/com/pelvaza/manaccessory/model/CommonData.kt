package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Each call fills only the fields it answers with; message is the text shown for status 0 and 9.
 */
data class CommonData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("terms") val terms: String? = null,
    @SerializedName("contact_us") val contactUs: String? = null,
    @SerializedName("insta") val insta: String? = null,
    @SerializedName("youtube") val youtube: String? = null,
    @SerializedName("messanger") val messanger: String? = null,
    @SerializedName("twitter") val twitter: String? = null,
    @SerializedName("return_policy") val returnPolicy: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_name") val currency_name: String? = null,
    @SerializedName("point") val point: String? = null
)
