/*
 * One Gson-read WishListPagination row: product and variant ids as Int, and the names, final price
 * and image path as nullable strings.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class WishListDataItem(
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("variant_id") val variantId: Int? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("product_image") val productImage: String? = null
)
