/*
 * Base class for the app's Robolectric tests: subclasses get per-test setup and teardown, activity
 * launching through ActivityController, main-looper draining, direct HTTP calls to the backend,
 * offline switching, and view helpers for typing, clicking, scrolling lists and reading toasts,
 * errors and dialogs. Network replies are posted to the main looper, so tests drain it with idle
 * or idleUntil before checking the screen.
 */
package com.prinera.talenttorrentandroid

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prinera.talenttorrentandroid.di.NetworkModule
import com.prinera.talenttorrentandroid.host.Host
import com.prinera.talenttorrentandroid.stub.BackendServer
import com.prinera.talenttorrentandroid.utils.Constants
import com.prinera.talenttorrentandroid.utils.Variables
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs each test against a fresh backend stand-in started in-process, with the app pointed at
 * it the way the start command points it, and resets what Robolectric's sandbox keeps between
 * tests (the app's static fields outlive one application instance).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var backend: BackendServer
    protected val app: TalentTorrentApp get() = RuntimeEnvironment.getApplication() as TalentTorrentApp

    /**
     * Runs before each test, so every test starts signed out in the app's static state, with no
     * preferences helper and no dialog.
     */
    @Before
    fun startBackend() {
        backend = BackendServer(0).start()
        // Both base URLs change with each new backend, so they are set again for every test.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.baseUrl)
        System.setProperty(NetworkModule.STRIPE_BASE_URL_PROPERTY, backend.stripeBaseUrl)
        Host.initFacebookSdk()
        TalentTorrentApp.IS_LOGGED_IN = false
        TalentTorrentApp.authToken = ""
        TalentTorrentApp.sharedPrefUtils = null
        TalentTorrentApp.noInternetDialog = null
        Variables.userInfo = null
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    fun idleUntil(what: String, done: () -> Boolean) = Host.idleUntil(what, done = done)

    /**
     * Runs only what is already queued on the main looper; replies still in flight on other
     * threads need idleUntil.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        controller(type, intent).get()

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    fun <T : Activity> controller(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The activity [from] started last, checked to be [type]. */
    fun nextStarted(from: Activity, type: Class<out Activity>): Intent {
        // Fails with AssertionError when no start was recorded or when the intent targets another
        // class.
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        if (intent.component?.className != type.name) {
            throw AssertionError("expected ${type.simpleName}, got ${intent.component?.className}")
        }
        return intent
    }

    /** Calls the backend directly, as another client would; returns the status and the body. */
    fun call(method: String, path: String, form: String? = null, token: String = TalentTorrentApp.authToken): Pair<Int, String> {
        val connection = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Sends the bearer header even when the token is empty; by default it is the app's current
        // token.
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // A status of 400 or above makes HttpURLConnection throw on inputStream, so the error
        // stream is read for those.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.reader().readText()
    }

    fun post(path: String, form: String): String = call("POST", path, form).second

    fun get(path: String, token: String = TalentTorrentApp.authToken): Int = call("GET", path, token = token).first

    /** Signs in through the backend and stores the session where the app keeps it. */
    fun signIn(email: String, password: String = "secret123") {
        val body = call("POST", "login", "login=$email&password=$password").second
        // The token must be word characters inside access_token in the body; otherwise the !!
        // throws.
        val token = Regex("\"access_token\":\"(\\w+)\"").find(body)!!.groupValues[1]
        // commit writes synchronously, so the session is in the preferences before the next
        // activity reads it; the static fields are set too, for code that reads them.
        app.getSharedPreferences(Constants.PREFERENCE_NAME, 0).edit()
            .putString(Constants.KEY_ACCESS_TOKEN, token).putBoolean(Constants.KEY_IS_LOGGED_IN, true).commit()
        TalentTorrentApp.authToken = token
        TalentTorrentApp.IS_LOGGED_IN = true
    }

    fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        shadowOf(cm).setActiveNetworkInfo(
            if (online) org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    /** Back online, the user taps the no-internet dialog, which must be showing. */
    fun retryOnline() {
        val dialog = TalentTorrentApp.noInternetDialog!!
        if (!dialog.isShowing) throw AssertionError("no no-internet dialog shown")
        setOnline(true)
        (dialog.findViewById<View>(R.id.lottieNoInternet)!!.parent as View).click()
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /** Scrolls each row into view and taps the first whose first text is [text]. */
    fun RecyclerView.clickRow(text: String) {
        for (position in 0 until adapter!!.itemCount) {
            // Each row is scrolled to and laid out first, because findViewHolderForAdapterPosition
            // returns null for a row that isn't laid out.
            scrollToPosition(position)
            idle()
            val row = findViewHolderForAdapterPosition(position)!!.itemView
            if (Host.visibleTexts(row).firstOrNull() == text) return row.click()
        }
        // Reached only when no row's first visible text matched.
        throw AssertionError("no row '$text'")
    }

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The error a field shows. */
    fun Activity.error(id: Int): String? = view<TextView>(id).error?.toString()

    fun awaitToast(text: String) = idleUntil("toast '$text'") { latestToast() == text }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun View.click() {
        // performClick runs the listener at once, and idle then runs whatever the listener posted.
        performClick()
        idle()
    }

    /** What a pull on the layout does: the spinner shows and its listener runs. */
    fun SwipeRefreshLayout.refresh() {
        isRefreshing = true
        // The listener is read from the private field by reflection, because setting isRefreshing
        // alone doesn't call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
