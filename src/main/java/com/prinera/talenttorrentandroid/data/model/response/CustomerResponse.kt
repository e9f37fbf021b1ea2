/*
 * Customer id and Double balance, with the inherited success flag and message.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class CustomerResponse(
    val id: String,
    val balance: Double,
) : BaseResponse()
