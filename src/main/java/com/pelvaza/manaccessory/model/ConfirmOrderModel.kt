/*
 * Envelope of confirm-order; the preview of the order to be placed is in data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ConfirmOrderModel(
    @SerializedName("data") val data: ConfirmOrderData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
