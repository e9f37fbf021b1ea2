/*
 * One connection between a sender profile and an untyped receiver, with a status string.
 */
package com.prinera.talenttorrentandroid.data.model.response

data class ConnectionStatus(
    val id: Int,
    val receiver: Any,
    val sender: Profile,
    val status: String
)
