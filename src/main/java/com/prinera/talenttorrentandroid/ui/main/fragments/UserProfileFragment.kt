/*
 * Shows and edits the user's profile. onViewCreated and onResume start the UserViewModel requests
 * through loadApis, and observeData fills the views from the LiveData results that come back. Each
 * form button checks its fields in order, stops at the first empty or invalid one, and otherwise
 * sends an update through the view model. An image from the camera or gallery is written to the
 * intermediate file, passed to an external crop activity that writes the result file, then shrunk
 * and uploaded as avatar or cover photo depending on isProfileImage. Spinner listeners store the
 * country, qualification, experience and company size choices in fields that the update handlers
 * read.
 */
package com.prinera.talenttorrentandroid.ui.main.fragments

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.gdacciaro.iOSDialog.iOSDialogBuilder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.adapters.EducationListAdapter
import com.prinera.talenttorrentandroid.adapters.EmploymentHistoryListAdapter
import com.prinera.talenttorrentandroid.data.model.response.CountryItem
import com.prinera.talenttorrentandroid.data.model.response.Profile
import com.prinera.talenttorrentandroid.data.model.response.StatusCount
import com.prinera.talenttorrentandroid.data.model.response.UserInfo
import com.prinera.talenttorrentandroid.databinding.FragmentUserProfileBinding
import com.prinera.talenttorrentandroid.databinding.LayoutCameraChoiceBinding
import com.prinera.talenttorrentandroid.ui.expert.PublicProfileActivity
import com.prinera.talenttorrentandroid.ui.expert.education.AddEducationActivity
import com.prinera.talenttorrentandroid.ui.expert.experience.EmploymentHistoryUpdateActivity
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.PermissionUtils
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.loadImageFromUrl
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.UserViewModel
import com.prinera.talenttorrentandroid.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * With this Hilt form, the generated Hilt_UserProfileFragment extends BaseFragment, so this class
 * gets BaseFragment's members (such as showProgress and hideProgress) plus injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view alive.
     */
    private var _binding: FragmentUserProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that touch views
     * must run only while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var userViewModel: UserViewModel
    private lateinit var educationListAdapter: EducationListAdapter
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var dialog: AlertDialog
    private lateinit var employmentListAdapter: EmploymentHistoryListAdapter
    /**
     * Country names, parallel to countryCodeArray: index i in both refers to the same country and
     * to spinner position i, with the placeholder at 0.
     */
    private val countryArray: ArrayList<String> = ArrayList()
    private val countryCodeArray: ArrayList<String> = ArrayList()
    /**
     * Skills shown as chips. Each add or chip close updates it, and the work-experience update
     * joins it into one string.
     */
    private val skillList: ArrayList<String> = ArrayList()
    /**
     * Holds a country name, not a code. setUserInfo fills it from the profile and
     * setCountrySelection looks it up in countryArray.
     */
    private var selectedCountry: String = ""
    /**
     * The country code sent with updateUserInfo. It is set only by the spinner listener, from
     * countryCodeArray at the selected position.
     */
    private var selectedCountryCode: String = ""
    private var selectedQualification: String = ""
    private var selectedExperience: String = ""
    private var selectedCompanySize: String = ""
    /**
     * The three launchers are registered in onViewCreated and launched with !!, so openCamera,
     * openGallery and cropSelectedImage must run after that.
     */
    private var cameraActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var galleryActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var cropActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Uri of the image the crop reads. openCamera or saveBitmapFileToIntermediate must set it
     * before cropSelectedImage uses it.
     */
    private lateinit var intermediateProvider: Uri
    /**
     * Uri the crop activity writes to. It is set in cropSelectedImage just before the crop is
     * launched.
     */
    private lateinit var resultProvider: Uri
    /**
     * File names inside the ExpertProfile folder that getPhotoFileUri resolves. Each pick or
     * capture overwrites the same two files.
     */
    private var intermediateName = "first.jpg"
    private var resultName = "second.jpg"
    /**
     * Taken from the last profile and sent as the "username" extra when opening the public
     * profile.
     */
    private var username: String? = ""
    private var onNetworkRetry: (() -> Unit)? = null
    /**
     * Set by the avatar and cover buttons before the picker opens. The crop callback reads it to
     * choose the "avatar" or "cover_photo" form field.
     */
    private var isProfileImage = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the observers below and every loadApis call share one view
        // model instance.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        educationListAdapter = EducationListAdapter()
        employmentListAdapter = EmploymentHistoryListAdapter()

        // Each loadApis call starts its request, then adds the progress indicator, or the retry
        // dialog when offline, whose retry starts the request again.
        // Only the first call shows progress. The later calls pass false, so one spinner covers
        // the whole batch, and the profile observer hides it.
        loadApis({ userViewModel.getProfileInfo() })
        loadApis({ userViewModel.getCountryList() }, false)
        loadApis({ userViewModel.getEducationHistories() }, false)
        loadApis({ userViewModel.getEmploymentHistories() }, false)
        loadApis({ userViewModel.getAllStatusCount() }, false)
        observeData()

        //Spinner setup
        val qualificationArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_textview,
            resources.getStringArray(R.array.qualification_list)
        )
        // The spinner resource arrays are read again by position in the listeners and by indexOf
        // in setExpertInfo and setClientInfo, so the array order is what ties stored values to
        // positions.
        qualificationArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spQualification.prompt = "Select Your Qualification"
        binding.spQualification.adapter = qualificationArrayAdapter
        //Spinner setup
        val experienceArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_textview,
            resources.getStringArray(R.array.experience_list)
        )
        experienceArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spExperience.prompt = "Select Your Experience"
        binding.spExperience.adapter = experienceArrayAdapter

        val companySizeArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_textview,
            resources.getStringArray(R.array.company_size)
        )
        companySizeArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spCompanySize.prompt = "Select Your Company Size"
        binding.spCompanySize.adapter = companySizeArrayAdapter

        binding.rvEducations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEducations.adapter = educationListAdapter
        binding.rvEmploymentHistories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEmploymentHistories.adapter = employmentListAdapter

        // Turns the username field into edit mode. The username-update observer turns it back on
        // success.
        binding.btnEditUsername.setOnClickListener {
            binding.etUsername.isEnabled = true
            binding.btnUpdateUsername.visibility = View.VISIBLE
            binding.etUsername.isFocusableInTouchMode = true
            binding.etUsername.showSoftInputOnFocus = true
            binding.etUsername.requestFocus()
            //Set cursor position at the end of the edit text to text editable
            binding.etUsername.setSelection(binding.etUsername.text.length)
        }

        binding.btnUpdateUsername.setOnClickListener {
            val username = binding.etUsername.text.toString().trim()
            // A blank or whitespace-only name is trimmed to empty and stopped here, so no request
            // is sent.
            if (TextUtils.isEmpty(username)) {
                binding.etUsername.error = getString(R.string.this_filed_cant_be_empty)
                binding.etUsername.requestFocus()
                return@setOnClickListener
            } else {
                loadApis({ userViewModel.updateUsername(username) })
            }
        }

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder, so choosing it keeps the earlier country. The
                // empty check covers selections reported before the country list arrives.
                if (countryArray.isNotEmpty()) {
                    if (position != 0) {
                        selectedCountry = countryArray[position]
                        selectedCountryCode = countryCodeArray[position]
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                selectedCountry = ""
            }
        }

        binding.spQualification.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // Position indexes the same array the adapter was built from, so the stored value
                // is the exact displayed string.
                selectedQualification = resources.getStringArray(R.array.qualification_list)[position]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                selectedQualification = ""
            }

        }

        binding.spExperience.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                selectedExperience = resources.getStringArray(R.array.experience_list)[position]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                selectedExperience = ""
            }

        }

        binding.spCompanySize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                selectedCompanySize = resources.getStringArray(R.array.company_size)[position]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                selectedCompanySize = ""
            }

        }

        //CAMERA & GALLERY RESULT
        // attach a result callback on the activity
        cameraActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    loadFromUri(intermediateProvider)
                    // The camera has already written its photo to intermediateProvider from
                    // openCamera, and the crop reads from that Uri.
                    cropSelectedImage()
                }
            }
        galleryActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data?.data!!
                    // Re-encodes the picked image into the intermediate file, so the crop gets a
                    // Uri from this app's FileProvider that it can grant. A false return skips the
                    // crop.
                    if (saveBitmapFileToIntermediate(data)) {
                        loadFromUri(intermediateProvider)
                        cropSelectedImage()
                    }
                }
            }
        // Only RESULT_OK leads to an upload, so a cancelled crop sends nothing.
        cropActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The crop activity writes its output to resultProvider, because "return-data"
                    // is false. The upload is made from that file rather than from the result
                    // Intent.
                    //Store image function: the crop's result file in the app's own folder, not
                    //the shared gallery, is shrunk and uploaded.
                    val myFile = saveBitmapToFile(getPhotoFileUri(resultName))
                    // Wraps the shrunk file as the part body with a multipart/form-data media
                    // type. The form field name is chosen below.
                    val requestFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        myFile!!
                    )
                    // True when the avatar button opened the picker, false for the cover button.
                    if (isProfileImage) {
                        val profileImage =
                            MultipartBody.Part.createFormData("avatar", myFile.name, requestFile)
                        loadApis({ userViewModel.updateProfilePicture(profileImage) })
                    } else {
                        val profileImage =
                            MultipartBody.Part.createFormData(
                                "cover_photo",
                                myFile.name,
                                requestFile
                            )
                        loadApis({ userViewModel.updateCoverPhoto(profileImage) })
                    }
                }
            }

        // Passes false because the swipe indicator is already the visible progress. The profile
        // observer turns it off. The country list is not fetched again.
        binding.swipeToRefresh.setOnRefreshListener {
            loadApis({ userViewModel.getProfileInfo() }, false)
            loadApis({ userViewModel.getEducationHistories() }, false)
            loadApis({ userViewModel.getEmploymentHistories() }, false)
            loadApis({ userViewModel.getAllStatusCount() }, false)
        }

        // Undoes what the profile observer's Error branch hid, then fetches the same four lists as
        // a refresh.
        binding.layoutError.btnTryAgain.setOnClickListener {
            binding.scrollView.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.GONE
            loadApis({ userViewModel.getProfileInfo() }, false)
            loadApis({ userViewModel.getEducationHistories() }, false)
            loadApis({ userViewModel.getEmploymentHistories() }, false)
            loadApis({ userViewModel.getAllStatusCount() }, false)
        }

        // Checks fields in screen order and reports only the first missing one. The country is
        // checked by selectedCountry, but selectedCountryCode is what gets sent.
        binding.btnUpdatePersonalInfo.setOnClickListener {
            val firstName = binding.etFirstName.text.toString().trim()
            val lastName = binding.etLastName.text.toString().trim()
            val phoneNumber = binding.etPhoneNumber.text.toString().trim()
            val address = binding.etLocation.text.toString().trim()
            if (TextUtils.isEmpty(firstName)) {
                binding.etFirstName.error = getString(R.string.this_filed_cant_be_empty)
                binding.etFirstName.requestFocus()
            } else if (TextUtils.isEmpty(lastName)) {
                binding.etLastName.error = getString(R.string.this_filed_cant_be_empty)
                binding.etLastName.requestFocus()
            } else if (TextUtils.isEmpty(phoneNumber)) {
                binding.etPhoneNumber.error = getString(R.string.this_filed_cant_be_empty)
                binding.etPhoneNumber.requestFocus()
            } else if (TextUtils.isEmpty(selectedCountry)) {
                // A spinner has no error text, so a toast is used for the missing country.
                requireContext().toast("Select your country")
            } else if (TextUtils.isEmpty(address)) {
                binding.etLocation.error = getString(R.string.this_filed_cant_be_empty)
                binding.etLocation.requestFocus()
            } else {
                loadApis({
                    userViewModel.updateUserInfo(
                        firstName,
                        lastName,
                        phoneNumber,
                        selectedCountryCode,
                        address
                    )
                })
            }
        }

        binding.ibAddSkill.setOnClickListener {
            val skill = binding.etSkills.text.toString().trim()
            if (TextUtils.isEmpty(skill)) {
                binding.etSkills.error = getString(R.string.this_filed_cant_be_empty)
                binding.etSkills.requestFocus()
            } else {
                // Duplicates are allowed. Closing one chip later removes only one matching entry,
                // because remove drops the first equal element.
                skillList.add(skill)

                val chip = Chip(requireActivity())
                val drawable = ChipDrawable.createFromAttributes(
                    requireActivity(),
                    null,
                    0,
                    R.style.Widget_MaterialComponents_Chip_Entry
                )
                chip.setChipDrawable(drawable)

                chip.text = skill

                // Removing both the view and the list entry keeps the chips and skillList matched.
                chip.setOnCloseIconClickListener {
                    binding.chipGroup.removeView(chip)
                    skillList.remove(skill)
                }

                binding.chipGroup.addView(chip)
                // Clears the field so the next skill can be typed.
                binding.etSkills.setText("")
            }
        }



        binding.btnUpdateWorkExperience.setOnClickListener {
            val businessNumber = binding.etBusinessId.text.toString().trim()
            val coverLetter = binding.etCoverLetter.text.toString().trim()
            // Joins skills with commas; for example ["Kotlin", "Java"] builds "Kotlin,Java," and
            // dropLast(1) below turns it into "Kotlin,Java".
            var skills = ""
            for (skill in skillList) {
                skills += skill + ","
            }
            // With no skills the string stays empty and dropLast leaves it empty, which the check
            // below catches.
            skills = skills.dropLast(1)

            // The business number is not checked, so an empty one is sent as is. Qualification and
            // experience are sent as the spinners last reported them.
            if (TextUtils.isEmpty(coverLetter)) {
                binding.etCoverLetter.error = getString(R.string.this_filed_cant_be_empty)
                binding.etCoverLetter.requestFocus()
            } else if (TextUtils.isEmpty(skills)) {
                binding.etSkills.error = "Enter your skills"
                binding.etSkills.requestFocus()
            } else {
                loadApis({
                    userViewModel.updateWorkExperience(
                        selectedQualification, selectedExperience,
                        skills, coverLetter, businessNumber
                    )
                })
            }
        }

        binding.btnUpdatePassword.setOnClickListener {
            val currentPassword = binding.etCurrentPassword.text.toString().trim()
            val newPassword = binding.etNewPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()

            if (currentPassword.isEmpty()) {
                binding.etCurrentPassword.error = getString(R.string.this_filed_cant_be_empty)
                binding.etCurrentPassword.requestFocus()
                return@setOnClickListener
            } else if (newPassword.isEmpty()) {
                binding.etNewPassword.error = getString(R.string.this_filed_cant_be_empty)
                binding.etNewPassword.requestFocus()
                return@setOnClickListener
            } else if (newPassword.length < 4) {
                binding.etNewPassword.error = "Password length should be more than 4 digits"
                binding.etNewPassword.requestFocus()
                return@setOnClickListener
            } else if (newPassword != confirmPassword) {
                binding.etConfirmPassword.error = "New password & confirm password are not same"
                binding.etConfirmPassword.requestFocus()
                return@setOnClickListener
            } else {
                // All three values are sent, including the confirmation that has already been
                // checked here.
                loadApis({ userViewModel.updatePassword(currentPassword, newPassword, confirmPassword) })

            }
        }

        // Toggles hiddenLayout and swaps the arrow icon. beginDelayedTransition must come before
        // the visibility change so the change is animated.
        binding.expandLayout.setOnClickListener {
            requireActivity().runOnUiThread {
                if (binding.hiddenLayout.isVisible) {
                    TransitionManager.beginDelayedTransition(binding.hiddenLayout, AutoTransition())
                    binding.hiddenLayout.visibility = View.GONE
                    binding.expandButton.setImageResource(R.drawable.ic_baseline_expand_less_24)
                } else {
                    TransitionManager.beginDelayedTransition(binding.hiddenLayout, AutoTransition())
                    binding.hiddenLayout.visibility = View.VISIBLE
                    binding.expandButton.setImageResource(R.drawable.ic_baseline_expand_more_24)
                }
            }
        }


        // The company size spinner has no error text, so it gets a toast like the country check.
        binding.btnUpdateCompanyInfo.setOnClickListener {
            val companyName = binding.etCompanyName.text.toString().trim()
            val companyRegNum = binding.etCompanyRegistrationNum.text.toString().trim()
            val businessType = binding.etBusinessType.text.toString().trim()

            if (TextUtils.isEmpty(companyName)) {
                binding.etCompanyName.error = getString(R.string.this_filed_cant_be_empty)
                binding.etCompanyName.requestFocus()
            } else if (TextUtils.isEmpty(companyRegNum)) {
                binding.etCompanyRegistrationNum.error = getString(R.string.this_filed_cant_be_empty)
                binding.etCompanyRegistrationNum.requestFocus()
            } else if (TextUtils.isEmpty(businessType)) {
                binding.etBusinessType.error = getString(R.string.this_filed_cant_be_empty)
                binding.etBusinessType.requestFocus()
            } else if (TextUtils.isEmpty(selectedCompanySize)) {
                requireContext().toast("Select your company size")
            } else {
                loadApis({
                    userViewModel.updateCompanyInfo(
                        companyName,
                        companyRegNum,
                        businessType,
                        selectedCompanySize
                    )
                })
            }
        }


        // isProfileImage must be set before the picker opens, because the crop callback reads it
        // much later.
        binding.fabUploadProfileImage.setOnClickListener {
            isProfileImage = true
            showImagePickerDialog()
        }
        binding.fabUploadCover.setOnClickListener {
            isProfileImage = false
            showImagePickerDialog()
        }

        binding.btnAddEducation.setOnClickListener {
            startActivity(Intent(requireContext(), AddEducationActivity::class.java))
        }
        binding.btnAddEmploymentHistory.setOnClickListener {
            startActivity(Intent(requireContext(), EmploymentHistoryUpdateActivity::class.java))
        }

        // username may be null or empty before a profile loads; setUserInfo hides this button in
        // that case.
        binding.btnPublicProfile.setOnClickListener {
            startActivity(
                Intent(requireContext(), PublicProfileActivity::class.java).putExtra(
                    "username", username
                )
            )
        }

    }

    /**
     * The binding is cleared after super, so nothing in this fragment uses views after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A new view starts with no chips, so its skills are built again from the profile.
        skillList.clear()
    }

    /**
     * The choice dialog is shown only when online; offline a one-button alert is shown instead.
     */
    private fun showImagePickerDialog() {
        if (isNetworkAvailable()) {
            dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogBinding = LayoutCameraChoiceBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            dialogBuilder.setView(dialogBinding.root)
            dialogBuilder.setCancelable(false)

            // dialog is assigned further down, before show(), and these clicks can only happen
            // after show(), so dialog is initialized when they run.
            dialogBinding.layoutCamera.setOnClickListener {
                dialog.dismiss()
                checkCameraPermissionAndGo()
            }
            dialogBinding.layoutGallery.setOnClickListener {
                dialog.dismiss()
                checkGalleryPermissionAndGo()
            }
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            // A new builder and dialog are made on each call and replace the fields from the
            // previous one.
            dialog = dialogBuilder.create()
            dialog.show()
        } else {
            iOSDialogBuilder(requireContext())
                .setTitle("Alert!")
                .setSubtitle("No Internet Connected from your device")
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener("Ok") { dialog ->
                    dialog.dismiss()
                }
                .build().show()
        }
    }

    /**
     * Opens the camera right away when the permissions are held. Otherwise the answer arrives in
     * onRequestPermissionsResult under request code 1002.
     */
    private fun checkCameraPermissionAndGo() {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionUtils.CAMERA_PERMISSIONS)) {
            openCamera()
        } else {
            // 1002 and 1001 are matched in onRequestPermissionsResult to pick the camera or the
            // gallery path.
            requestPermissions(PermissionUtils.CAMERA_PERMISSIONS, 1002)
        }
    }

    private fun checkGalleryPermissionAndGo() {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionUtils.STORAGE_PERMISSIONS)) {
            openGallery()
        } else {
            requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, 1001)
        }
    }

    /**
     * The camera writes a full-size photo to the intermediate file through EXTRA_OUTPUT, and the
     * camera result callback continues from that Uri.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val selectedPhotoUri = getPhotoFileUri(intermediateName)
        // From Android N, file Uris cannot be passed to other apps, so the file is exposed through
        // the app's FileProvider authority. Older versions use a plain file Uri.
        intermediateProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // wrap File object into a content provider
            FileProvider.getUriForFile(
                requireActivity(), "com.prinera.talenttorrentandroid.fileprovider",
                selectedPhotoUri
            )
        } else {
            Uri.fromFile(selectedPhotoUri)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, intermediateProvider)
        cameraActivityResultLauncher!!.launch(intent)
    }

    /**
     * The gallery returns the picked image's Uri in the result Intent's data, and the gallery
     * callback reads it from there.
     */
    private fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryActivityResultLauncher!!.launch(intent)
    }

    /**
     * Sends the intermediate image to a crop activity that writes its output to the result file,
     * with read and write grants to the receiving app on newer Android versions.
     */
    private fun cropSelectedImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants access to the com.android.camera package first; the grants below cover
            // whichever app the crop query actually finds.
            requireActivity().grantUriPermission(
                "com.android.camera", intermediateProvider,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(intermediateProvider, "image/*")
            // Finds the apps that can handle the crop action; with none, only the error toast is
            // shown and nothing is uploaded.
            val list = requireActivity().packageManager.queryIntentActivities(cropIntent, 0)
            if (list.size == 0) {
                Toast.makeText(
                    requireActivity(),
                    "Error, wasn't taken image!",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only the first matching activity is used, and the same grants on both Uris go to
                // its package.
                requireActivity().grantUriPermission(
                    list[0].activityInfo.packageName, intermediateProvider,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                cropIntent.putExtra("crop", "true")
                cropIntent.putExtra("scale", true)

                // The result file is exposed through the same FileProvider as the intermediate
                // file, so the crop app can write to it once granted.
                val photoFile = getPhotoFileUri(resultName)
                resultProvider = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.prinera.talenttorrentandroid.fileprovider",
                    photoFile
                )
                // The crop app then writes the image to EXTRA_OUTPUT instead of returning it in
                // the Intent, which the crop callback depends on.
                cropIntent.putExtra("return-data", false)
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, resultProvider)
                cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                // A copy with an explicit component, so the launch goes to the queried activity
                // that received the grants.
                val i = Intent(cropIntent)
                val res = list[0]
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                requireActivity().grantUriPermission(
                    res.activityInfo.packageName,
                    resultProvider,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                i.component = ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name
                )
                cropActivityResultLauncher!!.launch(i)
            }
        } else {
            // Before Android N, plain file Uris are used for both input and output, and no grant
            // calls are made.
            val photoFile = getPhotoFileUri(resultName)
            resultProvider = Uri.fromFile(photoFile)
            val intent = Intent("com.android.camera.action.CROP")
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(intermediateProvider, "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("scale", true)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, resultProvider)
            cropActivityResultLauncher!!.launch(intent)
        }
    }

    // Starts callFunction's request, then shows progress when online; otherwise opens the retry dialog
    private fun loadApis(callFunction: () -> Unit, showProgress: Boolean = true) {
        // The request is started before the network check, so it is sent even when the offline
        // dialog is then shown.
        callFunction()
        if (isNetworkAvailable()) {
            if (showProgress)
                showProgress()
        } else {
            // The dialog's retry calls loadApis again with the default showProgress, so a retry
            // shows progress even for calls first made with false.
            activity?.openLottieDialog(
                onLottieClick = {
                    loadApis(callFunction)
                    onNetworkRetry?.invoke()
                }
            )
        }
    }

    /**
     * Binds to viewLifecycleOwner so the observers stop with the view. They are set up again each
     * time onViewCreated runs.
     */
    private fun observeData() {
        // Every profile result ends the batch progress and the swipe indicator, whatever its
        // outcome.
        userViewModel.profileResponseLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            binding.swipeToRefresh.isRefreshing = false
            when (it) {
                is NetworkResult.Success -> {
                    // A missing userInfo leaves the views as they are, without an error.
                    it.data?.userInfo?.let { setUserInfo(it) }

                }
                is NetworkResult.Error -> {
                    // Hides the content and shows the error layout; its Try Again button restores
                    // them.
                    binding.layoutError.root.visibility = View.VISIBLE
                    binding.bottomLayout.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
                is NetworkResult.Loading -> {
                    requireContext().toast("Loading")
                }
            }
        }
        userViewModel.usernameUpdateResponse.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is NetworkResult.Success -> {
                    // On success the field is locked and the update button hidden, ending the edit
                    // mode started by the edit button.
                    requireContext().toast(it.data!!)
                    binding.etUsername.isEnabled = false
                    binding.btnUpdateUsername.visibility = View.GONE
                }
                is NetworkResult.Error -> {
                    // The server message is shown on the field so the user can correct it in
                    // place.
                    binding.etUsername.error = it.message
                    binding.etUsername.requestFocus()
                }
                else -> requireContext().toast("Something went wrong")
            }
        }

        // This observer does not call hideProgress; only observers that do can end a spinner
        // started by loadApis.
        userViewModel.statusCountLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    val allStatusCount = it.data
                    // A Success without data or count throws here.
                    setAllStatusCount(allStatusCount?.count!!)
                }
                is NetworkResult.Error -> {

                }
                else -> requireContext().toast("Something went wrong")
            }
        }

        userViewModel.countryListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    val countryList = it.data!!
                    // Rebuilds the spinner and then selects the country from the profile, so this
                    // works whether the profile or the list arrives first.
                    setupCountrySpinner(countryList)
                }
                is NetworkResult.Error -> {

                }
                else -> requireContext().toast("Something went wrong")
            }
        }

        // Hides progress and shows the returned message for success, or the error message for
        // failure.
        userViewModel.dataUpdateResponse.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is NetworkResult.Success -> {
                    requireContext().toast(it.data.toString())
                }
                is NetworkResult.Error -> {
                    requireContext().toast(it.message.toString())
                }
                else -> requireContext().toast("Something went wrong")
            }
        }

        userViewModel.educationHistoriesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    // Success replaces each adapter's data with the fetched list; errors are
                    // ignored.
                    educationListAdapter.setData(it.data!!)
                }
                is NetworkResult.Error -> {}
                else -> requireContext().toast("Something went wrong")
            }
        }
        userViewModel.employmentHistoriesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    employmentListAdapter.setData(it.data!!)
                }
                is NetworkResult.Error -> {}
                else -> requireContext().toast("Something went wrong")
            }
        }
    }

    /**
     * Shows each status count as plain text in its own field.
     */
    private fun setAllStatusCount(count: StatusCount) {
        binding.tvActiveJobCount.text = count.active.toString()
        binding.tvDraftedJobCount.text = count.drafted.toString()
        binding.tvOngoingJobCount.text = count.ongoing.toString()
        binding.tvCompletedJobCount.text = count.completed.toString()
        binding.tvSubmittedJobCount.text = count.submitted.toString()
        binding.tvAwardedJobCount.text = count.awarded.toString()
    }

    private fun setupCountrySpinner(data: List<CountryItem>) {
        // Adds the placeholder at index 0 of both lists to keep them parallel with the spinner
        // positions the listener reads. A list delivered again replaces the earlier one.
        countryArray.clear()
        countryCodeArray.clear()
        countryArray.add("Select Your Country")
        countryCodeArray.add("Select Your Country")
        for (country in data) {
            countryArray.add(country.name)
            countryCodeArray.add(country.short_name)
        }
        val countryArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_textview,
            countryArray
        )
        countryArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spCountry.prompt = "Select Your Country"
        binding.spCountry.adapter = countryArrayAdapter
        setCountrySelection()
    }


    /**
     * Called from both setUserInfo and setupCountrySpinner, so the selection is made once both the
     * name and the list are present. When the spinner reports the selection, its listener fills
     * selectedCountryCode from the parallel list.
     */
    private fun setCountrySelection() {
        if (selectedCountry.isNotEmpty()) {
            binding.spCountry.setSelection(
                countryArray.indexOf(selectedCountry)
            )
        }
    }

    /**
     * Sections are chosen by the type string: "expert" shows qualifications, education and
     * employment; "client" shows company info; any other type shows none of these.
     */
    private fun setUserInfo(userInfo: UserInfo) {
        binding.btnPublicProfile.visibility = if (userInfo.username.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cardQualifications.visibility =
            if (userInfo.type == "expert") View.VISIBLE else View.GONE
        binding.cardEducation.visibility =
            if (userInfo.type == "expert") View.VISIBLE else View.GONE
        binding.cardEmploymentHistory.visibility =
            if (userInfo.type == "expert") View.VISIBLE else View.GONE
        binding.cardCompanyInfo.visibility =
            if (userInfo.type == "client") View.VISIBLE else View.GONE
        // Kept for the public profile button.
        username = userInfo.username
        binding.ivCover.loadImageFromUrl(userInfo.profile.cover_photo_url)
        binding.civProfilePic.loadImageFromUrl(userInfo.profile.avatar_url)
        binding.tvName.text = "${userInfo.first_name} ${userInfo.last_name}"
        binding.tvAccountType.text = userInfo.type
        binding.tvCountryName.text = userInfo.profile.country
        binding.etUsername.setText(userInfo.username)
        binding.etFirstName.setText(userInfo.first_name)
        binding.etLastName.setText(userInfo.last_name)
        binding.etEmail.setText(userInfo.email)
        binding.etPhoneNumber.setText(userInfo.profile.phone)
        binding.etLocation.setText(userInfo.profile.location)
        // An empty country leaves the previous selectedCountry and spinner position as they are.
        if (!userInfo.profile.country.isNullOrEmpty()) {
            selectedCountry = userInfo.profile.country
            setCountrySelection()
        }
        if (userInfo.type == "expert") {
            setExpertInfo(userInfo.profile)
        } else if (userInfo.type == "client") {
            setClientInfo(userInfo.profile)
        }
    }


    /**
     * The saved company size is found by exact string match in the same resource array the
     * listener reads; it is skipped when empty.
     */
    private fun setClientInfo(profile: Profile) {
        binding.etCompanyName.setText(profile.company_name)
        binding.etCompanyRegistrationNum.setText(profile.company_registration_number)
        binding.etBusinessType.setText(profile.business_type)
        if (!profile.company_size.isNullOrEmpty()) binding.spCompanySize.setSelection(
            resources.getStringArray(R.array.company_size).indexOf(profile.company_size)
        )
    }

    /**
     * Qualification and experience are matched by exact string against their resource arrays, as
     * in setClientInfo.
     */
    private fun setExpertInfo(profile: Profile) {
        binding.etBusinessId.setText(profile.business_number)
        binding.etCoverLetter.setText(profile.cover_letter)
        if (!profile.qualification.isNullOrEmpty()) binding.spQualification.setSelection(
            resources.getStringArray(R.array.qualification_list).indexOf(profile.qualification)
        )
        if (!profile.experience.isNullOrEmpty()) binding.spExperience.setSelection(
            resources.getStringArray(R.array.experience_list).indexOf(profile.experience)
        )
        // Chips are built from the profile only while skillList is empty, so later profile
        // refreshes do not add duplicates. This means local edits stay until the view is
        // destroyed.
        if (skillList.isEmpty()) {
            profile.skills.forEach { skill ->
                skillList.add(skill)

                val chip = Chip(requireActivity())
                val drawable = ChipDrawable.createFromAttributes(
                    requireActivity(),
                    null,
                    0,
                    R.style.Widget_MaterialComponents_Chip_Entry
                )
                chip.setChipDrawable(drawable)

                chip.text = skill

                // Same close behaviour as chips added by hand, so both kinds can be removed in the
                // same way.
                chip.setOnCloseIconClickListener {
                    binding.chipGroup.removeView(chip)
                    skillList.remove(skill)
                }

                binding.chipGroup.addView(chip)
            }
        }
    }

    /**
     * Decodes the whole image at full size. When decoding throws IOException, image stays null and
     * the final !! throws NullPointerException, which saveBitmapFileToIntermediate catches as a
     * failure.
     */
    private fun loadFromUri(photoUri: Uri?): Bitmap {
        var image: Bitmap? = null
        try {
            // check version of Android on device
            image = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // on newer versions of Android, use the new decodeBitmap method
                val source: ImageDecoder.Source =
                    ImageDecoder.createSource(requireActivity().contentResolver, photoUri!!)
                ImageDecoder.decodeBitmap(source)
            } else {
                // support older versions of Android by using getBitmap
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, photoUri)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A null image throws here instead of returning.
        return image!!
    }

    // False when the picked image could not be read or copied, so nothing is cropped.
    private fun saveBitmapFileToIntermediate(sourceUri: Uri): Boolean {
        // Any exception while decoding, making the Uri or writing the file returns false, and the
        // gallery callback then skips the crop.
        return try {
            val bitmap: Bitmap = loadFromUri(sourceUri)

            val photoFile = getPhotoFileUri(intermediateName)
            val intermediateProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // wrap File object into a content provider
                FileProvider.getUriForFile(
                    requireActivity(), "com.prinera.talenttorrentandroid.fileprovider",
                    photoFile
                )
            } else {
                Uri.fromFile(photoFile)
            }
            // Sets the field only after the Uri is built, so cropSelectedImage reads the copy
            // rather than the gallery Uri.
            this.intermediateProvider = intermediateProvider
            // JPEG at quality 100 replaces any earlier intermediate file.
            val out = FileOutputStream(photoFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns a File, not a Uri, in the ExpertProfile folder under the app's external files
     * directory. Callers turn it into a Uri as needed.
     */
    private fun getPhotoFileUri(fileName: String): File {
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        val mediaStorageDir =
            File(requireActivity().getExternalFilesDir(""), "ExpertProfile")
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        // Builds the path by hand from the folder and the file name.
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Shrinks the image in place. It returns the same file on success and null on any exception.
     */
    private fun saveBitmapToFile(file: File): File? {
        return try {
            // BitmapFactory options to downsize the image
            val o = BitmapFactory.Options()
            // Bounds-only decode: it fills outWidth and outHeight with the image's own size
            // without allocating pixels.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            // factor of downsizing the image
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()

            // The new size we want to scale to
            val REQUIRED_SIZE = 75

            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Doubles scale while both halved sides stay at least 75. For 1200x900: 2, 4, 8, then
            // 1200/8/2=75 but 900/8/2=56, so it stops at 8 and decodes about 150x112.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) scale *= 2

            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            // A fresh options object, so the pixel decode does not carry over the bounds-only
            // flag.
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()

            // here i override the original image file
            file.createNewFile()
            // Overwrites the crop output with the shrunk JPEG, which the crop callback then
            // uploads.
            val outputStream = FileOutputStream(file)
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            file
        } catch (e: Exception) {
            // Failures are not logged; the caller gets only null.
            null
        }
    }

    /**
     * Only the first grant result is checked. An empty result array leads to no action and no
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 came from the gallery permission request and 1002 from the camera one.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                requireContext().toast(resources.getString(R.string.permission_denied))
            }
        } else if (requestCode == 1002 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                requireContext().toast(resources.getString(R.string.permission_denied))
            }
        }
    }

    /**
     * Also runs after returning from the education, employment or public profile screens, so their
     * changes show here. On first display it runs right after onViewCreated, so these four
     * requests are sent again.
     */
    override fun onResume() {
        super.onResume()
        // Shows the swipe indicator as this batch's progress; the profile observer clears it.
        binding.swipeToRefresh.isRefreshing = true
        loadApis({ userViewModel.getProfileInfo() }, false)
        loadApis({ userViewModel.getEducationHistories() }, false)
        loadApis({ userViewModel.getEmploymentHistories() }, false)
        loadApis({ userViewModel.getAllStatusCount() }, false)
    }
}
