/*
 * The start command's launcher (see README.md): starts the app as its host does, SplashActivity
 * through TalentTorrentApp and Hilt, against the backend that -Dtalenttorrent.baseUrl names,
 * follows it to the screen it settles on and prints what that screen shows. Not a test: surefire
 * runs it only when asked for by name (-Dtest=AppHost).
 */
package com.prinera.talenttorrentandroid.host

import android.content.Intent
import com.prinera.talenttorrentandroid.di.NetworkModule
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val backend = System.getProperty(NetworkModule.BASE_URL_PROPERTY)
            ?: error("-D${NetworkModule.BASE_URL_PROPERTY} must name the backend stand-in")
        println("Starting the app against $backend")
        Host.initFacebookSdk()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println(Host.describe(splash))
        Host.idleUntil("the version check") { splash.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
        val next: Intent? = shadowOf(splash).nextStartedActivity
        if (next?.component?.className != MainActivity::class.java.name) {
            // An update dialog (or a message) holds the user on the splash screen.
            println(Host.describe(splash, ShadowDialog.getLatestDialog()))
            return
        }
        // Robolectric only records the started intent; unlike on a device, nothing launches
        // MainActivity until it is built here.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Host.idleUntil("the home screen's lists") {
            main.findViewById<android.view.View>(com.prinera.talenttorrentandroid.R.id.layout_content)?.isShown == true ||
                main.findViewById<android.view.View>(com.prinera.talenttorrentandroid.R.id.layout_error)?.isShown == true
        }
        println(Host.describe(main))
    }
}
