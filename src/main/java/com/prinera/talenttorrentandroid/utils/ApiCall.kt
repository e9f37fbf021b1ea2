package com.prinera.talenttorrentandroid.utils

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the call and reports on the main thread, where the view models set their LiveData: a
 * parsed body goes to onSuccess whatever its success flag, an HTTP error or a failed call to
 * onFailure with its text, and no network to onNoInternet without sending anything.
 */
fun <T> callApi(
    call: Call<T?>,
    onSuccess: (T) -> Unit = {},
    onFailure: (String) -> Unit = {},
    onNoInternet: () -> Unit = {}
) {
    if (!isNetworkAvailable()) {
        onNoInternet()
        return
    }
    // Bound to the main looper, so both callbacks reach the main thread whichever thread Retrofit
    // calls back on.
    val mainHandler = Handler(Looper.getMainLooper())
    call.enqueue(object : Callback<T?> {
        override fun onResponse(call: Call<T?>, response: Response<T?>) {
            val body = response.body()
            mainHandler.post {
                // A successful status with an empty body counts as a failure.
                if (response.isSuccessful && body != null) onSuccess(body)
                else onFailure(response.errorText())
            }
        }

        override fun onFailure(call: Call<T?>, t: Throwable) {
            // A throwable without a message still gives onFailure a non-null text.
            mainHandler.post { onFailure(t.message ?: "Something went wrong") }
        }
    })
}

/** The same call in extension form; its JVM name keeps it apart from the function above. */
@JvmName("callApiExtension")
fun <T> Call<T?>.callApi(
    onSuccess: (T) -> Unit = {},
    onError: (String) -> Unit = {},
    onNoInternet: () -> Unit = {}
) = callApi(this, onSuccess, onError, onNoInternet)

/** The server's "message" from an error body, else the HTTP status. */
private fun Response<*>.errorText(): String {
    // The error body can be read only once. A body that is empty, not JSON, or without "message"
    // yields "". Example: a 500 then reads "Error 500: " plus the status reason.
    val message = try {
        JSONObject(errorBody()?.string() ?: "").optString("message")
    } catch (e: Exception) {
        ""
    }
    return message.ifEmpty { "Error ${code()}: ${message()}" }
}
