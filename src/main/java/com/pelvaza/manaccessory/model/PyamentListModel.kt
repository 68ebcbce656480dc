/*
 * Gson-mapped reply envelope whose data is a list of PaymentData, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class PyamentListModel(
    @SerializedName("data") val data: ArrayList<PaymentData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
