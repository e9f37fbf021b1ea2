/*
 * Groups app-wide extension helpers: toasts, snackbars and HTML text, fragment transactions that
 * commit at once, image loading through Glide for plain URLs and Coil for SVG, network checks and
 * a shared full-screen Lottie dialog. Several helpers use app-level state held in the application
 * companion: the app instance as a context, the shared preferences helper and the no-internet
 * dialog. The dialog helper pairs that shared dialog with a file-level list of pending click
 * actions. Its retry click runs those actions only after isNetworkAvailable reports a connection.
 */
package com.prinera.talenttorrentandroid.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.appInstance
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.noInternetDialog
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.sharedPrefUtils
import com.prinera.talenttorrentandroid.databinding.LayoutDialogNoInternetBinding

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * This method is use for toast message from view.
 *
 * @param message Message text.
 */

inline fun Context.toast(message: String) {
    Toast.makeText(
        this, message, Toast.LENGTH_SHORT
    ).show()
}

fun String.toHtmlText(): Spanned {
    return Html.fromHtml(this)
}

/**
 * Posts the action to the main thread's queue, so it runs on the UI thread even when called from
 * another thread; the result is true if the message was queued, and the default delay is 200 ms.
 */
fun runDelayed(delayMillis: Long = 200, action: () -> Unit): Boolean {
    return Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int {
    // The lambda receives the new transaction and must return it, as builder calls such as add or
    // replace do, so its result can be committed; the returned Int is the commit identifier.
    return beginTransaction().func().commit()
}

inline fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int
): Int {
    // commit() schedules the transaction rather than running it at once; the same holds for the
    // add, remove, show and hide helpers below.
    return supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

inline fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int
): Int {
    return supportFragmentManager.beginTransaction().add(frameId, fragment).commit()
}

inline fun AppCompatActivity.removeFragment(
    fragment: Fragment
): Int {
    return supportFragmentManager.beginTransaction().remove(fragment).commit()
}

inline fun AppCompatActivity.showFragment(
    fragment: Fragment
): Int {

    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // Animations must be set before show() is added, since they apply only to operations added
    // after them.
    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)

    return fragmentTransaction.show(fragment).commit()
}

inline fun AppCompatActivity.hideFragment(
    fragment: Fragment
): Int {
    return supportFragmentManager.beginTransaction().hide(fragment).commit()
}

/**
 * This method is use to get the instance of SharedPref.
 */
val sharedPrefInstance: SharedPrefUtils
    get() {
        // Created on first access and stored back in the application companion, so later reads
        // return the same object.
        if (sharedPrefUtils == null) {
            sharedPrefUtils = SharedPrefUtils()
        }
        return sharedPrefUtils!!
    }

/**
 * This method is use to load image from url.
 * @param aImageUrl url of the image to load.
 * @param aPlaceHolderImage : Placeholder image to be display before actual image is load (Optional parameter).
 * @param aErrorImage : Error image to be display if error occurs during image loading (Optional parameter).
 *
 */
fun ImageView.loadImageFromUrl(
    aImageUrl: String,
    aPlaceHolderImage: Int = R.drawable.placeholder,
    aErrorImage: Int = R.drawable.placeholder
) {
    try {
        // An empty URL or the text "null" in any case skips the network load and shows the
        // placeholder drawable.
        if(aImageUrl.checkIsEmpty()){
            loadImageFromDrawable(aPlaceHolderImage)
        }
        else{
            // Glide is given the application context, not the view's, so the request is not bound
            // to an activity or fragment lifecycle.
            Glide.with(appInstance)
                .load(aImageUrl)
                .placeholder(aPlaceHolderImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(aErrorImage)
                .into(this)
        }
    } catch (e: Exception) {
        // Any failure is only printed; the view keeps whatever it showed before.
        e.printStackTrace()
    }

}

/**
 * This method is use to load image from drawable id.
 * @param aPlaceHolderImage : Placeholder image to be display before actual image is load (Optional parameter).
 *
 */
fun ImageView.loadImageFromDrawable(
    aPlaceHolderImage: Int
) {
    Glide.with(appInstance)
        .load(aPlaceHolderImage)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}



fun ImageView.loadSvg(url: String) {

    // A new Coil loader with the SVG decoder is built on each call, and the request also names
    // that decoder.
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            add(SvgDecoder(context))
        }
        .build()

    val request = ImageRequest.Builder(context)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .data(url)
        .decoder(SvgDecoder(context))
        .target(this)
        .build()

    imageLoader.enqueue(request)
}

fun ImageView.loadSvgOrOther(myUrl: String?, cache: Boolean = true,errorImg : Int = R.drawable.placeholder) {
    // A null URL leaves the view unchanged: no request is made and no placeholder is set.
    if (myUrl != null) {
        // The SVG path is chosen only when the lower-cased URL ends with "svg", so "a.SVG"
        // qualifies but a URL with a query string after the extension does not.
        if (myUrl.toLowerCase(Locale.ROOT).endsWith("svg")) {
            val imageLoader = ImageLoader.Builder(this.context)
                .componentRegistry {
                    add(SvgDecoder(this@loadSvgOrOther.context))
                }
                .build()
            val request = ImageRequest.Builder(this.context)
                .error(errorImg)
                .placeholder(errorImg)
                .data(myUrl)
                .decoder(SvgDecoder(this.context))
                .target(this)
                .build()
            imageLoader.enqueue(request)
        } else {
            // Standard image loader for other image formats

            ImageLoader.invoke(this.context).enqueue(
                ImageRequest.Builder(this.context)
                    .apply {
                        // The cache flag only changes Coil's memory cache for non-SVG images; the
                        // SVG branch keeps the default policy.
                        if (cache) {
                            memoryCachePolicy(CachePolicy.ENABLED)
                        } else {
                            memoryCachePolicy(CachePolicy.DISABLED)
                        }
                    }
                    .error(errorImg)
                    .placeholder(errorImg)
                    .data(myUrl)
                    .target(this).build()
            )

        }
    }
}

