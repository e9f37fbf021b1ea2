// Hand-written in the shape of the class that view binding generates for res/layout/activity_login.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_login: credentials, status text, links and the sign-in buttons.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, not a LinearLayout, so getRoot and the cast in bind use that
   * type; it is private and handed out only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the ten view fields is final and set once by the constructor; bind's null checks are
   * what make their NonNull marks hold.
   */
  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordToggle;

  /**
   * A LoginButton from the Facebook SDK, found and typed like any other view.
   */
  @NonNull
  public final LoginButton loginButtonFacebook;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private: instances are made only by bind, after all ten lookups succeeded.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull MaterialButton btnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivPasswordToggle,
      @NonNull LoginButton loginButtonFacebook, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginStatus, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivPasswordToggle = ivPasswordToggle;
    this.loginButtonFacebook = loginButtonFacebook;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginStatus = tvLoginStatus;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Returns the root typed as ScrollView, the narrower type the ViewBinding contract allows.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root itself even when parent is
    // given.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adds the root to parent by hand; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout missing any of the ten IDs fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is exited early it names the
    // missing view.
    int id;
    // Every lookup that returns null breaks to the end of this block; for example, if
    // iv_password_toggle were missing, the first five lookups pass and id is left as
    // R.id.iv_password_toggle.
    missingId: {
      id = R.id.btn_facebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.iv_password_toggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.login_button_facebook;
      LoginButton loginButtonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonFacebook == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_status;
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, btnFacebook, btnGoogle, btnLogin,
          etEmail, etPassword, ivPasswordToggle, loginButtonFacebook, tvForgotPassword,
          tvLoginStatus, tvSignUp);
    }
    // Resolves the missing ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
