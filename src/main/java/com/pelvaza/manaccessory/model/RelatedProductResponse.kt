/*
 * Gson-mapped reply envelope carrying one RelatedProductPagination page, with message and numeric
 * status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class RelatedProductResponse(
    @SerializedName("data") val data: RelatedProductPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
