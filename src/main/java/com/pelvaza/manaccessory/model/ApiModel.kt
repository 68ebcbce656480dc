/*
 * Envelope of the bootstrap call; the URLs are in data and stay null when the key is missing.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ApiModel(
    @SerializedName("data") val data: ApiData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
