package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect has no SerializedName: it is the list's local selection state.
 */
data class HomeCategoriesItem(
    var isSelect: Boolean? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null
)
