/*
 * Describes one user account: names, email, username, type, a nested Profile and timestamp
 * strings. It is Serializable like TrainingItem.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

data class UserInfo(
    var id: Int,
    val first_name: String,
    val last_name: String,
    val email: String,
    val username : String,
    val type : String,
    val profile: Profile,
    val verified_at: String,
    val created_at: String,
    val updated_at: String): Serializable {
}
