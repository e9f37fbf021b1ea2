/*
 * Wraps one inflated hire_expert_card_view hierarchy and gives typed access to its
 * ConstraintLayout root and four required children: an EditText, two Buttons and a LinearLayout.
 * Both inflate overloads end in bind, which resolves the children by id in a fixed order and
 * either returns a fully populated instance or throws. A caller therefore never holds a binding
 * with a null view field. Instances keep no other state, and their fields point at views owned by
 * the inflated hierarchy.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

public final class HireExpertCardViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root view to ConstraintLayout, so a layout with
   * any other root type fails there with ClassCastException, after all four children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText budgetEditTxt;

  @NonNull
  public final Button closeButton;

  /**
   * Filled from R.id.hire_button, whose resource id is spelled differently from this field name.
   */
  @NonNull
  public final Button hireButton;

  @NonNull
  public final LinearLayout linearLayout;

  private HireExpertCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText budgetEditTxt, @NonNull Button closeButton, @NonNull Button hireButton,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.budgetEditTxt = budgetEditTxt;
    this.closeButton = closeButton;
    this.hireButton = hireButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HireExpertCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HireExpertCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: parent only supplies layout params here, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.hire_expert_card_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; the
      // one-argument overload avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HireExpertCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.budgetEditTxt;
      EditText budgetEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (budgetEditTxt == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hire_button;
      Button hireButton = ViewBindings.findChildViewById(rootView, id);
      if (hireButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new HireExpertCardViewBinding((ConstraintLayout) rootView, budgetEditTxt, closeButton,
          hireButton, linearLayout);
    }
    // Example: if budgetEditTxt is found but closeButton is not, id still holds R.id.closeButton.
    // The message then ends with that id's full resource name, of the form package:id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
