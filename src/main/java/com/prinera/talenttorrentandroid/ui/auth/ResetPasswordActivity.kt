/*
 * Runs a two-stage password reset screen: the user first has a code sent to an email address, then
 * enters that code with a new password. One button serves both stages, and its label decides which
 * checks and which request a click runs. Requests go through loadApis, which shows progress or an
 * offline retry dialog, and the two LiveData observers hide progress and react to each result. A
 * successful send moves the screen to the second stage and starts a resend countdown whose wait
 * grows after each one ends; a successful reset closes the screen.
 */
package com.prinera.talenttorrentandroid.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.databinding.ActivityResetPasswordBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toFormattedStopWatchTime
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppBaseActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var authViewModel: AuthViewModel
    /**
     * Length in minutes of the next resend wait, starting at 1: the first wait is 60000 ms, and
     * once it ends the next is 3 minutes (180000 ms), then 9.
     */
    private var countDownMinute = 1
    private var countDownTimer: CountDownTimer? = null
    private var onNetworkRetry: (() -> Unit)? = null

    /**
     * Starts from the intent extra and is replaced by the trimmed field text on every Verify
     * click, including clicks that fail validation, so the resend link uses the last clicked
     * value.
     */
    private var email = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar)
        title = ""

        // A missing extra leaves the field empty instead of null.
        email = intent.getStringExtra("email") ?: ""

        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        binding.etEmail.setText(email)
        binding.etEmail.requestFocus()
        // Observers are registered before any click listener exists, so every response has a
        // handler.
        observeLiveData()

        binding.btnVerify.setOnClickListener {
            email = binding.etEmail.text.toString().trim()

            // The label changes to submit only in the send-success handler, so the first stage
            // lasts until a send succeeds.
            if (binding.btnVerify.text == getString(R.string.send_code)) {
                when {
                    email.isEmpty() -> {
                        binding.etEmail.error = getString(R.string.this_filed_cant_be_empty)
                        binding.etEmail.requestFocus()
                    }

                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                        binding.etEmail.error = "Please enter valid email address"
                        binding.etEmail.requestFocus()
                    }

                    else -> {
                        loadApis { authViewModel.sendResetPasswordEmail(email) }
                    }
                }
            } else {
                // In the second stage the email field is disabled but its text is still read and
                // checked again.
                val code = binding.etVerificationCode.text.toString().trim()
                val password = binding.etPassword.text.toString().trim()
                val confirmPassword = binding.etConfirmPassword.text.toString().trim()

                // Checks run in order and only the first failure is shown; for example, a
                // 3-character password stops at the length check before the confirmation is looked
                // at.
                when {
                    email.isEmpty() -> {
                        binding.etEmail.error = getString(R.string.this_filed_cant_be_empty)
                        binding.etEmail.requestFocus()
                    }

                    code.isEmpty() -> {
                        binding.etVerificationCode.error = getString(R.string.this_filed_cant_be_empty)
                        binding.etVerificationCode.requestFocus()
                    }

                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                        binding.etEmail.error = "Please enter valid email address"
                        binding.etEmail.requestFocus()
                    }

                    password.isEmpty() -> {
                        binding.etPassword.error = getString(R.string.this_filed_cant_be_empty)
                        binding.etPassword.requestFocus()
                    }

                    // Length is counted after trimming, so "  abcde " counts as 5 characters and
                    // fails.
                    password.length < 6 -> {
                        binding.etPassword.error =
                            getString(R.string.password_must_be_at_least_6_characters)
                        binding.etPassword.requestFocus()
                    }

                    confirmPassword.isEmpty() -> {
                        binding.etConfirmPassword.error =
                            getString(R.string.this_filed_cant_be_empty)
                        binding.etConfirmPassword.requestFocus()
                    }

                    // A mismatch marks the confirmation field but does not move focus.
                    password != confirmPassword -> {
                        binding.etConfirmPassword.error =
                            "Confirmation password does not match with password"
                    }

                    else -> {
                        loadApis { authViewModel.resetPassword(email, code, password, confirmPassword) }
                    }
                }
            }

        }

        binding.tvResendEmail.setOnClickListener {
            // The literal text "null" is rejected alongside an empty address.
            if (email.isNotEmpty() && email != "null") {
                loadApis { authViewModel.sendResetPasswordEmail(email) }
            } else {
                toast("Email not valid")
                // With no usable address the screen closes instead of letting the user retype it.
                finish()
            }
        }
    }

    /**
     * Starts the request in function, which the retry passes back to send it again.
     */
    private fun loadApis(function: () -> Unit) {
        // The request is started before the network check, so it is sent even when offline; the
        // check only chooses between the progress view and the retry dialog.
        function()
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            // When offline, the retry dialog calls loadApis again, which re-sends the request and
            // shows progress once the network is back, then runs onNetworkRetry if one is set.
            openLottieDialog {
                loadApis(function)
                onNetworkRetry?.invoke()
            }
        }
    }

    private fun observeLiveData() {
        authViewModel.resendEmailResponseLiveData.observe(this) {
            // Progress is hidden first for every result type, including Loading.
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    toast(it.data.toString())
                    // Success moves the screen to stage two: the countdown starts, the email is
                    // locked, the button becomes submit and the code and password fields appear.
                    startCountDown()
                    binding.etEmail.isEnabled = false
                    binding.etEmail.setTextColor(ContextCompat.getColor(this, R.color.gray))
                    binding.btnVerify.text = getString(R.string.submit)
                    binding.etVerificationCode.visibility = View.VISIBLE
                    binding.layoutPassword.visibility = View.VISIBLE
                }

                is NetworkResult.Error -> {
                    toast(it.message.toString())
                }

                is NetworkResult.Loading -> {
                    toast("Loading")
                }
            }
        }

        authViewModel.verificationResponseLiveData.observe(this) {
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    // A successful reset closes the screen after showing the server message.
                    toast(it.data.toString())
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
    }

    private fun startCountDown() {
        binding.tvResendEmail.isEnabled = false
        binding.tvResendEmail.setTextColor(ContextCompat.getColor(this, R.color.gray))
        binding.tvResendTimeCount.visibility = View.VISIBLE
        binding.layoutResend.visibility = View.VISIBLE
        // A new timer replaces the reference on each send; for a wait of 3 minutes the total is 3
        // * 60 * 1000 = 180000 ms, ticking every 1000 ms.
        countDownTimer =
            object : CountDownTimer((countDownMinute * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick shows the remaining time, formatted as a stopwatch string.
                    binding.tvResendTimeCount.text =
                        "Please wait ${millisUntilFinished.toFormattedStopWatchTime()} to resend"
                }

                override fun onFinish() {
                    // Each following resend wait lasts three times as long
                    countDownMinute *= 3
                    // INVISIBLE keeps the countdown text's space in the layout, so the views
                    // around it do not shift.
                    binding.tvResendTimeCount.visibility = View.INVISIBLE
                    binding.tvResendEmail.isEnabled = true
                    binding.tvResendEmail.setTextColor(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.colorAccent
                        )
                    )
                }
            }
        countDownTimer?.start()
    }

    // A closed screen stops its countdown, which would otherwise keep updating its views.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Up navigation just closes this screen and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
