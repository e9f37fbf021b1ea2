/*
 * Shows a searchable list of jobs fetched through HomeViewModel. onCreate sets up the
 * RecyclerView, requests data via loadApis and subscribes to jobListLiveData. The Success and
 * Error states switch the screen between the shimmer placeholder, the list and the error layout.
 * The last successful result is kept in jobList, and the search box filters that stored copy
 * locally without calling the view model again.
 */
package com.prinera.talenttorrentandroid.ui.job

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinera.talenttorrentandroid.adapters.JobListAdapter
import com.prinera.talenttorrentandroid.data.model.response.JobItem
import com.prinera.talenttorrentandroid.databinding.ActivityJobListBinding
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.rvItemAnimation
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppBaseActivity::class)
class JobListActivity : Hilt_JobListActivity() {
    private lateinit var binding: ActivityJobListBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var jobListAdapter: JobListAdapter
    /**
     * Holds the full list from the latest Success. Filtering always reads from here, so deleting
     * characters widens the matches again.
     */
    private lateinit var jobList: List<JobItem>
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)
        title = ""
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        jobListAdapter = JobListAdapter()
        // Starts empty so that typing before the first response filters an empty list instead of
        // reading an uninitialized lateinit.
        jobList = arrayListOf()
        binding.rvJobList.apply {
            layoutManager = LinearLayoutManager(this@JobListActivity)
            adapter = jobListAdapter
            rvItemAnimation()
        }
        loadApis()
        observeLiveData()

        // Restarts the shimmer and hides the error layout and list, so a retry looks like the
        // first load while the request runs.
        binding.layoutError.btnTryAgain.setOnClickListener {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.GONE
            binding.rvJobList.visibility = View.GONE
            loadApis()
        }
        binding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // An empty query shows the full list again
                if (p0.isNullOrEmpty())
                    jobListAdapter.setData(jobList)
                else
                    filterJobList(p0.toString())
            }
        })
    }

    /**
     * Matches titles case-insensitively by substring, so "dev" matches "Android Developer". Each
     * call filters the full jobList, not the list currently shown.
     */
    private fun filterJobList(search: String) {
        val list = jobList.filter {
            it.title.lowercase()
                .contains(search.lowercase())
        }
        jobListAdapter.setData(list)
    }

    private fun observeLiveData() {
        homeViewModel.jobListLiveData.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rvJobList.visibility = View.VISIBLE
                    binding.layoutError.root.visibility = View.GONE

                    // Replaces the stored list without reapplying text already in the search box,
                    // so every job shows until the next edit.
                    jobList = it.data!!
                    jobListAdapter.setData(jobList)
                }

                is NetworkResult.Error -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rvJobList.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    toast("Loading")
                }
            }
        }
    }

    /**
     * With no connection, the dialog's callback runs this check again and then invokes
     * onNetworkRetry if it is set, so the view model is only asked when a connection is available.
     */
    private fun loadApis() {
        if (isNetworkAvailable())
            homeViewModel.getJobList()
        else
            openLottieDialog {
                loadApis()
                onNetworkRetry?.invoke()
            }
    }

    /**
     * Finishes the activity when Up is pressed on the toolbar.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
