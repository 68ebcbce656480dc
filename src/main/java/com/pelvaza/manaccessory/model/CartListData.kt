/*
 * Cart contents: product lines, tax entries, and a subtotal and final price. The prices are kept
 * as strings, so any arithmetic must parse them first.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class CartListData(
    @SerializedName("product") val productList: ArrayList<ProductListItem>? = null,
    @SerializedName("tax_info") val taxInfo: ArrayList<TaxItem>? = null,
    @SerializedName("sub_total") val subTotal: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null
)
