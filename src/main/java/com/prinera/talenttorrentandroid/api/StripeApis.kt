/*
 * Calls the Stripe REST API directly, with the caller supplying the full Authorization header
 * value on every call. getPaymentIntent and getEphemeralKeys both need a customer id, so one must
 * be available first, such as the one getCustomers returns.
 */
package com.prinera.talenttorrentandroid.api

import com.prinera.talenttorrentandroid.data.model.response.CustomerResponse
import com.prinera.talenttorrentandroid.data.model.response.EphemeralKeyResponse
import com.prinera.talenttorrentandroid.data.model.response.PaymentIntentResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface StripeApis {

    /**
     * The bracketed key is Stripe's form syntax for a nested object, and the Boolean is sent as
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST("payment_intents")
    fun getPaymentIntent(
        @Header("Authorization") authorization: String,
        @Field("customer") customerId: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("automatic_payment_methods[enabled]") automaticPayment: Boolean,
    ): Call<PaymentIntentResponse?>

    @POST("customers")
    fun getCustomers(
        @Header("Authorization") authorization: String,
    ): Call<CustomerResponse?>

    /**
     * Creating ephemeral keys requires an explicit Stripe API version, so it is passed per call in
     * the Stripe-Version header.
     */
    @FormUrlEncoded
    @POST("ephemeral_keys")
    fun getEphemeralKeys(
        @Header("Authorization") authorization: String,
        @Header("Stripe-Version") stripeVersion: String,
        @Field("customer") customerId: String,
    ): Call<EphemeralKeyResponse?>
}
