/*
 * Holds one featured product as parsed by Gson; each JSON key maps through @SerializedName, and
 * every field is nullable, so an absent key leaves null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect has no annotation, so Gson matches it by field name; as a var it can be toggled after
 * parsing.
 */
data class FeaturedProducts(
    var isSelect:Boolean=false,
    @SerializedName("maincategory_id")
    val maincategoryId: String? = null,

    @SerializedName("message")
    val message: String ? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("image_path")
    val imagePath: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("theme_id")
    val themeId: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("status")
    val status: Int? = null
)
