/*
 * Carries a version string and a flag marking that version as mandatory.
 */
package com.prinera.talenttorrentandroid.data.model.response

data class UpdateInfo(val version: String, val is_mandatory: Boolean)
