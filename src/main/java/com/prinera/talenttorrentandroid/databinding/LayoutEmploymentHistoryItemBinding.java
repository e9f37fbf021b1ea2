/*
 * Binds layout_employment_history_item, a ConstraintLayout holding one ImageView, a LinearLayout,
 * a RelativeLayout and seven TextViews. The inflate overloads create the hierarchy and call bind.
 * bind resolves these ten children by id in a fixed order and constructs the binding only if all
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The returned
 * object only holds references into the view tree and has no other state.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

public final class LayoutEmploymentHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the inflated view to ConstraintLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDuration;

  /**
   * Declared as RelativeLayout even though its name and id use the ll prefix. bind assigns it from
   * R.id.ll_job_title, so that view's type in the layout must stay compatible with RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llJobTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionHeading;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so bind is the only way to build an instance; each argument is a view that bind has
   * already checked for null.
   */
  private LayoutEmploymentHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDuration,
      @NonNull RelativeLayout llJobTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionHeading, @NonNull TextView tvEndDate,
      @NonNull TextView tvJobTitle, @NonNull TextView tvLocation, @NonNull TextView tvStartDate,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llDuration = llDuration;
    this.llJobTitle = llJobTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvEndDate = tvEndDate;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvStartDate = tvStartDate;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmploymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmploymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the returned view is always this layout's
    // root, ready for bind.
    View root = inflater.inflate(R.layout.layout_employment_history_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmploymentHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null result from any lookup breaks out of this labelled block. The constructor is skipped
    // and control reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast happens at this assignment. A view of an
      // incompatible type under ll_job_title throws ClassCastException here rather than the
      // NullPointerException used for missing views.
      id = R.id.ll_job_title;
      RelativeLayout llJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (llJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_heading;
      TextView tvDescriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeading == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Last lookup: a layout missing only tv_work_type still runs all nine earlier lookups before
      // failing.
      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of the root to ConstraintLayout is
      // the one remaining check.
      return new LayoutEmploymentHistoryItemBinding((ConstraintLayout) rootView, ivEdit,
          llDuration, llJobTitle, tvDescription, tvDescriptionHeading, tvEndDate, tvJobTitle,
          tvLocation, tvStartDate, tvWorkType);
    }
    // Converts the failing numeric id into its resource name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
