// Hand-written in the shape of the class that view binding generates for res/layout/activity_job_details.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_job_details: the job's fields, its tags and the apply button.
 */
public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public view fields are final, and bind's checks guarantee each is non-null.
   */
  @NonNull
  public final MaterialButton btnApplyJob;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvJobTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobPostDate;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Takes every view already found, so a binding cannot exist with a view missing.
   */
  private ActivityJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyJob, @NonNull RecyclerView rvJobTag, @NonNull Toolbar toolbar,
      @NonNull TextView tvBudget, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobPostDate, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.btnApplyJob = btnApplyJob;
    this.rvJobTag = rvJobTag;
    this.toolbar = toolbar;
    this.tvBudget = tvBudget;
    this.tvJobDescription = tvJobDescription;
    this.tvJobPostDate = tvJobPostDate;
    this.tvJobTitle = tvJobTitle;
  }

  /**
   * Covariant override: callers get a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attachToRoot false keeps the returned view as the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    // Requires parent to be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the fresh root, so a layout file lacking any of these IDs fails right away with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any null lookup jumps past the return to the error code, with id naming
    // the missing view; for example, if only tv_budget were absent, the first three lookups
    // succeed and id ends as R.id.tv_budget.
    missingId: {
      id = R.id.btn_apply_job;
      MaterialButton btnApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyJob == null) {
        break missingId;
      }

      id = R.id.rv_job_tag;
      RecyclerView rvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (rvJobTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_post_date;
      TextView tvJobPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPostDate == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityJobDetailsBinding((LinearLayout) rootView, btnApplyJob, rvJobTag, toolbar,
          tvBudget, tvJobDescription, tvJobPostDate, tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
