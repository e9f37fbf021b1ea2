package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

/**
 * The JSON "data" array becomes educationList.
 */
data class EducationHistoriesResponse(
    @SerializedName("data")
    val educationList: List<EducationItem>
) : BaseResponse()
