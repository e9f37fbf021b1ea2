/*
 * Wraps the UpdateInfo read from the JSON "data" field, extending BaseResponse.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class VersionInfoResponse(@SerializedName("data")val versionInfo: UpdateInfo):BaseResponse()
