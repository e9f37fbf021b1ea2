/*
 * Walks the training screens against the stub BackendServer, from MainActivity's Training item
 * through the list, details and registration activities. Each screen is launched from the intent
 * the previous one started. The open helpers chain, so openRegistration goes through openDetails
 * and openTrainingList. Registration tests sign in first, apply coupons, fill the form and confirm
 * a dialog, then check the registrations and payment intents the backend recorded. Payment intent
 * amounts are the total times 100, e.g. a total of 100 gives 10000.
 */
package com.prinera.talenttorrentandroid

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.stub.BackendServer
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.ui.training.TrainingDetailsActivity
import com.prinera.talenttorrentandroid.ui.training.TrainingListActivity
import com.prinera.talenttorrentandroid.ui.training.TrainingRegistrationActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 17-19: training list, training details, training registration and payment. */
class TrainingsTest : AppTest() {

    /**
     * Text of a TextView in this activity, used for the fee and detail labels.
     */
    private fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    /** The drawer's Training item opens the list. */
    private fun openTrainingList(): TrainingListActivity {
        val main = launch(MainActivity::class.java)
        // Clicking the Training item starts TrainingListActivity, which the test launches from the
        // captured intent.
        main.view<View>(R.id.tv_training).click()
        val list = launch(TrainingListActivity::class.java, nextStarted(main, TrainingListActivity::class.java))
        // The list becomes visible only once trainings load, so this waits for the data.
        idleUntil("trainings") { list.view<View>(R.id.rv_training_list).isShown }
        return list
    }

    private fun openDetails(title: String): TrainingDetailsActivity {
        val list = openTrainingList()
        // The row showing title is clicked, and the started details intent is launched next.
        list.view<RecyclerView>(R.id.rv_training_list).clickRow(title)
        return launch(TrainingDetailsActivity::class.java, nextStarted(list, TrainingDetailsActivity::class.java))
    }

    private fun openRegistration(title: String): TrainingRegistrationActivity {
        val details = openDetails(title)
        details.view<View>(R.id.btn_register).click()
        return launch(TrainingRegistrationActivity::class.java, nextStarted(details, TrainingRegistrationActivity::class.java))
    }

    @Test
    fun trainingListFiltersAndItsDetailsButtonOpensTheTraining() {
        val list = openTrainingList()
        val rows = list.view<RecyclerView>(R.id.rv_training_list)
        // The backend offers three trainings; the search below narrows them.
        assertEquals(3, rows.adapter!!.itemCount)
        // Upper-case "PYTHON" still matches "Data science with Python", so the filter ignores case
        // and leaves 1 of 3 rows.
        list.type(R.id.et_search, "PYTHON")
        idle()
        assertEquals(1, rows.adapter!!.itemCount)
        rows.getChildAt(0).view<View>(R.id.btn_details).click()
        // The details button passes the training as a serializable TrainingItem under
        // "trainingItem".
        val training = nextStarted(list, TrainingDetailsActivity::class.java).getSerializableExtra("trainingItem") as TrainingItem
        assertEquals("Data science with Python", training.title)
        // Clearing the search restores all three rows.
        list.type(R.id.et_search, "")
        idle()
        assertEquals(3, rows.adapter!!.itemCount)
    }

    @Test
    fun trainingListShowsTheErrorLayoutAndTryAgainReloads() {
        val port = backend.port
        // The server is down before the list opens, so the first load fails.
        backend.stop()
        val list = launch(TrainingListActivity::class.java)
        idleUntil("the error layout") { list.view<View>(R.id.layout_error).isShown }
        // A new server on the same port lets Try again reach it without changing the app's
        // address.
        backend = BackendServer(port).start()
        list.view<View>(R.id.btn_try_again).click()
        idleUntil("trainings") { list.view<View>(R.id.rv_training_list).isShown }
    }

    @Test
    fun detailsShowTheFieldsAndRegisterNeedsLogin() {
        val details = openDetails("UX design essentials")
        assertEquals("UX design essentials", details.text(R.id.tv_training_title))
        // Boolean fields are shown as Yes or No.
        assertEquals("No", details.text(R.id.tv_lunch))
        assertEquals("Yes", details.text(R.id.tv_snacks))
        assertEquals("No", details.text(R.id.tv_assessment))
        assertEquals("150", details.text(R.id.tv_price))
        assertEquals("Research, wireframes and usability tests.", details.text(R.id.tv_content).trim())
        details.view<View>(R.id.btn_register).click()
        // This test never signs in, and Register then starts LoginActivity instead of the
        // registration form.
        nextStarted(details, LoginActivity::class.java)
    }

