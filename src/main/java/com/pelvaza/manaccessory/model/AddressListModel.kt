/*
 * Envelope of the address list call; the addresses themselves sit one level deeper, in data.data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class AddressListModel(
    @SerializedName("data") val data: AddressPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
