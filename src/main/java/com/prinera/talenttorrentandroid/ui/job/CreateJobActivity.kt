/*
 * Activity screen that collects a job post form and sends it through JobViewModel. onCreate
 * requests the category list, registers observers, sets up both spinners and wires the date, skill
 * and submit controls. The category response fills two parallel lists that map spinner positions
 * to ids. Spinner choices, the added skill chips and the picked date are kept in fields. The
 * submit button reads those fields, checks them in a fixed order and sends the request. A
 * successful create response shows a toast and closes the screen.
 */
package com.prinera.talenttorrentandroid.ui.job

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.data.model.response.JobCategoryItem
import com.prinera.talenttorrentandroid.databinding.ActivityCreateJobBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.JobViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint(AppBaseActivity::class)
class CreateJobActivity : Hilt_CreateJobActivity() {

    private lateinit var binding: ActivityCreateJobBinding
    /**
     * Taken once when the activity is built, so the date picker always opens on the day the screen
     * was created.
     */
    private val calendar = Calendar.getInstance()
    private lateinit var jobViewModel: JobViewModel
    /**
     * Holds chip texts in the order they were added. Duplicates are allowed.
     */
    private val skillList = ArrayList<String>()
    private val categoryArray = ArrayList<String>()
    /**
     * Parallel to categoryArray: the same index gives the category name and its id, and that index
     * is the category spinner position.
     */
    private val categoryIdArray = ArrayList<Int>()
    /**
     * Holds an entry of job_type_codes. An empty string means no type is chosen, and the submit
     * check treats it that way.
     */
    private var selectedJobType: String = ""
    /**
     * -1 is the sentinel for no category. Submit refuses to send while it is still -1.
     */
    private var selectedCategoryId = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateJobBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.layoutToolbar.toolbar)
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.create_job)
        title = ""
        jobViewModel = ViewModelProvider(this)[JobViewModel::class.java]
        // The request starts before the observers are attached on the next line. LiveData gives
        // its latest value to an observer once it becomes active, so an early result still reaches
        // observeLiveData.
        loadApis { jobViewModel.getJobCategoryList() }
        observeLiveData()

        val spinAdapter = ArrayAdapter(
            this, R.layout.spinner_textview,
            resources.getStringArray(R.array.job_types)
        )
        spinAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spJobType.prompt = "Select Job Type"
        binding.spJobType.adapter = spinAdapter
        binding.spJobType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Indexes job_type_codes by the position in job_types, so both arrays must list
                // the types in the same order. Position 0 shows only the lump budget field; any
                // other position shows the rate and duration fields instead.
                selectedJobType = resources.getStringArray(R.array.job_type_codes)[position]
                binding.layoutBudget.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.layoutDurationBudget.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
                // The labels use the raw code: a code X produces "Rate / X *" and "Total X *".
                binding.tvBudgetPerDuration.text = "Rate / $selectedJobType *"
                binding.tvTotalDuration.text = "Total $selectedJobType *"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedJobType = ""
            }
        }
        binding.spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               // This works only because setupCategorySpinner fills categoryIdArray in the same
               // order as the adapter's names.
               selectedCategoryId = categoryIdArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedCategoryId = -1
            }
        }
        binding.tvEndDate.setOnClickListener {
            val datePicker = DatePickerDialog(
                this, { _, year, month, dayOfMonth ->
                    val actualMonth = month + 1
                    binding.tvEndDate.text = "$year/$actualMonth/$dayOfMonth"
                    // Clears the error that the submit check sets on an empty date.
                    binding.tvEndDate.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Days before today cannot be picked.
            datePicker.datePicker.minDate = System.currentTimeMillis()
            datePicker.show()
        }
        binding.ibAddSkill.setOnClickListener {
            val skill = binding.etSkillTag.text.toString().trim()
            // The text is trimmed first, so input of only spaces is also rejected.
            if (skill.isEmpty()) {
                binding.etSkillTag.error = getString(R.string.this_filed_cant_be_empty)
                binding.etSkillTag.requestFocus()
            } else {
                skillList.add(skill)
                val chip = Chip(this)
                chip.setChipDrawable(
                    ChipDrawable.createFromAttributes(
                        this,
                        null,
                        0,
                        R.style.Widget_MaterialComponents_Chip_Entry
                    )
                )
                chip.text = skill
                // Removes the chip and the first equal entry in skillList. With duplicate tags,
                // this is not necessarily the entry that belongs to this chip.
                chip.setOnCloseIconClickListener {
                    binding.chipGroup.removeView(chip)
                    skillList.remove(skill)
                }
                binding.chipGroup.addView(chip)
                // Clears the field so the next tag can be typed.
                binding.etSkillTag.setText("")
            }

        }

        binding.btnCreateJob.setOnClickListener {
            val title = binding.etJobTitle.text.toString().trim()
            val endDate = binding.tvEndDate.text.toString().trim()
            val budget = binding.etBudget.text.toString().trim()
            val budgetPerDuration = binding.etBudgetPerDuration.text.toString().trim()
            val totalDuration = binding.etDuration.text.toString().trim()
            val description = binding.etJobDescription.text.toString().trim()
            // Joins the skills with commas. For ["a","b"] the loop gives "a,b," and dropLast trims
            // it to "a,b". With no skills the result stays empty, and the skill check below
            // catches that.
            var skillTag = ""
            for (skill in skillList) {
                skillTag += "$skill,"
            }
            skillTag = skillTag.dropLast(1)
            // Checks run in order and stop at the first failure, so only one field is flagged per
            // tap.
            if (title.isEmpty()) {
                binding.etJobTitle.error = getString(R.string.this_filed_cant_be_empty)
                binding.etJobTitle.requestFocus()
            } else if (selectedJobType.isEmpty()) {
                toast("Select job type")
            } else if (budget.isEmpty() && selectedJobType == "Project") {
                binding.etBudget.error = getString(R.string.this_filed_cant_be_empty)
                binding.etBudget.requestFocus()
            } else if (budgetPerDuration.isEmpty() && selectedJobType != "Project") {
                binding.etBudgetPerDuration.error = getString(R.string.this_filed_cant_be_empty)
                binding.etBudgetPerDuration.requestFocus()
            } else if (totalDuration.isEmpty() && selectedJobType != "Project") {
                binding.etDuration.error = getString(R.string.this_filed_cant_be_empty)
                binding.etDuration.requestFocus()
            } else if (selectedCategoryId == -1) {
                toast("Select job category")
            } else if (skillTag.isEmpty()) {
                binding.etSkillTag.error = getString(R.string.enter_skill_here)
                binding.etSkillTag.requestFocus()
            } else if (endDate.isEmpty()) {
                toast("Select end date")
                binding.tvEndDate.error = ""
            } else if (description.isEmpty()) {
                binding.etJobDescription.error = getString(R.string.this_filed_cant_be_empty)
                binding.etJobDescription.requestFocus()
            } else {
                // For a type other than Project, the budget is rate times duration in BigDecimal.
                // Rate "12.5" and duration "4" give "50.0". Both fields must hold decimal text for
                // toBigDecimal to parse them.
                val newBudget = if (selectedJobType != "Project") {
                    (budgetPerDuration.toBigDecimal() * totalDuration.toBigDecimal()).toPlainString()
                } else budget
                // The request carries the lowercased code, and the rate and duration are sent
                // unchanged next to the computed budget.
                val newJobType = selectedJobType.lowercase()
                loadApis {
                    jobViewModel.createJobPost(
                        title,
                        newJobType,
                        selectedCategoryId,
                        skillTag,
                        endDate,
                        newBudget,
                        description,
                        budgetPerDuration,
                        totalDuration
                    )
                }
            }
        }
    }

    /**
     * Starts the request in callFunction, then shows progress or the offline dialog, whose retry
     * starts it again.
     */
    private fun loadApis(callFunction: () -> Unit) {
        // callFunction runs on every call, online or not. Each retry from the dialog sends the
        // request again.
        callFunction()
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            // Offline: the dialog retries this call when dismissed
            openLottieDialog { loadApis(callFunction) }
        }

    }

    private fun observeLiveData() {
        // Every emission hides the progress shown by loadApis, whatever the result.
        jobViewModel.jobCategoryListLiveData.observe(this) {
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    // A Success result must carry non-null data here, or the !! throws.
                    setupCategorySpinner(it.data!!)
                }
                is NetworkResult.Error -> {
                    toast(it.message.toString())
                }
                else -> {
                    toast(it.message.toString())
                }
            }
        }
        // Receives the create response. Only a Success result closes the screen; other results
        // leave the form filled for another try.
        jobViewModel.dataUpdateResponse.observe(this) {
            showProgress(false)
            when (it) {
                is NetworkResult.Success -> {
                    toast(it.data.toString())
                    finish()
                }
                is NetworkResult.Error -> {
                    toast(it.message.toString())
                }
                else -> {
                    toast(it.message.toString())
                }
            }
        }
    }

    private fun setupCategorySpinner(data: List<JobCategoryItem>) {
        // Appends to the existing lists, keeping names and ids the same length and order so that
        // spinner positions map to ids.
        for (category in data) {
            categoryArray.add(category.name)
            categoryIdArray.add(category.id)
        }
        val spinAdapter = ArrayAdapter(this, R.layout.spinner_textview, categoryArray)
        spinAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spCategory.prompt = "Select Category"
        binding.spCategory.adapter = spinAdapter
    }

    /**
     * The toolbar up arrow closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
