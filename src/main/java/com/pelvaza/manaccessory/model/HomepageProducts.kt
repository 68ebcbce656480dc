/*
 * Carries the homepage products heading and title text, mapped by Gson from hyphenated JSON keys;
 * missing keys stay null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomepageProducts(
    @SerializedName("homepage-products-title-text")
    val homepageProductsTitleText: String? = null,
    @SerializedName("homepage-products-heading")
    val homepageProductsHeading: String? = null
)
