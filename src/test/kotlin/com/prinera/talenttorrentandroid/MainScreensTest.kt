/*
 * Covers app start through the splash screen, including the version check, the update dialog, the
 * retry dialog and session restore, and then the main screen with its bottom tabs, drawer, home
 * pagers, explore lists and logout. The backend decides each version outcome through
 * announceVersion, and a failed check is produced by stopping the server or going offline. Small
 * extensions on MainActivity find fragments and views inside them, so the home and explore views
 * are read from the fragment that owns them. Session state is checked in three places:
 * TalentTorrentApp's static fields, the shared preferences named by Constants.PREFERENCE_NAME, and
 * the backend's answer to the old token.
 */
package com.prinera.talenttorrentandroid

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.expert.ExpertListActivity
import com.prinera.talenttorrentandroid.ui.job.CreateJobActivity
import com.prinera.talenttorrentandroid.ui.job.JobListActivity
import com.prinera.talenttorrentandroid.ui.main.MainActivity
import com.prinera.talenttorrentandroid.ui.main.fragments.ExploreFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.HomeFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.NotificationFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.UserProfileFragment
import com.prinera.talenttorrentandroid.ui.splash.SplashActivity
import com.prinera.talenttorrentandroid.ui.training.TrainingListActivity
import com.prinera.talenttorrentandroid.utils.Constants
import com.prinera.talenttorrentandroid.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 1-5 and 25: start and version check, main screen, home, explore, notifications, log out. */
class MainScreensTest : AppTest() {

    /**
     * Every splash test starts the activity fresh, so each run repeats the version check against
     * the backend's current answer.
     */
    private fun startSplash(): SplashActivity = launch(SplashActivity::class.java)

    private fun updateDialog(splash: SplashActivity): AlertDialog {
        // Waits until some dialog is showing, then casts it; the cast fails if that dialog is not
        // an AlertDialog.
        idleUntil("the update dialog") { latestDialog()?.isShowing == true }
        return latestDialog() as AlertDialog
    }

    private fun mainWithHome(): MainActivity {
        val main = launch(MainActivity::class.java)
        // Home content is shown only after its data has loaded, so callers can read the pagers and
        // cards at once.
        idleUntil("home content") { main.homeView(R.id.layout_content).isShown }
        return main
    }

    /**
     * Takes the first attached fragment of the given type; first throws if none is attached.
     */
    private fun MainActivity.fragment(type: Class<*>) =
        supportFragmentManager.fragments.first { type.isInstance(it) }

    private fun MainActivity.homeView(id: Int): View = fragment(HomeFragment::class.java).requireView().view<View>(id)

    /**
     * The name is read from the drawer's own tv_name, not from any other view with that id.
     */
    private fun MainActivity.drawerName(): TextView = view<View>(R.id.left_drawer).view(R.id.tv_name)

    private fun MainActivity.nav(): BottomNavigationView = view(R.id.bottom_navigation)

    @Test
    fun sameVersionOpensMainAndFinishesSplash() {
        val splash = startSplash()
        // The app runs under TalentTorrentApp, whose static fields the other tests read.
        assertTrue(splash.application is TalentTorrentApp)
        assertTrue(splash.view<View>(R.id.iv_splash).isShown)
        // With no newer version announced, the splash finishes on its own and starts the main
        // screen.
        idleUntil("splash to finish") { splash.isFinishing }
        nextStarted(splash, MainActivity::class.java)
    }

    @Test
    fun newerOptionalVersionOffersNotNowAndUpdate() {
        // An optional newer version offers both buttons.
        backend.announceVersion("1.2.0", false)
        val splash = startSplash()
        val dialog = updateDialog(splash)
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // "Not now" continues to the main screen and closes the splash.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).click()
        nextStarted(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)

        val again = startSplash()
        // A second start gets the same dialog; "Update" starts a view intent with the store's
        // app-scheme link for this package and closes the splash.
        updateDialog(again).getButton(DialogInterface.BUTTON_POSITIVE).click()
        val market = shadowOf(again).nextStartedActivity
        assertEquals("market://details?id=com.prinera.talenttorrentandroid", market.dataString)
        assertTrue(again.isFinishing)
    }

