/*
 * Holds one employment record whose snake_case property names match the JSON keys; Serializable
 * permits Java serialization.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

data class EmploymentHistory(
    val id: Int,
    val user_id: Int,
    val company_name: String,
    val job_title: String,
    val location: String,
    val start_date: String,
    val end_date: String?,
    val current: Boolean,
    val work_type: String,
    val description: String,
) : Serializable
