/*
 * Drives the sign-in, registration, e-mail verification and password reset screens through their
 * real views. Each outcome is checked on both sides: in the app through static session fields,
 * shared preferences, Variables.userInfo, started intents and toasts, and on the backend through
 * its outbox, the codes it sent and direct HTTP calls. Several tests go offline with
 * setOnline(false) before a tap and call retryOnline() after it, checking that the request is held
 * and then sent by the retry. openLogin and openRegistration reach their screens the way a user
 * does, so these tests start from MainActivity and walk forward.
 */
package com.prinera.talenttorrentandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.prinera.talenttorrentandroid.ui.auth.EmailVerificationActivity
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.auth.RegistrationActivity
import com.prinera.talenttorrentandroid.ui.auth.ResetPasswordActivity
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.utils.Variables
import com.prinera.talenttorrentandroid.utils.toFormattedStopWatchTime
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 6-10: log in, Google and Facebook sign-in, register, verify e-mail, reset password. */
class AuthFlowsTest : AppTest() {

    /** The login screen as a user reaches it: the drawer's Sign in item on the main screen. */
    private fun openLogin(): LoginActivity {
        val main = launch(MainActivity::class.java)
        main.view<View>(R.id.tv_sign_in).click()
        // LoginActivity is launched with the exact intent the main screen started, so any extras
        // the main screen put on it reach the login screen as they would on a device.
        return launch(LoginActivity::class.java, nextStarted(main, LoginActivity::class.java))
    }

    /**
     * Only the button tap triggers validation and the request; typing alone sends nothing.
     */
    private fun login(activity: LoginActivity, email: String, password: String) {
        activity.type(R.id.et_email, email)
        activity.type(R.id.et_password, password)
        activity.view<View>(R.id.btn_login).click()
    }

    @Test
    fun loginStoresTheSessionAndCloses() {
        val activity = openLogin()
        // The network is off at the tap and back on only through retryOnline(), so the screen can
        // finish only if the held login is sent by the retry.
        setOnline(false)
        login(activity, "carla@clients.test", "secret123")
        retryOnline()
        idleUntil("login") { activity.isFinishing }
        assertTrue(TalentTorrentApp.IS_LOGGED_IN)
        // A 200 from the profile endpoint shows the backend accepts the new token, not just that
        // the app marked itself logged in.
        assertEquals(200, get("profile"))
        // Mode 0 is MODE_PRIVATE. The stored token must equal the in-memory
        // TalentTorrentApp.authToken, so the saved session and the running session agree.
        val prefs = app.getSharedPreferences("myPreference", 0)
        assertEquals(TalentTorrentApp.authToken, prefs.getString("accessToken", null))
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertEquals("carla@clients.test", Variables.userInfo!!.email)
    }

    @Test
    fun loginChecksFieldsAndShowsTheServersRefusal() {
        val activity = openLogin()
        // Empty-field checks run locally and report one field per tap: the e-mail error comes
        // first, and the password error appears only once the e-mail is filled.
        activity.view<View>(R.id.btn_login).click()
        assertEquals("This field can't be empty", activity.error(R.id.et_email))
        activity.type(R.id.et_email, "carla@clients.test")
        activity.view<View>(R.id.btn_login).click()
        assertEquals("This field can't be empty", activity.error(R.id.et_password))

        // A wrong password passes the local checks and reaches the server. The refusal text is the
        // server's own message, and tv_login_status becomes visible only after the response, hence
        // the wait.
        login(activity, "carla@clients.test", "wrong-password")
        val status = activity.view<TextView>(R.id.tv_login_status)
        idleUntil("the status text") { status.isShown }
        assertEquals("These credentials do not match our records.", status.text.toString())
        // A refused login leaves the screen open and the session off.
        assertFalse(activity.isFinishing)
        assertFalse(TalentTorrentApp.IS_LOGGED_IN)
    }

