// Hand-written in the shape of the class that view binding generates for res/layout/activity_expert_details.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_expert_details: the expert's profile, skills and contact button.
 */
public final class ActivityExpertDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, so callers
   * attach it or set it as content from there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field here is final and set once by the constructor; bind reaches the constructor
   * only after each lookup returned non-null, which is what makes the NonNull marks hold.
   */
  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final CircleImageView civFlag;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvExpertAbout;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvLocationBased;

  /**
   * Private, so instances come only from bind, which checks each view before passing it in.
   */
  private ActivityExpertDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContact, @NonNull CircleImageView civFlag,
      @NonNull CircleImageView civProfile, @NonNull RecyclerView rvSkills, @NonNull Toolbar toolbar,
      @NonNull TextView tvCountryName, @NonNull TextView tvExpertAbout,
      @NonNull TextView tvExpertName, @NonNull TextView tvJoiningDate,
      @NonNull TextView tvLocationBased) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.civFlag = civFlag;
    this.civProfile = civProfile;
    this.rvSkills = rvSkills;
    this.toolbar = toolbar;
    this.tvCountryName = tvCountryName;
    this.tvExpertAbout = tvExpertAbout;
    this.tvExpertName = tvExpertName;
    this.tvJoiningDate = tvJoiningDate;
    this.tvLocationBased = tvLocationBased;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which bind needs; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result, skipping the constructor and
    // falling through to the exception below; the first missing ID in this order is the one
    // reported.
    missingId: {
      id = R.id.btn_contact;
      // findChildViewById returns null when no view under rootView has this ID.
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.civ_flag;
      CircleImageView civFlag = ViewBindings.findChildViewById(rootView, id);
      if (civFlag == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.rv_skills;
      RecyclerView rvSkills = ViewBindings.findChildViewById(rootView, id);
      if (rvSkills == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_expert_about;
      TextView tvExpertAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAbout == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_joining_date;
      TextView tvJoiningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoiningDate == null) {
        break missingId;
      }

      id = R.id.tv_location_based;
      TextView tvLocationBased = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationBased == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given this layout's root.
      return new ActivityExpertDetailsBinding((LinearLayout) rootView, btnContact, civFlag,
          civProfile, rvSkills, toolbar, tvCountryName, tvExpertAbout, tvExpertName, tvJoiningDate,
          tvLocationBased);
    }
    // Turns the numeric ID into its resource name for the message, such as the package name
    // followed by :id/tv_joining_date when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
