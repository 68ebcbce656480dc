/*
 * Wraps StockData with the response's message and status. All three are nullable, so absent keys
 * stay null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class VariantStockResponse(
    @SerializedName("data") val data:StockData? = null,
    @SerializedName("message") val message:String? = null,
    @SerializedName("status") val status:Int? = null
)
