package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One line of a placed order; returnStatus "1" means already returned.
 */
data class ProductItem(
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("variant_id") val variantId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("qty") val qty: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("return_status") val returnStatus: String? = null
)
