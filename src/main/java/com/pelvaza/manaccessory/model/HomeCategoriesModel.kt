/*
 * Envelope of the home categories call; the items are paged inside data, not listed directly.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesModel(
    @SerializedName("data") val data: HomeCategoriesPagination? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
