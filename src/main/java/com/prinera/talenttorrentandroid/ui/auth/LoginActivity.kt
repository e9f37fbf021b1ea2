/*
 * Signs a user in with email and password through AuthViewModel, and routes Google sign-in into
 * the same view model's social login, while Facebook results are only shown as toasts. Each
 * request goes through loadApis, which starts the request and then shows progress or an offline
 * retry dialog. Results come back through the LiveData observer registered in onCreate; on success
 * it stores the token and user info in app-wide fields and finishes. The Google flow runs from
 * startActivityForResult through onActivityResult to handleSignInResult. The email field holds the
 * last trimmed email text, which is handed to the password reset and email verification screens.
 */
package com.prinera.talenttorrentandroid.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.data.model.response.LoginResponse
import com.prinera.talenttorrentandroid.databinding.ActivityLoginBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.Variables
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_LoginActivity from the base named in the annotation, so the class extends
 * that generated name instead of AppBaseActivity directly.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class LoginActivity : Hilt_LoginActivity(){
    private lateinit var binding: ActivityLoginBinding
    private lateinit var authViewModel: AuthViewModel
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Updated by the email field's watcher and again on each login click, so the screens started
     * from here get the latest trimmed text; it stays empty until the user types.
     */
    private var email: String = ""
    /**
     * Created once in onCreate and passed to both Facebook callback registrations.
     */
    private lateinit var callBackManager: CallbackManager
    /**
     * Optional extra action run after each retry from the offline dialog; the call is skipped
     * while it is null.
     */
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model and its LiveData outlive configuration
        // changes.
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]

        callBackManager = CallbackManager.Factory.create()

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified above.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gSignInOptions)

        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the activity is at least started.
        observeLiveData()

        // Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                email = s.toString().trim()
            }
        })

        binding.ivPasswordToggle.setOnClickListener {
            // Compares by class simple name: a password mask switches to plain single-line text
            // with the open-eye icon, and any other method switches back to masking.
            if (binding.etPassword.transformationMethod.javaClass.simpleName == "PasswordTransformationMethod") {
                binding.etPassword.transformationMethod = SingleLineTransformationMethod()
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility)
            }else{
                binding.etPassword.transformationMethod = PasswordTransformationMethod()
                binding.ivPasswordToggle.setImageResource(R.drawable.ic_baseline_visibility_off)
            }

            // Moves the cursor back to the end after the switch; for 8 characters, the selection
            // is set to 8.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }

        binding.btnLogin.setOnClickListener {
            email = binding.etEmail.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()

            // The checks run in order, so only the first empty field gets the error and focus; if
            // both are blank, only the email field is marked.
            if(email.isEmpty()){
                binding.etEmail.error = "This field can't be empty"
                binding.etEmail.requestFocus()
            }else if(password.isEmpty()){
                binding.etPassword.error = "This field can't be empty"
                binding.etPassword.requestFocus()
            }else{
                // Hides the previous failure message before a new attempt.
                binding.tvLoginStatus.visibility = View.GONE
                loadApis { authViewModel.loginUser(email, password) }
            }
        }

        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
        }

        binding.tvForgotPassword.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ResetPasswordActivity::class.java
                ).putExtra("email", email)
            )
        }

        binding.btnFacebook.setOnClickListener {
            // The visible Facebook button forwards its click to the SDK login button, whose own
            // listener below runs signInWithFacebook.
            binding.loginButtonFacebook.performClick()
        }

        binding.btnGoogle.setOnClickListener {
            signInWithGoogle()
        }

        binding.loginButtonFacebook.setOnClickListener {
            signInWithFacebook()
        }
    }

    private fun signInWithFacebook() {
        // Sets the permissions on the SDK button before the callbacks are registered.
        binding.loginButtonFacebook.permissions = listOf("email", "user_photos", "public_profile")
        binding.loginButtonFacebook.registerCallback(callBackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                toast("Login success for: " + loginResult.accessToken)
            }

            override fun onCancel() {
                toast("Login cancelled")
            }

            override fun onError(exception: FacebookException) {
                toast(exception.localizedMessage!!)
            }
        })
        // Registers the same toasts on the LoginManager singleton as well as on the button.
        LoginManager.getInstance().registerCallback(callBackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    toast("Login success for: " + loginResult.accessToken)
                }

                override fun onCancel() {
                    toast("Login cancelled")
                }

                override fun onError(exception: FacebookException) {
                    toast(exception.localizedMessage!!)
                }
            })
    }

    private fun signInWithGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // onActivityResult checks for this same request code to recognise the Google result.
        startActivityForResult(signInIntent, 1003)
    }

    // Starts callFunction's request, then shows progress or, offline, the retry dialog
    private fun loadApis(callFunction: () -> Unit) {
        callFunction()
        if(isNetworkAvailable()){
            showProgress(true)
        }else{
            // Offer a retry, which sends the request again, once the network is back
            openLottieDialog {
                // Going back through loadApis sends the request again and repeats the network
                // check, so the dialog opens again if the device is still offline.
                loadApis(callFunction)
                onNetworkRetry?.invoke()
            }
        }
    }

    private fun observeLiveData() {
        authViewModel.authResponseLiveData.observe(this) {
            // Progress is hidden for every result, Loading included, before the branch.
            showProgress(false)
            when(it){
                is NetworkResult.Success -> {
                    toast("Login successful")
                    // The login flag, token and user info go into app-wide fields for other
                    // screens, and then this activity closes.
                    TalentTorrentApp.IS_LOGGED_IN = true
                    TalentTorrentApp.authToken = it.data!!.access_token
                    Variables.userInfo = it.data!!.userInfo
                    finish()
                }

                is NetworkResult.Error -> {
                    // Compares the server's message text exactly; only this message opens email
                    // verification with the current email, and any other error appears in the
                    // status view.
                    if(it.message.toString() == "Please verify your account before login!"){
                        toast(it.message.toString())
                        startActivity(Intent(this, EmailVerificationActivity::class.java).putExtra("email", email))
                    }else{
                        binding.tvLoginStatus.visibility = View.VISIBLE
                        binding.tvLoginStatus.text = it.message.toString()
                    }
                }

                is NetworkResult.Loading -> {
                    // Loading shows a toast only; the progress indicator was already hidden above.
                    toast("Loading")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Google
        if(requestCode == 1003){
            // The result code is not checked; a cancelled or failed sign-in comes out as an
            // ApiException in handleSignInResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task as ApiException, which the catch below handles.
            val account = completedTask.getResult(ApiException::class.java)

            // Splits the display name at the first space only, so "First Middle Last" gives
            // "First" and "Middle Last", and a single word leaves the last name empty.
            val first_name = account.displayName!!.split(" ", limit = 2)[0]
            val last_name = account.displayName!!.split(" ", limit = 2).getOrElse(1) { "" }

            Log.d("LoginActivityLog", "handleSignInResult: ${account.id} ${account.email} " +
                    "First name: $first_name Last name: $last_name Image Url: ${account.photoUrl}")

            // Sends the Google profile as a social login with provider "google"; when account.id
            // is null, a fixed string is sent instead.
            loadApis { authViewModel.socialLogin(first_name, last_name, account.email!!, "google", account.id ?: "123456789") }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("LoginActivityLog", "signInResult:failed code=" + e.statusCode)
            // Shows the failure to the user after logging its status code.
            toast("Error: ${e.localizedMessage}")
        }
    }
}
