package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One cart line: from cart-list and confirm-order, and the guest cart kept as JSON in
 * SharePreference.guestCartList. The screens build guest lines with three argument lists of the
 * same shape (image, variant id, final price, discount price, product id, qty, name, two unused
 * slots, variant name, original price): positionally, with the names of the first secondary
 * constructor, or with those of the second. The two differ only in qty's nullability (int and
 * Integer on the JVM), and the primary one keeps qty last, so the three stay apart; a positional
 * call takes the first secondary one.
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
    constructor(
        imagePath: String?, defaultVariantId: String?, finalPrice: String?, discountPrice: String?,
        productId: String?, qty: Int, productName: String?, tax: String?, itemTax: String?,
        variantName: String?, price: String?
    ) : this(
        imagePath, defaultVariantId, finalPrice, discountPrice, productId, productName, tax,
        itemTax, variantName, price, qty
    )

    constructor(
        characteristics: String?, defaultVariantId: String?, product_price: String?,
        product_discount_price: String?, productId: String?, qty: Int?, product_name: String?,
        product_image: String?, productUrl: String?, variantName: String?, variation: String?
    ) : this(
        characteristics, defaultVariantId, product_price, product_discount_price, productId,
        product_name, product_image, productUrl, variantName, variation, qty
    )
}
