/*
 * Shows a searchable list of experts fetched through HomeViewModel. onCreate sets up the
 * RecyclerView, starts the fetch through loadApis and subscribes to expertListLiveData, whose
 * Success result replaces expertList, the full copy that the search box filters against. Success
 * and Error each leave only one of the shimmer placeholder, the list and the error layout visible.
 * The try-again button puts the shimmer back and fetches again. With no network, a dialog holds
 * off the fetch until its retry callback runs.
 */
package com.prinera.talenttorrentandroid.ui.expert

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.prinera.talenttorrentandroid.adapters.ExpertListAdapter
import com.prinera.talenttorrentandroid.data.model.response.ExpertItem
import com.prinera.talenttorrentandroid.databinding.ActivityExpertListBinding
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.rvItemAnimation
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint(AppBaseActivity::class)
class ExpertListActivity : Hilt_ExpertListActivity() {

    private lateinit var binding: ActivityExpertListBinding
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Full list from the last successful response; search results go only to the adapter, so
     * clearing the search can restore everything from here.
     */
    private lateinit var expertList: List<ExpertItem>
    private lateinit var expertListAdapter: ExpertListAdapter
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)
        title = ""

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Starts empty so typing before the first response filters nothing instead of reading an
        // uninitialized lateinit.
        expertList = ArrayList()

        expertListAdapter = ExpertListAdapter()
        binding.rvExpertList.apply {
            layoutManager = LinearLayoutManager(this@ExpertListActivity)
            adapter = expertListAdapter

            rvItemAnimation()
        }

        loadApis()
        observeLiveData()
        // Only resets the views to the loading look and refetches; the result still arrives
        // through the observer registered once by observeLiveData.
        binding.layoutError.btnTryAgain.setOnClickListener {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.GONE
            binding.rvExpertList.visibility = View.GONE

            loadApis()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text shows the whole stored list again instead of running the
                // filter.
                if (!s.isNullOrEmpty())
                    filterExpertList(s.toString())
                else {
                    expertListAdapter.setData(expertList)
                }
            }
        })
    }

    /**
     * Case-insensitive substring match on first name, last name or username. For example, "an"
     * matches first_name "Ana" because "ana" contains "an"; a null last name or username counts as
     * no match through the == true check.
     */
    private fun filterExpertList(search: String) {
        val list = expertList.filter {
            it.first_name.lowercase().contains(search.lowercase()) || it.last_name?.lowercase()?.contains(search.lowercase()) == true || it.username?.lowercase()?.contains(search.lowercase()) == true
        }
        expertListAdapter.setData(list)
    }

    private fun observeLiveData() {
        // Observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        homeViewModel.expertListLiveData.observe(this) {response ->

            when (response) {
                is NetworkResult.Success -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rvExpertList.visibility = View.VISIBLE
                    binding.layoutError.root.visibility = View.GONE

                    // Replaces the stored list and shows all of it, even if the search box still
                    // holds text.
                    expertList = response.data!!
                    expertListAdapter.setData(expertList)
                }

                is NetworkResult.Error -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rvExpertList.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    // Loading only shows a toast; the views stay as they are.
                    toast("Loading")
                }
            }
        }
    }

    /**
     * When offline, the dialog's callback calls loadApis again, so each retry checks the network
     * once more and may open the dialog again.
     */
    private fun loadApis() {
        if (isNetworkAvailable())
            homeViewModel.getExpertList()
        else
            openLottieDialog {
                loadApis()
                onNetworkRetry?.invoke()
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
