package com.prinera.talenttorrentandroid.ui.training

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinera.talenttorrentandroid.adapters.TrainingListAdapter
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.databinding.ActivityTrainingListBinding
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.rvItemAnimation
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(AppBaseActivity::class)
class TrainingListActivity : Hilt_TrainingListActivity() {
    private lateinit var binding: ActivityTrainingListBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the full list from the last successful load. Search results are always filtered from
     * this list and never written back to it. It starts empty, so searching before data arrives
     * shows no rows.
     */
    private lateinit var trainingList: List<TrainingItem>
    private lateinit var trainingListAdapter: TrainingListAdapter
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)
        title = ""

        // The ViewModel is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        trainingList = ArrayList()
        trainingListAdapter = TrainingListAdapter()

        binding.rvTrainingList.run {
            layoutManager=
                LinearLayoutManager(this@TrainingListActivity)
            adapter = trainingListAdapter
            rvItemAnimation()
        }

        // The request starts before the observer is attached; LiveData still delivers its latest
        // value to the observer once the activity is started.
        loadApis()
        observeLiveData()

        // Retry loading after an error
        binding.layoutError.btnTryAgain.setOnClickListener {
            // Puts the screen back into its loading state before retrying. The observer's Success
            // or Error branch then hides the shimmer again.
            binding.run {
                shimmerLayout.startShimmer()
                shimmerLayout.visibility = View.VISIBLE
                layoutError.root.visibility = View.GONE
                rvTrainingList.visibility = View.GONE
            }
            loadApis()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Cleared or null text restores the full list directly instead of running the filter.
            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrEmpty()){
                    trainingListAdapter.setData(trainingList)
                }else{
                    filterTrainingList(s.toString())
                }
            }

        })
    }

    /**
     * Matching is a case-insensitive substring test on the title, with both sides lowercased using
     * Locale.ROOT. For example, "and" matches "Android Basics".
     */
    private fun filterTrainingList(search:String){
        val searchList = trainingList.filter {
            it.title.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT))
        }
        trainingListAdapter.setData(searchList)
    }
    
    private fun observeLiveData() {
        homeViewModel.trainingListLiveData.observe(this) {
            // Success hides the shimmer and the error layout and shows the list. Error does the
            // reverse, so only one of the list or the error layout is visible at a time.
            if (it is NetworkResult.Success) {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                binding.rvTrainingList.visibility = View.VISIBLE
                binding.layoutError.root.visibility = View.GONE


                // Replaces the stored full list, so later searches filter the new data.
                trainingList = it.data!!
                trainingListAdapter.setData(trainingList)
            } else if (it is NetworkResult.Error) {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                binding.rvTrainingList.visibility = View.GONE
                binding.layoutError.root.visibility = View.VISIBLE
            } else if (it is NetworkResult.Loading) {
                // Loading only shows a toast and leaves the views as they are.
                toast("Loading")
            }
        }
    }

    private fun loadApis() {
        // When offline, the dialog's callback calls this method again. The network check therefore
        // repeats on each retry until a connection is found, and only then is the request made.
        if (isNetworkAvailable()) {
            homeViewModel.getTrainingList()
        } else {
            openLottieDialog {
                loadApis()
              onNetworkRetry?.invoke()

            }
        }
    }

    /**
     * Pressing the toolbar's up button closes this screen instead of navigating to a parent
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
