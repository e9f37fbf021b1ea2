/*
 * Stand-in for the payment SDK's configuration, which no registry here serves: it keeps the
 * publishable key that TrainingRegistrationActivity passes, as the SDK needs before a payment.
 */
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        /**
         * Keeps the key only in memory and ignores the context; the SDK also saves it, so
         * getInstance works after the process restarts.
         */
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
