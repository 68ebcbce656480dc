/*
 * Gson model of one tax entry keyed by id, with its name, type, amount and price.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Here tax_amount and id are read as Int, while TaxItem reads them as String.
 */
data class TaxInfoItem(

	@field:SerializedName("tax_amount")
	val taxAmount: Int? = null,

	@field:SerializedName("tax_string")
	val taxString: String? = null,

	@field:SerializedName("tax_type")
	val taxType: String? = null,

	@field:SerializedName("tax_name")
	val taxName: String? = null,

	@field:SerializedName("tax_price")
	val taxPrice: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
