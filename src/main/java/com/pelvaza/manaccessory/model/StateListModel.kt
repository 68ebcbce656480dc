/*
 * Gson-mapped reply envelope whose data is a list of StateListData, with message and status.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class StateListModel(
    @SerializedName("data") val data: ArrayList<StateListData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
