/*
 * Wraps the injected StripeApis and returns each Retrofit Call unexecuted, passing the arguments
 * through unchanged. No credentials are stored, so the caller must pass the authorization value
 * into every method.
 */
package com.prinera.talenttorrentandroid.data.repository

import com.prinera.talenttorrentandroid.api.StripeApis
import com.prinera.talenttorrentandroid.data.model.response.CustomerResponse
import com.prinera.talenttorrentandroid.data.model.response.EphemeralKeyResponse
import com.prinera.talenttorrentandroid.data.model.response.PaymentIntentResponse
import javax.inject.Inject
import retrofit2.Call

class StripeRepository @Inject constructor(private val stripeApis: StripeApis) {
    fun getCustomers(authorization: String): Call<CustomerResponse?> {
        return stripeApis.getCustomers(authorization)
    }

    /**
     * stripeVersion and customerId are plain Strings that are forwarded as given.
     */
    fun getEphemeralKeys(
        authorization: String,
        stripeVersion: String,
        customerId: String
    ): Call<EphemeralKeyResponse?> {
        return stripeApis.getEphemeralKeys(authorization, stripeVersion, customerId)
    }

    /**
     * amount is a String and is not parsed here, so its format is up to the caller;
     * automaticPayment is the only Boolean.
     */
    fun getPaymentIntent(
        authorization: String,
        customerId: String,
        amount: String,
        currency: String,
        automaticPayment: Boolean
    ): Call<PaymentIntentResponse?> {
        return stripeApis.getPaymentIntent(
            authorization,
            customerId,
            amount,
            currency,
            automaticPayment
        )
    }
}
