/*
 * Wraps the array of jobs under the JSON "data" key, alongside inherited BaseResponse fields.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class JobListResponse(
    @SerializedName("data") val jobList: List<JobItem>
) : BaseResponse()
