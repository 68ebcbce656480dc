/*
 * Gson-mapped reply envelope carrying ProductDetailData under data, with message and numeric
 * status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ProductDetailResponseData(
    @SerializedName("data") val data: ProductDetailData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
