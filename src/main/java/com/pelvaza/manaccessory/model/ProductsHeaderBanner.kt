package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Hyphenated keys like the other theme sections; productsHeaderBanner is the image path.
 */
data class ProductsHeaderBanner(
    @SerializedName("products-header-banner")
    val productsHeaderBanner: String? = null,
    @SerializedName("products-header-banner-title-text")
    val productsHeaderBannerTitleText: String? = null
)
