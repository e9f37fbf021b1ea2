/*
 * Runs the account flows (password and social sign-in, registration, email verification, password
 * reset and logout) by passing each repository call to callApi and turning its three outcomes into
 * NetworkResult values on one of three LiveData streams. A response whose success flag is false
 * becomes an Error carrying the server's message, so observers handle server rejections, call
 * failures and lack of connection on the same Error path. Only the two sign-in paths write the
 * access token and the logged-in flag to shared preferences. Several methods share each stream, so
 * an observer sees whichever call finished last and cannot tell from the value alone which call
 * produced it.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prinera.talenttorrentandroid.data.model.response.LoginResponse
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.Constants
import com.prinera.talenttorrentandroid.utils.callApi
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.sharedPrefInstance

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this ViewModel and supplies the RemoteRepository through the injected constructor.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(private val repository: RemoteRepository) : ViewModel() {
    /**
     * Shared by loginUser, socialLogin and registerUser, and on Success it holds the whole
     * LoginResponse.
     */
    var authResponseLiveData: MutableLiveData<NetworkResult<LoginResponse>> = MutableLiveData()
    /**
     * Shared by verifyEmail and resetPassword, and on Success it holds fixed text chosen here
     * rather than the server's message.
     */
    var verificationResponseLiveData: MutableLiveData<NetworkResult<String>> = MutableLiveData()
    /**
     * Shared by resendVerificationEmail and sendResetPasswordEmail, and on Success it holds the
     * server's own message.
     */
    var resendEmailResponseLiveData: MutableLiveData<NetworkResult<String>> = MutableLiveData()

    fun loginUser(username: String, password: String) {
        callApi(repository.loginUser(username,password),
            onSuccess = {
            if (it.success) {
                // The response is posted before the token and the logged-in flag are written, so
                // both writes happen only when the server reports success.
                authResponseLiveData.value = NetworkResult.Success(it)
                // login in successful, save the access token to shared preference
                sharedPrefInstance.setValue(Constants.KEY_ACCESS_TOKEN, it.access_token)
                sharedPrefInstance.setValue(Constants.KEY_IS_LOGGED_IN, true)
            } else {
                // A reply that arrives but has success set to false is still an Error, and nothing
                // is written to preferences.
                authResponseLiveData.value = NetworkResult.Error(it.message)
            }
        }, onFailure = {
                authResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                authResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

    /**
     * All three outcomes run the same onDone, so the caller cannot tell a successful logout from a
     * failed one.
     */
    fun logoutUser(onDone: () -> Unit) {
        // Nothing is posted, and local "accessToken" and "isLoggedIn" are left to the caller,
        // which clears them in onDone once the call has ended, whatever its outcome.
        callApi(repository.logoutUser(), { onDone() }, { onDone() }, { onDone() })
    }


    /**
     * This path posts and stores exactly as loginUser does; provider and provider_id are passed
     * through unchanged.
     */
    fun socialLogin(first_name: String, last_name:String, email: String, provider: String, provider_id:String) {
        callApi(repository.socialLogin(first_name, last_name, email, provider, provider_id),
            onSuccess = {
                if (it.success) {
                    authResponseLiveData.value = NetworkResult.Success(it)
                    // login in successful, save the access token to shared preference
                    sharedPrefInstance.setValue(Constants.KEY_ACCESS_TOKEN, it.access_token)
                    sharedPrefInstance.setValue(Constants.KEY_IS_LOGGED_IN, true)
                } else {
                    authResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, onFailure = {
                authResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                authResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun registerUser(
        first_name : String,
        last_name: String,
        email: String,
        user_type: String,
        password: String,
        password_confirmation: String
    ) {
        callApi(
            repository.registerUser(
                first_name,
                last_name,
                email,
                user_type,
                password,
                password_confirmation
            ),
            onSuccess = {
                if (it.success) {
                    // Unlike the sign-in paths, a successful registration posts the response but
                    // stores no token and does not set the logged-in flag.
                    authResponseLiveData.value = NetworkResult.Success(it)
                } else {
                    authResponseLiveData.value = NetworkResult.Error(it.message)
                }
            },
            onFailure = {
                authResponseLiveData.value = NetworkResult.Error(it)
            },
            onNoInternet = {
                authResponseLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun verifyEmail(code: String){
        callApi(repository.verifyEmail(code),
            onSuccess = {
            if (it.success) {
                // Success on this stream carries fixed text, and the server's message is used only
                // on the Error path.
                verificationResponseLiveData.value = NetworkResult.Success("Verification successful")
            } else {
                verificationResponseLiveData.value = NetworkResult.Error(it.message)
            }
        }, onFailure = {
                verificationResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                verificationResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun resendVerificationEmail(email: String) {
        callApi(repository.resendVerificationEmail(email),
            onSuccess = {
                if (it.success) {
                    // Here the server's message is passed on for both Success and Error, unlike on
                    // the verification stream.
                    resendEmailResponseLiveData.value = NetworkResult.Success(it.message)
                } else {
                    resendEmailResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, onFailure = {
                resendEmailResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                resendEmailResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun sendResetPasswordEmail(email: String) {
        callApi(repository.sendResetPasswordEmail(email),
            onSuccess = {
                if (it.success) {
                    // This posts to the resend stream, so a screen observing it sees reset-email
                    // results and resend results mixed together.
                    resendEmailResponseLiveData.value = NetworkResult.Success(it.message)
                } else {
                    resendEmailResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, onFailure = {
                resendEmailResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                resendEmailResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun resetPassword(email: String, verificationCode: String, password: String, password_confirmation: String) {
        callApi(repository.resetPassword(email, verificationCode, password, password_confirmation),
            onSuccess = {
                if (it.success) {
                    // This posts to the same stream as verifyEmail, and the two are told apart
                    // only by the fixed success text.
                    verificationResponseLiveData.value = NetworkResult.Success("Password reset successful")
                } else {
                    verificationResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, onFailure = {
                verificationResponseLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                verificationResponseLiveData.value =
                    NetworkResult.Error("No Internet Connection")
            }
        )
    }

}
