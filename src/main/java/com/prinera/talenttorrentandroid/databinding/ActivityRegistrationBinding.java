// Hand-written in the shape of the class that view binding generates for res/layout/activity_registration.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_registration: the sign-up form and its purpose spinner.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot, and because its
   * type is ScrollView, bind can only succeed when the inflated layout's root is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each view field is public and final and is set once by the constructor, so callers read the
   * views directly but cannot replace them.
   */
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPasswordToggle;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final Spinner spUserType;

  @NonNull
  public final TextView tvSignIn;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument after all lookups succeed.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPassword, @NonNull ImageView ivConfirmPasswordToggle,
      @NonNull ImageView ivPasswordToggle, @NonNull Spinner spUserType,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.ivConfirmPasswordToggle = ivConfirmPasswordToggle;
    this.ivPasswordToggle = ivPasswordToggle;
    this.spUserType = spUserType;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false here. Attaching happens by hand below, so root stays the inflated view rather
    // than the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same root is searched in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is assigned before each search, so after a break out
    // of the block it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and falls to the error below. The first missing view ends the search, so views later in the
    // order are not checked.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_toggle;
      ImageView ivConfirmPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordToggle == null) {
        break missingId;
      }

      id = R.id.iv_password_toggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.sp_user_type;
      Spinner spUserType = ViewBindings.findChildViewById(rootView, id);
      if (spUserType == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityRegistrationBinding((ScrollView) rootView, btnRegister, etConfirmPassword,
          etEmail, etFirstName, etLastName, etPassword, ivConfirmPasswordToggle, ivPasswordToggle,
          spUserType, tvSignIn);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // et_email were absent, id would still hold R.id.et_email and the message would end in
    // ":id/et_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an unchecked exception makes a layout without any of these views fail when
    // it is bound, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
