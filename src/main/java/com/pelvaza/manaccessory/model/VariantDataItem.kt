/*
 * Pairs a variant value's name with a nullable selection flag.
 */
package com.pelvaza.manaccessory.model

data class VariantDataItem(
    val name: String? = null,
    var isSelect: Boolean? = null
)
