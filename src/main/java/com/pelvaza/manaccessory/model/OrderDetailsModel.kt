/*
 * Gson-mapped reply envelope carrying one OrderDetailsData under data, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class OrderDetailsModel(
    @SerializedName("data") val data: OrderDetailsData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
