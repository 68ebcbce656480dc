/*
 * Gathers billing, coupon, delivery, payment, product and tax data into one Gson payload, with
 * every property a nullable var that can be filled in.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Property names differ from keys: billingData maps to billing_info, couponData to coupon_info,
 * taxItem to tax_info.
 */
data class GuestRequest(
    @SerializedName("billing_info")
    var billingData: BillingDetailsAddress? = null,

    @SerializedName("coupon_info")
    var couponData: CouponInfoPost? = null,

    @SerializedName("delivery_comment")
    var deliveryComment: String? = null,

    @SerializedName("theme_id")
    var themeId: String? = null,

    @SerializedName("delivery_id")
    var deliveryId: String? = null,

    @SerializedName("payment_comment")
    var paymentComment: String? = null,

    @SerializedName("payment_type")
    var paymentType: String? = null,


    @SerializedName("product")
    var product: ArrayList<Product>? = null,

    @SerializedName("tax_info")
    var taxItem: ArrayList<TaxItem>? = null
)
