package com.prinera.talenttorrentandroid.data.model.response

/**
 * How many of the user's jobs are in each state.
 */
data class StatusCount(
    val active: Int,
    val drafted: Int,
    val ongoing: Int,
    val completed: Int,
    val submitted: Int,
    val awarded: Int
)
