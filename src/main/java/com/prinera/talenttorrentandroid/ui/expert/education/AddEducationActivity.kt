/*
 * Lets a user create, edit or delete one education entry. The screen is in update mode when the
 * launching intent carries an "educationItem" extra: the form is prefilled and the delete button
 * is shown. Otherwise it is an empty add form. The save button checks the fields in a fixed order
 * and, once all are filled, hands them to UserViewModel through loadApis, which also shows the
 * progress indicator or the offline retry dialog. The dataUpdateResponse observer hides the
 * progress indicator, toasts the outcome and finishes the activity on success.
 */
package com.prinera.talenttorrentandroid.ui.expert.education

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.data.model.response.EducationItem
import com.prinera.talenttorrentandroid.databinding.ActivityAddEducationBinding
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(AppBaseActivity::class)
class AddEducationActivity : Hilt_AddEducationActivity() {
   private lateinit var binding: ActivityAddEducationBinding
   private lateinit var userViewModel: UserViewModel
   /**
    * Set once in onCreate from the presence of the intent extra; it decides between the update and
    * add requests and whether delete is offered.
    */
   private var isUpdate: Boolean = false
   /**
    * Stays 0 in add mode; in update mode setEducationInfo takes it from the item, and it is sent
    * with the update and delete requests.
    */
   private var educationId: Int = 0

   /**
    * Captured once when the activity is created, so both date pickers always open on that date
    * rather than on a date picked earlier.
    */
   private val calendar = Calendar.getInstance()
   private var onNetworkRetry: (() -> Unit)? = null


   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityAddEducationBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // Only the key's presence is checked here; the value is read and cast only inside the update
      // branch below.
      isUpdate = intent.hasExtra("educationItem")

      setToolbar(binding.toolbar)
      title = ""

      if (isUpdate) {
         binding.tvToolbarTitle.text = getString(R.string.update_education_info)
         binding.btnAddEducation.text = getString(R.string.update_info)
         // The cast requires the extra to be an EducationItem; any other serializable value, or
         // null, makes it throw.
         val educationItem = intent.getSerializableExtra("educationItem") as EducationItem
         setEducationInfo(educationItem)
      }

      // Delete is offered only in update mode, so educationId has already been filled from the
      // item before delete can be tapped.
      binding.btnDeleteEducation.isVisible = isUpdate

      // The view model must exist before observeLiveData registers its observer, because
      // userViewModel is lateinit.
      userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
      observeLiveData()

