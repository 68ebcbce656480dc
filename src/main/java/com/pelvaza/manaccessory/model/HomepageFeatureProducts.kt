/*
 * Carries the homepage feature products title text and heading, mapped by Gson from hyphenated
 * JSON keys; missing keys stay null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomepageFeatureProducts(
    @SerializedName("homepage-feature-products-title-text")
    val homepageFeatureProductsTitleText: String? = null,
    @SerializedName("homepage-feature-products-heading")
    val homepageFeatureProductsHeading: String? = null
)
