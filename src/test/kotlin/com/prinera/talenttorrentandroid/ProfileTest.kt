/*
 * Drives MainActivity's profile tab and the screens it opens under Robolectric against the stub
 * BackendServer, then checks both what the UI shows and what the backend returns for the profile.
 * openProfile must run first in each test: it signs in, creates MainActivity, selects the profile
 * tab and caches the fragment's root view in profile, which the text, type and tap helpers all
 * read. Picture tests reply to each activity the app starts for a result through answer, which
 * writes a JPEG to the requested output uri. History tests move between the profile and the edit
 * activities with openFromProfile and backToProfile. Offline steps call setOnline(false) and then
 * retryOnline.
 */
package com.prinera.talenttorrentandroid

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prinera.talenttorrentandroid.host.Host
import com.prinera.talenttorrentandroid.stub.BackendServer
import com.prinera.talenttorrentandroid.ui.expert.PublicProfileActivity
import com.prinera.talenttorrentandroid.ui.expert.education.AddEducationActivity
import com.prinera.talenttorrentandroid.ui.expert.experience.EmploymentHistoryUpdateActivity
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.ui.main.fragments.UserProfileFragment
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 20-24: profile, profile and cover pictures, education, employment, public profile.
 * Pictures are decoded with ImageDecoder, which needs Robolectric's native graphics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : AppTest() {
    /**
     * Replaced by every openProfile call, so a second call within one test starts from a new
     * MainActivity.
     */
    private lateinit var mainController: ActivityController<MainActivity>
    /**
     * A getter, not a stored value, so it always follows the current mainController.
     */
    private val main get() = mainController.get()
    /**
     * Root view of UserProfileFragment, set in openProfile; every id lookup in text, type and tap
     * goes through it, so it must be set before they are used.
     */
    private lateinit var profile: View

    /**
     * Picks the first attached fragment of type UserProfileFragment; first throws
     * NoSuchElementException while the tab has not attached it, which is why openProfile idles
     * before calling it.
     */
    private fun fragment() = main.supportFragmentManager.fragments.first { it is UserProfileFragment } as UserProfileFragment

    /** Signed in, MainActivity's Profile tab, once the profile has loaded. */
    private fun openProfile(email: String) {
        // The session must exist before MainActivity is created, so the profile request is made as
        // this user.
        signIn(email)
        mainController = controller(MainActivity::class.java)
        // Selecting navigation_dashboard is what puts UserProfileFragment on screen.
        main.view<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.navigation_dashboard
        idle()
        // requireView throws if the fragment has no view yet, so this runs only after idle has let
        // the tab switch finish.
        profile = fragment().requireView()
        // The username field is filled only once the profile response is bound, so a non-empty
        // value marks the end of loading.
        idleUntil("the profile") { text(R.id.et_username).isNotEmpty() }
    }

    private fun text(id: Int): String = profile.view<TextView>(id).text.toString()

    private fun type(id: Int, value: String) = profile.view<EditText>(id).setText(value)

    private fun tap(id: Int) = profile.view<View>(id).click()

    private fun Spinner.select(item: String) {
        // Finds the index whose adapter item equals item, e.g. "51-200" in the company-size list;
        // first throws when nothing matches, so a misspelt choice fails the test here.
        setSelection((0 until adapter.count).first { adapter.getItem(it) == item })
        // Lets the selection listener run before the next step.
        idle()
    }

    /**
     * call returns a pair: first is the HTTP status, as the login check below asserts, and second
     * is the response body as a string.
     */
    private fun profileJson() = call("GET", "profile").second

    @Test
    fun profileShowsTheExpertsDataCountsAndCards() {
        openProfile("amina@experts.test")
        assertEquals("Amina Rahman", text(R.id.tv_name))
        assertEquals("expert", text(R.id.tv_account_type))
        assertEquals("+8801700000001", text(R.id.et_phone_number))
        // The country spinner can settle after the username appears, so it gets its own wait.
        idleUntil("the country") { profile.view<Spinner>(R.id.sp_country).selectedItem == "Bangladesh" }
        assertTrue(profile.view<View>(R.id.card_qualifications).isShown)
        assertTrue(profile.view<View>(R.id.card_education).isShown)
        // An expert account shows qualifications and education but not the company card; the
        // client test checks the reverse.
        assertFalse(profile.view<View>(R.id.card_company_info).isShown)
        assertEquals("Master", profile.view<Spinner>(R.id.sp_qualification).selectedItem)
        assertEquals(3, profile.view<ChipGroup>(R.id.chipGroup).childCount)
        // An expert has no active jobs, so the counter reads "0" at once, while the client's count
        // of 2 has to be awaited.
        assertEquals("0", text(R.id.tv_active_job_count))
    }

    @Test
    fun aClientSeesTheCompanyCardAndItsJobCounts() {
        openProfile("carla@clients.test")
        assertTrue(profile.view<View>(R.id.card_company_info).isShown)
        assertFalse(profile.view<View>(R.id.card_qualifications).isShown)
        idleUntil("the counts") { text(R.id.tv_active_job_count) == "2" }
        type(R.id.et_company_name, "Mendes Stores")
        type(R.id.et_company_registration_num, "US-1")
        type(R.id.et_business_type, "Retail")
        profile.view<Spinner>(R.id.sp_company_size).select("51-200")
        // The save is checked twice: by the toast after the update, and by the values read back
        // after a fresh openProfile reloads them from the backend.
        tap(R.id.btn_update_company_info)
        awaitToast("Company info updated successfully")

        openProfile("carla@clients.test")
        assertEquals("Mendes Stores", text(R.id.et_company_name))
        assertEquals("US-1", text(R.id.et_company_registration_num))
        assertEquals("Retail", text(R.id.et_business_type))
        assertEquals("51-200", profile.view<Spinner>(R.id.sp_company_size).selectedItem)
    }

    @Test
    fun usernameUpdateIsKeptAndATakenNameIsRefused() {
        openProfile("amina@experts.test")
        // The username field stays disabled until the edit button is tapped.
        tap(R.id.btn_edit_username)
        assertTrue(profile.view<View>(R.id.et_username).isEnabled)
        type(R.id.et_username, "jonasw")
        tap(R.id.btn_update_username)
        // jonasw already belongs to another seeded account, so the server refuses it and the
        // message is shown as the field's error.
        idleUntil("the refusal") { profile.view<EditText>(R.id.et_username).error?.toString() == "The username has already been taken." }
        type(R.id.et_username, "amina_r")
        // The update is sent offline, and the test expects it to succeed only after retryOnline.
        setOnline(false)
        tap(R.id.btn_update_username)
        retryOnline()
        awaitToast("Username successfully updated")
        // After a successful update the field is locked again.
        assertFalse(profile.view<View>(R.id.et_username).isEnabled)
        assertTrue(profileJson().contains("\"username\":\"amina_r\""))
    }

    @Test
    fun personalInfoAndWorkExperienceAreKept() {
        openProfile("amina@experts.test")
        // The new country is chosen only after the loaded one is shown, so the selection starts
        // from the bound profile.
        idleUntil("the country") { profile.view<Spinner>(R.id.sp_country).selectedItem == "Bangladesh" }
        type(R.id.et_location, "Sylhet")
        profile.view<Spinner>(R.id.sp_country).select("United States")
        tap(R.id.btn_update_personal_info)
        awaitToast("Profile successfully updated")
        assertTrue(profileJson().contains("\"country\":\"United States\""))
        assertTrue(profileJson().contains("\"location\":\"Sylhet\""))

        val chips = profile.view<ChipGroup>(R.id.chipGroup)
        (chips.getChildAt(0) as Chip).performCloseIconClick()
        type(R.id.et_skills, "Jetpack Compose")
        tap(R.id.ib_add_skill)
        profile.view<Spinner>(R.id.sp_experience).select("More than 10 years")
        tap(R.id.btn_update_work_experience)
        awaitToast("Work experience successfully updated")
        val json = profileJson()
        // json is passed as the assertion message, so a failure prints the stored profile.
        assertTrue(json, json.contains("\"skills\":[\"Android\",\"Retrofit\",\"Jetpack Compose\"]"))
        assertTrue(json, json.contains("\"experience\":\"More than 10 years\""))
    }

    @Test
    fun passwordChecksRunInOrderAndTheOldPasswordMustMatch() {
        openProfile("amina@experts.test")
        // Checks stop at the first failing field: an empty current password is reported before the
        // new password is looked at.
        tap(R.id.btn_update_password)
        assertEquals("This field can't be empty", profile.view<EditText>(R.id.et_current_password).error.toString())
        type(R.id.et_current_password, "wrong-one")
        type(R.id.et_new_password, "abc")
        tap(R.id.btn_update_password)
        // "abc" has 3 characters and is refused by the length check; "newpass1", with 8, passes
        // it.
        assertEquals("Password length should be more than 4 digits", profile.view<EditText>(R.id.et_new_password).error.toString())
        type(R.id.et_new_password, "newpass1")
        type(R.id.et_confirm_password, "newpass2")
        tap(R.id.btn_update_password)
        assertEquals("New password & confirm password are not same", profile.view<EditText>(R.id.et_confirm_password).error.toString())
        type(R.id.et_confirm_password, "newpass1")
        tap(R.id.btn_update_password)
        // All local checks pass here, so this failure comes from the server rejecting the wrong
        // current password.
        awaitToast("Failed to update password")
        type(R.id.et_current_password, "secret123")
        tap(R.id.btn_update_password)
        awaitToast("Password successfully updated")
        // A 200 from login with the new password proves the change reached the backend.
        assertEquals(200, call("POST", "login", "login=amina@experts.test&password=newpass1").first)
    }

    @Test
    fun aFailedProfileLoadShowsTheErrorLayoutAndTryAgainReloads() {
        openProfile("amina@experts.test")
        // The port is kept so a new server can be started where the app already sends its
        // requests.
        val port = backend.port
        backend.stop()
        // Pausing and resuming makes the fragment request the profile again, which now fails with
        // the server down.
        mainController.pause().resume()
        idleUntil("the error layout") { profile.view<View>(R.id.layout_error).isShown }
        assertFalse(profile.view<View>(R.id.scroll_view).isShown)
        backend = BackendServer(port).start()
        // The restarted server is a new instance, so the user signs in again before Try again.
        signIn("amina@experts.test")
        tap(R.id.btn_try_again)
        idleUntil("the profile") { profile.view<View>(R.id.scroll_view).isShown && text(R.id.tv_name) == "Amina Rahman" }
    }

    @Test
    fun publicProfileLoadsTheUsersPage() {
        openProfile("jonas@experts.test")
        // The button starts PublicProfileActivity with the username as an extra; the test then
        // launches that activity itself from the captured intent.
        tap(R.id.btn_public_profile)
        val intent = nextStarted(main, PublicProfileActivity::class.java)
        assertEquals("jonasw", intent.getStringExtra("username"))
        val page = launch(PublicProfileActivity::class.java, intent)
        val web = page.view<android.webkit.WebView>(R.id.web_view)
        // lastLoadedUrl is the address the WebView was asked to load, built from the username
        // extra.
        assertEquals("https://profiles.example/user/jonasw", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    // ---- pictures: the system's camera, gallery and crop apps are not here, so the test returns
    // what they would: an image written to the uri the app hands them, and RESULT_OK

    private fun writeImage(uri: Uri) {
        // A blank 40×30 bitmap, saved as a JPEG at quality 90, is enough for ImageDecoder to
        // decode.
        val image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // !! fails the test when the resolver cannot open the uri for writing.
        app.contentResolver.openOutputStream(uri)!!.use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun answer(expectedAction: String, returned: Intent = Intent()): Intent {
        // Takes the oldest pending startActivityForResult request; with none pending, reading its
        // intent fails the test.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(expectedAction, request.intent.action)
        // Only requests carrying MediaStore.EXTRA_OUTPUT, such as the camera capture, get an image
        // written; a gallery pick instead passes the chosen uri back in returned.
        request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.let { writeImage(it) }
        // The result is delivered as RESULT_OK for the same request intent, and idle lets the app
        // handle it before the next answer.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, returned)
        idle()
        // The request is returned so callers can check where it was sent, e.g. the crop
        // component's package.
        return request.intent
    }

    private fun installCropApp() {
        val crop = ComponentName("com.android.camera", "com.android.camera.CropActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(crop)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            crop, IntentFilter("com.android.camera.action.CROP").apply { addDataType("image/*") }
        )
    }

    private fun pickerChoice(id: Int) {
        // The source chooser is an AppCompat AlertDialog; the cast and the isShowing check fail
        // the test if some other dialog is the latest.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // !! fails the test when the dialog has no view with this id.
        dialog.findViewById<View>(id)!!.click()
    }

    /**
     * Reads the profile straight from the fragment's UserViewModel; both !! fail while the
     * response or its data are missing, so callers read it only after openProfile.
     */
    private fun shownProfile() =
        (ViewModelProvider(fragment())[UserViewModel::class.java].profileResponseLiveData.value!!.data!!).userInfo.profile

    @Test
    fun cameraAndCropEndInAnAvatarUpload() {
        Host.installProviders()
        installCropApp()
        openProfile("amina@experts.test")
        // The permission is granted after the profile opens and before the FAB tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(R.id.fab_upload_profile_image)
        pickerChoice(R.id.layout_camera)
        // Order matters: answer pops requests in start order, the capture first, then the crop
        // started from its result.
        answer(MediaStore.ACTION_IMAGE_CAPTURE)
        val crop = answer("com.android.camera.action.CROP")
        assertEquals("com.android.camera", crop.component!!.packageName)
        // The avatar URL stays empty until the upload response reaches the view model.
        idleUntil("the new avatar") { shownProfile().avatar_url.isNotEmpty() }
        val url = shownProfile().avatar_url
        // The stub backend serves uploads under /uploads/; the next checks confirm the profile
        // stores this URL and that it answers 200.
        assertTrue(url, url.startsWith("http://127.0.0.1:${backend.port}/uploads/"))
        assertTrue(profileJson().contains(url))
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
        // Opening row 1 of the external images table must fail, which the test takes as no copy
        // having been saved to the gallery.
        val gallery = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        assertTrue("nothing copied to the gallery", runCatching { app.contentResolver.openInputStream(gallery) }.isFailure)
    }

    @Test
    fun galleryAndCropEndInACoverUpload() {
        Host.installProviders()
        installCropApp()
        openProfile("amina@experts.test")
        // Gallery access needs READ_MEDIA_IMAGES, where the camera path needed CAMERA.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A MediaStore row holding a written JPEG serves as the picked image; its uri is returned
        // as the pick result's data.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)!!
        writeImage(picked)
        tap(R.id.fab_upload_cover)
        pickerChoice(R.id.layout_gallery)
        // ACTION_PICK carries no EXTRA_OUTPUT, so answer writes nothing and the app reads the
        // picked uri.
        answer(Intent.ACTION_PICK, Intent().setData(picked))
        answer("com.android.camera.action.CROP")
        idleUntil("the new cover") { shownProfile().cover_photo_url.isNotEmpty() }
        assertTrue(profileJson().contains(shownProfile().cover_photo_url))
        // A cover upload leaves the avatar empty.
        assertEquals("", shownProfile().avatar_url)
    }

    @Test
    fun offlineThePickerIsAnAlertOnly() {
        openProfile("amina@experts.test")
        setOnline(false)
        tap(R.id.fab_upload_profile_image)
        // Offline, the tap shows a framework android.app.AlertDialog rather than the AppCompat
        // source chooser, hence a different cast from pickerChoice.
        val alert = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(Host.visibleTexts(alert.window!!.decorView).contains("No Internet Connected from your device"))
        alert.getButton(DialogInterface.BUTTON_POSITIVE).click()
        assertFalse(alert.isShowing)
        // No camera or gallery request has been started.
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
    }

    // ---- education and employment histories

    private fun Activity.pickDate(field: Int, year: Int, month: Int, day: Int) {
        // Clicking the date field opens a DatePickerDialog; month is zero-based, so (2012, 0, 15)
        // shows in the list as 2012/1/15.
        view<View>(field).click()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, month, day)
        // Pressing the positive button hands the date to the form as a user would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).click()
    }

    /** Back on the profile after another screen closed: it reloads its lists on resume. */
    private fun backToProfile(list: Int, rows: Int): RecyclerView {
        // Resuming the host activity makes the profile reload its lists once the edit activity has
        // closed.
        mainController.pause().resume()
        val recycler = profile.view<RecyclerView>(list)
        // Waiting on the item count covers a reload that finishes later; rows = 0 confirms a
        // deletion.
        idleUntil("$rows rows") { recycler.adapter!!.itemCount == rows }
        return recycler
    }

    /** Opens the list's first row for editing, deletes it and confirms. */
    private fun <T : Activity> deleteOnlyRow(type: Class<T>, rows: RecyclerView, deleteButton: Int) {
        // Only child 0 is used, so this is called only while the list holds a single row.
        val delete = openFromProfile(type, rows.getChildAt(0).view(R.id.iv_edit))
        delete.view<View>(deleteButton).click()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click()
        // The edit screen finishing marks the end of the delete; callers then check the list is
        // empty.
        idleUntil("the deletion") { delete.isFinishing }
    }

    private fun <T : Activity> openFromProfile(type: Class<T>, button: View): T {
        // The button lives in the fragment, but the start is recorded on main; Robolectric does
        // not run started activities by itself, so the captured intent is launched here.
        button.click()
        return launch(type, nextStarted(main, type))
    }

    @Test
    fun educationIsAddedEditedAndDeleted() {
        openProfile("priya@experts.test")
        val form = openFromProfile(AddEducationActivity::class.java, profile.view(R.id.btn_add_education))
        // A new entry shows no delete button; edit mode is checked below by the "Update info"
        // label.
        assertFalse(form.view<View>(R.id.btn_delete_education).isShown)
        val add = form.view<View>(R.id.btn_add_education)
        add.click()
        // Validation order: the empty institute is reported first, then a missing start year as a
        // toast, then empty details.
        assertEquals("This field can't be empty", form.view<EditText>(R.id.et_institute).error.toString())
        form.type(R.id.et_institute, "University of Kerala")
        form.type(R.id.et_degree, "PhD")
        form.type(R.id.et_field_of_study, "Statistics")
        add.click()
        assertEquals("Select start year", latestToast())
        form.pickDate(R.id.tv_start_year, 2012, 0, 15)
        form.pickDate(R.id.tv_end_year, 2016, 5, 30)
        form.type(R.id.et_grade, "A")
        add.click()
        assertEquals("This field can't be empty", form.view<EditText>(R.id.et_details).error.toString())
        form.type(R.id.et_details, "Thesis on forecasting")
        form.type(R.id.et_activities, "Teaching")
        add.click()
        // The form closes itself on success, so isFinishing marks the save as done.
        idleUntil("the new education") { form.isFinishing }
        assertEquals("Education added successfully", latestToast())

        var rows = backToProfile(R.id.rv_educations, 1)
        assertEquals("2012/1/15", rows.getChildAt(0).view<TextView>(R.id.tv_start_year).text.toString())
        val edit = openFromProfile(AddEducationActivity::class.java, rows.getChildAt(0).view(R.id.iv_edit))
        assertEquals("University of Kerala", edit.view<EditText>(R.id.et_institute).text.toString())
        assertEquals("Update info", edit.view<TextView>(R.id.btn_add_education).text.toString())
        edit.type(R.id.et_grade, "A+")
        // The update is sent offline and must finish once retryOnline runs.
        setOnline(false)
        edit.view<View>(R.id.btn_add_education).click()
        retryOnline()
        idleUntil("the update") { edit.isFinishing }

        rows = backToProfile(R.id.rv_educations, 1)
        assertEquals("A+", rows.getChildAt(0).view<TextView>(R.id.tv_grade).text.toString())
        deleteOnlyRow(AddEducationActivity::class.java, rows, R.id.btn_delete_education)
        backToProfile(R.id.rv_educations, 0)
    }

    @Test
    fun employmentIsAddedAsCurrentEditedAndDeleted() {
        openProfile("priya@experts.test")
        val form = openFromProfile(EmploymentHistoryUpdateActivity::class.java, profile.view(R.id.btn_add_employment_history))
        form.type(R.id.et_company_name, "Hossain Logistics")
        form.type(R.id.et_job_title, "Data scientist")
        form.type(R.id.et_location, "Chattogram")
        val add = form.view<View>(R.id.btn_add)
        add.click()
        // Both a start and an end date are required unless currently working is checked.
        assertEquals("Select start date", latestToast())
        form.pickDate(R.id.tv_start_date, 2020, 2, 1)
        add.click()
        assertEquals("Select end date", latestToast())
        form.view<View>(R.id.cb_currently_working).click()
        // Checking currently working hides the end-date field and skips its check.
        assertFalse(form.view<View>(R.id.tv_end_date).isShown)
        // Index 2 of the work-type spinner is stored as "Contract", as the backend check below and
        // the edit form's selection show.
        form.view<Spinner>(R.id.sp_work_type).setSelection(2)
        form.type(R.id.et_description, "Forecasting models")
        add.click()
        idleUntil("the new employment") { form.isFinishing }
        assertEquals("Employment history added successfully", latestToast())
        val stored = call("GET", "profile/employment/histories").second
        // A current job is stored with end_date null and current true, and the list shows it as
        // "Present".
        assertTrue(stored, stored.contains("\"end_date\":null") && stored.contains("\"current\":true") &&
            stored.contains("\"work_type\":\"Contract\""))

        var rows = backToProfile(R.id.rv_employment_histories, 1)
        assertEquals("Present", rows.getChildAt(0).view<TextView>(R.id.tv_end_date).text.toString())
        val edit = openFromProfile(EmploymentHistoryUpdateActivity::class.java, rows.getChildAt(0).view(R.id.iv_edit))
        assertEquals("Contract", edit.view<Spinner>(R.id.sp_work_type).selectedItem)
        // Unchecking currently working shows the end-date field again so a date can be picked.
        edit.view<View>(R.id.cb_currently_working).click()
        edit.pickDate(R.id.tv_end_date, 2024, 11, 31)
        setOnline(false)
        edit.view<View>(R.id.btn_add).click()
        retryOnline()
        idleUntil("the update") { edit.isFinishing }

        rows = backToProfile(R.id.rv_employment_histories, 1)
        // (2024, 11, 31) shows as 2024/12/31 because the picker's month is zero-based.
        assertEquals("2024/12/31", rows.getChildAt(0).view<TextView>(R.id.tv_end_date).text.toString())
        deleteOnlyRow(EmploymentHistoryUpdateActivity::class.java, rows, R.id.btn_delete)
        backToProfile(R.id.rv_employment_histories, 0)
    }
}
