/*
 * Binds the views of the create-job layout to typed final fields, including a nested binding for
 * an included toolbar layout. Both inflate overloads end in bind. bind resolves seventeen children
 * under a LinearLayout root, stops at the first absent id, and constructs the binding only when
 * all of them exist. Callers therefore get either a complete binding or a NullPointerException
 * naming the missing view.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.prinera.talenttorrentandroid.R;

/**
 * Every field is final and set exactly once by the private constructor; the suppression quiets
 * warnings for fields no caller reads.
 */
@SuppressWarnings("unused")
public final class ActivityCreateJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; declared LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateJob;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etBudgetPerDuration;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etJobDescription;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etSkillTag;

  @NonNull
  public final ImageButton ibAddSkill;

  @NonNull
  public final LinearLayout layoutBudget;

  @NonNull
  public final LinearLayout layoutDurationBudget;

  /**
   * Holds a binding object rather than a view, so the toolbar's own children are reached through
   * this field's members.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spJobType;

  @NonNull
  public final TextView tvBudgetPerDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Only bind calls this, and it passes views that have all passed their null checks, so no field
   * is ever null.
   */
  private ActivityCreateJobBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateJob, @NonNull ChipGroup chipGroup, @NonNull EditText etBudget,
      @NonNull EditText etBudgetPerDuration, @NonNull EditText etDuration,
      @NonNull EditText etJobDescription, @NonNull EditText etJobTitle, @NonNull EditText etSkillTag,
      @NonNull ImageButton ibAddSkill, @NonNull LinearLayout layoutBudget,
      @NonNull LinearLayout layoutDurationBudget, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull Spinner spCategory, @NonNull Spinner spJobType,
      @NonNull TextView tvBudgetPerDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.btnCreateJob = btnCreateJob;
    this.chipGroup = chipGroup;
    this.etBudget = etBudget;
    this.etBudgetPerDuration = etBudgetPerDuration;
    this.etDuration = etDuration;
    this.etJobDescription = etJobDescription;
    this.etJobTitle = etJobTitle;
    this.etSkillTag = etSkillTag;
    this.ibAddSkill = ibAddSkill;
    this.layoutBudget = layoutBudget;
    this.layoutDurationBudget = layoutDurationBudget;
    this.layoutToolbar = layoutToolbar;
    this.spCategory = spCategory;
    this.spJobType = spJobType;
    this.tvBudgetPerDuration = tvBudgetPerDuration;
    this.tvEndDate = tvEndDate;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Returns the same root view given to bind, typed more narrowly than the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself; the optional addView
    // below does the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_create_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and each success assigns a local that is used only if every
   * later lookup also succeeds.
   */
  @NonNull
  public static ActivityCreateJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any break jumps past the return to the error path, with id left at the value that failed.
    missingId: {
      id = R.id.btn_create_job;
      MaterialButton btnCreateJob = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateJob == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.et_budget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.et_budget_per_duration;
      EditText etBudgetPerDuration = ViewBindings.findChildViewById(rootView, id);
      if (etBudgetPerDuration == null) {
        break missingId;
      }

      id = R.id.et_duration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_job_description;
      EditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_skill_tag;
      EditText etSkillTag = ViewBindings.findChildViewById(rootView, id);
      if (etSkillTag == null) {
        break missingId;
      }

      id = R.id.ib_add_skill;
      ImageButton ibAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (ibAddSkill == null) {
        break missingId;
      }

      // layout_budget and layout_duration_budget are bound as plain LinearLayouts, so their
      // children are reached through other fields or by lookups of their own.
      id = R.id.layout_budget;
      LinearLayout layoutBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBudget == null) {
        break missingId;
      }

      id = R.id.layout_duration_budget;
      LinearLayout layoutDurationBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationBudget == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it is wrapped in a nested binding in the next step rather
      // than stored directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even if a later id such
      // as sp_category turns out to be missing.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.sp_category;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_job_type;
      Spinner spJobType = ViewBindings.findChildViewById(rootView, id);
      if (spJobType == null) {
        break missingId;
      }

      id = R.id.tv_budget_per_duration;
      TextView tvBudgetPerDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetPerDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw view, into the layoutToolbar slot.
      return new ActivityCreateJobBinding((LinearLayout) rootView, btnCreateJob, chipGroup,
          etBudget, etBudgetPerDuration, etDuration, etJobDescription, etJobTitle, etSkillTag,
          ibAddSkill, layoutBudget, layoutDurationBudget, binding_layoutToolbar, spCategory,
          spJobType, tvBudgetPerDuration, tvEndDate, tvTotalDuration);
    }
    // getResourceName gives the full name of the id that failed, making the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to ib_add_skill exists but layout_budget is absent, the exception
    // names layout_budget and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