    @Test
    fun loginLinksOpenSignUpAndForgotPassword() {
        val activity = openLogin()
        // The e-mail typed here is forwarded by the forgot-password link as the "email" extra. The
        // sign-up link is only checked for the screen it opens.
        activity.type(R.id.et_email, "carla@clients.test")
        activity.view<View>(R.id.tv_sign_up).click()
        nextStarted(activity, RegistrationActivity::class.java)
        // Both links start activities from the same login screen, and each nextStarted call takes
        // the next started intent in order.
        activity.view<View>(R.id.tv_forgot_password).click()
        assertEquals("carla@clients.test", nextStarted(activity, ResetPasswordActivity::class.java).getStringExtra("email"))
    }

    @Test
    fun googleSignInLogsInThroughSocialLogin() {
        val activity = openLogin()
        activity.view<View>(R.id.btn_google).click()
        // The Google button starts the sign-in hub for a result. The test answers that request
        // itself in place of the sign-in service.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, request.intent.component!!.className)
        // What the sign-in service returns (the service is not here)
        val account = GoogleSignInAccount.zaa(
            "g-42", null, "nadia@gmail.test", "Nadia Karim", "Nadia", "Karim", null, Long.MAX_VALUE / 1000, "g-42", emptySet()
        )
        // The reply carries the account and a success status. The first and last names it holds
        // are what the assertions below read back from Variables.userInfo.
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The result is matched to the original request intent, so it reaches the login screen's
        // result handling with RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        idleUntil("login") { activity.isFinishing }
        assertTrue(TalentTorrentApp.IS_LOGGED_IN)
        assertEquals("Nadia", Variables.userInfo!!.first_name)
        assertEquals("Karim", Variables.userInfo!!.last_name)
        // A 200 profile call shows the Google account led to a real backend session, not only to
        // local user data.
        assertEquals(200, get("profile"))
    }

