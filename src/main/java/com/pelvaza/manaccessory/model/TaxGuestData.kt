/*
 * Gson model for the data part of a guest tax response, with its tax lines read as TaxItem
 * entries.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * When a JSON key is absent, its field stays null.
 */
data class TaxGuestData(

	@field:SerializedName("original_price")
	val originalPrice: String? = null,

	@field:SerializedName("currency_name")
	val currencyName: String? = null,

	@field:SerializedName("tax_info")
	val taxInfo: ArrayList<TaxItem>? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("total_tax_price")
	val totalTaxPrice: String? = null
)
