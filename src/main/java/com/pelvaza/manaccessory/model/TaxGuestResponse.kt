/*
 * Gson model of the tax response envelope, holding a status code and message around a TaxGuestData
 * payload.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class TaxGuestResponse(

	@field:SerializedName("data")
	val data: TaxGuestData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
