package com.prinera.talenttorrentandroid.utils

import com.prinera.talenttorrentandroid.data.model.response.UserInfo

/**
 * The signed-in user, as the last login or profile response gave it.
 */
object Variables {
    /**
     * Held only in memory, so it is null again after the process restarts.
     */
    var userInfo: UserInfo? = null

    /** The signed-in user's id, or 0 when nobody is signed in. */
    val myId: Int
        get() = userInfo?.id ?: 0
}
