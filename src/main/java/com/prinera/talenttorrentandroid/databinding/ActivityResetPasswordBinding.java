// Hand-written in the shape of the class that view binding generates for res/layout/activity_reset_password.xml.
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
 * Holds the views of activity_reset_password: the e-mail step and the code and password step.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the inflated root to LinearLayout, so the
   * layout must have that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutResend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvResendTimeCount;

  /**
   * Only bind calls this constructor, and it does so once every lookup has found its view.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etVerificationCode,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutResend,
      @NonNull Toolbar toolbar, @NonNull TextView tvResendEmail,
      @NonNull TextView tvResendTimeCount) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.layoutPassword = layoutPassword;
    this.layoutResend = layoutResend;
    this.toolbar = toolbar;
    this.tvResendEmail = tvResendEmail;
    this.tvResendTimeCount = tvResendTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so that root is always the layout's
    // own top view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id that
    // failed.
    int id;
    // A null result at any step breaks out of this block to the exception, so the constructor runs
    // only when all ten views exist. Lookups follow the order written here, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btn_verify;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException rather than breaking out.
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      // layoutPassword and layoutResend are containers that hold other views of this form, yet
      // each is still looked up by its own id like any leaf view.
      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_resend;
      LinearLayout layoutResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutResend == null) {
        break missingId;
      }

      // The toolbar must be the androidx appcompat Toolbar, because the assignment casts to that
      // class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tv_resend_time_count;
      TextView tvResendTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimeCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnVerify, etConfirmPassword,
          etEmail, etPassword, etVerificationCode, layoutPassword, layoutResend, toolbar,
          tvResendEmail, tvResendTimeCount);
    }
    // Converts the failing id to its resource name. If toolbar were missing, for instance, id
    // would equal R.id.toolbar and the name would end in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name attached, so the message says which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
