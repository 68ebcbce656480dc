/*
 * Same data, message and status envelope, but data holds one PaginationData object, not a list.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class FeaturedProductsSubModel(

	@SerializedName("data")
	val data: PaginationData? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
