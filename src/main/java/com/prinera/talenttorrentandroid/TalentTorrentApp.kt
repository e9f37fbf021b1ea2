/*
 * Keeps process-wide state in companion fields that any class can read or change; onCreate stores
 * the application instance so later code can reach it through appInstance.
 */
package com.prinera.talenttorrentandroid

import android.app.Application
import android.app.Dialog
import com.prinera.talenttorrentandroid.utils.SharedPrefUtils
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient

@HiltAndroidApp(Application::class)
class TalentTorrentApp : Hilt_TalentTorrentApp() {
    override fun onCreate() {
        super.onCreate()
        // Reading the lateinit appInstance before this assignment throws, so nothing may touch it
        // earlier.
        appInstance = this
    }

    companion object {
        var IS_LOGGED_IN = false
        lateinit var appInstance: TalentTorrentApp
            private set
        var sharedPrefUtils: SharedPrefUtils? = null
        var authToken: String = ""
        var appTheme: Int = 0
        var noInternetDialog: Dialog? = null
        var okHttpClient: OkHttpClient? = null
        lateinit var language: String
    }
}
