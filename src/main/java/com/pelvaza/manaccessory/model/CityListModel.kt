/*
 * Envelope of the city list; data is null, not empty, when the key is absent.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CityListModel(
    @SerializedName("data") val data: ArrayList<CityListData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
