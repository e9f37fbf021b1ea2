/*
 * Binds the seven child views of the email-verification layout to typed final fields. inflate
 * builds the view tree and hands it to bind. bind checks each required id in turn and creates an
 * instance only when all of them resolve, so every public field is non-null. Otherwise it throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances are immutable; each field is assigned once by the constructor.
 */
@SuppressWarnings("unused")
public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast to LinearLayout inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvResendTimeCount;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull EditText etVerificationCode,
      @NonNull ImageView imageView4, @NonNull Toolbar toolbar, @NonNull TextView tvResendEmail,
      @NonNull TextView tvResendTimeCount, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etVerificationCode = etVerificationCode;
    this.imageView4 = imageView4;
    this.toolbar = toolbar;
    this.tvResendEmail = tvResendEmail;
    this.tvResendTimeCount = tvResendTimeCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the exact root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since it is used without a check.
   */
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root, so bind gets the right
    // view whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id in the written order and throws ClassCastException at the
   * end if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Exiting by break keeps the failed id in id for the message below.
    missingId: {
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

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

      id = R.id.tv_resend_timeCount;
      TextView tvResendTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((LinearLayout) rootView, btnVerify,
          etVerificationCode, imageView4, toolbar, tvResendEmail, tvResendTimeCount,
          tvToolbarTitle);
    }
    // Example: if btn_verify and et_verification_code resolve but imageView4 does not, id still
    // equals R.id.imageView4 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
