package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One guest cart line as sent in GuestRequest.product.
 */
data class Product(
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("qty") val qty: String? = null,
    @SerializedName("variant_id") val variantId: String? = null
)
