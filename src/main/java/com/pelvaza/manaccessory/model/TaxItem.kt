/*
 * Gson model of one tax line inside TaxGuestData.taxInfo, with amount, price, name and type kept
 * as strings.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property does not change parsing.
 */
data class TaxItem(
    @field:SerializedName("amountstring")
    val amountstring: String? = null,

    @field:SerializedName("tax_string")
    val taxString: String? = null,

    @field:SerializedName("tax_price")
    val taxPrice: String? = null,

    @field:SerializedName("tax_amount")
    val tax_amount: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("tax_type")
    val tax_type: String? = null,

    @field:SerializedName("tax_name")
    val tax_name: String? = null,

    @field:SerializedName("tax_id")
    val taxId: Int? = null
)
