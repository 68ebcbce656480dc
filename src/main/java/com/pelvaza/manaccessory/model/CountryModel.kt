/*
 * Envelope of the country list; an absent data key leaves the list null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CountryModel(
    @SerializedName("data") val data: ArrayList<CountryDataItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
