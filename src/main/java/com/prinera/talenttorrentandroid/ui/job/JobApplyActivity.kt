/*
 * Collects a budget and proposal for the job named by the jobUUID extra, validates them, and
 * submits them through HomeViewModel.applyJob. The click handler stores the request in
 * onNetworkRetry, fires it, and then calls loadApis, which shows the spinner when online or a
 * retry dialog when offline. Results arrive through dataUpdateLiveData, which is observed from
 * onCreate. Any result hides the spinner; success toasts the returned data and closes the screen,
 * and an error toasts its message.
 */
package com.prinera.talenttorrentandroid.ui.job

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.prinera.talenttorrentandroid.databinding.ActivityJobApplyBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * With this annotation form, Hilt generates Hilt_JobApplyActivity as a subclass of
 * AppBaseActivity, so the class extends the generated base.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class JobApplyActivity : Hilt_JobApplyActivity() {
    private lateinit var binding: ActivityJobApplyBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the most recent valid apply request, so the offline dialog can resend it. Each valid
     * tap replaces it.
     */
    private var onNetworkRetry: (() -> Unit)? = null
    private var jobUUID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!intent.hasExtra("jobUUID")) {
            toast("Job not found")
            finish()
        }

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        jobUUID = intent.getStringExtra("jobUUID").toString()

        //set toolbar
        setToolbar(binding.toolbar)
        title = ""

        binding.btnApply.setOnClickListener {
            val sBudget = binding.etBudget.text.toString().trim()
            val sProposal = binding.etProposal.text.toString().trim()

            // Checks run in order, and only the first failure sets an error and takes focus, so an
            // empty budget hides any proposal error.
            if (sBudget.isEmpty()) {
                binding.etBudget.error = "This field can't be empty"
                binding.etBudget.requestFocus()
            } else if ((sBudget.toDoubleOrNull() ?: 0.0) < 1) {
                binding.etBudget.error = "Budget should be greater than 0"
                binding.etBudget.requestFocus()
            } else if (sProposal.isEmpty()) {
                binding.etProposal.error = "This field can't be empty"
                binding.etProposal.requestFocus()
            } else {
                // The apply request is issued first and kept in onNetworkRetry. loadApis only drives
                // the spinner or the offline dialog, whose retry sends it again.
                onNetworkRetry = { homeViewModel.applyJob(sBudget.toDouble(), sProposal, jobUUID) }
                onNetworkRetry?.invoke()
                loadApis()
            }
        }

        observeLiveData()
    }

    private fun observeLiveData() {
        homeViewModel.dataUpdateLiveData.observe(this) {
            // Every emission, whether success, error or another state, stops the spinner that
            // loadApis started.
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    // The activity closes only on success. On an error the form stays filled, so
                    // the user can tap again.
                    toast(it.data.toString())
                    finish()
                }

                is NetworkResult.Error -> {
                    if (!it.message.isNullOrEmpty()) toast(it.message.toString())
                }

                else -> toast("Something went wrong")
            }
        }
    }

    private fun loadApis() {
        //check internet availability
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            //show alert dialog
            openLottieDialog {
                // Retrying re-checks connectivity, and shows the spinner and re-sends the request
                // once the network is back.
                loadApis()
                onNetworkRetry?.invoke()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
