package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One cart line: from cart-list and confirm-order, and the guest cart kept as JSON in
 * SharePreference.guestCartList. The screens build guest lines through the secondary constructor,
 * positionally or by its names, in the order image, variant id, final price, discount price,
 * product id, qty, name, two unused slots, variant name, original price; the primary one keeps qty
 * last.
 */
data class ProductListItem(
    @SerializedName("image") val image: String? = null,
    @SerializedName("variant_id") val variantId: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("tax") val tax: String? = null,
    @SerializedName("item_tax") val itemTax: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null,
    @SerializedName("qty") var qty: Int? = null
) {
    /**
     * Qty comes sixth here but last in the primary constructor, so the arguments are reordered.
     * Positional calls must follow this order, not the property order, and qty cannot be null
     * here.
     */
    constructor(
        imagePath: String?, defaultVariantId: String?, finalPrice: String?, discountPrice: String?,
        productId: String?, qty: Int, productName: String?, tax: String?, itemTax: String?,
        variantName: String?, price: String?
    ) : this(
        imagePath, defaultVariantId, finalPrice, discountPrice, productId, productName, tax,
        itemTax, variantName, price, qty
    )
}
