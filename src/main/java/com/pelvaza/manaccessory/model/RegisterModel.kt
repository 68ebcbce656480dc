/*
 * Gson-mapped reply envelope whose data is a Data object, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class RegisterModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
