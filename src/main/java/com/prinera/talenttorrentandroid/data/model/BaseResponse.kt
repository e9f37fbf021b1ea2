/*
 * Success flag and message shared by response models; the defaults signal failure.
 */
package com.prinera.talenttorrentandroid.data.model

open class BaseResponse(
    val success: Boolean = false,
    val message: String = "Something went wrong"
) {

}
