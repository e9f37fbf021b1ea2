/*
 * Stand-in for the payment SDK's payment sheet, which no registry here serves. Payment is a
 * billing service, so nothing is charged: the sheet is a plain dialog, and when it closes the
 * result is Canceled, the payment not taken. Only a test's own call to answer() changes that.
 */
package com.stripe.android.paymentsheet

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback
) {
    class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null
    )

    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    /**
     * The client secret and customer are ignored here; the SDK loads the payment intent with them.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration?) {
        PaymentConfiguration.getInstance(activity)
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        AlertDialog.Builder(activity)
            .setTitle(configuration?.merchantDisplayName ?: "Payment")
            .setMessage("No payment service is connected; the payment is not taken.")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { callback.onPaymentSheetResult(result) }
            .show()
    }

    companion object {
        private var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled

        /** For tests only: the result the next presented sheet reports. */
        fun answer(result: PaymentSheetResult) {
            nextResult = result
        }
    }
}
