/*
 * Describes one product variant from JSON, with its raw string values and a separately filled list
 * of selectable items.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class VariantItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: ArrayList<String>? = null,
    var dataItem: ArrayList<VariantDataItem>? = null
)
