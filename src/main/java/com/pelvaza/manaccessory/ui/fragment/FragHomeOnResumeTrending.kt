/*
 * Wraps FragHome's trending-categories request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeTrending(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callTrendingCategories()
    }
}
