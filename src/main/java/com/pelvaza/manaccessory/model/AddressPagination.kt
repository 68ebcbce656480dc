/*
 * One page of saved addresses under data, with currentPage and lastPage giving its position among
 * all pages.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class AddressPagination(
    @SerializedName("data") val data: ArrayList<AddressListData>? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("message") val message: String? = null
)
