/*
 * Gson-mapped subcategory entry linking a subcategory to its main category through integer ids.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; name and image paths may be missing.
 */
data class SubCategoryItems(
	@SerializedName("subcategory_id") val subcategoryId: Int? = null,
	@SerializedName("image") val image: String? = null,
	@SerializedName("maincategory_id") val maincategoryId: Int? = null,
	@SerializedName("icon_img_path") val iconImgPath: String? = null,
	@SerializedName("name") val name: String? = null,
)
