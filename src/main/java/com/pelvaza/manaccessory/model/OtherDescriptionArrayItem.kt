package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One titled section of a product's description; expand is local state.
 */
data class OtherDescriptionArrayItem(
    var expand: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
