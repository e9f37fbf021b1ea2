package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

/**
 * The JSON "data" object holds the counts.
 */
data class StatusCountResponse(
    @SerializedName("data")
    val count: StatusCount
) : BaseResponse()
