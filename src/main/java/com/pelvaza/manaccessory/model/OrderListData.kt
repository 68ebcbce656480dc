package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * One order in the order history; the loyalty screen shows the same list with rewardPoints.
 */
data class OrderListData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("product_order_id") val productOrderId: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("delivered_status_string") val deliveredStatusString: String? = null,
    @SerializedName("reward_points") val rewardPoints: String? = null,
    @SerializedName("message") val message: String? = null
)
