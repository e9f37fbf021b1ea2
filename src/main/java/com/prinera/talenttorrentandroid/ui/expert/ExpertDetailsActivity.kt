/*
 * Shows one expert's profile, passed in the intent as a Serializable ExpertItem: the header, the
 * about text and a skill list, plus a contact button. On open it asks UserViewModel for the
 * connection status with this expert. Both that request and a contact request report through
 * dataUpdateResponse, and setStatus turns a successful value into a disabled, tinted button.
 * Tapping contact without an auth token opens LoginActivity instead of sending a request.
 */
package com.prinera.talenttorrentandroid.ui.expert

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.adapters.SkillListAdapter
import com.prinera.talenttorrentandroid.data.model.response.ExpertItem
import com.prinera.talenttorrentandroid.databinding.ActivityExpertDetailsBinding
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.Variables
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.loadImageFromUrl
import com.prinera.talenttorrentandroid.utils.loadSvg
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toHtmlText
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection entry point whose superclass chain reaches AppBaseActivity, which makes
 * setToolbar and showProgress available here.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class ExpertDetailsActivity : Hilt_ExpertDetailsActivity() {
    private lateinit var userViewModel: UserViewModel
    private lateinit var binding: ActivityExpertDetailsBinding
    /**
     * Read once from the intent extra; the status request, the contact request and every view
     * below use it.
     */
    private lateinit var expertItem: ExpertItem
    private var onNetworkRetry: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Leaves before the toolbar, the view model or the observer is set up, so nothing below
        // runs without an expert.
        if (!intent.hasExtra("expertItem")) {
            toast("User not found")
            finish()
            return
        }
        setToolbar(binding.toolbar)
        title = ""

        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        expertItem = intent.getSerializableExtra("expertItem") as ExpertItem
        binding.civProfile.loadImageFromUrl(expertItem.profile.avatar_url)
        binding.civFlag.loadSvg(expertItem.profile.country_flag ?: "")
        binding.tvExpertName.text = "${expertItem.first_name} ${expertItem.last_name}"
        binding.tvExpertAbout.text = expertItem.profile.cover_letter.toHtmlText()
        binding.tvCountryName.text = expertItem.profile.country
        binding.tvLocationBased.text = expertItem.profile.location
        binding.tvJoiningDate.text = expertItem.created_at
        // Hides contact when the expert's id equals Variables.myId, so a user cannot contact their
        // own profile.
        binding.btnContact.visibility = if(expertItem.id!= Variables.myId) View.VISIBLE else View.GONE
        binding.rvSkills.apply {
            hasFixedSize()
            // Three rows laid out horizontally, so the skills fill columns of three and scroll
            // sideways.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = SkillListAdapter(expertItem.profile.skills)
        }

        // Requests the current connection state; the answer arrives through dataUpdateResponse and
        // drives setStatus. Shows the progress dialog while the status request runs, or the retry
        // dialog when offline.
        loadApis { userViewModel.checkConnectionStatus(userId = expertItem.id) }

        binding.btnContact.setOnClickListener {
            // A non-empty authToken counts as logged in, and the request's result arrives through
            // the same observer as the status check.
            if (TalentTorrentApp.authToken.isNotEmpty()) {
                loadApis { userViewModel.sendConnectionRequest(userId = expertItem.id) }
            } else {
                startActivity(Intent(this,LoginActivity::class.java))
            }
        }
        // Registered after the status request starts; LiveData hands its latest value to an
        // observer when it becomes active, so a result that arrives first still reaches setStatus.
        observeLiveData()
    }

    // Starts callFunction's request; without a connection, shows the retry dialog which calls this again
    private fun loadApis(callFunction: () -> Unit) {
        callFunction()
        // The dialog opens only after the request has started and is closed by the observer when
        // any result arrives.
        if(isNetworkAvailable()) showProgress(true)
        else this.openLottieDialog {
            loadApis(callFunction)
            onNetworkRetry?.invoke()
        }
    }

    private fun observeLiveData(){
        userViewModel.dataUpdateResponse.observe(this){
            // Every result closes the dialog first, whatever its type.
            showProgress(false)
            when(it){
                is NetworkResult.Success -> {
                    // The data is turned into a string, so only a value whose text is exactly
                    // block, pending or active changes the button.
                    setStatus(data = it.data.toString())
                }

                is NetworkResult.Error -> {
                    // An error with a null or empty message shows no toast.
                    if (!it.message.isNullOrEmpty()) toast(it.message.toString())
                }

                else -> toast("Something went wrong")
            }
        }
    }


    /**
     * Maps the status to a label, a tint and a disabled button; for example, pending gives
     * R.string.pending, a colorPending tint and isEnabled false. Any other string leaves the
     * button unchanged, so contact stays available.
     */
    private fun setStatus(data: String) {
        when (data) {
            "block" -> binding.btnContact.apply {
                text = getString(R.string.blocked)
                isEnabled = false
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ExpertDetailsActivity,
                        R.color.colorBlocked
                    )
                )
            }
            "pending" -> binding.btnContact.apply {
                text = getString(R.string.pending)
                isEnabled = false
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ExpertDetailsActivity,
                        R.color.colorPending
                    )
                )
            }
            "active" -> binding.btnContact.apply {
                text = getString(R.string.activated)
                isEnabled = false
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ExpertDetailsActivity,
                        R.color.colorActive
                    )
                )
            }
        }
    }

    /**
     * Up navigation closes this screen and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
