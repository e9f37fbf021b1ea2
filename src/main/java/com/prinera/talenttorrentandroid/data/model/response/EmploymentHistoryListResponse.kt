/*
 * Wraps a list of employment records, mapping the JSON "data" array onto employmentHistoryList
 * through the SerializedName annotation.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class EmploymentHistoryListResponse(
    @SerializedName("data")
    val employmentHistoryList: List<EmploymentHistory>
) : BaseResponse()
