// Hand-written in the shape of the class that view binding generates for res/layout/activity_training_details.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_training_details: the training's fields and the register button.
 */
public final class ActivityTrainingDetailsBinding implements ViewBinding {
  /**
   * Root view, reached only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssessment;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSnacks;

  @NonNull
  public final TextView tvTrainingTitle;

  /**
   * Private constructor that stores the twelve views bind found; every argument is non-null.
   */
  private ActivityTrainingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull Toolbar toolbar, @NonNull TextView tvAssessment,
      @NonNull TextView tvCertificate, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvLocation, @NonNull TextView tvLunch,
      @NonNull TextView tvPrice, @NonNull TextView tvSnacks, @NonNull TextView tvTrainingTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.toolbar = toolbar;
    this.tvAssessment = tvAssessment;
    this.tvCertificate = tvCertificate;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvLunch = tvLunch;
    this.tvPrice = tvPrice;
    this.tvSnacks = tvSnacks;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root, not the parent.
    // The parent only supplies layout params when one is given.
    View root = inflater.inflate(R.layout.activity_training_details, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingDetailsBinding bind(@NonNull View rootView) {
    // Records the id about to be searched. On an early exit it identifies the missing view for the
    // error message.
    int id;
    // Each null lookup breaks out of this block, so the constructor is reached only when all
    // twelve views exist. Search stops at the first absence, so two missing views produce a
    // message about only the earlier one in this order.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById looks through rootView's descendants. It returns null when no view has
      // the id, and its generic result is cast to MaterialButton on assignment.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Must be the androidx appcompat Toolbar; a view of another class with this id fails the
      // cast on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The text views from here on are all looked up the same way, in the order of their ids, and
      // each absence breaks out before the next search.
      id = R.id.tv_assessment;
      TextView tvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessment == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunch;
      TextView tvLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunch == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_snacks;
      TextView tvSnacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSnacks == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTrainingDetailsBinding((LinearLayout) rootView, btnRegister, toolbar,
          tvAssessment, tvCertificate, tvContent, tvDate, tvDuration, tvLocation, tvLunch, tvPrice,
          tvSnacks, tvTrainingTitle);
    }
    // Maps the last id tried to its resource name. For example, a missing tv_price leaves id at
    // R.id.tv_price, giving a name ending in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception stops inflation or binding outright, so no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
