/*
 * Runs the startup check: it loads the saved login state into app-wide fields, blinks the logo and
 * asks the view model for the latest release info. If the device is offline, a dialog reruns the
 * request when dismissed. The observed result drives the next step: an error toasts and offers a
 * retry, and a success compares versions. A matching version opens the main screen, and a
 * different one shows a mandatory or optional update dialog.
 */
package com.prinera.talenttorrentandroid.ui.splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.BuildConfig
import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.data.model.response.UpdateInfo
import com.prinera.talenttorrentandroid.databinding.ActivitySplashBinding
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.utils.Constants
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.sharedPrefInstance
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.BasicInfoViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming AppBaseActivity in the annotation makes Hilt_SplashActivity extend it, so this screen
 * gets both injection and the shared base behaviour.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var basicInfoViewModel: BasicInfoViewModel

    /**
     * An optional extra action that runs after the offline retry has requested the version again.
     */
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        basicInfoViewModel = ViewModelProvider(this)[BasicInfoViewModel::class.java]

        // These app-wide fields are filled before any request. TrainingDetailsActivity later sends
        // users to login or registration depending on whether authToken is empty.
        TalentTorrentApp.IS_LOGGED_IN = sharedPrefInstance.getBooleanValue(Constants.KEY_IS_LOGGED_IN)
        TalentTorrentApp.authToken = sharedPrefInstance.getStringValue(Constants.KEY_ACCESS_TOKEN)

        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation)
        binding.ivSplash.animation = animation

        loadApis()

        observeLiveData()

    }

    private fun observeLiveData() {
        basicInfoViewModel.versionInfoLiveData.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // A success only moves on when it carries data. A null payload is ignored, and
                    // the splash stays on screen.
                    it.data?.let { model ->
                        checkVersionAndGoNext(model)
                    }
                }
                is NetworkResult.Error -> {
                    toast("${it.message}")
                    // The retry dialog asks for the version again
                    openLottieDialog { loadApis() }
                }
                else -> {
                    // Any other result type only shows its message and doesn't navigate.
                    toast("${it.message.toString()}")
                }
            }
        }
    }

    private fun checkVersionAndGoNext(updateInfo: UpdateInfo) {
        // Any version other than the installed one prompts for an update
        if (updateInfo.version != BuildConfig.VERSION_NAME) {
            // A mandatory update has no cancel path and no "not now" button, so the only way out
            // is the store.
            if (updateInfo.is_mandatory) {
                MaterialAlertDialogBuilder(this)
                    .setTitle("New Update Available!")
                    .setMessage("New version available in google play store please update this version")
                    .setCancelable(false)
                    .setPositiveButton(R.string.update) { dialogInterface: DialogInterface, i: Int ->
                        val uri = "market://details?id=$packageName"
                        val goToMarket = Intent(Intent.ACTION_VIEW)
                        goToMarket.data = Uri.parse(uri)
                        // The market scheme needs a store app to handle it; if none does, the
                        // store's web page opens instead.
                        openStore(goToMarket)
                        // Finishing closes the splash without starting MainActivity, so the
                        // outdated build goes no further.
                        finish()
                    }.create()
                        .show()
            } else {
                // An optional update lets the user carry on to the main screen or leave for the
                // store.
                MaterialAlertDialogBuilder(this)
                    .setTitle("New Update Available!")
                    .setMessage("New version available in google play store please update this version")
                    .setCancelable(false)
                    .setNegativeButton(R.string.not_now) { dialogInterface: DialogInterface, i: Int ->
                        gotoMainActivity()
                    }
                    .setPositiveButton(R.string.update) { dialogInterface: DialogInterface, i: Int ->
                        val uri = "market://details?id=$packageName"
                        val goToMarket = Intent(Intent.ACTION_VIEW)
                        goToMarket.data = Uri.parse(uri)
                        openStore(goToMarket)
                        finish()
                    }.create()
                        .show()
            }

        } else gotoMainActivity()
    }

    /**
     * A failed store launch is caught and retried as a browser link to the same package.
     */
    private fun openStore(goToMarket: Intent) = try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    private fun gotoMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the main screen doesn't
        // return here.
        finish()
    }

    private fun loadApis() {
        // When offline, the dialog's action calls this method again. The network is rechecked each
        // time, so the dialog keeps reappearing until a connection exists.
        if (isNetworkAvailable()) {
            basicInfoViewModel.getVersionInfo()
        } else {
            openLottieDialog {
                loadApis()
                onNetworkRetry?.invoke()
            }
        }
    }

}
