/*
 * Holds app-wide constants: the backend and Stripe base URLs, an API key, and the
 * shared-preference file name and keys.
 */
package com.prinera.talenttorrentandroid.utils

object Constants {

    /*Server Credentails*/
    const val BASE_URL = "https://app-backend.example/api/v1/"
    const val BASE_URL_STRIPE = "https://api.stripe.com/v1/"

    const val API_KEY = "YOUR_API_KEY"


    /* PREFERENCE CONSTANTS*/
    const val PREFERENCE_NAME = "myPreference"
    const val KEY_IS_LOGGED_IN = "isLoggedIn"
    const val KEY_ACCESS_TOKEN = "accessToken"

}
