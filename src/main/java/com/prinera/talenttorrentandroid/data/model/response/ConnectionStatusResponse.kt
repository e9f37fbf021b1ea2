/*
 * Wraps one ConnectionStatus, read from the JSON "data" field, alongside the inherited success
 * flag and message.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class ConnectionStatusResponse(
    @SerializedName("data")
    val connectionStatus: ConnectionStatus
) : BaseResponse()
