package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Theme texts of the order-complete screen.
 */
data class OrderComplate(
    @SerializedName("order_complete_title") val orderComplateTitle: String? = null,
    @SerializedName("order_complete_description") val orderComplateDescription: String? = null
)
