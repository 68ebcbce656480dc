/*
 * Holds one trending-category entry parsed by Gson, mixing server fields with two local view
 * flags. Every parameter has a default, so missing JSON keys keep those defaults, mostly null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class TrandingCategoriesItem(
    var isSelect            : Boolean = false,
    var isFirstPositio      : Boolean = true,
    @SerializedName("message"       ) val message       : String? = null,
    @SerializedName("trending"      ) val trending      : Int?    = null,
    @SerializedName("demo_field"    ) val demoField     : String? = null,
    @SerializedName("maincategory_id"    ) val maincategoryId    : Int? = null,
    @SerializedName("updated_at"    ) val updatedAt     : String? = null,
    @SerializedName("image_path"    ) val imagePath     : String? = null,
    @SerializedName("icon_path"    ) val iconPath     : String? = null,
    @SerializedName("name"          ) val name          : String? = null,
    @SerializedName("theme_id"      ) val themeId       : String? = null,
    @SerializedName("created_at"    ) val createdAt     : String? = null,
    @SerializedName("category_item"    ) val categoryItem     : Int? = null,
    @SerializedName("id"            ) val id            : Int?    = null,
    @SerializedName("status"        ) val status        : Int?    = null
)
