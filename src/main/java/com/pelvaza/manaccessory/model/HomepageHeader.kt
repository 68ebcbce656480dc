/*
 * Carries text for three homepage header slots, each with a title, a sub text and a button label,
 * mapped by Gson from hyphenated JSON keys.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches properties by key name, so the mixed order of slots 1, 2 and 3 below does not
 * matter; every property defaults to null, so a missing key leaves it null.
 */
data class HomepageHeader(
    @SerializedName("homepage-header-btn3")
    val homepageHeaderBtn3: String? = null,
    @SerializedName("homepage-header-sub-text3")
    val homepageHeaderSubText3: String? = null,
    @SerializedName("homepage-header-title-text1")
    val homepageHeaderTitleText1: String? = null,
    @SerializedName("homepage-header-title-text2")
    val homepageHeaderTitleText2: String? = null,
    @SerializedName("homepage-header-title-text3")
    val homepageHeaderTitleText3: String? = null,
    @SerializedName("homepage-header-sub-text1")
    val homepageHeaderSubText1: String? = null,
    @SerializedName("homepage-header-sub-text2")
    val homepageHeaderSubText2: String? = null,
    @SerializedName("homepage-header-btn2")
    val homepageHeaderBtn2: String? = null,
    @SerializedName("homepage-header-btn1")
    val homepageHeaderBtn1: String? = null
)
