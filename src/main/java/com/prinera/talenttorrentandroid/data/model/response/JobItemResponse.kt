/*
 * Wraps a single job read from the JSON "data" key, plus BaseResponse fields.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class JobItemResponse(
    @SerializedName("data") val jobItem: JobItem
) : BaseResponse()
