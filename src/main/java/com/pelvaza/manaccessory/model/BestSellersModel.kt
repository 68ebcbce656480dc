/*
 * Best-seller response: products come paged in data, with a top-level count and status beside
 * them.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class BestSellersModel(
    @SerializedName("data") val data: PaginationData? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
