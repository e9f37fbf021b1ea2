/*
 * Host stand-in: the parts of a device that the app's start needs and that Robolectric, its host
 * here, leaves to the caller. Used by AppHost (the start command) and by the tests.
 */
package com.prinera.talenttorrentandroid.host

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.facebook.FacebookSdk
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Host {
    /** On a device, facebook-core's manifest provider initialises the SDK; Robolectric runs no providers. */
    @Suppress("DEPRECATION")
    fun initFacebookSdk() = FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())

    /**
     * On a device the system creates the app's content providers and has a media store;
     * Robolectric does neither, so this registers the app's FileProvider (as its manifest
     * declares it) and the media store stand-in.
     */
    fun installProviders() {
        // FileProvider keeps its roots in a static cache, which outlives one application here
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.setupContentProvider(FileProvider::class.java)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** Lets background work (OkHttp callbacks, decoders) post to the main looper and runs it until [done]. */
    fun idleUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            // On a device the main looper runs by itself; here its queued tasks run only when
            // idle() is called.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The texts a user sees in a view tree: shown text views, and the hints of empty fields. */
    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString()?.trim().orEmpty()
                when {
                    text.isNotEmpty() -> texts += text
                    v is EditText && !v.hint.isNullOrBlank() -> texts += "[${v.hint}]"
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun describe(activity: Activity, dialog: Dialog? = null): String = buildString {
        append("== ").append(activity.javaClass.simpleName).append('\n')
        visibleTexts(activity.window.decorView).forEach { append("   ").append(it).append('\n') }
        if (dialog != null && dialog.isShowing) {
            append("   -- dialog --\n")
            dialog.window?.decorView?.let { visibleTexts(it) }?.forEach { append("   ").append(it).append('\n') }
        }
    }
}
