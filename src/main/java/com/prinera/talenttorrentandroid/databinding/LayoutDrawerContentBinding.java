// Hand-written in the shape of the class that view binding generates for res/layout/layout_drawer_content.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of layout_drawer_content: the drawer's header and items.
 */
public final class LayoutDrawerContentBinding implements ViewBinding {
  /**
   * The drawer layout's top view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close icon and the eight text views are public final fields, set once and never replaced.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTraining;

  /**
   * Only bind calls this constructor, once all nine views have been found.
   */
  private LayoutDrawerContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBrowse, @NonNull TextView tvExpert, @NonNull TextView tvJob,
      @NonNull TextView tvLogout, @NonNull TextView tvMyProfile, @NonNull TextView tvName,
      @NonNull TextView tvSignIn, @NonNull TextView tvTraining) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBrowse = tvBrowse;
    this.tvExpert = tvExpert;
    this.tvJob = tvJob;
    this.tvLogout = tvLogout;
    this.tvMyProfile = tvMyProfile;
    this.tvName = tvName;
    this.tvSignIn = tvSignIn;
    this.tvTraining = tvTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the drawer layout's own top view. Attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_drawer_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerContentBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it identifies the missing view.
    int id;
    // A null at any lookup leaves this block for the exception, skipping the constructor. The
    // search stops at the first absent view, so later ones go unchecked.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView, returns null when the id is absent, and casts
      // its generic result to ImageView on assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The eight text views are found one by one in this order, and every one is required even
      // though they are separate drawer entries.
      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      TextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_profile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      // Runs only after all nine lookups have found their views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutDrawerContentBinding((LinearLayout) rootView, ivClose, tvBrowse, tvExpert,
          tvJob, tvLogout, tvMyProfile, tvName, tvSignIn, tvTraining);
    }
    // For example, a missing tv_logout leaves id at R.id.tv_logout, so the resource name ends in
    // ":id/tv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so the failure points to the one view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
