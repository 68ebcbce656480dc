/*
 * Gson-mapped record for one stock entry: prices arrive as strings, while id and stock count are
 * integers.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent keys.
 */
data class StockData(
	@SerializedName("original_price") val originalPrice: String? = null,
	@SerializedName("final_price") val finalPrice: String? = null,
	@SerializedName("discount_price") val discountPrice: String? = null,
	@SerializedName("variant") val variant: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("stock") val stock: Int? = null,
)
