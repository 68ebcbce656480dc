/*
 * Gson model of the homepage theme JSON, split into header, newsletter, products, featured
 * products and trending products sections.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys contain hyphens, which Kotlin property names cannot, so each field needs
 * SerializedName.
 */
data class ThemJson(

	@field:SerializedName("homepage-header")
	val homepageHeader: HomepageHeader? = null,

	@field:SerializedName("homepage-newsletter")
	val homepageNewsletter: HomepageNewsletter? = null,

	@field:SerializedName("homepage-products")
	val homepageProducts: HomepageProducts? = null,

	@field:SerializedName("homepage-feature-products")
	val homepageFeatureProducts: HomepageFeatureProducts? = null,

	@field:SerializedName("homepage-trending-products")
	val homepageTrendingProducts: HomepageTrendingProducts? = null
)
