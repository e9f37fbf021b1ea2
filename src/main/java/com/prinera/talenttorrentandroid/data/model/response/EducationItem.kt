/*
 * One Serializable education history entry whose snake_case property names match the JSON keys;
 * start and end years are kept as strings.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

data class EducationItem(
    val id: Int,
    val user_id: Int,
    val institute: String,
    val degree: String,
    val field_of_study: String,
    val start_year: String,
    val end_year: String,
    val grade: String,
    val activities: String,
    val description: String
) : Serializable
