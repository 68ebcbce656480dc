package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * coupon_info of the order requests. The guest path builds it positionally from CouponData (type,
 * code, id, discount amount, amount, final price, name); all empty is "no coupon".
 */
data class CouponInfoPost(
    @SerializedName("coupon_discount_type") var couponDiscountType: String? = null,
    @SerializedName("coupon_code") var couponCode: String? = null,
    @SerializedName("coupon_id") var couponId: String? = null,
    @SerializedName("coupon_discount_amount") var couponDiscountAmount: String? = null,
    @SerializedName("coupon_discount_number") var couponDiscountNumber: String? = null,
    @SerializedName("coupon_final_amount") var couponFinalAmount: String? = null,
    @SerializedName("coupon_name") var couponName: String? = null
)
