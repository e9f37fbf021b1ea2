package com.prinera.talenttorrentandroid.utils

/**
 * The state of one API call as the view models publish it: Success carries the data, Error the
 * message to show.
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    /**
     * Carries neither data nor message; observers that test only for Success treat it as an error.
     */
    class Loading<T> : NetworkResult<T>()
}
