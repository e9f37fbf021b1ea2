/*
 * Shows three server-loaded lists (jobs, experts and trainings) as tabs on one screen, with a
 * search box that filters whichever tab is selected. onViewCreated wires three RecyclerViews to
 * their adapters, starts the three HomeViewModel requests through loadApis and subscribes to their
 * LiveData in observeData. Each success stores the full list in a field and pushes it to its
 * adapter. The filter methods always read from these stored fields, so a search never narrows an
 * already filtered result. selectedCategory is compared against the heading texts to decide which
 * RecyclerView is visible and which list the search text filters.
 */
package com.prinera.talenttorrentandroid.ui.main.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.adapters.ExpertListAdapter
import com.prinera.talenttorrentandroid.adapters.JobListAdapter
import com.prinera.talenttorrentandroid.adapters.TrainingListAdapter
import com.prinera.talenttorrentandroid.data.model.response.ExpertItem
import com.prinera.talenttorrentandroid.data.model.response.JobItem
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.databinding.FragmentExploreBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.rvItemAnimation
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's generated Hilt_ExploreFragment extends the class named in the annotation, BaseFragment,
 * so this fragment still inherits BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class ExploreFragment : Hilt_ExploreFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException if it is used outside that window, for example from a callback that
     * fires after the view is destroyed.
     */
    private var _binding: FragmentExploreBinding? = null
    private val binding get() = _binding!!

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var jobListAdapter: JobListAdapter
    private lateinit var expertListAdapter: ExpertListAdapter
    private lateinit var trainingListAdapter: TrainingListAdapter
    /**
     * These fields hold full, unfiltered copies of the last successful responses. They start empty
     * in onViewCreated, so a search typed before any response simply shows nothing.
     */
    private lateinit var trainingList: List<TrainingItem>
    private lateinit var jobList: List<JobItem>
    private lateinit var expertList: List<ExpertItem>
    private var onNetworkRetry: (() -> Unit)? = null
    /**
     * This holds the text of the selected heading, not an index. Search and tab switching compare
     * it with each heading's displayed text, so the first tab is filtered only while tvJobHeading
     * reads exactly Job.
     */
    private var selectedCategory = "Job"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it and its LiveData survive configuration
        // changes while the fragment instance is kept.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        jobListAdapter = JobListAdapter()
        expertListAdapter = ExpertListAdapter()
        trainingListAdapter = TrainingListAdapter()
        trainingList = arrayListOf()
        jobList = arrayListOf()
        expertList = arrayListOf()
        //For job list
        binding.rvJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = jobListAdapter
            rvItemAnimation()


        }
        //For Expert list
        binding.rvExperts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = expertListAdapter
            rvItemAnimation()
        }
        binding.rvTraining.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = trainingListAdapter
            rvItemAnimation()
        }
        // Pull-to-refresh refires all three requests; the spinner stops on job success, or on any
        // error, but never on a training success alone.
        binding.swipeToRefresh.setOnRefreshListener(OnRefreshListener {
            loadApis()
        })
        // The requests are fired before the observers attach. LiveData delivers its latest value
        // when observed, so a result that arrives in between is not lost.
        loadApis()
        observeData()
        binding.tvJobHeading.setOnClickListener {
            // The heading's own text is passed, and checkAndShowList matches it against all three
            // headings to pick the tab.
            checkAndShowList(binding.tvJobHeading.text.toString())
        }
        binding.tvExpertHeading.setOnClickListener {
            checkAndShowList(binding.tvExpertHeading.text.toString())
        }
        binding.tvTrainingHeading.setOnClickListener {
            checkAndShowList(binding.tvTrainingHeading.text.toString())
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // An empty box restores all three adapters, not only the visible one. This path
                // also runs when checkAndShowList clears the text.
                if (p0 == null || p0.isEmpty()) {
                    expertListAdapter.setData(expertList)
                    jobListAdapter.setData(jobList)
                    trainingListAdapter.setData(trainingList)
                } else {
                    // Only the selected tab's list is filtered; the hidden adapters keep whatever
                    // they last showed.
                    if (selectedCategory == binding.tvJobHeading.text.toString()) {
                        filterJobList(p0.toString())
                    } else if (selectedCategory == binding.tvExpertHeading.text.toString()) {
                        filterExpertList(p0.toString())
                    } else if (selectedCategory == binding.tvTrainingHeading.text.toString()) {
                        filterTrainingList(p0.toString())
                    }
                }
            }
        })
        // Retry brings back the shimmer placeholder and hides the error layout before requesting
        // again. A later job success or any error then hides the shimmer once more.
        binding.layoutError.btnTryAgain.setOnClickListener {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.GONE
            loadApis()
        }
    }

    /**
     * Matches the title as a case-insensitive substring against the stored full list. For example,
     * the search "dev" keeps a job titled "Android Developer". When nothing matches, the adapter
     * gets an empty list.
     */
    private fun filterJobList(search: String) {
        val filteredJobList = jobList.filter {
            it.title.lowercase().contains(search.lowercase())
        }
        jobListAdapter.setData(filteredJobList)
    }

    private fun filterExpertList(search: String) {
        val filteredExpertList = expertList.filter {
            // An expert matches on first_name, last_name or username. The nullable fields use ==
            // true, so a null last_name or username counts as no match rather than throwing.
            // Searching "ann" still keeps first_name "Joanna" when username is null.
            it.first_name.lowercase().contains(search.lowercase()) ||
                    it.last_name?.lowercase()?.contains(search.lowercase()) == true ||
                    it.username?.lowercase()?.contains(search.lowercase()) == true
        }
        expertListAdapter.setData(filteredExpertList)
    }
    private fun filterTrainingList(search: String) {
        val filteredTrainingList = trainingList.filter {
            it.title.lowercase().contains(search.lowercase())
        }
        trainingListAdapter.setData(filteredTrainingList)
    }
    /**
     * Tapping the heading that is already selected does nothing, so repeated taps don't clear the
     * search.
     */
    private fun checkAndShowList(listName: String) {
        if (selectedCategory != listName) {
            // Clearing the text fires afterTextChanged with an empty box, which resets every
            // adapter to its full list. selectedCategory changes only afterwards, so the old tab's
            // filter is undone before the switch.
            binding.etSearch.text.clear()
            binding.etSearch.clearFocus()
            selectedCategory = listName
            // Exactly one RecyclerView stays visible when listName matches a heading and the three
            // heading texts differ.
            binding.rvJobs.visibility =
                if (listName == binding.tvJobHeading.text.toString()) View.VISIBLE else View.GONE
            binding.rvExperts.visibility =
                if (listName == binding.tvExpertHeading.text.toString()) View.VISIBLE else View.GONE
            binding.rvTraining.visibility =
                if (listName == binding.tvTrainingHeading.text.toString()) View.VISIBLE else View.GONE
            // The selected heading turns colorRed and the other two turn defaultColor; a listName
            // matching no heading leaves the colors unchanged.
            if (listName == binding.tvJobHeading.text.toString()) {
                binding.tvJobHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
                binding.tvExpertHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
                binding.tvTrainingHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
            } else if (listName == binding.tvExpertHeading.text.toString()) {
                binding.tvExpertHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
                binding.tvJobHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
                binding.tvTrainingHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
            }else if (listName == binding.tvTrainingHeading.text.toString()) {
                binding.tvTrainingHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
                binding.tvExpertHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
                binding.tvJobHeading.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.defaultColor
                    )
                )
            }
        }


    }

    private fun loadApis() {
        // Without a connection no request is made. The Lottie dialog's click handler calls
        // loadApis again, so while still offline the click opens the dialog anew instead of
        // requesting.
        if (isNetworkAvailable()) {
            // The three requests are started one after another here, but each result is handled
            // separately by its own observer in observeData.
            homeViewModel.getExpertList()
            homeViewModel.getJobList()
            homeViewModel.getTrainingList()
        } else {
            //Internet connection not found, show dialog
            activity?.openLottieDialog(onLottieClick = {
                loadApis() // Call load data again
                onNetworkRetry?.invoke() // Call the lambda if set
            })
        }
    }

    private fun observeData() {
        // Observe live data
        homeViewModel.expertListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    // it.data!! throws if a Success carries null data; the same holds for the job
                    // and training observers.
                    expertList = it.data!!
                    expertListAdapter.setData(expertList)
                }

                is NetworkResult.Error -> {
                    // A failure of any of the three lists swaps the shimmer for the error layout.
                    binding.swipeToRefresh.isRefreshing = false
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    // Loading states only show a toast. They do not touch the shimmer, the error
                    // layout or the refresh spinner.
                    requireContext().toast("Loading")
                }
            }
        }
        homeViewModel.jobListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    // Only the job response or an error hides the shimmer, so the placeholder stays
                    // until jobs arrive even if the other lists load first.
                    jobList = it.data!!
                    jobListAdapter.setData(jobList)
                    binding.swipeToRefresh.isRefreshing = false
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                is NetworkResult.Error -> {
                    binding.swipeToRefresh.isRefreshing = false
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    requireContext().toast("Loading")
                }
            }
        }
        homeViewModel.trainingListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    trainingList = it.data!!
                    // This replaces the training adapter's contents with the full response.
                    trainingListAdapter.setData(trainingList)
                }

                is NetworkResult.Error -> {
                    binding.swipeToRefresh.isRefreshing = false
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    requireContext().toast("Loading")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on. Observers tied to viewLifecycleOwner are removed at the same point, so their
        // binding accesses don't run after this.
        _binding = null
    }
}
