/*
 * Gson-mapped reply envelope whose data is a list of DataItems, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class MenulistModel(
    @SerializedName("data") val data: ArrayList<DataItems>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
