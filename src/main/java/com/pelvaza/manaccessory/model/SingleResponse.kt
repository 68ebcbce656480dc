package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of every call (NetworkResponse.ApiError), also the success body of logout.
 */
data class SingleResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null
)
