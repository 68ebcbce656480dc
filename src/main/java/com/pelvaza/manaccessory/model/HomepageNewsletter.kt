/*
 * Carries the homepage newsletter title and sub text, mapped by Gson from hyphenated JSON keys;
 * missing keys stay null.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomepageNewsletter(
    @SerializedName("homepage-newsletter-sub-text")
    val homepageNewsletterSubText: String? = null,
    @SerializedName("homepage-newsletter-title-text")
    val homepageNewsletterTitleText: String? = null
)
