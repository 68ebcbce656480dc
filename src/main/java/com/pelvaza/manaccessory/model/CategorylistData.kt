package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect is the filter's local selection state.
 */
data class CategorylistData(
    var isSelect: Boolean = false,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("message") val message: String? = null
)
