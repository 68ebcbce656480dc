package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * The order as it would be placed. paymnet is the payment method's image (under the payment URL),
 * delivery the delivery method's image (under the base URL).
 */
data class ConfirmOrderData(
    @SerializedName("product") val product: ArrayList<ProductListItem>? = null,
    @SerializedName("tax_info") val tax: ArrayList<TaxItem>? = null,
    @SerializedName("sub_total") val subtotal: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("coupon_info") val couponInfo: CouponData? = null,
    @SerializedName("billing_information") val billingInformation: BillingInformation? = null,
    @SerializedName("delivery_information") val deliveryInformation: DeliveryInformation? = null,
    @SerializedName("payment_image") val paymnet: String? = null,
    @SerializedName("delivery_image") val delivery: String? = null,
    @SerializedName("message") val message: String? = null
)