    @Test
    fun mandatoryVersionOffersUpdateOnly() {
        // A mandatory version hides the negative button, so the update cannot be skipped.
        backend.announceVersion("1.2.0", true)
        val splash = startSplash()
        val dialog = updateDialog(splash)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // no store app here, only a browser: the store's web page opens
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).click()
        assertEquals("https://play.google.com/store/apps/details?id=com.prinera.talenttorrentandroid",
            shadowOf(splash).nextStartedActivity.dataString)
    }

    @Test
    fun aFailedVersionCheckOffersARetry() {
        // With the server stopped the version check fails, and the failure shows the same
        // no-internet dialog as being offline.
        val port = backend.port
        backend.stop()
        val splash = startSplash()
        idleUntil("the retry dialog") { TalentTorrentApp.noInternetDialog?.isShowing == true }
        backend = BackendServer(port).start()
        // The retry repeats the check against the restarted server, and the splash then finishes.
        retryOnline()
        idleUntil("splash to finish") { splash.isFinishing }
        nextStarted(splash, MainActivity::class.java)
    }

    @Test
    fun offlineStartShowsNoInternetDialogUntilTheNetworkIsBack() {
        setOnline(false)
        val splash = startSplash()
        // Offline, the dialog is already showing right after launch, with no idling.
        val dialog = TalentTorrentApp.noInternetDialog!!
        assertTrue(dialog.isShowing)
        // The parent of the animation view is the tappable area that retries.
        val parent = dialog.findViewById<View>(R.id.lottieNoInternet)!!.parent as View
        parent.click()
        // A retry tap while still offline leaves the dialog up; once the network is back, the same
        // tap closes it and the start continues.
        assertTrue("still offline: the dialog stays", dialog.isShowing)
        setOnline(true)
        parent.click()
        assertFalse(dialog.isShowing)
        idleUntil("splash to finish") { splash.isFinishing }
        nextStarted(splash, MainActivity::class.java)
    }

    @Test
    fun storedSessionIsRestoredAtStart() {
        // commit writes synchronously, so the values are in place before the splash reads them.
        app.getSharedPreferences(Constants.PREFERENCE_NAME, 0).edit()
            .putBoolean("isLoggedIn", true).putString("accessToken", "token-1").commit()
        startSplash()
        // The session is restored during launch, with no idling: the flag and the exact stored
        // token are copied into TalentTorrentApp.
        assertTrue(TalentTorrentApp.IS_LOGGED_IN)
        assertEquals("token-1", TalentTorrentApp.authToken)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndProfileNeedsLogin() {
        val main = mainWithHome()
        main.nav().selectedItemId = R.id.navigation_browser
        idle()
        assertTrue(main.fragment(ExploreFragment::class.java).isVisible)
        assertFalse(main.fragment(HomeFragment::class.java).isVisible)
        // The explore tab replaces home and hides the app bar.
        assertEquals(View.GONE, main.view<View>(R.id.appbar_layout).visibility)

        main.nav().selectedItemId = R.id.navigation_settings
        idle()
        val notifications = main.fragment(NotificationFragment::class.java)
        assertTrue(notifications.isVisible)
        // With no notifications, the tab shows its empty message.
        assertTrue(com.prinera.talenttorrentandroid.host.Host.visibleTexts(notifications.requireView()).contains("No notifications yet"))

        main.nav().selectedItemId = R.id.navigation_home
        // Signed out, the dashboard item leads to login and its selection is refused, so home
        // stays selected and visible.
        main.nav().view<View>(R.id.navigation_dashboard).click()
        nextStarted(main, LoginActivity::class.java)
        assertEquals(R.id.navigation_home, main.nav().selectedItemId)
        assertTrue(main.fragment(HomeFragment::class.java).isVisible)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val main = mainWithHome()
        val drawer = main.view<View>(R.id.left_drawer)
        // Signed out, each drawer item starts its own screen in turn, and the logout item is gone.
        listOf(
            R.id.tv_job to JobListActivity::class.java,
            R.id.tv_expert to ExpertListActivity::class.java,
            R.id.tv_training to TrainingListActivity::class.java,
            R.id.tv_sign_in to LoginActivity::class.java
        ).forEach { (item, screen) ->
            drawer.view<View>(item).click()
            nextStarted(main, screen)
        }
        assertEquals(View.GONE, drawer.view<View>(R.id.tv_logout).visibility)
    }

    @Test
    fun signedInClientSeesNameInDrawerCreateJobAndProfile() {
        signIn("carla@clients.test")
        // The main screen opens offline, so its requests go out only with the retry.
        setOnline(false)
        val main = launch(MainActivity::class.java)
        retryOnline()
        idleUntil("home content") { main.homeView(R.id.layout_content).isShown }
        val name = main.drawerName()
        // The drawer shows the signed-in client's full name once the profile has loaded.
        idleUntil("the drawer name") { name.text.toString() == "Carla Mendes" }
        val createJob = main.homeView(R.id.tv_create_job)
        assertTrue(createJob.isShown)
        // For a client, the create-job entry is shown on home and opens CreateJobActivity.
        createJob.click()
        nextStarted(main, CreateJobActivity::class.java)

        main.view<View>(R.id.tv_my_profile).click()
        // The profile fragment becomes visible right after the drawer tap, with no idling.
        assertTrue(main.fragment(UserProfileFragment::class.java).isVisible)
    }

    @Test
    fun createJobIsHiddenForAnExpert() {
        signIn("amina@experts.test")
        val main = mainWithHome()
        idleUntil("the drawer name") { main.drawerName().text.toString() == "Amina Rahman" }
        // For an expert, the create-job entry is removed from the layout.
        assertEquals(View.GONE, main.homeView(R.id.tv_create_job).visibility)
    }

    @Test
    fun homeFillsThePagersAndItsCardsOpenTheLists() {
        val main = mainWithHome()
        listOf(R.id.vp_experts, R.id.vp_jobs, R.id.vp_trainings).forEach { id ->
            val pager = main.homeView(id) as ViewPager2
            assertEquals(3, pager.adapter!!.itemCount)
            // ViewPager2's only child is its internal RecyclerView. ViewPager2 requires every page
            // to fill it with match_parent height, which is why the first page's height is
            // checked.
            val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
            assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, page.layoutParams.height)
        }
        listOf(
            R.id.card_hire to ExpertListActivity::class.java,
            R.id.card_work to JobListActivity::class.java,
            R.id.card_training to TrainingListActivity::class.java
        ).forEach { (card, screen) ->
            main.homeView(card).click()
            // Each home card opens its list screen.
            nextStarted(main, screen)
        }
    }

    @Test
    fun homeShowsErrorLayoutAndTryAgainReloads() {
        val port = backend.port
        // With no server, home shows its error layout; Try again must then load from the server
        // restarted on the same port and hide the error.
        backend.stop()
        val main = launch(MainActivity::class.java)
        idleUntil("the error layout") { main.homeView(R.id.layout_error).isShown }
        backend = BackendServer(port).start()
        main.homeView(R.id.btn_try_again).click()
        idleUntil("home content") { main.homeView(R.id.layout_content).isShown }
        assertFalse(main.homeView(R.id.layout_error).isShown)
    }

    @Test
    fun pullToRefreshReloadsHome() {
        val main = mainWithHome()
        val jobs = main.homeView(R.id.vp_jobs) as ViewPager2
        assertEquals(3, jobs.adapter!!.itemCount)
        signIn("carla@clients.test")
        // A client posts a fourth job straight to the backend, so home shows it only after a
        // refresh.
        post("job/create", "title=New+gig&type=project&category_id=1&tags=a&end_date=2027/5/1&budget=10&description=d&rate=&length=")
        val swipe = main.fragment(HomeFragment::class.java).requireView() as SwipeRefreshLayout
        swipe.refresh()
        // The jobs pager goes from 3 to 4 items, and the refresh indicator must then be off.
        idleUntil("the new job") { jobs.adapter!!.itemCount == 4 }
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun exploreSwitchesListsAndFiltersTheSelectedOne() {
        val main = mainWithHome()
        main.nav().selectedItemId = R.id.navigation_browser
        idle()
        val explore = main.fragment(ExploreFragment::class.java).requireView()
        val jobs = explore.view<RecyclerView>(R.id.rv_jobs)
        val experts = explore.view<RecyclerView>(R.id.rv_experts)
        // Both lists must be loaded before switching between them.
        idleUntil("explore lists") { jobs.adapter!!.itemCount == 3 && experts.adapter!!.itemCount == 3 }
        val expertHeading = explore.view<TextView>(R.id.tv_expert_heading)
        // The tapped heading shows its list, hides the other one, and is drawn in colorRed, while
        // the other headings keep defaultColor.
        expertHeading.click()
        assertTrue(experts.isShown)
        assertFalse(jobs.isShown)
        assertEquals(main.getColor(R.color.colorRed), expertHeading.currentTextColor)
        assertEquals(main.getColor(R.color.defaultColor), explore.view<TextView>(R.id.tv_job_heading).currentTextColor)

        val search = explore.view<TextView>(R.id.et_search)
        // Setting the text filters at once, with no idling, and only the list that is shown:
        // experts drop to one match while jobs keep all three.
        search.text = "JONAS"
        assertEquals(1, experts.adapter!!.itemCount)
        assertEquals(3, jobs.adapter!!.itemCount)
        search.text = ""
        assertEquals(3, experts.adapter!!.itemCount)

        explore.view<View>(R.id.tv_training_heading).click()
        // After switching to trainings, the same search box filters the training list instead.
        search.text = "ux"
        assertEquals(1, explore.view<RecyclerView>(R.id.rv_training).adapter!!.itemCount)
    }

    @Test
    fun exploreShowsTheErrorLayoutWhenOnlyTheJobListFails() {
        // a client whose company data carries a "skills" text makes the job list's owners unreadable
        val seed = BackendServer.loadSeed()
        // loadSeed returns JSON that can be edited, and the edited seed is served by a new server
        // on the same port.
        seed["users"].asJsonArray.map { it.asJsonObject }.first { it["email"].asString == "carla@clients.test" }
            .add("company", com.google.gson.JsonObject().apply { addProperty("skills", "none") })
        val port = backend.port
        backend.stop()
        backend = BackendServer(port, seed).start()
        val main = launch(MainActivity::class.java)
        main.nav().selectedItemId = R.id.navigation_browser
        idle()
        val explore = main.fragment(ExploreFragment::class.java).requireView()
        val experts = explore.view<RecyclerView>(R.id.rv_experts)
        // Experts still load while the job list fails, so explore shows the error layout with the
        // expert list filled.
        idleUntil("the experts and the error layout") {
            experts.adapter!!.itemCount == 3 && explore.view<View>(R.id.layout_error).isShown
        }
        // The shimmer must not stay on after the failure.
        assertFalse(explore.view<View>(R.id.shimmer_layout).isShown)
    }

    @Test
    fun logoutEndsTheSessionEverywhere() {
        signIn("carla@clients.test")
        // The token is kept so the backend can be asked about it after logout.
        val token = TalentTorrentApp.authToken
        // A controller lets the test drive the screen's lifecycle after logging out.
        val controller = controller(MainActivity::class.java)
        val main = controller.get()
        idleUntil("the drawer name") { main.drawerName().text.toString() == "Carla Mendes" }
        assertTrue(main.homeView(R.id.tv_create_job).isShown)
        val logout = main.view<View>(R.id.tv_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.click()
        idleUntil("the login screen") { shadowOf(main).peekNextStartedActivity() != null }
        nextStarted(main, LoginActivity::class.java)
        // The backend refuses the old token with 401, so logout also revoked the session on the
        // server.
        assertEquals(401, get("profile", token))
        assertFalse(TalentTorrentApp.IS_LOGGED_IN)
        assertEquals("", TalentTorrentApp.authToken)
        val prefs = app.getSharedPreferences(Constants.PREFERENCE_NAME, 0)
        // The defaults are the opposite of the expected values, so a missing key fails the test
        // rather than passing by default.
        assertFalse(prefs.getBoolean("isLoggedIn", true))
        assertEquals("", prefs.getString("accessToken", null))
        assertEquals(View.GONE, logout.visibility)
        assertEquals(View.VISIBLE, main.view<View>(R.id.tv_sign_in).visibility)
        // No progress dialog may stay showing after logout.
        assertFalse("no progress left behind", latestDialog()?.isShowing == true)
        // After stopping and restarting the screen, home must still hide the create-job entry,
        // which means it reads the logged-out state again.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.GONE, main.homeView(R.id.tv_create_job).visibility)
    }
}
