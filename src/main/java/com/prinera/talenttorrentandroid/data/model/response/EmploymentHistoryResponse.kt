/*
 * Wraps a single employment record, mapping the JSON "data" object onto employmentHistory via
 * SerializedName.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class EmploymentHistoryResponse(
    @SerializedName("data")
    val employmentHistory: EmploymentHistory
) : BaseResponse()
