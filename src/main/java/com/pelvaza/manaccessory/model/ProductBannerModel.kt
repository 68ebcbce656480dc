/*
 * Gson-mapped reply envelope carrying ProductBannerData under data, with message and numeric
 * status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ProductBannerModel(
    @SerializedName("data") val data: ProductBannerData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
