/*
 * A country's name paired with its short_name, as listed by CountryListResponse.
 */
package com.prinera.talenttorrentandroid.data.model.response

data class CountryItem(
    val name: String,
    val short_name: String
)
