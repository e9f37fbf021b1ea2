/*
 * Wraps the category list, mapping the JSON "data" array onto categoryList through the
 * SerializedName annotation.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class JobCategoryResponse(
    @SerializedName("data")
    val categoryList: List<JobCategoryItem>
) : BaseResponse()
