/*
 * Gives typed, non-null access to the thirteen child views of the fragment_applied_expert_profile
 * layout, including its hire and reject buttons, under a ConstraintLayout root. inflate inflates
 * the layout and hands its root to bind; bind can also be called on a root inflated elsewhere.
 * bind resolves the views by id in a fixed order and calls the private constructor only after
 * every lookup succeeds, so the public fields are never null. The object keeps only these final
 * references.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

/**
 * Immutable after construction: each field is final, so binding another root needs another call to
 * bind.
 */
public final class FragmentAppliedExpertProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields here, the constructor parameters and the lookups in bind follow the same sequence;
   * a view added to the layout has to be added in all three places and in the constructor call.
   */
  @NonNull
  public final TextView budgetTxt;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final TextView createdTxt;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final Button hireButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final Toolbar toolbarId;

  /**
   * Reachable only from bind, which has already found every argument, so no checks are repeated
   * here.
   */
  private FragmentAppliedExpertProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetTxt, @NonNull TextView countryTxt, @NonNull TextView createdTxt,
      @NonNull TextView expertName, @NonNull CardView firstCard, @NonNull Button hireButton,
      @NonNull LinearLayout linearLayout, @NonNull TextView locationTxt,
      @NonNull TextView messageTxt, @NonNull Button rejectButton, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTxt, @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.budgetTxt = budgetTxt;
    this.countryTxt = countryTxt;
    this.createdTxt = createdTxt;
    this.expertName = expertName;
    this.firstCard = firstCard;
    this.hireButton = hireButton;
    this.linearLayout = linearLayout;
    this.locationTxt = locationTxt;
    this.messageTxt = messageTxt;
    this.rejectButton = rejectButton;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.toolbarId = toolbarId;
  }

  /**
   * Same object bind received, typed as ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is detached and carries no parent
   * layout params.
   */
  @NonNull
  public static FragmentAppliedExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root even when parent is
   * given; parent then only supplies layout params, and attaching, if asked for, happens in the
   * next step.
   */
  @NonNull
  public static FragmentAppliedExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_applied_expert_profile, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; with all ids present but a root of another type, the cast at
   * construction fails with ClassCastException.
   */
  @NonNull
  public static FragmentAppliedExpertProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The first missing id in check order wins: with hireButton and rejectButton both absent, the
    // error names hireButton because its lookup runs first.
    missingId: {
      id = R.id.budgetTxt;
      TextView budgetTxt = ViewBindings.findChildViewById(rootView, id);
      if (budgetTxt == null) {
        break missingId;
      }

      id = R.id.countryTxt;
      TextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.createdTxt;
      TextView createdTxt = ViewBindings.findChildViewById(rootView, id);
      if (createdTxt == null) {
        break missingId;
      }

      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.hireButton;
      Button hireButton = ViewBindings.findChildViewById(rootView, id);
      if (hireButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.toolbarId;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      return new FragmentAppliedExpertProfileBinding((ConstraintLayout) rootView, budgetTxt,
          countryTxt, createdTxt, expertName, firstCard, hireButton, linearLayout, locationTxt,
          messageTxt, rejectButton, statusLayout, statusTxt, toolbarId);
    }
    // The id is turned into its resource name for a readable message; an id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