    @Test
    fun registrationChecksTheFormAndTheCoupon() {
        signIn("amina@experts.test")
        val form = openRegistration("Kotlin for Android")
        // The total starts at the training's price, 200 for this course.
        assertEquals("Total: 200", form.text(R.id.tv_total))
        form.view<View>(R.id.btn_register).click()
        assertEquals("This field can't be empty", form.view<EditText>(R.id.et_participant).error.toString())

        form.type(R.id.et_coupon, "NOPE")
        form.view<View>(R.id.btn_apply_coupon).click()
        // An invalid coupon leaves the total unchanged.
        awaitToast("Coupon not valid")
        assertEquals("Total: 200", form.text(R.id.tv_total))

        // applied offline, the coupon is checked by the dialog's retry
        setOnline(false)
        form.type(R.id.et_coupon, "welcome10")
        form.view<View>(R.id.btn_apply_coupon).click()
        retryOnline()
        // welcome10 takes the total from 200 to 180; the fee, discounted-fee and GST lines are
        // checked after it.
        idleUntil("the discount") { form.text(R.id.tv_total) == "Total: 180" }
        assertEquals("Training fee: 200", form.text(R.id.tv_training_fee))
        assertEquals("Discounted fee: 180", form.text(R.id.tv_discounted_fee))
        assertEquals("GST: 23", form.text(R.id.tv_gst))
    }

    private fun TrainingRegistrationActivity.applyCoupon(code: String, total: String) {
        type(R.id.et_coupon, code)
        view<View>(R.id.btn_apply_coupon).click()
        // Waiting for the expected total confirms the coupon has been applied before the next
        // step.
        idleUntil("the discount") { text(R.id.tv_total) == total }
    }

    private fun TrainingRegistrationActivity.registerAndPay() {
        type(R.id.et_participant, "Amina Rahman")
        type(R.id.et_address, "House 4, Road 2, Dhaka")
        type(R.id.et_phone, "+8801700000001")
        view<View>(R.id.btn_register).click()
        // Register shows a framework AlertDialog before payment, and its positive button carries
        // on.
        idleUntil("the payment sheet") { (latestDialog() as? android.app.AlertDialog)?.isShowing == true }
        (latestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click()
    }

    @Test
    fun aCompletedPaymentIsReportedAndTheRegistrationIsPaid() {
        signIn("amina@experts.test")
        val form = openRegistration("Kotlin for Android")
        form.applyCoupon("HALFOFF", "Total: 100")
        // The Completed result is set before registering, so the payment ends as completed.
        PaymentSheet.answer(PaymentSheetResult.Completed)
        form.registerAndPay()
        idleUntil("the confirmation") { form.isFinishing }
        assertEquals("Training Registration Successful", latestToast())
        // single fails unless exactly one registration was stored.
        val registration = backend.registrations.single()
        assertEquals("paid", registration["payment_status"])
        assertEquals("Amina Rahman", registration["participant"])
        // HALFOFF halves 200 to 100, and the payment intent holds 10000, that total times 100.
        assertEquals(100, registration["amount"])
        assertEquals(10000L, backend.paymentIntents.single()["amount"])
    }

    @Test
    fun aCouponClearedAfterApplyingIsNeitherRegisteredNorCharged() {
        signIn("amina@experts.test")
        val form = openRegistration("UX design essentials")
        form.applyCoupon("HALFOFF", "Total: 75")
        // Clearing the coupon field after applying it drops the discount: 75 goes back to 150 in
        // the stored amount, the charge and the shown total.
        form.type(R.id.et_coupon, "")
        form.registerAndPay()
        idle()
        assertEquals(150, backend.registrations.single()["amount"])
        assertEquals(15000L, backend.paymentIntents.single()["amount"])
        assertEquals("Total: 150", form.text(R.id.tv_total))
    }

    @Test
    fun aCancelledPaymentKeepsTheRegistrationUnpaid() {
        signIn("amina@experts.test")
        val form = openRegistration("Data science with Python")
        form.registerAndPay()
        // No answer is set here and the payment ends cancelled, as the toast shows; the form stays
        // open and the registration stays unpaid.
        idle()
        assertEquals("Payment cancelled; your registration is kept unpaid", latestToast())
        assertFalse(form.isFinishing)
        assertEquals("unpaid", backend.registrations.single()["payment_status"])
        // 12000 is this course's price of 120 times 100; Stripe customer ids start with cus_.
        assertEquals(12000L, backend.paymentIntents.single()["amount"])
        assertTrue(backend.paymentIntents.single()["customer"].toString().startsWith("cus_"))
    }
}
