/*
 * Gson-mapped reply envelope: a LandingPageData payload plus message and status, each null when
 * its key is absent.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class LandingPageModel(
    @SerializedName("data") val data: LandingPageData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
