/*
 * Wraps the expert list, mapping the JSON "data" array onto expertList through SerializedName.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class ExpertProfileResponse(
    @SerializedName("data")
    val expertList: List<ExpertItem>
) : BaseResponse()
