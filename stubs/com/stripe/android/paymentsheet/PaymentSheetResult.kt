/*
 * Stand-in for Stripe's com.stripe.android.paymentsheet.PaymentSheetResult. Abstract rather than
 * sealed: ActConfirm's `when` statement handles only Completed.
 */
package com.stripe.android.paymentsheet

abstract class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
