/*
 * Landing-page payload: the theme JSON object and a message.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class LandingPageData(
    @SerializedName("them_json") val themJson: ThemJson? = null,
    @SerializedName("message") val message: String? = null
)