fun String.checkIsEmpty(): Boolean {
    // The text "null" in any case also counts as empty: "" and "NULL" give true, while " " gives
    // false.
    return this.isEmpty() || this.equals("null", true)
}

fun String.getHtmlString(): Spanned {
    return Html.fromHtml(this)
}

// The click actions of the callers waiting on the shown no-internet dialog.
private val noInternetRetries = mutableListOf<() -> Unit>()

fun Activity.openLottieDialog(
    jsonFileCode: JsonFileCode = JsonFileCode.NO_INTERNET,
    onLottieClick: () -> Unit
) {
    try {
        val lottieJsonPath = when (jsonFileCode) {
            JsonFileCode.NO_INTERNET -> {
                "no_internet.json"
            }
            JsonFileCode.LOADER -> {
                "loader.json"
            }
        }
        // A binding is inflated on every call, but it is used only when the shared dialog is built;
        // later calls set the animation on a view that is not shown.
        val binding = LayoutDialogNoInternetBinding.inflate(layoutInflater)
        // The dialog is shared app-wide. It is built again for this activity unless it is already
        // showing here, and every caller's click action waits on it until the retry runs them all.
        if (noInternetDialog?.isShowing != true || noInternetDialog?.ownerActivity != this) {
            // Actions queued for a dialog that is being replaced are dropped, so only callers of
            // the new dialog run on retry.
            noInternetRetries.clear()
            noInternetDialog = Dialog(
                this,
                R.style.FullScreenDialog
            ).apply {
                setOwnerActivity(this@openLottieDialog)
                setContentView(binding.root)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                window?.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }

            binding.parentNoInternet.setOnClickListener {

                // While the device is still offline, the click only shows a snackbar and the
                // dialog stays up.
                if (!isNetworkAvailable()) {
                    snackBar(appInstance.getString(R.string.error_no_internet))
                    return@setOnClickListener
                } else {
                    noInternetDialog?.dismiss()
                    // The list is copied and cleared before the actions run, so actions that add
                    // to the list while running do not change the loop, and each queued action
                    // runs once.
                    noInternetRetries.toList().also { noInternetRetries.clear() }.forEach { it() }
                }
            }
        }
        // Added after any rebuild, so the clear above never drops this caller; repeated calls
        // while the dialog is showing queue more actions.
        noInternetRetries += onLottieClick
        binding.lottieNoInternet.setAnimation(lottieJsonPath)
        // Not shown for a finishing activity; the !! holds because the block above built a dialog
        // unless one was already showing here.
        if (!isFinishing && !noInternetDialog!!.isShowing) noInternetDialog?.show()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This method is use to runOnUiThread
 */
fun Fragment?.runOnUiThread(action: () -> Unit) {
    // A null or detached fragment has no activity to post to, so the action is dropped silently.
    this ?: return
    if (!isAdded) return // Fragment not attached to an Activity
    // Runs at once if already on the UI thread, otherwise it is posted to it.
    activity?.runOnUiThread {
        action()
    }
}

fun Context.getConnectivityManager() =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun isNetworkAvailable(): Boolean {
    // Uses the application context, so no activity is needed; no active network yields false.
    val connectivityManager = appInstance.getConnectivityManager()
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

@Throws(JSONException::class)
fun getStringToJSON(name: String, value: String): JSONObject {
    // The name and value are placed unquoted inside braces, so for name "a" and value "1" the
    // parsed text is {a: 1}; text that does not parse throws JSONException.
    return JSONObject("{$name: $value}")
}

fun Activity.snackBar(msg: String, length: Int = Snackbar.LENGTH_SHORT) {

    // Anchored on the activity's content view, which must exist; the text is white whatever the
    // theme.
    Snackbar.make(findViewById<View>(android.R.id.content)!!, msg, length).setTextColor(
        Color.WHITE
    ).show()
}

fun Fragment.snackBar(msg: String) {
    // Throws if the fragment is not attached, because activity is then null.
    activity!!.snackBar(msg)
}

inline fun <T : View> T.onClick(crossinline func: T.() -> Unit) {
    // The receiver is passed back with its own type, so func can use view-specific members without
    // a cast.
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            this@onClick.func()
        }
    })
}

fun Context.getRealPathFromURI(contentUri: Uri): String {
    // The query must return a cursor; use closes it after reading.
    val cursor = contentResolver.query(contentUri, null, null, null, null)!!
    return cursor.use {
        cursor.moveToFirst()
        // Reads the file path column of the first row, so that column must be present in the query
        // result.
        val idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        cursor.getString(idx)
    }
}

fun RecyclerView.rvItemAnimation() {
    // The animation plays on the next layout of the list's children.
    layoutAnimation =
        AnimationUtils.loadLayoutAnimation(this.context, R.anim.layout_animation_fall_down)
}

fun Long.toFormattedStopWatchTime(): String{
    val hours = TimeUnit.MILLISECONDS.toHours (this)
    // Each unit is taken from what remains after the larger units are removed, so minutes and
    // seconds both stay below 60.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this - TimeUnit.HOURS.toMillis(hours))
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
    // Minutes are not padded and always appear, while seconds are padded to two digits: 3,725,000
    // ms gives 1 h, 2 min, 5 s and "1:2:05", and 45,000 ms gives "0:45".
    val formattedStopWatchTime = (if (hours > 0) "$hours:" else "") +
            (if (minutes > 0) "$minutes:" else "0:") +
            (if (seconds < 10) "0" else "") + seconds
    return formattedStopWatchTime
}
