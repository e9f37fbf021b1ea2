/*
 * Shows a user's public profile page in a WebView. onCreate reads the "username" extra, builds the
 * profile URL from it and calls checkConnection, which either shows progress and loads the page or
 * opens a dialog whose callback runs the check again. The WebViewClient keeps link clicks inside
 * the WebView, hides the progress when a page finishes and toasts load errors. Back presses step
 * through the WebView's history before leaving the activity.
 */
package com.prinera.talenttorrentandroid.ui.expert

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.databinding.ActivityPublicProfileBinding
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast

class PublicProfileActivity : AppBaseActivity() {

    private lateinit var binding: ActivityPublicProfileBinding

    private var username: String = ""
    private var webUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!intent.hasExtra("username")) {
            toast(getString(R.string.error_something_went_wrong))
            finish()
        }
        username = intent.getStringExtra("username").toString()

        setToolbar(binding.layoutToolbar.toolbar)
        title = ""
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.public_profile)

        // Built once here, so retries from checkConnection reuse the same URL.
        webUrl = "https://profiles.example/user/$username"
        checkConnection()
    }

    private fun checkConnection() {
        if (isNetworkAvailable()) {
            showProgress(true)
            loadWebView()
        } else
            openLottieDialog { checkConnection() }
    }

    private fun loadWebView() {
        binding.webView.loadUrl(webUrl)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Loading the link here and returning true keeps navigation inside this WebView, which
            // is what lets onBackPressed walk back through it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Hides the progress that checkConnection showed before loading.
            override fun onPageFinished(view: WebView, url: String) {
                showProgress(false)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                toast(description)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Only leaves the activity once the WebView has no earlier page to return to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
