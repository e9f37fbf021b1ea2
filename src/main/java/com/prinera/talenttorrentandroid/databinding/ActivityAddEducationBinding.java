/*
 * Binds the views of the add-education layout to typed final fields, so a screen can reach each
 * button, text field and label without looking them up itself. Either inflate overload leads into
 * bind. bind finds every required child under the root and only then calls the private
 * constructor, so a returned instance has all twelve child fields set. If the layout lacks any
 * required id, bind throws instead of returning a partial binding.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * The suppression covers members no caller happens to read; every field is final and assigned once
 * in the constructor.
 */
@SuppressWarnings("unused")
public final class ActivityAddEducationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddEducation;

  @NonNull
  public final MaterialButton btnDeleteEducation;

  @NonNull
  public final EditText etActivities;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etFieldOfStudy;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final EditText etInstitute;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvStartYear;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null.
   */
  private ActivityAddEducationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddEducation, @NonNull MaterialButton btnDeleteEducation,
      @NonNull EditText etActivities, @NonNull EditText etDegree, @NonNull EditText etDetails,
      @NonNull EditText etFieldOfStudy, @NonNull EditText etGrade, @NonNull EditText etInstitute,
      @NonNull Toolbar toolbar, @NonNull TextView tvEndYear, @NonNull TextView tvStartYear,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAddEducation = btnAddEducation;
    this.btnDeleteEducation = btnDeleteEducation;
    this.etActivities = etActivities;
    this.etDegree = etDegree;
    this.etDetails = etDetails;
    this.etFieldOfStudy = etFieldOfStudy;
    this.etGrade = etGrade;
    this.etInstitute = etInstitute;
    this.toolbar = toolbar;
    this.tvEndYear = tvEndYear;
    this.tvStartYear = tvStartYear;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and hands back the same view that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // layout root rather than the parent, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_add_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one that is
   * absent; the final cast throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityAddEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A break leaves this block with id still holding the missing view's id, which skips the
    // return and reaches the throw below.
    missingId: {
      id = R.id.btn_add_education;
      MaterialButton btnAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEducation == null) {
        break missingId;
      }

      id = R.id.btn_delete_education;
      MaterialButton btnDeleteEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEducation == null) {
        break missingId;
      }

      id = R.id.et_activities;
      EditText etActivities = ViewBindings.findChildViewById(rootView, id);
      if (etActivities == null) {
        break missingId;
      }

      id = R.id.et_degree;
      EditText etDegree = ViewBindings.findChildViewById(rootView, id);
      if (etDegree == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_field_of_study;
      EditText etFieldOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (etFieldOfStudy == null) {
        break missingId;
      }

      id = R.id.et_grade;
      EditText etGrade = ViewBindings.findChildViewById(rootView, id);
      if (etGrade == null) {
        break missingId;
      }

      id = R.id.et_institute;
      EditText etInstitute = ViewBindings.findChildViewById(rootView, id);
      if (etInstitute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityAddEducationBinding((LinearLayout) rootView, btnAddEducation,
          btnDeleteEducation, etActivities, etDegree, etDetails, etFieldOfStudy, etGrade,
          etInstitute, toolbar, tvEndYear, tvStartYear, tvToolbarTitle);
    }
    // Converts the numeric id to its full resource name; for example, if the first three views
    // exist but et_degree does not, id is R.id.et_degree and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
