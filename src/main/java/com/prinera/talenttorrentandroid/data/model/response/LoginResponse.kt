/*
 * Carries the user from "data" and access_token, which is matched by its own field name.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class LoginResponse(
    @SerializedName("data") val userInfo: UserInfo,
    val access_token: String
) : BaseResponse()
