/*
 * Gson mapping of one state entry: its numeric id and name.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class StateListData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
