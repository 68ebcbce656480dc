/*
 * Wraps FragHome's category-product request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeCategoryProduct(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callCategoryProduct()
    }
}