      binding.tvStartYear.setOnClickListener {
         DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val selectedDate = "$year/${month + 1}/$dayOfMonth"
            binding.tvStartYear.setText(selectedDate)
            // Clears the error that the validation below sets when the field is submitted empty.
            binding.tvStartYear.error = null
         },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
         ).show()
      }

      binding.tvEndYear.setOnClickListener {
         DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val selectedDate = "$year/${month + 1}/$dayOfMonth"
            binding.tvEndYear.setText(selectedDate)
            binding.tvEndYear.error = null
         },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
         ).show()
      }


      binding.run {
         btnAddEducation.setOnClickListener {
            val institute = etInstitute.text.toString().trim()
            val degree = etDegree.text.toString().trim()
            val fieldOfStudy = etFieldOfStudy.text.toString().trim()
            val startYear = tvStartYear.text.toString().trim()
            val endYear = tvEndYear.text.toString().trim()
            val grade = etGrade.text.toString().trim()
            val activities = etActivities.text.toString().trim()
            val description = etDetails.text.toString().trim()

            // The first empty field wins, so each tap flags at most one field. Grade, description
            // and activities are all required, and description is checked before activities even
            // though activities comes first in the request arguments.
            when {
               institute.isEmpty() -> {
                  etInstitute.error = getString(R.string.this_filed_cant_be_empty)
                  etInstitute.requestFocus()
               }

               degree.isEmpty() -> {
                  etDegree.error = getString(R.string.this_filed_cant_be_empty)
                  etDegree.requestFocus()
               }

               fieldOfStudy.isEmpty() -> {
                  etFieldOfStudy.error = getString(R.string.this_filed_cant_be_empty)
                  etFieldOfStudy.requestFocus()
               }

               // The two date branches are the only ones that also show a toast, next to the field
               // error.
               startYear.isEmpty() -> {
                  toast(getString(R.string.select_start_year))
                  tvStartYear.error = getString(R.string.select_start_year)
                  tvStartYear.requestFocus()
               }

               endYear.isEmpty() -> {
                  toast(getString(R.string.select_end_year))
                  tvEndYear.error = getString(R.string.select_end_year)
                  tvEndYear.requestFocus()
               }

               grade.isEmpty() -> {
                  etGrade.error = getString(R.string.this_filed_cant_be_empty)
                  etGrade.requestFocus()
               }

               description.isEmpty() -> {
                  etDetails.error = getString(R.string.this_filed_cant_be_empty)
                  etDetails.requestFocus()
               }

               activities.isEmpty() -> {
                  etActivities.error = getString(R.string.this_filed_cant_be_empty)
                  etActivities.requestFocus()
               }

               else -> {
                  // loadApis issues the request whether or not the network check passes, then
                  // toggles the progress indicator or shows the retry dialog.
                  if (isUpdate) {
                     loadApis {
                        userViewModel.updateEducationInfo(
                           educationId, institute, degree, fieldOfStudy,
                           startYear, endYear, grade, activities, description
                        )
                     }

                  } else {
                     loadApis {
                        userViewModel.addEducationInfo(
                           institute, degree, fieldOfStudy,
                           startYear, endYear, grade, activities, description
                        )
                     }
                  }
               }

            }
         }
      }


      binding.btnDeleteEducation.setOnClickListener {
          // Because the dialog is not cancelable, it closes only through the no or yes buttons.
          val alertDialog: AlertDialog = MaterialAlertDialogBuilder(this)
             .setTitle("Delete!")
             .setMessage("Are you sure about deleting this education information?" +
                 " You can't undo it once you've deleted")
             .setCancelable(false)
             .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
             }
             .setPositiveButton(R.string.yes) { _, _ ->
                //Call Api here
                 loadApis { userViewModel.deleteEducationInfo(educationId) }
             }
             .create()
          alertDialog.show()
      }
   }

    /**
     * Copies the item into the form. Stored start and end year values are shown exactly as saved,
     * not reformatted into the picker's year/month/day text.
     */
    private fun setEducationInfo(educationItem: EducationItem) {
        educationId = educationItem.id
        binding.etInstitute.setText(educationItem.institute)
        binding.etDegree.setText(educationItem.degree)
        binding.etFieldOfStudy.setText(educationItem.field_of_study)
        binding.tvStartYear.setText(educationItem.start_year)
        binding.tvEndYear.setText(educationItem.end_year)
        binding.etGrade.setText(educationItem.grade)
        binding.etDetails.setText(educationItem.description)
        binding.etActivities.setText(educationItem.activities)
    }

    /**
     * The toolbar up arrow just closes the screen and discards any unsaved edits.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

   private fun observeLiveData() {
      //Update Data
      userViewModel.dataUpdateResponse.observe(this) {
         // Hides the indicator that loadApis showed; this runs for every kind of result.
         showProgress(false)
         when (it) {
            is NetworkResult.Success -> {
               // On success the payload's toString is shown, then the activity closes and control
               // returns to the caller.
               toast(it.data.toString())
               finish()
            }

            is NetworkResult.Error -> {
               // An error with a null or empty message shows nothing, and the form stays open for
               // another attempt.
               if (!it.message.isNullOrEmpty())
                  toast(it.message.toString())
            }

            else -> {
               // Any other NetworkResult case only gets a generic toast, and the screen stays
               // open.
               toast("Something went wrong")
            }
         }
      }

   }



   /**
    * Sends the request in callFunction; the retry re-invokes this method with the same function,
    * so it re-runs the network check and re-sends the request.
    */
   private fun loadApis(callFunction: () -> Unit) {
      callFunction()
      if (isNetworkAvailable()) {
         showProgress(true)
      } else {
         // With no network the progress indicator is not shown; retrying from the dialog repeats
         // the request and then runs onNetworkRetry, which is null unless assigned elsewhere.
         openLottieDialog {
            loadApis(callFunction) // Call Api again when internet is on
            onNetworkRetry?.invoke()
         }
      }
   }


}
