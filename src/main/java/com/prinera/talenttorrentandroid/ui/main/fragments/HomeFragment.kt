/*
 * Shows a home screen with three swipeable carousels, for experts, jobs and trainings, each filled
 * from its own request on the HomeViewModel. onViewCreated wires the pagers and click handlers,
 * starts the requests through loadApis and then subscribes to the three LiveData streams in
 * observeData. The observers drive the shimmer placeholder, the pull-to-refresh spinner, the
 * content layout and the error layout, which all of them share. The binding lives only between
 * onCreateView and onDestroyView, and onResume re-checks whether the current user may see the
 * create-job entry.
 */
package com.prinera.talenttorrentandroid.ui.main.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.prinera.talenttorrentandroid.adapters.ExpertListAdapter
import com.prinera.talenttorrentandroid.adapters.JobListAdapter
import com.prinera.talenttorrentandroid.adapters.TrainingListAdapter
import com.prinera.talenttorrentandroid.databinding.FragmentHomeBinding
import com.prinera.talenttorrentandroid.ui.expert.ExpertListActivity
import com.prinera.talenttorrentandroid.ui.job.CreateJobActivity
import com.prinera.talenttorrentandroid.ui.job.JobListActivity
import com.prinera.talenttorrentandroid.ui.training.TrainingListActivity
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.Variables
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.HomeViewModel
import com.prinera.talenttorrentandroid.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var jobListAdapter: JobListAdapter
    private lateinit var expertListAdapter: ExpertListAdapter
    private lateinit var trainingListAdapter: TrainingListAdapter
    private var onNetworkRetry: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the inflated view to the fragment machinery; the root is
        // handed back as the fragment's view.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same HomeViewModel is returned while the fragment lives,
        // including across configuration changes.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        jobListAdapter = JobListAdapter(isViewPager = true)
        expertListAdapter = ExpertListAdapter(isViewPager = true)
        trainingListAdapter = TrainingListAdapter(isViewPager = true)

        val compositePageTransformer = CompositePageTransformer()
        // Adds a 10 px gap between neighbouring pages before the scaling step runs.
        compositePageTransformer.addTransformer(MarginPageTransformer(10))
        // Shrink pages vertically the further they are from the center
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            // At position 0 the page keeps full height (r = 1, scale 1.0); at position 0.5 it is
            // 0.925; at position 1 or -1 it is 0.85.
            page.scaleY = 0.85f + r * 0.15f
        }

        binding.vpJobs.apply {
            // With both clip flags off, neighbouring pages drawn outside the pager's bounds stay
            // visible instead of being cut.
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side laid out, so the transformer scales them before they
            // scroll into view.
            offscreenPageLimit = 3
            // One transformer instance serves all three pagers; it is built only from the margin
            // and scale steps above.
            setPageTransformer(compositePageTransformer)
            adapter = jobListAdapter
        }
        binding.vpExperts.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPageTransformer(compositePageTransformer)
            adapter = expertListAdapter
        }
        binding.vpTrainings.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPageTransformer(compositePageTransformer)
            adapter = trainingListAdapter
        }

        // The spinner is stopped only in the observers below, on a training success or on any
        // error.
        binding.swipeToRefresh.setOnRefreshListener {
            loadApis()
        }

        // LiveData hands its latest value to an observer as it subscribes, so a result that
        // arrives before observeData runs is still delivered.
        loadApis()
        observeData()


        binding.cardHire.setOnClickListener {
            startActivity(Intent(requireContext(), ExpertListActivity::class.java))
        }

        binding.cardWork.setOnClickListener {
            startActivity(Intent(requireContext(), JobListActivity::class.java))
        }

        binding.cardTraining.setOnClickListener {
            startActivity(Intent(requireContext(), TrainingListActivity::class.java))
        }
        // Restoring the shimmer and hiding the error layout first means an error branch below can
        // show the error layout again if a request fails once more.
        binding.layoutError.btnTryAgain.setOnClickListener {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.GONE
            loadApis()
        }
        binding.tvCreateJob.setOnClickListener {
            startActivity(Intent(requireContext(), CreateJobActivity::class.java))
        }
    }


    private fun loadApis() {
        // When offline, the dialog's retry calls loadApis again, which re-checks connectivity and
        // may open another dialog.
        if (isNetworkAvailable()) {
            homeViewModel.getExpertList()
            homeViewModel.getJobList()
            homeViewModel.getTrainingList()
        } else {
            activity?.openLottieDialog {
                loadApis()
                onNetworkRetry?.invoke()
            }
        }
    }

    private fun observeData() {
        // All three observers share one error branch, so any single failure hides the shimmer and
        // shows the error layout even if the other lists loaded.
        homeViewModel.expertListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    expertListAdapter.setData(response.data!!)
                    binding.vpExperts.adapter = expertListAdapter
                }

                is NetworkResult.Error -> {
                    binding.swipeToRefresh.isRefreshing = false
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.layoutError.root.visibility = View.VISIBLE
                }

                is NetworkResult.Loading -> {
                    // Each of the three streams toasts on its own Loading state, so one load can
                    // show up to three toasts.
                    requireContext().toast("Loading")
                }
            }
        }
        homeViewModel.jobListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    jobListAdapter.setData(response.data!!)
                    binding.vpJobs.adapter = jobListAdapter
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
        homeViewModel.trainingListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    trainingListAdapter.setData(response.data!!)
                    binding.vpTrainings.adapter = trainingListAdapter
                    // Only the training list's success ends the refresh, reveals the content and
                    // hides the shimmer, so the screen settles when this call finishes; an expert
                    // or job error shows the error layout, with its Try again, as well.
                    binding.swipeToRefresh.isRefreshing = false
                    binding.layoutContent.visibility = View.VISIBLE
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
    }


    /**
     * Clearing the binding lets the destroyed view be released while the fragment instance may
     * stay alive, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume picks up a change to the user's type made while another
        // screen was in front.
        visibleViews()
    }

    fun visibleViews() {
        // A null userInfo or any type other than "client" hides the create-job entry.
        binding.tvCreateJob.isVisible = Variables.userInfo?.type == "client"
    }


}
