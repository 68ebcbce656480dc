/*
 * Envelope of apply-coupon; the applied coupon's details are in data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CouponModel(
    @SerializedName("data") val data: CouponData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
