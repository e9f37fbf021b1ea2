package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

/**
 * The JSON "data" array becomes eductionList; the property name keeps its spelling, since callers
 * reference it.
 */
data class EducationHistoriesResponse(
    @SerializedName("data")
    val eductionList: List<EducationItem>
) : BaseResponse()
