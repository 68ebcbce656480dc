/*
 * Gson-mapped subcategory record, with two extra mutable flags stored alongside the JSON fields.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class SubcategoryItem(
	var isSelect: Boolean=false,
	var isFirstPositio: Boolean=true,

	@SerializedName("maincategory_id") val maincategoryId: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("updated_at") val updatedAt: String? = null,
	@SerializedName("image_path") val imagePath: String? = null,
	@SerializedName("icon_path") val iconPath: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("theme_id") val themeId: String? = null,
	@SerializedName("created_at") val createdAt: String? = null,
	@SerializedName("id") val id: String? = null,
	@SerializedName("status") val status: Int? = null,
)
