/*
 * Carries a key's id and secret strings as a BaseResponse subtype.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class EphemeralKeyResponse(
    val id: String,
    val secret: String
) : BaseResponse()
