/*
 * Walks the job and expert screens the way a user does: from the home screen's cards into each
 * list, then to a row's details, and on to applying, creating a job or contacting an expert. The
 * expected results come from the backend's seeded data, with three jobs and three experts in each
 * list. Some steps are also checked against the backend's JSON through call(). For failures, the
 * backend is stopped and a new one is started on the same port, and network loss is simulated with
 * setOnline(false) followed by retryOnline(), so requests held while offline are expected to go
 * out on retry.
 */
package com.prinera.talenttorrentandroid

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prinera.talenttorrentandroid.stub.BackendServer
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.expert.ExpertDetailsActivity
import com.prinera.talenttorrentandroid.ui.expert.ExpertListActivity
import com.prinera.talenttorrentandroid.ui.job.CreateJobActivity
import com.prinera.talenttorrentandroid.ui.job.JobApplyActivity
import com.prinera.talenttorrentandroid.ui.job.JobDetailsActivity
import com.prinera.talenttorrentandroid.ui.job.JobListActivity
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.ui.main.fragments.HomeFragment
import com.prinera.talenttorrentandroid.utils.Variables
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 11-16: job list, job details, apply, create a job, expert list, expert details and contact. */
class JobsAndExpertsTest : AppTest() {

    /**
     * Only the rows currently attached to the RecyclerView are read (childCount, not the adapter's
     * item count). Each row contributes its first visible text, which for these lists is the title
     * or name.
     */
    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i ->
        com.prinera.talenttorrentandroid.host.Host.visibleTexts(getChildAt(i)).first()
    }

    /** Home's card (Find work or Hire an expert) opens its list. */
    private fun <T : Activity> openFromHome(card: Int, type: Class<T>): T {
        val main = launch(MainActivity::class.java)
        // first throws if no HomeFragment is attached, and requireView throws if its view is not
        // created, so either failure stops the test here.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        // Cards are clicked only after the home content is shown, meaning its data has loaded.
        idleUntil("home") { home.view<View>(R.id.layout_content).isShown }
        home.view<View>(card).click()
        // The target screen is launched with the intent the main screen started, carrying whatever
        // extras it set.
        return launch(type, nextStarted(main, type))
    }

    private fun openJobList(): JobListActivity {
        val list = openFromHome(R.id.card_work, JobListActivity::class.java)
        idleUntil("jobs") { list.view<View>(R.id.rv_job_list).isShown }
        return list
    }

    private fun openJobDetails(title: String): JobDetailsActivity {
        val list = openJobList()
        val rows = list.view<RecyclerView>(R.id.rv_job_list)
        // Selects the row by its visible title, so the test does not depend on the list order.
        rows.clickRow(title)
        return launch(JobDetailsActivity::class.java, nextStarted(list, JobDetailsActivity::class.java))
    }

    @Test
    fun jobListLoadsFiltersAndOpensARow() {
        val list = openJobList()
        val rows = list.view<RecyclerView>(R.id.rv_job_list)
        // The shimmer placeholder must be hidden once the list is shown.
        assertFalse(list.view<View>(R.id.shimmer_layout).isShown)
        assertEquals(3, rows.adapter!!.itemCount)
        // "LOGO" matches "Logo and brand colours", so the search ignores case.
        list.type(R.id.et_search, "LOGO")
        idle()
        assertEquals(listOf("Logo and brand colours"), rows.rowTexts())
        // Clearing the search brings back all three seeded jobs.
        list.type(R.id.et_search, "")
        idle()
        assertEquals(3, rows.adapter!!.itemCount)
        rows.getChildAt(0).click()
        val intent = nextStarted(list, JobDetailsActivity::class.java)
        // The row's title must match the JobItem passed as the "jobItem" extra, so the details
        // screen gets the item that was tapped. The cast fails if the extra holds another type.
        assertEquals(rows.rowTexts()[0], (intent.getSerializableExtra("jobItem") as com.prinera.talenttorrentandroid.data.model.response.JobItem).title)
    }

    @Test
    fun jobListShowsTheErrorLayoutAndTryAgainReloads() {
        // The port is kept so a new server can later be started where the app's requests go.
        val port = backend.port
        backend.stop()
        val list = launch(JobListActivity::class.java)
        // With no server, the list shows its error layout instead of the RecyclerView.
        idleUntil("the error layout") { list.view<View>(R.id.layout_error).isShown }
        assertFalse(list.view<View>(R.id.rv_job_list).isShown)
        backend = BackendServer(port).start()
        // Try again must reload from the restarted server and show all three jobs.
        list.view<View>(R.id.btn_try_again).click()
        idleUntil("jobs") { list.view<View>(R.id.rv_job_list).isShown }
        assertEquals(3, list.view<RecyclerView>(R.id.rv_job_list).adapter!!.itemCount)
    }

    @Test
    fun jobDetailsShowTheJobAndApplyNeedsLogin() {
        val details = openJobDetails("Delivery time forecasting")
        assertEquals("Delivery time forecasting", details.view<TextView>(R.id.tv_job_title).text.toString())
        // The budget is shown with a "Budget: " prefix, and the post date in year-month-day form.
        assertEquals("Budget: 2000", details.view<TextView>(R.id.tv_budget).text.toString())
        assertEquals("2026-12-01", details.view<TextView>(R.id.tv_job_post_date).text.toString())
        // The text is trimmed before the comparison, so surrounding whitespace in the rendered
        // description does not count.
        assertEquals("Forecast delivery times from two years of data.", details.view<TextView>(R.id.tv_job_description).text.toString().trim())
        // The tags must appear in the order the backend returns them.
        assertEquals(listOf("Python", "Forecasting"), details.view<RecyclerView>(R.id.rv_job_tag).rowTexts())
        // With no one signed in, Apply leads to the login screen instead of the application form.
        details.view<View>(R.id.btn_apply_job).click()
        nextStarted(details, LoginActivity::class.java)
    }

    @Test
    fun anExpertAppliesWithBudgetAndProposal() {
        // An expert account is signed in before the list opens, so Apply opens the application
        // form.
        signIn("amina@experts.test")
        val details = openJobDetails("Logo and brand colours")
        details.view<View>(R.id.btn_apply_job).click()
        val intent = nextStarted(details, JobApplyActivity::class.java)
        val apply = launch(JobApplyActivity::class.java, intent)
        val send = apply.view<View>(R.id.btn_apply)
        send.click()
        assertEquals("This field can't be empty", apply.error(R.id.et_budget))
        // Both "0" and "." count as not greater than zero and give the same error.
        listOf("0", ".").forEach {
            apply.type(R.id.et_budget, it)
            send.click()
            assertEquals("Budget should be greater than 0", apply.error(R.id.et_budget))
        }
        apply.type(R.id.et_budget, "250")
        send.click()
        assertEquals("This field can't be empty", apply.error(R.id.et_proposal))
        apply.type(R.id.et_proposal, "I can do it in a week.")
        // The application is sent offline and goes out only with the retry.
        setOnline(false)
        send.click()
        retryOnline()
        idleUntil("the application") { apply.isFinishing }
        assertEquals("Offer sent successfully", latestToast())
        // The active-jobs response must now count one submitted application.
        val counts = call("GET", "jobs/all/active").second
        assertTrue(counts, counts.contains("\"submitted\":1"))

        // a second application to the same job is refused by the backend and shown
        val again = launch(JobApplyActivity::class.java, intent)
        again.type(R.id.et_budget, "250")
        again.type(R.id.et_proposal, "Again")
        again.view<View>(R.id.btn_apply).click()
        // The backend's duplicate refusal is shown as a toast, and the form stays open.
        awaitToast("You have already applied for this job.")
        assertFalse(again.isFinishing)
    }

    private fun CreateJobActivity.pickEndDate(daysAhead: Int) {
        view<View>(R.id.tv_end_date).click()
        // The cast fails if the latest dialog is not the date picker opened by the tap.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, and so is updateDate's month argument, so the value passes
        // straight through. Ten days ahead keeps the end date in the future.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        // The positive button confirms the date, which is only then written to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).click()
    }

    @Test
    fun aClientCreatesAJobThatThenShowsInTheJobList() {
        signIn("rafiq@clients.test")
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val createJob = home.view<View>(R.id.tv_create_job)
        // The create-job entry becomes visible only after the client's profile loads.
        idleUntil("the client's profile") { createJob.isShown }
        createJob.click()
        // Offline when the screen opens, its category request is held; after the retry the spinner
        // fills with the three seeded categories.
        setOnline(false)
        val create = launch(CreateJobActivity::class.java, nextStarted(main, CreateJobActivity::class.java))
        val category = create.view<Spinner>(R.id.sp_category)
        retryOnline()
        idleUntil("categories") { category.adapter?.count == 3 }

        val submit = create.view<View>(R.id.btn_create_job)
        submit.click()
        assertEquals("This field can't be empty", create.error(R.id.et_job_title))
        create.type(R.id.et_job_title, "Route planner")
        // Job type index 1 switches the form to an hourly rate: the fixed budget section is hidden
        // and the rate field's label changes.
        create.view<Spinner>(R.id.sp_job_type).setSelection(1)
        idle()
        assertFalse(create.view<View>(R.id.layout_budget).isShown)
        assertEquals("Rate / Hour *", create.view<TextView>(R.id.tv_budget_per_duration).text.toString())
        submit.click()
        assertEquals("This field can't be empty", create.error(R.id.et_budget_per_duration))
        create.type(R.id.et_budget_per_duration, "25")
        // Rate 25 times duration 100000000 gives 2500000000, which is greater than Int.MAX_VALUE
        // (2147483647). The budget asserted below matches only if that product is not computed in
        // an Int.
        create.type(R.id.et_duration, "100000000")
        // Index 2 is the third of the three categories, which is expected to be posted as category
        // id 3.
        category.setSelection(2)
        idle()

        // skill chips: two added, one removed again
        val chips = create.view<ChipGroup>(R.id.chipGroup)
        listOf("Kotlin", "Maps").forEach {
            create.type(R.id.et_skill_tag, it)
            create.view<View>(R.id.ib_add_skill).click()
        }
        assertEquals(2, chips.childCount)
        (chips.getChildAt(1) as Chip).performCloseIconClick()
        assertEquals(1, chips.childCount)

        submit.click()
        // A missing end date is reported as a toast rather than a field error, and only after the
        // earlier fields pass.
        assertEquals("Select end date", latestToast())
        create.pickEndDate(10)
        submit.click()
        assertEquals("This field can't be empty", create.error(R.id.et_job_description))
        create.type(R.id.et_job_description, "Plan delivery routes.")
        submit.click()
        idleUntil("the new job") { create.isFinishing }
        assertEquals("Job posted successfully", latestToast())

        val list = launch(JobListActivity::class.java)
        idleUntil("jobs") { list.view<View>(R.id.rv_job_list).isShown }
        // The lowercase query "route" must match the title "Route planner".
        list.type(R.id.et_search, "route")
        idle()
        // The backend's own record is checked: the computed budget, the "hour" type, only the
        // remaining tag, and category id 3.
        val jobs = call("GET", "jobs?search=Route+planner").second
        assertTrue(jobs, jobs.contains("\"budget\":\"2500000000\"") && jobs.contains("\"type\":\"hour\"") &&
            jobs.contains("\"tags\":[\"Kotlin\"]") && jobs.contains("\"category\":{\"id\":3"))
        assertEquals(listOf("Route planner"), list.view<RecyclerView>(R.id.rv_job_list).rowTexts())
    }

    private fun openExpertList(): ExpertListActivity {
        val list = openFromHome(R.id.card_hire, ExpertListActivity::class.java)
        idleUntil("experts") { list.view<View>(R.id.rv_expert_list).isShown }
        return list
    }

    @Test
    fun expertListFiltersByNamesAndOpensARow() {
        val list = openExpertList()
        val rows = list.view<RecyclerView>(R.id.rv_expert_list)
        assertEquals(3, rows.adapter!!.itemCount)
        // Each query matches exactly one expert, whether it is a lowercase last name, an uppercase
        // prefix of a first name, or a lowercase first name, so the filter ignores case and
        // searches both names.
        listOf("weber" to "Jonas Weber", "PRI" to "Priya Nair", "amina" to "Amina Rahman").forEach { (query, name) ->
            list.type(R.id.et_search, query)
            idle()
            assertEquals(listOf(name), rows.rowTexts())
        }
        list.type(R.id.et_search, "")
        idle()
        assertEquals(3, rows.adapter!!.itemCount)
        // Tapping the second attached row must open the details screen.
        rows.getChildAt(1).click()
        nextStarted(list, ExpertDetailsActivity::class.java)
    }

    private fun openExpert(name: String): ExpertDetailsActivity {
        val list = openExpertList()
        val rows = list.view<RecyclerView>(R.id.rv_expert_list)
        rows.clickRow(name)
        return launch(ExpertDetailsActivity::class.java, nextStarted(list, ExpertDetailsActivity::class.java))
    }

    @Test
    fun expertDetailsShowTheExpertAndContactSendsARequest() {
        // The contact flow needs a signed-in client.
        signIn("carla@clients.test")
        val details = openExpert("Priya Nair")
        assertEquals("Priya Nair", details.view<TextView>(R.id.tv_expert_name).text.toString())
        assertEquals("India", details.view<TextView>(R.id.tv_country_name).text.toString())
        assertEquals("Kochi", details.view<TextView>(R.id.tv_location_based).text.toString())
        // The expert's three skills fill the skills list.
        assertEquals(3, details.view<RecyclerView>(R.id.rv_skills).adapter!!.itemCount)
        val contact = details.view<TextView>(R.id.btn_contact)
        // The idle lets the contact status load before the button's starting text is read.
        idle()
        assertEquals("Contact", contact.text.toString())
        // A sent request turns the button into a disabled "Pending".
        contact.click()
        idleUntil("pending") { contact.text.toString() == "Pending" }
        assertFalse(contact.isEnabled)

        // the state comes from the backend when the screen opens again, also when it opened offline
        val list = openExpertList()
        // The second details screen opens offline, so its status request is held until the retry.
        setOnline(false)
        list.view<RecyclerView>(R.id.rv_expert_list).clickRow("Priya Nair")
        // A controller is kept for this screen so it can be destroyed explicitly below.
        val againController = controller(ExpertDetailsActivity::class.java, nextStarted(list, ExpertDetailsActivity::class.java))
        retryOnline()
        idleUntil("the status") { againController.get().view<TextView>(R.id.btn_contact).text.toString() == "Pending" }
        // After the retry, no progress dialog may be left showing.
        assertFalse("no progress left behind", latestDialog()?.isShowing == true)

        // once that screen is closed, another one offline gets the dialog and its own retry
        againController.pause().stop().destroy()
        val other = openExpert("Jonas Weber").view<TextView>(R.id.btn_contact)
        setOnline(false)
        other.click()
        retryOnline()
        idleUntil("pending") { other.text.toString() == "Pending" }
    }

    @Test
    fun contactNeedsLoginAndIsHiddenOnOnesOwnProfile() {
        val details = openExpert("Jonas Weber")
        // A signed-out tap on Contact leads to login.
        details.view<View>(R.id.btn_contact).click()
        nextStarted(details, LoginActivity::class.java)

        signIn("jonas@experts.test")
        // Clearing userInfo forces the main screen to load the profile again, and the wait makes
        // sure it has loaded before the expert's own page opens.
        Variables.userInfo = null
        val main = launch(MainActivity::class.java)
        idleUntil("the profile") { Variables.userInfo != null }
        val own = openExpert("Jonas Weber")
        // On the signed-in expert's own page the contact button is removed from the layout
        // entirely.
        assertEquals(View.GONE, own.view<View>(R.id.btn_contact).visibility)
    }
}
