/*
 * Payment intent fields read by matching name, with no BaseResponse fields.
 */
package com.prinera.talenttorrentandroid.data.model.response

data class PaymentIntentResponse(
    val id: String,
    val client_secret: String,
    val amount: Double,
    val customer: String,
    val currency: String
)
