/*
 * Wraps FragHome's currency request as a suspend call for the resume sequence.
 */
package com.pelvaza.manaccessory.ui.fragment

internal class FragHomeOnResumeCurrency(private val home: FragHome) {
    suspend operator fun invoke() {
        home.callCurrencyApi()
    }
}
