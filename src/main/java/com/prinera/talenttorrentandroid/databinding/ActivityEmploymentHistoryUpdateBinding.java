/*
 * Binds the thirteen child views of the employment-history update layout, including a checkbox and
 * a spinner, to typed final fields. Either inflate overload produces the view tree and passes it
 * to bind. bind looks up the children in order and only then calls the private constructor. A
 * missing id ends bind early with a NullPointerException that names the first view not found, so
 * no partially filled binding is ever returned.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Each field is final and assigned only in the constructor, so a binding always refers to the same
 * view objects.
 */
@SuppressWarnings("unused")
public final class ActivityEmploymentHistoryUpdateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, declared LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CheckBox cbCurrentlyWorking;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final Spinner spWorkType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateHeading;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind is the sole caller and supplies only non-null views.
   */
  private ActivityEmploymentHistoryUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnDelete,
      @NonNull CheckBox cbCurrentlyWorking, @NonNull EditText etCompanyName,
      @NonNull EditText etDescription, @NonNull EditText etJobTitle, @NonNull EditText etLocation,
      @NonNull Spinner spWorkType, @NonNull Toolbar toolbar, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateHeading, @NonNull TextView tvStartDate,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.cbCurrentlyWorking = cbCurrentlyWorking;
    this.etCompanyName = etCompanyName;
    this.etDescription = etDescription;
    this.etJobTitle = etJobTitle;
    this.etLocation = etLocation;
    this.spWorkType = spWorkType;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvEndDateHeading = tvEndDateHeading;
    this.tvStartDate = tvStartDate;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is never added to any
   * container.
   */
  @NonNull
  public static ActivityEmploymentHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it unguarded.
   */
  @NonNull
  public static ActivityEmploymentHistoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so it returns the layout root; the parent still shapes its
    // layout parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_employment_history_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView, checking for null after every lookup, and the final
   * cast requires rootView to be a LinearLayout or it throws ClassCastException.
   */
  @NonNull
  public static ActivityEmploymentHistoryUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_currently_working;
      CheckBox cbCurrentlyWorking = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentlyWorking == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.sp_work_type;
      Spinner spWorkType = ViewBindings.findChildViewById(rootView, id);
      if (spWorkType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_heading;
      TextView tvEndDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateHeading == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ActivityEmploymentHistoryUpdateBinding((LinearLayout) rootView, btnAdd, btnDelete,
          cbCurrentlyWorking, etCompanyName, etDescription, etJobTitle, etLocation, spWorkType,
          toolbar, tvEndDate, tvEndDateHeading, tvStartDate, tvToolbarTitle);
    }
    // Example: with btn_add, btn_delete and cb_currently_working present but et_company_name
    // absent, id is R.id.et_company_name and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups never run after a failure, so only the first missing id in this order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
