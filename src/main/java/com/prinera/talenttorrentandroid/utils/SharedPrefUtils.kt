/*
 * Every instance opens the same private file through appInstance, so that must be set before
 * construction. Writes use apply, which returns before the disk write; reads fall back to an empty
 * string or false for a missing key.
 */
package com.prinera.talenttorrentandroid.utils

import android.content.Context
import android.content.SharedPreferences
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.appInstance

/**
 * Reads and writes the app's preference file, Constants.PREFERENCE_NAME.
 */
class SharedPrefUtils {
    private val preferences: SharedPreferences =
        appInstance.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun setValue(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun setValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getStringValue(key: String): String = preferences.getString(key, "") ?: ""

    fun getBooleanValue(key: String): Boolean = preferences.getBoolean(key, false)
}
