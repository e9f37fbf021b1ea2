/*
 * Hosts the app's main screen: a bottom navigation bar that switches between four tab fragments,
 * and a side drawer with links to other screens and to login or logout. onCreate clears the
 * container, shows the home tab, wires the drawer and, when IS_LOGGED_IN is set, requests the
 * profile; observeLiveData then fills the drawer header from the answer. loadApis only checks the
 * network and shows progress; the observer or the logout callback hides it. selectedFragment
 * records which tab is on screen, and isLoaded keeps onResume from refreshing the profile until a
 * first answer has arrived.
 */
package com.prinera.talenttorrentandroid.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationBarView
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.IS_LOGGED_IN
import com.prinera.talenttorrentandroid.TalentTorrentApp.Companion.authToken
import com.prinera.talenttorrentandroid.databinding.ActivityMainBinding
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.expert.ExpertListActivity
import com.prinera.talenttorrentandroid.ui.job.JobListActivity
import com.prinera.talenttorrentandroid.ui.main.fragments.ExploreFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.HomeFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.NotificationFragment
import com.prinera.talenttorrentandroid.ui.main.fragments.UserProfileFragment
import com.prinera.talenttorrentandroid.ui.training.TrainingListActivity
import com.prinera.talenttorrentandroid.utils.Constants
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.Variables
import com.prinera.talenttorrentandroid.utils.addFragment
import com.prinera.talenttorrentandroid.utils.hideFragment
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.runDelayed
import com.prinera.talenttorrentandroid.utils.sharedPrefInstance
import com.prinera.talenttorrentandroid.utils.showFragment
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.AuthViewModel
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppBaseActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationBarView.OnItemSelectedListener {

    /**
     * Null until onCreate assigns it; the retry in loadApis uses a safe call, so a retry before
     * then only reruns loadApis.
     */
    private var onNetworkRetry: (() -> Unit)? = null
    /**
     * The fragment now on screen; null only before the first loadFragment, which compares against
     * it to skip a repeat and to hide the previous tab.
     */
    private var selectedFragment: Fragment? = null
    /**
     * The tab fragments are created once per activity and reused, so switching tabs toggles the
     * same instances instead of building new ones.
     */
    private val mHomeFragment: HomeFragment = HomeFragment()
    private val mExploreFragment: ExploreFragment = ExploreFragment()
    private val mProfileFragment: UserProfileFragment = UserProfileFragment()
    private val mNotificationFragment: NotificationFragment = NotificationFragment()
    /**
     * Set by the observer on any response (success, error or loading). onCreate requests the
     * profile only while it is false, and onResume only once it is true.
     */
    private var isLoaded: Boolean = false
    private lateinit var authViewModel: AuthViewModel
    private lateinit var userViewModel: UserViewModel
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        // removing any fragment already in the container
        val fragmentManager = supportFragmentManager
        // A fragment already in the container at this point, such as one the FragmentManager
        // restored from savedInstanceState, is not one of the instances above; removing it leaves
        // the container to loadFragment.
        if (fragmentManager.findFragmentById(binding.content.fragmentContainer.id) != null) {
            fragmentManager
                .beginTransaction()
                .remove(fragmentManager.findFragmentById(binding.content.fragmentContainer.id)!!)
                .commit()
        }

        // loading default fragment
        loadFragment(mHomeFragment)

        /*SetupDrawerToggle to control navigation drawer from header menu*/
        setUpDrawerToggle()

        // A retry from the no-network dialog asks for the profile again, or after logout only ends
        // the progress it showed.
        onNetworkRetry = { if (IS_LOGGED_IN) userViewModel.getProfileInfo() else showProgress(false) }
        if (IS_LOGGED_IN) {
            if (!isLoaded) {
                userViewModel.getProfileInfo()
                // The request itself is sent on the line before; this call only checks the network
                // and shows the progress indicator that the observer hides.
                loadApis(Unit)
            }
        }
        // LiveData delivers values only while the activity is at least started, so an answer that
        // arrives before onStart still reaches this observer.
        observeLiveData()

        // Taps arrive in onNavigationItemSelected; a repeat tap that reaches it does nothing,
        // because loadFragment returns early for the selected fragment.
        binding.content.bottomNavigation.setOnItemSelectedListener(this)
        binding.content.bottomNavigation.setOnItemReselectedListener(null)

        with(binding) {
            with(drawerContent) {
                ivClose.setOnClickListener { closeDrawer() }
                tvBrowse.setOnClickListener {
                    closeDrawer()
                    // Setting selectedItemId runs the same listener as a tap, so the tab highlight
                    // and the shown fragment change together.
                    content.bottomNavigation.selectedItemId = R.id.navigation_browser
                }
                tvJob.setOnClickListener {
                    closeDrawer()
                    startActivity(Intent(this@MainActivity, JobListActivity::class.java))
                }
                tvExpert.setOnClickListener {
                    closeDrawer()
                    startActivity(Intent(this@MainActivity, ExpertListActivity::class.java))
                }
                tvTraining.setOnClickListener {
                    closeDrawer()
                    startActivity(Intent(this@MainActivity, TrainingListActivity::class.java))
                }
                tvMyProfile.setOnClickListener {
                    closeDrawer()
                    content.bottomNavigation.selectedItemId = R.id.navigation_dashboard
                }
                tvSignIn.setOnClickListener {
                    closeDrawer()
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                }
                tvLogout.setOnClickListener {
                    closeDrawer()
                    // Shows the progress indicator that the logout callback below hides.
                    loadApis(Unit)
                    // The data is cleaned once the server has answered, so the logout request
                    // still carries the token.
                    authViewModel.logoutUser {
                        showProgress(false)
                        // Cleaning the data
                        authToken = ""
                        IS_LOGGED_IN = false
                        Variables.userInfo = null
                        sharedPrefInstance.setValue(
                            Constants.KEY_ACCESS_TOKEN,
                            ""
                        )
                        sharedPrefInstance.setValue(
                            Constants.KEY_IS_LOGGED_IN,
                            false
                        )
                        // With IS_LOGGED_IN now false, the drawer hides My Profile and Logout and
                        // shows Sign in.
                        showUserDashboardLayout()

                        toast("Logout successful")
                        // MainActivity is not finished, so backing out of login returns here and
                        // onResume rebuilds the drawer.
                        startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                    }
                }
            }
        }
    }

    private fun observeLiveData() {
        // Every value ends the progress and sets isLoaded, whatever its type.
        userViewModel.profileResponseLiveData.observe(this) { userInfoResponse ->
            showProgress(false)
            isLoaded = true
            when (userInfoResponse) {
                is NetworkResult.Success -> {
                    // A success with no data or no userInfo leaves Variables.userInfo and the
                    // drawer name as they were.
                    userInfoResponse.data?.userInfo?.let { userInfo ->
                        Variables.userInfo = userInfo

                        with(binding.drawerContent) {
                            // For example first_name Sam and last_name Roe give "Sam Roe"; a null
                            // part is printed as "null".
                            tvName.text = "${userInfo.first_name} ${userInfo.last_name}"
                        }

                        mHomeFragment.visibleViews()
                    }
                }
                is NetworkResult.Error -> {
                    // A null message shows the toast text "null".
                    toast("${userInfoResponse.message}")
                }
                is NetworkResult.Loading -> {
                    toast("Loading")
                }
            }
        }
    }

    /**
     * Checks connectivity before a caller's request. Offline, it opens the retry dialog and
     * returns without progress; online, it shows the progress indicator unless showProgress is
     * false. It sends no request itself.
     */
    private fun loadApis(
        callFunction: Unit,
        showProgress: Boolean = true
    ) {
        if (!isNetworkAvailable()) {
            // retry from the no-network dialog
            openLottieDialog {
                // The retry checks the network again, so a device still offline gets another
                // dialog; onNetworkRetry still runs after it.
                loadApis(callFunction = callFunction)
                // onNetworkRetry, set in onCreate, sends the profile request again.
                onNetworkRetry?.invoke()
            }
            return
        }

        if (showProgress) {
            showProgress(true)
        }
    }

    /**
     * Hides the previous tab before showing the new one, so only one tab fragment is visible at a
     * time; choosing the current tab again changes nothing.
     */
    private fun loadFragment(aFragment: Fragment) {
        selectedFragment?.let {
            if (it == aFragment) return
            hideFragment(it)
        }

        // A fragment already added is shown again rather than added a second time.
        if (aFragment.isAdded) showFragment(aFragment)
        else addFragment(
            aFragment,
            binding.content.fragmentContainer.id
        )
        selectedFragment = aFragment

        // making toolbar visibility gone for other fragment
        binding.content.appbarLayout.visibility =
            if (selectedFragment == mHomeFragment) View.VISIBLE else View.GONE
    }

    /**
     * Builds a drawer toggle whose toolbar button opens and closes the drawer, and which moves the
     * main content sideways with the drawer.
     */
    private fun setUpDrawerToggle() {
        val drawerToggle = object : ActionBarDrawerToggle(
            this@MainActivity,
            binding.drawerLayout,
            binding.content.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // The content follows the drawer: a 300 px drawer at offset 0.5 moves the content
                // 150 px.
                binding.main.translationX = slideOffset * drawerView.width
                // Keeps the drawer drawn above the moved content; requestLayout applies the new
                // child order.
                binding.drawerLayout.bringChildToFront(drawerView)
                binding.drawerLayout.requestLayout()
            }
        }

        // With the drawer indicator disabled below, toolbar navigation clicks come here instead of
        // to the toggle's own handling, so this listener opens and closes the drawer.
        drawerToggle.toolbarNavigationClickListener = View.OnClickListener {
            if (binding.drawerLayout.isDrawerVisible(Gravity.START))
                binding.drawerLayout.closeDrawer(Gravity.START)
            else binding.drawerLayout.openDrawer(Gravity.START)
        }

        // Shows the fixed menu icon set next rather than the toggle's own indicator.
        drawerToggle.isDrawerIndicatorEnabled = false
        drawerToggle.setHomeAsUpIndicator(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_menu_24,
                theme
            )
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Matches the toolbar icon to the drawer's current state once the listener is attached.
        drawerToggle.syncState()
    }

    private fun closeDrawer() {
        // Does nothing if the drawer is closed; otherwise it closes 50 ms later, after the click
        // handler has started its screen or switched the tab.
        if (binding.drawerLayout.isDrawerOpen(binding.leftDrawer)) {
            runDelayed(50L) {
                binding.drawerLayout.closeDrawer(binding.leftDrawer)
            }
        }
    }

    /**
     * The toolbar up action closes the whole activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // checking what fragment is selected, if it is home then
        // activity will be close otherwise it will load home fragment
        // (through the bottom navigation, so its Home tab is selected too)
        if (selectedFragment != mHomeFragment) binding.content.bottomNavigation.selectedItemId = R.id.navigation_home
        else super.onBackPressed()
    }

    /**
     * Maps each bottom item to its fragment; an unknown id falls back to home.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> loadFragment(mHomeFragment)
            R.id.navigation_browser -> loadFragment(mExploreFragment)
            R.id.navigation_dashboard -> {
                if (IS_LOGGED_IN) {
                    loadFragment(mProfileFragment)
                } else {
                    // This assignment runs this method again for the home item, which loads the
                    // home fragment before login opens.
                    binding.content.bottomNavigation.selectedItemId = R.id.navigation_home
                    startActivity(Intent(this, LoginActivity::class.java))
                    return false
                }
            }

            R.id.navigation_settings -> loadFragment(mNotificationFragment)
            else -> loadFragment(mHomeFragment)
        }

        // True marks the tapped item selected; the profile item redirected to login returns
        // false above, so home stays selected.
        return true
    }

    //showing userdashboard layout
    private fun showUserDashboardLayout() {
        with(binding.drawerContent) {
            // Logged in, the drawer offers My Profile and Logout; logged out, only Sign in.
            tvMyProfile.visibility = if (IS_LOGGED_IN) View.VISIBLE else View.GONE
            tvLogout.visibility = if (IS_LOGGED_IN) View.VISIBLE else View.GONE
            tvSignIn.visibility = if (IS_LOGGED_IN) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the drawer matches IS_LOGGED_IN after returning from login or
        // after logout.
        showUserDashboardLayout()
        // here binding profile header
        if (IS_LOGGED_IN && isLoaded) {
            // On the first resume after onCreate, isLoaded is still false while that request is
            // pending, so the profile is not asked for twice; later resumes refresh it without the
            // progress indicator.
            userViewModel.getProfileInfo()
            loadApis(Unit, false)
        }
    }
}
