// Hand-written in the shape of the class that view binding generates for res/layout/activity_training_registration.xml.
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
 * Holds the views of activity_training_registration: the registration form, the coupon and the amounts.
 */
public final class ActivityTrainingRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are public final fields set once, so callers attach listeners to these exact
   * instances.
   */
  @NonNull
  public final MaterialButton btnApplyCoupon;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final EditText etParticipant;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscountedFee;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrainingFee;

  @NonNull
  public final TextView tvTrainingTitle;

  /**
   * Only bind constructs this class, passing the twelve views it found, all non-null.
   */
  private ActivityTrainingRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyCoupon, @NonNull MaterialButton btnRegister,
      @NonNull EditText etAddress, @NonNull EditText etCoupon, @NonNull EditText etParticipant,
      @NonNull EditText etPhone, @NonNull Toolbar toolbar, @NonNull TextView tvDiscountedFee,
      @NonNull TextView tvGst, @NonNull TextView tvTotal, @NonNull TextView tvTrainingFee,
      @NonNull TextView tvTrainingTitle) {
    this.rootView = rootView;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etCoupon = etCoupon;
    this.etParticipant = etParticipant;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvDiscountedFee = tvDiscountedFee;
    this.tvGst = tvGst;
    this.tvTotal = tvTotal;
    this.tvTrainingFee = tvTrainingFee;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps root as the layout's own top view. The
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_training_registration, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, on the same root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingRegistrationBinding bind(@NonNull View rootView) {
    // Updated before every search. After a break it holds the id of the first view that was not
    // found.
    int id;
    // Leaving this block early skips the constructor and falls to the exception. Views are checked
    // in the order below, and when several are missing, only the earliest is reported.
    missingId: {
      id = R.id.btn_apply_coupon;
      // findChildViewById searches rootView's descendants for the id. It returns null when none
      // matches, and the generic result is cast to MaterialButton on assignment.
      MaterialButton btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }

      // btn_register is a separate id from btn_apply_coupon; each must be present for bind to
      // succeed.
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.et_participant;
      EditText etParticipant = ViewBindings.findChildViewById(rootView, id);
      if (etParticipant == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not the androidx appcompat Toolbar fails the cast on
      // assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The four amount text views are searched one after another, and a missing one stops the
      // search before the title lookup.
      id = R.id.tv_discounted_fee;
      TextView tvDiscountedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedFee == null) {
        break missingId;
      }

      id = R.id.tv_gst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_training_fee;
      TextView tvTrainingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingFee == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTrainingRegistrationBinding((LinearLayout) rootView, btnApplyCoupon,
          btnRegister, etAddress, etCoupon, etParticipant, etPhone, toolbar, tvDiscountedFee, tvGst,
          tvTotal, tvTrainingFee, tvTrainingTitle);
    }
    // Turns the failing id into its resource name. For example, a missing tv_gst leaves id at
    // R.id.tv_gst, and the name ends in ":id/tv_gst".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries that name, so the failure names the absent view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
