/*
 * Wraps FragHome's trending-product request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeTrendingProduct(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callTrendingProduct()
    }
}
