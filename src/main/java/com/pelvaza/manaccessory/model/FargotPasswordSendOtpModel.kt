package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of all three forgot-password steps; only data.message is read.
 */
data class FargotPasswordSendOtpModel(
    @SerializedName("data") val data: CommonData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
