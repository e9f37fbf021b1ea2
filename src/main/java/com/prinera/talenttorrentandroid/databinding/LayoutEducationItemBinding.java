/*
 * Binds layout_education_item, a ConstraintLayout holding one ImageView, five LinearLayouts and
 * seven TextViews. inflate creates the hierarchy and passes it to bind. bind looks up all thirteen
 * children by id in a fixed order: iv_edit, then the ll_ containers, then the tv_ fields. It
 * builds the binding only when every child is present. Callers get either a binding whose fields
 * are all non-null or a NullPointerException naming the first id not found. Nothing is cached
 * between calls, so each bind runs a fresh set of lookups.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

public final class LayoutEducationItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is filled by casting the inflated view, so a layout whose root is
   * not a ConstraintLayout throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llActivities;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llInstitute;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvGrade;

  /**
   * Filled from R.id.tv_institute_Name, whose resource id mixes case, unlike the other ids here.
   */
  @NonNull
  public final TextView tvInstituteName;

  @NonNull
  public final TextView tvStartYear;

  /**
   * Private, so instances come only from bind, which passes views it has already located. The
   * parameters follow the same order in which bind looks the children up.
   */
  private LayoutEducationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llActivities, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llGrade,
      @NonNull LinearLayout llInstitute, @NonNull TextView tvActivities,
      @NonNull TextView tvDegree, @NonNull TextView tvDescription, @NonNull TextView tvEndYear,
      @NonNull TextView tvGrade, @NonNull TextView tvInstituteName,
      @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llActivities = llActivities;
    this.llDetails = llDetails;
    this.llDuration = llDuration;
    this.llGrade = llGrade;
    this.llInstitute = llInstitute;
    this.tvActivities = tvActivities;
    this.tvDegree = tvDegree;
    this.tvDescription = tvDescription;
    this.tvEndYear = tvEndYear;
    this.tvGrade = tvGrade;
    this.tvInstituteName = tvInstituteName;
    this.tvStartYear = tvStartYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view as
    // the layout root, so bind always receives this layout's ConstraintLayout even when a parent
    // is given.
    View root = inflater.inflate(R.layout.layout_education_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEducationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block and skips construction. id keeps the value assigned
    // just before the failed lookup, and the code after the block uses it to build the message.
    missingId: {
      // The checks run top to bottom and stop at the first miss, so only one id is ever reported,
      // however many are absent.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_activities;
      LinearLayout llActivities = ViewBindings.findChildViewById(rootView, id);
      if (llActivities == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_institute;
      LinearLayout llInstitute = ViewBindings.findChildViewById(rootView, id);
      if (llInstitute == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      // Example: if both tv_grade and tv_start_year are missing, the break happens here, and only
      // tv_grade's resource name appears in the exception.
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_institute_Name;
      TextView tvInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstituteName == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast is the last point that can fail,
      // if the root is not a ConstraintLayout.
      return new LayoutEducationItemBinding((ConstraintLayout) rootView, ivEdit, llActivities,
          llDetails, llDuration, llGrade, llInstitute, tvActivities, tvDegree, tvDescription,
          tvEndYear, tvGrade, tvInstituteName, tvStartYear);
    }
    // id still holds the value of the lookup that broke out, so getResourceName resolves the
    // failing child's name and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
