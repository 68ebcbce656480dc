package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

/**
 * A delivery method; amount is a percentage when chargesType is "percentage". isSelect is local
 * selection state.
 */
data class DeliveryData(
    var isSelect: Boolean? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("expected_delivery") val expeted_delivery: String? = null,
    @SerializedName("charges_type") val chargesType: String? = null,
    @SerializedName("amount") val amount: String? = null
)
