package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * orderStatus: 0 can still be cancelled, 1 can be returned, 2 and 3 show orderStatusMessage.
 * paymnet and delivery are the method images, as in ConfirmOrderData.
 */
data class OrderDetailsData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("product") val product: ArrayList<ProductItem>? = null,
    @SerializedName("tax_info") val tax: ArrayList<TaxItem>? = null,
    @SerializedName("order_status") val orderStatus: Int? = null,
    @SerializedName("order_status_message") val orderStatusMessage: String? = null,
    @SerializedName("billing_information") val billingInformations: BillingInformations? = null,
    @SerializedName("delivery_information") val deliveryInformations: DeliveryInformations? = null,
    @SerializedName("coupon_info") val couponInfo: CouponInfo? = null,
    @SerializedName("payment_image") val paymnet: String? = null,
    @SerializedName("delivery_image") val delivery: String? = null,
    @SerializedName("sub_total") val subTotal: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("message") val message: String? = null
)
