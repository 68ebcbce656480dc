/*
 * Wraps FragHome's featured-product request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeFeatureProduct(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callFeaturedProduct()
    }
}
