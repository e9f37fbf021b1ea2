/*
 * Integer fee breakdown: training fee, GST, discounted fee and total.
 */
package com.prinera.talenttorrentandroid.data.model.response

data class CouponDiscount(
    val trainingFee: Int,
    val gst: Int,
    val discountedFee: Int,
    val total: Int
)
