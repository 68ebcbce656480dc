/*
 * Wraps FragHome's bestseller request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeBestSeller(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callBestseller()
    }
}
