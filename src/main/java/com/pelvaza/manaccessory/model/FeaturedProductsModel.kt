/*
 * Gson response wrapper: data lists FeaturedProducts, and each element may itself be null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FeaturedProductsModel(

	@SerializedName("data")
	val data: ArrayList<FeaturedProducts?>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
