/*
 * Holds typed references to the views of the user-profile layout so callers reach widgets without
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands the root
 * to bind, or from bind directly on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find. The root is a SwipeRefreshLayout and is exposed both through getRoot
 * and through the swipeToRefresh field, which refer to one object. The included error layout is
 * wrapped in its own LayoutErrorBinding, and all fields are final and set once in the private
 * constructor.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinera.talenttorrentandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read views straight off the binding. None can be
 * reassigned after bind builds the object, so each newly inflated tree needs a new binding.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind passes the same root object for
   * swipeToRefresh as well, so both fields point at one view and setting up one configures the
   * other.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Declared types here must match the classes in the layout. bind assigns each lookup result to a
   * variable of the field's type, so a mismatched class fails with a ClassCastException at that
   * assignment rather than with the missing-id error.
   */
  @NonNull
  public final LinearLayout activeJob;

  @NonNull
  public final LinearLayout appliedJob;

  @NonNull
  public final LinearLayout awardedJob;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton btnAddEducation;

  @NonNull
  public final MaterialButton btnAddEmploymentHistory;

  /**
   * btnEditUsername and btnUpdateWorkExperience are typed as plain Button while the other buttons
   * are MaterialButton. Methods found only on MaterialButton are not reachable through these two
   * fields without a cast.
   */
  @NonNull
  public final Button btnEditUsername;

  @NonNull
  public final MaterialButton btnPublicProfile;

  @NonNull
  public final MaterialButton btnUpdateCompanyInfo;

  @NonNull
  public final MaterialButton btnUpdatePassword;

  @NonNull
  public final MaterialButton btnUpdatePersonalInfo;

  @NonNull
  public final MaterialButton btnUpdateUsername;

  @NonNull
  public final Button btnUpdateWorkExperience;

  @NonNull
  public final CardView cardCompanyInfo;

  @NonNull
  public final CardView cardEducation;

  @NonNull
  public final CardView cardEmploymentHistory;

  @NonNull
  public final CardView cardQualifications;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final LinearLayout completedJob;

  @NonNull
  public final LinearLayout connections;

  @NonNull
  public final LinearLayout draftedJob;

  /**
   * Input fields are found but not filled. bind reads and writes no text, so each starts with
   * whatever the layout declares.
   */
  @NonNull
  public final EditText etBusinessId;

  @NonNull
  public final EditText etBusinessType;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyRegistrationNum;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCoverLetter;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSkills;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final FloatingActionButton fabUploadCover;

  @NonNull
  public final FloatingActionButton fabUploadProfileImage;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ImageButton ibAddSkill;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds a binding, not a View. bind finds the included error layout by id and wraps it with
   * LayoutErrorBinding.bind, so the error layout's views are reached through this binding rather
   * than directly from this class.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final LinearLayout ongoingJob;

  /**
   * RecyclerView fields are bound without an adapter or layout manager, because bind only finds
   * them. Unless the layout declares a layout manager, the caller must supply both before the
   * lists show anything.
   */
  @NonNull
  public final RecyclerView rvEducations;

  @NonNull
  public final RecyclerView rvEmploymentHistories;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Spinner fields hold only the widget. bind sets no adapter or selection, so entries come from
   * the layout or from the code that uses this binding.
   */
  @NonNull
  public final Spinner spCompanySize;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spExperience;

  @NonNull
  public final Spinner spQualification;

  @NonNull
  public final LinearLayout submittedJob;

  /**
   * Not looked up by id: bind takes it from the root itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvActiveJobCount;

  @NonNull
  public final TextView tvAppliedJobCount;

  @NonNull
  public final TextView tvAwardedJobCount;

  @NonNull
  public final TextView tvCompletedJobCount;

  @NonNull
  public final TextView tvConnectionCount;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDraftedJobCount;

  @NonNull
  public final TextView tvEducationHeading;

  @NonNull
  public final TextView tvEmploymentHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOngoingJobCount;

  @NonNull
  public final TextView tvSubmittedJobCount;

  private FragmentUserProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout activeJob, @NonNull LinearLayout appliedJob,
      @NonNull LinearLayout awardedJob, @NonNull ConstraintLayout bottomLayout,
      @NonNull MaterialButton btnAddEducation, @NonNull MaterialButton btnAddEmploymentHistory,
      @NonNull Button btnEditUsername, @NonNull MaterialButton btnPublicProfile,
      @NonNull MaterialButton btnUpdateCompanyInfo, @NonNull MaterialButton btnUpdatePassword,
      @NonNull MaterialButton btnUpdatePersonalInfo, @NonNull MaterialButton btnUpdateUsername,
      @NonNull Button btnUpdateWorkExperience, @NonNull CardView cardCompanyInfo,
      @NonNull CardView cardEducation, @NonNull CardView cardEmploymentHistory,
      @NonNull CardView cardQualifications, @NonNull ChipGroup chipGroup,
      @NonNull CircleImageView civProfilePic, @NonNull LinearLayout completedJob,
      @NonNull LinearLayout connections, @NonNull LinearLayout draftedJob,
      @NonNull EditText etBusinessId, @NonNull EditText etBusinessType,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyRegistrationNum,
      @NonNull EditText etConfirmPassword, @NonNull EditText etCoverLetter,
      @NonNull EditText etCurrentPassword, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etLocation,
      @NonNull EditText etNewPassword, @NonNull EditText etPhoneNumber,
      @NonNull EditText etSkills, @NonNull EditText etUsername, @NonNull ImageButton expandButton,
      @NonNull LinearLayout expandLayout, @NonNull FloatingActionButton fabUploadCover,
      @NonNull FloatingActionButton fabUploadProfileImage, @NonNull LinearLayout hiddenLayout,
      @NonNull ImageButton ibAddSkill, @NonNull ImageView ivCover,
      @NonNull LayoutErrorBinding layoutError, @NonNull LinearLayout ongoingJob,
      @NonNull RecyclerView rvEducations, @NonNull RecyclerView rvEmploymentHistories,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spCompanySize,
      @NonNull Spinner spCountry, @NonNull Spinner spExperience,
      @NonNull Spinner spQualification, @NonNull LinearLayout submittedJob,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvAccountType,
      @NonNull TextView tvActiveJobCount, @NonNull TextView tvAppliedJobCount,
      @NonNull TextView tvAwardedJobCount, @NonNull TextView tvCompletedJobCount,
      @NonNull TextView tvConnectionCount, @NonNull TextView tvCountryName,
      @NonNull TextView tvDraftedJobCount, @NonNull TextView tvEducationHeading,
      @NonNull TextView tvEmploymentHistory, @NonNull TextView tvName,
      @NonNull TextView tvOngoingJobCount, @NonNull TextView tvSubmittedJobCount) {
    // Kept separately from swipeToRefresh even though bind passes the same object for both;
    // getRoot reads this field.
    this.rootView = rootView;
    this.activeJob = activeJob;
    this.appliedJob = appliedJob;
    this.awardedJob = awardedJob;
    this.bottomLayout = bottomLayout;
    this.btnAddEducation = btnAddEducation;
    this.btnAddEmploymentHistory = btnAddEmploymentHistory;
    this.btnEditUsername = btnEditUsername;
    this.btnPublicProfile = btnPublicProfile;
    this.btnUpdateCompanyInfo = btnUpdateCompanyInfo;
    this.btnUpdatePassword = btnUpdatePassword;
    this.btnUpdatePersonalInfo = btnUpdatePersonalInfo;
    this.btnUpdateUsername = btnUpdateUsername;
    this.btnUpdateWorkExperience = btnUpdateWorkExperience;
    this.cardCompanyInfo = cardCompanyInfo;
    this.cardEducation = cardEducation;
    this.cardEmploymentHistory = cardEmploymentHistory;
    this.cardQualifications = cardQualifications;
    this.chipGroup = chipGroup;
    this.civProfilePic = civProfilePic;
    this.completedJob = completedJob;
    this.connections = connections;
    this.draftedJob = draftedJob;
    this.etBusinessId = etBusinessId;
    this.etBusinessType = etBusinessType;
    this.etCompanyName = etCompanyName;
    this.etCompanyRegistrationNum = etCompanyRegistrationNum;
    this.etConfirmPassword = etConfirmPassword;
    this.etCoverLetter = etCoverLetter;
    this.etCurrentPassword = etCurrentPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.etNewPassword = etNewPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etSkills = etSkills;
    this.etUsername = etUsername;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.fabUploadCover = fabUploadCover;
    this.fabUploadProfileImage = fabUploadProfileImage;
    this.hiddenLayout = hiddenLayout;
    this.ibAddSkill = ibAddSkill;
    this.ivCover = ivCover;
    this.layoutError = layoutError;
    this.ongoingJob = ongoingJob;
    this.rvEducations = rvEducations;
    this.rvEmploymentHistories = rvEmploymentHistories;
    this.scrollView = scrollView;
    this.spCompanySize = spCompanySize;
    this.spCountry = spCountry;
    this.spExperience = spExperience;
    this.spQualification = spQualification;
    this.submittedJob = submittedJob;
    this.swipeToRefresh = swipeToRefresh;
    this.tvAccountType = tvAccountType;
    this.tvActiveJobCount = tvActiveJobCount;
    this.tvAppliedJobCount = tvAppliedJobCount;
    this.tvAwardedJobCount = tvAwardedJobCount;
    this.tvCompletedJobCount = tvCompletedJobCount;
    this.tvConnectionCount = tvConnectionCount;
    this.tvCountryName = tvCountryName;
    this.tvDraftedJobCount = tvDraftedJobCount;
    this.tvEducationHeading = tvEducationHeading;
    this.tvEmploymentHistory = tvEmploymentHistory;
    this.tvName = tvName;
    this.tvOngoingJobCount = tvOngoingJobCount;
    this.tvSubmittedJobCount = tvSubmittedJobCount;
  }

  /**
   * Narrows the View return type of ViewBinding to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, in which the layout is inflated detached. With a null parent the inflater
   * builds no LayoutParams from the root's layout attributes, so those attributes take effect only
   * once some container adds the view.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach and adds the view afterwards. Passing parent still
   * lets the inflater create LayoutParams that match the parent's type. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    // Lookup and validation are shared with bind, so inflate fails in the same way when a required
    // view is absent.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated. The root must be a SwipeRefreshLayout because
   * it is cast at the swipeToRefresh step and again at construction. A root of another class fails
   * with a ClassCastException rather than with the missing-id exception.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id.
    int id;
    // Labelled block: a break jumps past the return to the code after the block, where id still
    // holds the last id assigned. For example, if et_email is absent, the lookups up to
    // et_current_password succeed, id is set to R.id.et_email, and the lookup returns null. The
    // thrown message then names et_email, and the later ids are never checked.
    missingId: {
      // Each step assigns id before searching, which lets the failure path report the id that
      // failed. ViewBindings.findChildViewById searches inside the root's child views, not the
      // root itself, and returns null when nothing matches.
      id = R.id.activeJob;
      // The generic result is cast to LinearLayout by this assignment. When several views are
      // missing, only the first in this fixed order is reported, so adding one back can expose the
      // next on the following run.
      LinearLayout activeJob = ViewBindings.findChildViewById(rootView, id);
      if (activeJob == null) {
        break missingId;
      }

      id = R.id.appliedJob;
      LinearLayout appliedJob = ViewBindings.findChildViewById(rootView, id);
      if (appliedJob == null) {
        break missingId;
      }

      id = R.id.awardedJob;
      LinearLayout awardedJob = ViewBindings.findChildViewById(rootView, id);
      if (awardedJob == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_education;
      MaterialButton btnAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEducation == null) {
        break missingId;
      }

      id = R.id.btn_add_employment_history;
      MaterialButton btnAddEmploymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmploymentHistory == null) {
        break missingId;
      }

      id = R.id.btn_edit_username;
      Button btnEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUsername == null) {
        break missingId;
      }

      id = R.id.btn_public_profile;
      MaterialButton btnPublicProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicProfile == null) {
        break missingId;
      }

      id = R.id.btn_update_company_info;
      MaterialButton btnUpdateCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCompanyInfo == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      MaterialButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.btn_update_personal_info;
      MaterialButton btnUpdatePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePersonalInfo == null) {
        break missingId;
      }

      id = R.id.btn_update_username;
      MaterialButton btnUpdateUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateUsername == null) {
        break missingId;
      }

      id = R.id.btn_update_work_experience;
      Button btnUpdateWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateWorkExperience == null) {
        break missingId;
      }

      id = R.id.card_company_info;
      CardView cardCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCompanyInfo == null) {
        break missingId;
      }

      id = R.id.card_education;
      CardView cardEducation = ViewBindings.findChildViewById(rootView, id);
      if (cardEducation == null) {
        break missingId;
      }

      id = R.id.card_employment_history;
      CardView cardEmploymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardEmploymentHistory == null) {
        break missingId;
      }

      id = R.id.card_qualifications;
      CardView cardQualifications = ViewBindings.findChildViewById(rootView, id);
      if (cardQualifications == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.civ_profile_pic;
      CircleImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (civProfilePic == null) {
        break missingId;
      }

      id = R.id.completedJob;
      LinearLayout completedJob = ViewBindings.findChildViewById(rootView, id);
      if (completedJob == null) {
        break missingId;
      }

      id = R.id.connections;
      LinearLayout connections = ViewBindings.findChildViewById(rootView, id);
      if (connections == null) {
        break missingId;
      }

      id = R.id.draftedJob;
      LinearLayout draftedJob = ViewBindings.findChildViewById(rootView, id);
      if (draftedJob == null) {
        break missingId;
      }

      id = R.id.et_business_id;
      EditText etBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessId == null) {
        break missingId;
      }

      id = R.id.et_business_type;
      EditText etBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessType == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_registration_num;
      EditText etCompanyRegistrationNum = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyRegistrationNum == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_cover_letter;
      EditText etCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (etCoverLetter == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_skills;
      EditText etSkills = ViewBindings.findChildViewById(rootView, id);
      if (etSkills == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.fab_upload_cover;
      FloatingActionButton fabUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (fabUploadCover == null) {
        break missingId;
      }

      id = R.id.fab_upload_profile_image;
      FloatingActionButton fabUploadProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (fabUploadProfileImage == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.ib_add_skill;
      ImageButton ibAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (ibAddSkill == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Looked up as a plain View because the field stores a binding rather than the view, so no
      // cast is needed here.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Wrapping happens inside the block, so LayoutErrorBinding.bind runs before the remaining
      // lookups. Any exception it throws leaves this method at once, without reaching the
      // missing-id path below.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.ongoingJob;
      LinearLayout ongoingJob = ViewBindings.findChildViewById(rootView, id);
      if (ongoingJob == null) {
        break missingId;
      }

      id = R.id.rv_educations;
      RecyclerView rvEducations = ViewBindings.findChildViewById(rootView, id);
      if (rvEducations == null) {
        break missingId;
      }

      id = R.id.rv_employment_histories;
      RecyclerView rvEmploymentHistories = ViewBindings.findChildViewById(rootView, id);
      if (rvEmploymentHistories == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_company_size;
      Spinner spCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (spCompanySize == null) {
        break missingId;
      }

      id = R.id.sp_country;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.sp_experience;
      Spinner spExperience = ViewBindings.findChildViewById(rootView, id);
      if (spExperience == null) {
        break missingId;
      }

      id = R.id.sp_qualification;
      Spinner spQualification = ViewBindings.findChildViewById(rootView, id);
      if (spQualification == null) {
        break missingId;
      }

      id = R.id.submittedJob;
      LinearLayout submittedJob = ViewBindings.findChildViewById(rootView, id);
      if (submittedJob == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never returns the root
      // view itself. It needs no null check since rootView is the parameter. A root of another
      // class throws a ClassCastException at this line.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_active_job_count;
      TextView tvActiveJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveJobCount == null) {
        break missingId;
      }

      id = R.id.tv_applied_job_count;
      TextView tvAppliedJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedJobCount == null) {
        break missingId;
      }

      id = R.id.tv_awarded_job_count;
      TextView tvAwardedJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedJobCount == null) {
        break missingId;
      }

      id = R.id.tv_completed_job_count;
      TextView tvCompletedJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedJobCount == null) {
        break missingId;
      }

      id = R.id.tv_connection_count;
      TextView tvConnectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionCount == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_drafted_job_count;
      TextView tvDraftedJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftedJobCount == null) {
        break missingId;
      }

      id = R.id.tv_education_heading;
      TextView tvEducationHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationHeading == null) {
        break missingId;
      }

      id = R.id.tv_employment_history;
      TextView tvEmploymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_job_count;
      TextView tvOngoingJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingJobCount == null) {
        break missingId;
      }

      id = R.id.tv_submitted_job_count;
      TextView tvSubmittedJobCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedJobCount == null) {
        break missingId;
      }

      // Reached only when no break fired, so each local here is non-null. The root is cast again
      // for the first argument, and the same root object is passed as swipeToRefresh further along
      // the list.
      return new FragmentUserProfileBinding((SwipeRefreshLayout) rootView, activeJob, appliedJob,
          awardedJob, bottomLayout, btnAddEducation, btnAddEmploymentHistory, btnEditUsername,
          btnPublicProfile, btnUpdateCompanyInfo, btnUpdatePassword, btnUpdatePersonalInfo,
          btnUpdateUsername, btnUpdateWorkExperience, cardCompanyInfo, cardEducation,
          cardEmploymentHistory, cardQualifications, chipGroup, civProfilePic, completedJob,
          connections, draftedJob, etBusinessId, etBusinessType, etCompanyName,
          etCompanyRegistrationNum, etConfirmPassword, etCoverLetter, etCurrentPassword, etEmail,
          etFirstName, etLastName, etLocation, etNewPassword, etPhoneNumber, etSkills, etUsername,
          expandButton, expandLayout, fabUploadCover, fabUploadProfileImage, hiddenLayout,
          ibAddSkill, ivCover, binding_layoutError, ongoingJob, rvEducations, rvEmploymentHistories,
          scrollView, spCompanySize, spCountry, spExperience, spQualification, submittedJob,
          swipeToRefresh, tvAccountType, tvActiveJobCount, tvAppliedJobCount, tvAwardedJobCount,
          tvCompletedJobCount, tvConnectionCount, tvCountryName, tvDraftedJobCount,
          tvEducationHeading, tvEmploymentHistory, tvName, tvOngoingJobCount, tvSubmittedJobCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the package:type/entry form, so the message shows a readable name instead of a
    // number. It needs the id to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name and signals that the inflated layout lacks a view
    // this binding requires. No partial binding is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
