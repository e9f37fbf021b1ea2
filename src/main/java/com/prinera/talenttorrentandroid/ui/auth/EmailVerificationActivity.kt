/*
 * Runs the email-verification screen. It reads the address and a sent flag from the launching
 * intent, sends a verification email on start unless one was already sent, and lets the user
 * submit a code or ask for another email. Each request goes through loadApis to the AuthViewModel,
 * and observeLiveData handles the two result streams. Each result hides progress and then closes
 * the screen, restarts the resend countdown or re-enables the resend link. The countdown blocks
 * resending for countDownMinute minutes and triples that length after each completed run.
 */
package com.prinera.talenttorrentandroid.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.databinding.ActivityEmailVerificationBinding
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toFormattedStopWatchTime
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppBaseActivity::class)
class EmailVerificationActivity : Hilt_EmailVerificationActivity() {

    private lateinit var binding: ActivityEmailVerificationBinding
    private lateinit var authViewModel: AuthViewModel
    private var countDownTimer: CountDownTimer? = null
    private var email = ""
    private var hasEmailSent = false
    private var onNetworkRetry: (() -> Unit)? = null
    /**
     * Length of the next countdown in minutes. onFinish triples it, so successive waits are 1, 3
     * and 9 minutes for the life of this activity.
     */
    private var countDownMinute = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]

        // A missing extra gives null, and toString turns it into the text "null". This is why the
        // resend handler checks for that string as well as for an empty one.
        email = intent.getStringExtra("email").toString()
        hasEmailSent = intent.getBooleanExtra("hasEmailSent", false)

        // If the caller already sent the email, only the countdown starts. Otherwise the screen
        // sends one, and the countdown starts when that send succeeds.
        if (!hasEmailSent) {
            loadApis { authViewModel.resendVerificationEmail(email) }
        }else {
            startCountDown()
        }

        observeLiveData()

        binding.btnVerify.setOnClickListener {
            val verificationCode = binding.etVerificationCode.text.toString().trim()
            // A blank or whitespace-only code never reaches the view model. The field shows an
            // error and takes focus instead.
            if (verificationCode.isEmpty()) {
                binding.etVerificationCode.error = getString(R.string.this_filed_cant_be_empty)
                binding.etVerificationCode.requestFocus()
                return@setOnClickListener
            }
            loadApis { authViewModel.verifyEmail(verificationCode) }
        }

        binding.tvResendEmail.setOnClickListener {

            if (email.isNotEmpty() && email != "null") {
                loadApis { authViewModel.resendVerificationEmail(email) }
            } else {
                // Without a usable address nothing can be resent, so the screen closes.
                toast("Email not found")
                finish()
            }

        }
    }

    private fun startCountDown() {
        // The link stays disabled and grey while the timer runs. It is enabled again by onFinish
        // or by a failed resend.
        binding.tvResendEmail.isEnabled = false
        binding.tvResendEmail.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.tvResendTimeCount.visibility = View.VISIBLE
        // With countDownMinute = 1 this is 60000 ms, and onTick shows the time left about every
        // 1000 ms.
        val mSecInFuture = countDownMinute * 60 * 1000
        countDownTimer = object : CountDownTimer(mSecInFuture.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendTimeCount.text = "Please wait ${
                    millisUntilFinished.toFormattedStopWatchTime()
                } to resend"
            }

            override fun onFinish() {
                countDownMinute *= 3
                binding.tvResendTimeCount.visibility = View.INVISIBLE
                binding.tvResendEmail.isEnabled = true
                binding.tvResendEmail.setTextColor(
                    ContextCompat.getColor(this@EmailVerificationActivity, R.color.colorAccent)
                )
            }
        }.start()
    }

    /**
     * Starts the request in callFunction. The retry sends it again, reshows progress and runs
     * onNetworkRetry, which is never set here.
     */
    private fun loadApis(callFunction: () -> Unit) {
        // The call is made before the network check, so progress is shown only when a connection
        // is reported.
        callFunction()
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            openLottieDialog {
                loadApis(callFunction)
                onNetworkRetry?.invoke()
            }
        }
    }

    // A closed screen stops its countdown, which would otherwise keep updating its views.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    private fun observeLiveData() {

        authViewModel.verificationResponseLiveData.observe(this) {
            // Progress is hidden for every result, Loading included.
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    toast(it.data.toString())
                    // A successful verification closes the screen.
                    finish()
                }

                is NetworkResult.Error -> {
                    toast(it.message.toString())
                }

                is NetworkResult.Loading -> {
                    toast("Loading")
                }
            }

        }

        authViewModel.resendEmailResponseLiveData.observe(this) {
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    toast(it.data.toString())
                    // This restarts the timer with the current length, which the previous onFinish
                    // has already tripled.
                    startCountDown()
                }

                is NetworkResult.Error -> {
                    toast(it.message.toString())
                    // After a failed resend the link is enabled at once, so the user can retry
                    // without waiting.
                    binding.tvResendTimeCount.visibility = View.INVISIBLE
                    binding.tvResendEmail.isEnabled = true
                    binding.tvResendEmail.setTextColor(
                        ContextCompat.getColor(this@EmailVerificationActivity, R.color.colorAccent)
                    )
                }

                is NetworkResult.Loading -> {
                    toast("Loading")
                }
            }

        }
    }


}
