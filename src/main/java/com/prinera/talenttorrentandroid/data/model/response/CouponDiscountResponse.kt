/*
 * Reads the fee breakdown from the JSON "meta" field, not "data" like the sibling responses.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class CouponDiscountResponse(
    @SerializedName("meta")
    val discount: CouponDiscount
) : BaseResponse()
