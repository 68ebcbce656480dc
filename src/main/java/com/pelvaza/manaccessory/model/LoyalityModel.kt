/*
 * Gson-mapped reply envelope: LoyalityData under data, with the message and numeric status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class LoyalityModel(
    @SerializedName("data") val data: LoyalityData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
