/*
 * Gson-mapped reply envelope carrying OrderData under data, with message and numeric status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class OrderModel(
    @SerializedName("data") val data: OrderData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
