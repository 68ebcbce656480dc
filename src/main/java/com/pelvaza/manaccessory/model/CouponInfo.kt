/*
 * Coupon summary with a code and two discount text lines, a subset of CouponData's keys.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CouponInfo(
    @SerializedName("code") val code: String? = null,
    @SerializedName("discount_string") val discountString: String? = null,
    @SerializedName("discount_string2") val discountString2: String? = null
)
