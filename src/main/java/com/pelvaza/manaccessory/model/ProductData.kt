/*
 * Gson wrapper holding a list of SubCategoryItems under key data.
 */
package com.pelvaza.manaccessory.model

import com.google.gson.annotations.SerializedName

data class ProductData(
    @SerializedName("data") val data: ArrayList<SubCategoryItems>? = null
)
