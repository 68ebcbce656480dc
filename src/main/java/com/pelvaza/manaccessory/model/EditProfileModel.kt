/*
 * Profile envelope; the user record is two levels down, at data.data, through EditProfileData.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class EditProfileModel(
    @SerializedName("data") val data: EditProfileData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
