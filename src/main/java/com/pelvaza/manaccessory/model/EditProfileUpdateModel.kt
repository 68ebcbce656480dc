/*
 * Profile-update envelope; unlike EditProfileModel, its data is CommonData, not a user record.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class EditProfileUpdateModel(
    @SerializedName("data") val data: CommonData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
