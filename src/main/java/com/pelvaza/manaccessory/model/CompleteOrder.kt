/*
 * Wraps the order_complete object, exposed under the property orderComplate.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CompleteOrder(
    @SerializedName("order_complete") val orderComplate: OrderComplate? = null
)
