/*
 * Gson mapping of a CompleteOrder under complete_order, plus a message.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("complete_order") val completeOrder: CompleteOrder? = null,
    @SerializedName("message") val message: String? = null
)
