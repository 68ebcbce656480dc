/*
 * Stand-in for Stripe's com.stripe.android.paymentsheet.PaymentSheet, a billing stand-in with no
 * sheet and no payment service: presentWithPaymentIntent answers on the main looper with
 * PaymentSheet.nextResult if a test has set it (used once), else Canceled, i.e. unpaid.
 */
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class PaymentSheet(
    activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit
) {
    class Configuration(val merchantDisplayName: String)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration) {
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    companion object {
        /** Set only by a test: the answer to the next presentWithPaymentIntent. */
        @JvmStatic
        var nextResult: PaymentSheetResult? = null
    }
}
