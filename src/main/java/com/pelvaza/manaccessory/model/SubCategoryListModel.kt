/*
 * Gson response envelope pairing a ProductData payload with a message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * A null data means no payload was parsed.
 */
data class SubCategoryListModel(
	@SerializedName("data") val data: ProductData? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("status") val status: Int? = null,
)
