/*
 * Adds one level of nesting, so the profile's user record sits at data.data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class EditProfileData(
    @SerializedName("data") val data: Data? = null
)