    @Test
    fun facebookButtonStartsFacebookLoginAndToastsTheResult() {
        val activity = openLogin()
        activity.view<View>(R.id.btn_facebook).click()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, request.intent.component!!.className)
        // A cancelled result with no data must produce the "Login cancelled" toast once the main
        // looper has run.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Login cancelled", latestToast())
    }

    @Test
    fun unverifiedAccountIsSentToVerification() {
        // Registering straight on the backend creates an account that never went through
        // verification. Logging in with it must lead to the verification screen rather than
        // finishing the login.
        post("registration", "first_name=Tom&last_name=Lee&email=tom@new.test&type=expert&password=pass1234&password_confirmation=pass1234")
        val activity = openLogin()
        login(activity, "tom@new.test", "pass1234")
        // Peeking waits for a started activity without consuming it, so nextStarted can still take
        // and check that intent.
        idleUntil("verification") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = nextStarted(activity, EmailVerificationActivity::class.java)
        assertEquals("tom@new.test", intent.getStringExtra("email"))
    }

    private fun openRegistration(): RegistrationActivity {
        val login = openLogin()
        login.view<View>(R.id.tv_sign_up).click()
        // Same pattern as openLogin: the registration screen gets the intent the login screen
        // started.
        return launch(RegistrationActivity::class.java, nextStarted(login, RegistrationActivity::class.java))
    }

    /**
     * Every call types all five fields, and only e-mail, password and confirmation vary, so a
     * later call replaces what an earlier one typed.
     */
    private fun RegistrationActivity.fill(email: String, password: String, confirm: String) {
        type(R.id.et_first_name, "Lena"); type(R.id.et_last_name, "Park"); type(R.id.et_email, email)
        type(R.id.et_password, password); type(R.id.et_confirm_password, confirm)
    }

    @Test
    fun registrationChecksItsFieldsInOrder() {
        val activity = openRegistration()
        val register = activity.view<View>(R.id.btn_register)
        // Each tap reports only the first failing check. The order is: empty first name, then an
        // e-mail that is not an address, then a confirmation that differs from the password.
        register.click()
        assertEquals("This field can't be empty", activity.error(R.id.et_first_name))
        activity.fill("not-an-email", "pass1234", "pass1234")
        register.click()
        assertEquals("Please enter valid email address", activity.error(R.id.et_email))
        activity.fill("lena@new.test", "pass1234", "other")
        register.click()
        assertEquals("Confirmation password does not match with password", activity.error(R.id.et_confirm_password))
        // No invalid tap sent anything, so the backend sent no code mail.
        assertTrue(backend.outbox.isEmpty())
    }

    @Test
    fun registrationSendsThePurposesUserTypeAndOpensVerification() {
        val activity = openRegistration()
        // The idle lets the spinner's selection listener run before the form is submitted.
        activity.view<Spinner>(R.id.sp_user_type).setSelection(1)
        idle()
        activity.fill("lena@new.test", "pass1234", "pass1234")
        activity.view<View>(R.id.btn_register).click()
        idleUntil("registration") { activity.isFinishing }
        val intent = nextStarted(activity, EmailVerificationActivity::class.java)
        assertEquals("lena@new.test", intent.getStringExtra("email"))
        // hasEmailSent=true tells the verification screen that registration already triggered a
        // code.
        assertTrue(intent.getBooleanExtra("hasEmailSent", false))
        assertNotNull(backend.lastCodeSentTo("lena@new.test"))
        // the second purpose is "work as an expert": the account is an expert's
        val verify = launch(EmailVerificationActivity::class.java, intent)
        // The code is read from what the backend sent to that address, so the test follows the
        // same path as a user reading the mail.
        verify.type(R.id.et_verification_code, backend.lastCodeSentTo("lena@new.test")!!)
        verify.view<View>(R.id.btn_verify).click()
        idleUntil("verification") { verify.isFinishing }
        // Signing in after verification and reading the profile checks the user type stored at
        // registration.
        signIn("lena@new.test", "pass1234")
        assertTrue(call("GET", "profile").second.contains("\"type\":\"expert\""))

        // Registering the same address again is refused by the backend. The refusal shows as a
        // toast, and the registration screen stays open.
        val again = openRegistration()
        again.fill("lena@new.test", "pass1234", "pass1234")
        again.view<View>(R.id.btn_register).click()
        awaitToast("The email has already been taken.")
        assertFalse(again.isFinishing)
    }

    @Test
    fun verificationRequestsACodeWaitsToResendAndChecksTheCode() {
        // Registration itself sends a first code. It is remembered so the test can tell whether
        // the verification screen requested another one.
        post("registration", "first_name=Tom&last_name=Lee&email=tom@new.test&type=client&password=pass1234&password_confirmation=pass1234")
        val firstCode = backend.lastCodeSentTo("tom@new.test")
        val activity = launch(
            EmailVerificationActivity::class.java,
            Intent(app, EmailVerificationActivity::class.java).putExtra("email", "tom@new.test")
        )
        val resend = activity.view<TextView>(R.id.tv_resend_email)
        // This intent has no hasEmailSent extra, so the screen requests a code itself. A code
        // different from the first one, together with a disabled resend link, shows the request
        // went out and the countdown started.
        idleUntil("a new code") { backend.lastCodeSentTo("tom@new.test") != firstCode && !resend.isEnabled }
        assertTrue(activity.view<TextView>(R.id.tv_resend_timeCount).text.startsWith("Please wait"))
        // Advancing the main looper clock by 61 seconds lets the countdown finish, and its end
        // must enable the resend link again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue("the countdown ended", resend.isEnabled)

        // A code other than the one sent is refused by the backend. The toast carries the server's
        // text and the screen stays open.
        activity.type(R.id.et_verification_code, "000000")
        activity.view<View>(R.id.btn_verify).click()
        awaitToast("The verification code is invalid.")
        assertFalse(activity.isFinishing)

        // The latest code is the one from the screen's own request, not firstCode, which the
        // backend is expected to no longer accept.
        activity.type(R.id.et_verification_code, backend.lastCodeSentTo("tom@new.test")!!)
        // The verification is attempted offline and sent by the retry; success shows as a toast
        // and closes the screen.
        setOnline(false)
        activity.view<View>(R.id.btn_verify).click()
        retryOnline()
        awaitToast("Verification successful")
        assertTrue(activity.isFinishing)
        // After verification the same credentials log in and the profile call succeeds.
        signIn("tom@new.test", "pass1234")
        assertEquals(200, get("profile"))
    }

    @Test
    fun resetPasswordSendsACodeThenSetsTheNewPassword() {
        val login = openLogin()
        login.type(R.id.et_email, "jonas@experts.test")
        login.view<View>(R.id.tv_forgot_password).click()
        val activity = launch(ResetPasswordActivity::class.java, nextStarted(login, ResetPasswordActivity::class.java))
        val submit = activity.view<TextView>(R.id.btn_verify)

        // A value with no address form fails locally, before any request.
        activity.type(R.id.et_email, "jonas")
        submit.click()
        assertEquals("Please enter valid email address", activity.error(R.id.et_email))
        activity.type(R.id.et_email, "jonas@experts.test")
        submit.click()
        // After the code is sent, the same button's text turns to "Submit" and the code field
        // appears, so one button serves both steps.
        idleUntil("the code step") { submit.text.toString() == "Submit" }
        assertTrue(activity.view<View>(R.id.et_verification_code).isShown)
        // The !! fails the test if the backend never sent a reset code to this address.
        val code = backend.lastCodeSentTo("jonas@experts.test")!!

        activity.type(R.id.et_verification_code, code)
        // Three characters is below the six-character minimum, so the password check fails before
        // the confirmation is compared.
        activity.type(R.id.et_password, "abc")
        submit.click()
        assertEquals("Password must be at least 6 characters", activity.error(R.id.et_password))
        activity.type(R.id.et_password, "newpass99")
        activity.type(R.id.et_confirm_password, "newpass98")
        submit.click()
        assertEquals("Confirmation password does not match with password", activity.error(R.id.et_confirm_password))
        activity.type(R.id.et_confirm_password, "newpass99")
        // The final submit is made offline and reaches the backend only through the retry.
        setOnline(false)
        submit.click()
        retryOnline()
        idleUntil("the reset") { activity.isFinishing }
        assertEquals("Password reset successful", latestToast())

        // After the reset the old password gets 401 and the new one 200. The first element of
        // call's result is the HTTP status.
        assertEquals(401, call("POST", "login", "login=jonas@experts.test&password=secret123").first)
        assertEquals(200, call("POST", "login", "login=jonas@experts.test&password=newpass99").first)
    }

    @Test
    fun offlineNothingIsSentAndTheUserIsTold() {
        val activity = openRegistration()
        activity.fill("lena@new.test", "pass1234", "pass1234")
        setOnline(false)
        activity.view<View>(R.id.btn_register).click()
        // Offline, the tap shows the toast and the shared no-internet dialog at once, with no
        // idling needed, and the screen stays open.
        assertEquals("No Internet Connection", latestToast())
        assertTrue(TalentTorrentApp.noInternetDialog!!.isShowing)
        assertFalse(activity.isFinishing)
        // The empty outbox shows the registration did not reach the backend while offline.
        assertTrue(backend.outbox.isEmpty())
        // back online, the dialog's retry sends the registration
        retryOnline()
        idleUntil("registration") { activity.isFinishing }
        assertNotNull(backend.lastCodeSentTo("lena@new.test"))
    }

    @Test
    fun countdownTextFormatsHoursMinutesAndSeconds() {
        // Milliseconds become m:ss, or h:m:ss at an hour or more. For example, 3_725_000 ms is
        // 3725 s, which is 1 h, 2 min and 5 s, giving "1:2:05"; the minutes are not padded when
        // hours lead, but the seconds always are.
        assertEquals("0:59", 59_000L.toFormattedStopWatchTime())
        assertEquals("1:05", 65_000L.toFormattedStopWatchTime())
        assertEquals("1:2:05", 3_725_000L.toFormattedStopWatchTime())
    }
}
