/*
 * Stand-in for Stripe's com.stripe.android.PaymentConfiguration. No payment service is reached
 * from here, so the publishable key is accepted and not used.
 */
package com.stripe.android

import android.content.Context

object PaymentConfiguration {
    fun init(context: Context, publishableKey: String) {
    }
}
