package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

/**
 * The profile part of a user. Property names match the JSON keys; the fields a user may leave
 * unset are nullable.
 */
data class Profile(
    val avatar_url: String,
    val cover_photo_url: String,
    val phone: String?,
    val country: String?,
    val country_flag: String?,
    val location: String?,
    val qualification: String?,
    val experience: String?,
    val skills: List<String>,
    val cover_letter: String,
    val business_number: String?,
    val company_name: String?,
    val company_registration_number: String?,
    val business_type: String?,
    val company_size: String?
) : Serializable
