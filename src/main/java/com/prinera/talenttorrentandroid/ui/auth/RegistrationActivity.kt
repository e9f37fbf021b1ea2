/*
 * Collects sign-up details, checks them locally and sends a registration request through
 * AuthViewModel, then moves to email verification when the request succeeds. onCreate fills the
 * purpose spinner, registers the LiveData observer, wires the password-visibility toggles and
 * validates the form when Register is tapped. The email and userType fields are shared state: the
 * spinner callbacks write userType, the Register handler writes email, and the observer reads
 * email when it builds the verification intent. Progress is shown by loadApis and hidden by the
 * observer whenever any result arrives.
 */
package com.prinera.talenttorrentandroid.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.databinding.ActivityRegistrationBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppBaseActivity::class)
class RegistrationActivity : Hilt_RegistrationActivity(), AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityRegistrationBinding

    private lateinit var authViewModel: AuthViewModel
    /**
     * Holds the entry from the user_type array matching the spinner position; empty means no
     * selection and blocks submission.
     */
    private var userType = ""
    /**
     * Kept as a field so the observer can pass the submitted address to the verification screen.
     */
    private var email = ""
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before observeLiveData so the observer has a view model to attach to.
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]

        // The spinner shows these labels, but the value sent comes from the user_type array at the
        // same index, so both arrays must keep the same order and length.
        val purpose = resources.getStringArray(R.array.using_purpose)

        val spinnerAdapter = ArrayAdapter(
            this, R.layout.spinner_textview, purpose
        )

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spUserType.apply {
            prompt = "Select Your Using Purpose"
            adapter = spinnerAdapter
        }

        observeLiveData()

        binding.spUserType.onItemSelectedListener = this

        //Password Toggle
        binding.ivPasswordToggle.setOnClickListener {
            // Compares the class name as text, so any transformation other than exactly
            // PasswordTransformationMethod falls to the else branch and becomes masked.
            if (binding.etPassword.transformationMethod.javaClass.simpleName == "PasswordTransformationMethod") {
                binding.etPassword.transformationMethod = SingleLineTransformationMethod()
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility)
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off)
            }
            // Puts the cursor back at the end of the text after the transformation is swapped.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }

        //Confirm Password Toggle
        binding.ivConfirmPasswordToggle.setOnClickListener {
            if (binding.etConfirmPassword.transformationMethod.javaClass.simpleName == "PasswordTransformationMethod") {
                binding.etConfirmPassword.transformationMethod = SingleLineTransformationMethod()
                binding.ivConfirmPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility)
            } else {
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod()
                binding.ivConfirmPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off)
            }
            binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.length)
        }

        binding.tvSignIn.setOnClickListener {
            finish()
        }

        binding.btnRegister.setOnClickListener {
            val fname = binding.etFirstName.text.toString().trim()
            val lname = binding.etLastName.text.toString().trim()
            // Updated before validation, so it holds the latest typed value even when a later
            // check fails.
            email = binding.etEmail.text.toString().trim()
            val pass = binding.etPassword.text.toString().trim()
            val cpass = binding.etConfirmPassword.text.toString().trim()

            // Checks run in order and stop at the first failure, so only one error is shown per
            // tap; for example, an empty last name hides a bad email until the last name is
            // filled.
            when {
                fname.isEmpty() -> {
                    binding.etFirstName.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etFirstName.requestFocus()
                }
                lname.isEmpty() -> {
                    binding.etLastName.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etLastName.requestFocus()
                }
                email.isEmpty() -> {
                    binding.etEmail.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etEmail.requestFocus()
                }
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                    binding.etEmail.error = "Please enter valid email address"
                    binding.etEmail.requestFocus()
                }
                pass.isEmpty() -> {
                    binding.etPassword.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etPassword.requestFocus()
                }
                cpass.isEmpty() -> {
                    binding.etConfirmPassword.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etConfirmPassword.requestFocus()
                }
                // Compared after trimming, so "abc " and "abc" count as equal; this branch sets
                // the error without moving focus.
                pass != cpass -> {
                    binding.etConfirmPassword.error =
                        "Confirmation password does not match with password"
                }
                // Only reachable when onNothingSelected has cleared userType or no selection has
                // been reported yet.
                userType.isEmpty() -> {
                    toast("Select Your Using Purpose")
                }
                else -> {
                    // loadApis hands the request to the view model, then shows progress, or the
                    // no-network dialog when offline.
                    loadApis {
                        authViewModel.registerUser(
                            first_name = fname,
                            last_name = lname,
                            user_type = userType,
                            email = email,
                            password = pass,
                            password_confirmation = cpass
                        )
                    }
                }
            }
        }
    }

    private fun observeLiveData() {
        // Tied to this activity's lifecycle, so results are delivered only while it is started;
        // every result first hides the progress shown by loadApis.
        authViewModel.authResponseLiveData.observe(this) {
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    toast("Registration successful please verify your email address")
                    // Carries the address and a flag that the verification email was already sent
                    // to EmailVerificationActivity.
                    Intent(this, EmailVerificationActivity::class.java).apply {
                        putExtra("email", email)
                        putExtra("hasEmailSent", true)
                        startActivity(this)
                    }
                    // Finishing here removes the form from the back stack, so going back from
                    // verification does not return to it.
                    finish()
                }
                is NetworkResult.Error -> {
                    toast(it.message.toString())
                }
                is NetworkResult.Loading -> {
                    toast("Loading")
                }
                else -> {}
            }
        }
    }

    private fun loadApis(callFunction: () -> Unit) {
        // Runs the request before the connectivity check, so it is issued on every call whether or
        // not a network is available.
        callFunction()
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            // Retrying calls loadApis again, which re-sends the request and either shows progress
            // or reopens this dialog.
            openLottieDialog {
                // Each retry calls the request again and repeats the check, so a device that is
                // still offline gets the dialog again.
                loadApis(callFunction)
                onNetworkRetry?.invoke()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes user_type directly; an array shorter than using_purpose would throw
        // here.
        userType = resources.getStringArray(R.array.user_type)[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        userType = ""
    }
}
