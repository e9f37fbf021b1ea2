/*
 * Describes one expert account with a nested Profile; snake_case names match JSON keys, and
 * timestamps stay plain strings.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

data class ExpertItem(
    val id: Int,
    val first_name: String,
    val last_name: String,
    val email: String,
    val username: String,
    val type: String,
    val profile: Profile,
    val verified_at: String,
    val created_at: String,
    val updated_at: String
) : Serializable
