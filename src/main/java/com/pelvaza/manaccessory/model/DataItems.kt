package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * A menu category; expand is local state.
 */
data class DataItems(
    var expand: Boolean = false,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
