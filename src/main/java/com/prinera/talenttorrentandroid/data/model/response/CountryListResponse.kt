/*
 * Country list taken from the JSON "data" array, plus the inherited success and message fields.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class CountryListResponse(
    @SerializedName("data")
    val countryList: List<CountryItem>
) : BaseResponse()
