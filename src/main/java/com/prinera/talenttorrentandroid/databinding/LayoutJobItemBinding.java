// Hand-written in the shape of the class that view binding generates for res/layout/layout_job_item.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of layout_job_item: one job row.
 */
public final class LayoutJobItemBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot; bind casts the inflated root to CardView, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvRemainingTime;

  private LayoutJobItemBinding(@NonNull CardView rootView, @NonNull TextView tvBudget,
      @NonNull TextView tvJobDescription, @NonNull TextView tvJobTitle,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.tvBudget = tvBudget;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTitle = tvJobTitle;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, because inflate with attach
    // true would return the parent instead of the row root that bind needs; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so when one fails the code after the labeled block can
    // name that view.
    int id;
    missingId: {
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

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      return new LayoutJobItemBinding((CardView) rootView, tvBudget, tvJobDescription, tvJobTitle,
          tvRemainingTime);
    }
    // Example: if tv_budget is found but tv_job_description is not, id still holds
    // R.id.tv_job_description here, and the message ends with that ID's resource name, such as
    // package:id/tv_job_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
