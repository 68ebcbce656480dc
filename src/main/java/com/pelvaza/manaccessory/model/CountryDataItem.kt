/*
 * One country entry, pairing its numeric id with its name.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CountryDataItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
