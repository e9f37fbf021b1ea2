/*
 * Lets the user add, edit or delete one employment history entry through UserViewModel. onCreate
 * picks add or update mode from whether the intent carries an "employmentItem" extra, fills the
 * form from it in update mode, and wires up the date pickers, the currently-working checkbox and
 * the work type spinner. The add button checks the fields in a fixed order and hands the request
 * to loadApis, which shows progress or a retry dialog; delete does the same after a confirmation.
 * All three requests report back through one dataUpdateResponse observer, which closes the screen
 * on success.
 */
package com.prinera.talenttorrentandroid.ui.expert.experience

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.data.model.response.EmploymentHistory
import com.prinera.talenttorrentandroid.databinding.ActivityEmploymentHistoryUpdateBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar

/**
 * The activity is its own spinner listener, so a selection writes straight into workType, which
 * the submit handler then checks.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class EmploymentHistoryUpdateActivity : Hilt_EmploymentHistoryUpdateActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityEmploymentHistoryUpdateBinding
    private var onNetworkRetry: (() -> Unit)? = null

    private lateinit var userViewModel: UserViewModel
    /**
     * Set only from the passed entry, so it stays 0 in add mode, where the delete button is hidden
     * and the update call is never made.
     */
    private var historyId: Int = 0
    /**
     * Empty means no work type is chosen, and submission is blocked until the spinner or the
     * prefilled entry sets it.
     */
    private var workType: String = ""
    private var isUpdate: Boolean = false

    /**
     * Read once when the activity is created, so both date pickers always open on that day, not on
     * a date picked earlier.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Decides whether the end date is required and what end date and current flag are sent; the
     * checkbox listener and setEmploymentHistory keep it in step with the checkbox.
     */
    private var isCurrentlyWorking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmploymentHistoryUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the presence of the extra is checked here; the cast below relies on this so it only
        // runs when the extra exists.
        isUpdate = intent.hasExtra("employmentItem")
        setToolbar(binding.toolbar)
        title = ""

        val workTypeAdapter = ArrayAdapter(
            this,
            R.layout.spinner_textview,
            resources.getStringArray(R.array.employment_type)
        )
        workTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        // The adapter is attached before setEmploymentHistory runs, so the setSelection call there
        // finds the array entries already loaded.
        binding.spWorkType.apply {
            prompt = getString(R.string.select_work_type)
            adapter = workTypeAdapter
            onItemSelectedListener = this@EmploymentHistoryUpdateActivity
        }

        if (isUpdate) {
            binding.tvToolbarTitle.text = getString(R.string.update_employment_history)
            binding.btnAdd.text = getString(R.string.update_info)
            val employmentHistory =
                intent.getSerializableExtra("employmentItem") as EmploymentHistory
            setEmploymentHistory(employmentHistory)
        }

        // Delete only makes sense for an entry that already exists, so it is shown only in update
        // mode.
        binding.btnDelete.visibility = if (isUpdate) View.VISIBLE else View.GONE

        // The observer is registered straight after the view model is obtained, before any button
        // can start a request.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        observeLiveData()

        // This listener is added after the form is prefilled, so setting isChecked in
        // setEmploymentHistory does not fire it, which is why that method sets the end date
        // visibility itself.
        binding.cbCurrentlyWorking.setOnCheckedChangeListener { _, isChecked ->
            isCurrentlyWorking = isChecked
            binding.tvEndDateHeading.visibility =
                if (isCurrentlyWorking) View.GONE else View.VISIBLE
            binding.tvEndDate.visibility = if (isCurrentlyWorking) View.GONE else View.VISIBLE
        }

        binding.tvStartDate.setOnClickListener {
            DatePickerDialog(
                this,
                { _, year, month, day ->
                    val startDateText = "$year/${month + 1}/$day"
                    binding.tvStartDate.text = startDateText
                    binding.tvStartDate.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.tvEndDate.setOnClickListener {
            DatePickerDialog(
                this,
                { _, year, month, day ->
                    val endDateText = "$year/${month + 1}/$day"
                    binding.tvEndDate.text = endDateText
                    binding.tvEndDate.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.btnAdd.setOnClickListener {
            val companyName = binding.etCompanyName.text.toString().trim()
            val jobTitle = binding.etJobTitle.text.toString().trim()
            val location = binding.etLocation.text.toString().trim()
            val startDate = binding.tvStartDate.text.toString().trim()
            val endDate = binding.tvEndDate.text.toString().trim()
            val description = binding.etDescription.text.toString().trim()

            // Only the first failing field, in this order, gets an error and focus, so the user
            // fixes one field per tap.
            if (companyName.isEmpty()) {
                binding.etCompanyName.apply {
                    error = getString(R.string.this_filed_cant_be_empty)
                    requestFocus()
                }
            } else if (jobTitle.isEmpty()) {
                binding.etJobTitle.apply {
                    error = getString(R.string.this_filed_cant_be_empty)
                    requestFocus()
                }
            } else if (location.isEmpty()) {
                binding.etLocation.apply {
                    error = getString(R.string.this_filed_cant_be_empty)
                    requestFocus()
                }
            } else if (startDate.isEmpty()) {
                toast(getString(R.string.select_start_date))
                binding.tvStartDate.apply {
                    error = getString(R.string.select_start_year)
                    requestFocus()
                }
            } else if (!isCurrentlyWorking && endDate.isEmpty()) {
                toast(getString(R.string.select_end_date))
                binding.tvEndDate.apply {
                    error = getString(R.string.select_end_year)
                    requestFocus()
                }
            } else if (workType.isEmpty()) {
                toast(getString(R.string.select_work_type))
                binding.spWorkType.requestFocus()
            } else if (description.isEmpty()) {
                binding.etDescription.apply {
                    error = getString(R.string.this_filed_cant_be_empty)
                    requestFocus()
                }
            } else {
                // Both branches send the same fields; update also sends historyId so the existing
                // entry is changed rather than a new one added.
                if (isUpdate) {
                    loadApis {
                        userViewModel.updateEmploymentHistory(
                            historyId,
                            companyName,
                            jobTitle,
                            location,
                            startDate,
                            if (isCurrentlyWorking) "" else endDate,
                            if (isCurrentlyWorking) 1 else 0,
                            workType,
                            description
                        )
                    }
                } else {
                    loadApis {
                        userViewModel.addEmploymentHistory(
                            companyName,
                            jobTitle,
                            location,
                            startDate,
                            if (isCurrentlyWorking) "" else endDate,
                            if (isCurrentlyWorking) 1 else 0,
                            workType,
                            description
                        )
                    }
                }
            }
        }

        binding.btnDelete.setOnClickListener {
            val alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("Delete!")
                .setMessage("Are you sure about deleting this employment history? You can't undo it once you've deleted")
                .setCancelable(false)
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.yes) { _, _ ->
                    loadApis { userViewModel.deleteEmploymentHistory(historyId) }
                }.create()
            alertDialog.show()
        }

    }

    /**
     * Copies the entry into the form and into the fields that the submit handler reads (historyId,
     * workType, isCurrentlyWorking), so an unchanged form re-sends the same values.
     */
    private fun setEmploymentHistory(employmentHistory: EmploymentHistory) {
        historyId = employmentHistory.id
        workType = employmentHistory.work_type
        isCurrentlyWorking = employmentHistory.current
        binding.cbCurrentlyWorking.isChecked = isCurrentlyWorking
        binding.tvEndDateHeading.visibility = if (isCurrentlyWorking) View.GONE else View.VISIBLE
        binding.tvEndDate.visibility = if (isCurrentlyWorking) View.GONE else View.VISIBLE
        binding.etCompanyName.setText(employmentHistory.company_name)
        binding.etJobTitle.setText(employmentHistory.job_title)
        binding.etLocation.setText(employmentHistory.location)
        binding.tvStartDate.text = employmentHistory.start_date
        binding.tvEndDate.text = employmentHistory.end_date
        // The spinner position is found by looking up the stored work type text in the same string
        // array the adapter uses.
        binding.spWorkType.setSelection(
            resources.getStringArray(R.array.employment_type).indexOf(workType)
        )
        binding.etDescription.setText(employmentHistory.description)
    }

    private fun observeLiveData() {
        // One observer serves add, update and delete, since all three report through
        // dataUpdateResponse; every result hides the progress first.
        userViewModel.dataUpdateResponse.observe(this) { response ->
            showProgress(false)
            if (response is NetworkResult.Success) {
                toast(response.data.toString())
                finish()
            } else if (response is NetworkResult.Error) {
                val msg = response.message
                // Error results with a null or empty message hide the progress without showing a
                // toast.
                if (msg.isNullOrEmpty().not()) {
                    toast(response.message.toString())
                }
            } else {
                // Any result that is neither Success nor Error falls through to this generic
                // message.
                toast("Something went wrong")
            }
        }
    }


    /**
     * Sends the request in callFunction. The retry dialog calls this again, so it keeps offering a
     * retry while the connection is still down, and re-sends with progress once it is back.
     */
    private fun loadApis(callFunction: () -> Unit) {
        callFunction()
        // Progress is shown only when a connection is present.
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            // Offer a retry once the connection is back
            openLottieDialog {
                loadApis(callFunction)
                onNetworkRetry?.invoke()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation closes this screen and returns to whatever opened it, without saving the
        // form.
        finish()
        return true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores the entry's text from the same array, and the submit handler sends that text as
        // the work type.
        workType = resources.getStringArray(R.array.employment_type)[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Clearing the type makes the validation in the add button stop the request until a type
        // is chosen.
        workType = ""
    }
}
