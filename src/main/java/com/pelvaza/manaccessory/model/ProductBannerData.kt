/*
 * Gson wrapper for the ThemJsons object read from key them_json.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ProductBannerData(
    @SerializedName("them_json") val themJson: ThemJsons? = null
)
