/*
 * Gson mapping of one related-product entry: id, names, cover image path and prices as read from
 * JSON. inWhishlist is the only var, so it can be changed in place on an already parsed item.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class RelatedProductDataItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("tag_api") val tagApi: String? = null,
    @SerializedName("cover_image_path") val coverImagePath: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
    @SerializedName("default_variant_id") val defaultVariantId: Int? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("in_whishlist") var inWhishlist: Boolean? = null
)
