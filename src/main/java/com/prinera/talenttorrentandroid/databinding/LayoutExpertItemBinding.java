/*
 * Binds layout_expert_item, a CardView root holding two CircleImageViews, a RecyclerView and three
 * TextViews. Both inflate overloads lead to bind. bind resolves the six children in a fixed order
 * and only then builds the binding, whose fields are final. The RecyclerView field is only the
 * located view: this code sets no adapter or layout manager on it, so the code that receives the
 * binding has to configure rvSkills. A missing child ends bind with a NullPointerException naming
 * its id.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutExpertItemBinding implements ViewBinding {
  /**
   * Reached through getRoot. It is filled by casting the inflated view to CardView, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civCountry;

  @NonNull
  public final CircleImageView civProfile;

  /**
   * Plain reference to the located RecyclerView; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and only after every child was found.
   */
  private LayoutExpertItemBinding(@NonNull CardView rootView, @NonNull CircleImageView civCountry,
      @NonNull CircleImageView civProfile, @NonNull RecyclerView rvSkills,
      @NonNull TextView tvCountryName, @NonNull TextView tvDesignation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civCountry = civCountry;
    this.civProfile = civProfile;
    this.rvSkills = rvSkills;
    this.tvCountryName = tvCountryName;
    this.tvDesignation = tvDesignation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the CardView root that
    // bind expects.
    View root = inflater.inflate(R.layout.layout_expert_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null; the
      // one-argument overload never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out here. Construction is skipped, and id still holds the id of
    // the child that was not found.
    missingId: {
      id = R.id.civ_country;
      CircleImageView civCountry = ViewBindings.findChildViewById(rootView, id);
      if (civCountry == null) {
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

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      // tv_name is checked last, so a layout lacking only tv_name runs the five earlier lookups
      // and then throws with tv_name's resource name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six children are non-null at this point. The CardView cast of the root is the only
      // remaining way for bind to fail.
      return new LayoutExpertItemBinding((CardView) rootView, civCountry, civProfile, rvSkills,
          tvCountryName, tvDesignation, tvName);
    }
    // getResourceName resolves the id kept from the failed lookup into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
