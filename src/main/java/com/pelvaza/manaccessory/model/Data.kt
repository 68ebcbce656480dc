package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, as login and register answer it; message is the text for status 0 and 9.
 */
data class Data(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("message") val message: String? = null
)
