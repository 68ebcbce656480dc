/*
 * One Gson-read row of a ReturnOrderPagination page, whose keys are those of OrderListData without
 * reward_points.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("product_order_id") val productOrderId: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("delivered_status_string") val deliveredStatusString: String? = null,
    @SerializedName("message") val message: String? = null
)
