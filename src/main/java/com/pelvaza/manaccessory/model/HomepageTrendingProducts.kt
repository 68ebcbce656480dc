/*
 * Carries the homepage trending products heading and title text, mapped by Gson from hyphenated
 * JSON keys; missing keys stay null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomepageTrendingProducts(
    @SerializedName("homepage-trending-products-heading")
    val homepageTrendingProductsHeading: String? = null,
    @SerializedName("homepage-trending-products-title-text")
    val homepageTrendingProductsTitleText: String? = null
)
