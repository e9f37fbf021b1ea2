// Hand-written in the shape of the class that view binding generates for res/layout/activity_job_apply.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_job_apply: budget, proposal and the apply button.
 */
public final class ActivityJobApplyBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four view fields are final and non-null because bind constructs the binding only after
   * finding all of them.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etProposal;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in and no field can be set to null.
   */
  private ActivityJobApplyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull EditText etBudget, @NonNull EditText etProposal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etBudget = etBudget;
    this.etProposal = etProposal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, giving a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_job_apply, parent, false);
    // Attaching is done by hand so the return value stays the layout root; parent must not be null
    // on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out here and leaves its ID in id.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_budget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.et_proposal;
      EditText etProposal = ViewBindings.findChildViewById(rootView, id);
      if (etProposal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if given a view whose type is not LinearLayout.
      return new ActivityJobApplyBinding((LinearLayout) rootView, btnApply, etBudget, etProposal,
          toolbar);
    }
    // Resolves id to its resource name so the NullPointerException says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
