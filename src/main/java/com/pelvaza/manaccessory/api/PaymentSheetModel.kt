/*
 * Payment-sheet response: maps JSON clientSecret, which is null when absent.
 */
package com.pelvaza.manaccessory.api

import com.google.gson.annotations.SerializedName

data class PaymentSheetModel(
    @SerializedName("clientSecret")
    val clientSecret: String? = null
)
