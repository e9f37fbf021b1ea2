/*
 * Provides a shared activity base that sets up toolbars, sends the toolbar home button to back
 * navigation, and owns one non-cancelable progress dialog per activity. The dialog is built in
 * onCreate, so showProgress may be called only after super.onCreate has run. Subclasses toggle it
 * with showProgress(true/false), and BaseFragment reaches it by casting its host activity.
 */
package com.prinera.talenttorrentandroid.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.prinera.talenttorrentandroid.R

open class AppBaseActivity : AppCompatActivity() {

    /**
     * Built once in onCreate with a transparent window and the progress layout; it stays null
     * until then.
     */
    private var progressDialog: Dialog? = null
    fun setToolbarWithoutBackButton(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
    }

    /**
     * The back icon is set after up navigation is enabled, and a tap on it arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
    fun setToolbar(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.setNavigationIcon(R.drawable.ic_backbutton)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                setCancelable(false)
            }
            progressDialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            progressDialog?.setContentView(R.layout.layout_progress_dialog)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation, but the item is still passed to super and super's result
        // is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showProgress(show: Boolean) {
        if (show) {
            // Shows only while the activity is not finishing and the dialog is not already up, so
            // a repeated true call does nothing.
            if (!this@AppBaseActivity.isFinishing && !progressDialog!!.isShowing) {
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.show()
            }
        } else {
            // Any exception from dismissing is caught and printed, so a hide request does not
            // throw to the caller; the dismiss is skipped while the activity is finishing.
            try {
                if (progressDialog?.isShowing!! && !this@AppBaseActivity.isFinishing) {
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        Log.d("onStart", "called")
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume", "called")
    }
}
