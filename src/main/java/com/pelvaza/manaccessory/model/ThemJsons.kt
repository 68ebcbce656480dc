/*
 * Maps the JSON key "products-header-banner" onto a nullable banner field.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ThemJsons(
    @SerializedName("products-header-banner")
    val productsHeaderBanner: ProductsHeaderBanner? = null,
)
