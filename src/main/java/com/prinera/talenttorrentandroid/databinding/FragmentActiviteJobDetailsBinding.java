/*
 * Gives typed, non-null access to the views of the fragment_activite_job_details layout, whose
 * root is a ScrollView. Callers either call inflate, which inflates the layout and passes its root
 * to bind, or call bind directly on a root they already inflated from that layout. bind looks up
 * fifteen child views by id in a fixed order and calls the private constructor only when all of
 * them are found, so no public field is ever null. The object holds no state beyond these final
 * references.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinera.talenttorrentandroid.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view objects; a new root needs a new call to bind and gives a separate instance.
 */
public final class FragmentActiviteJobDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view itself, not looked up by id; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is one child view matched to its id in bind. Adding or removing a view means
   * changing the field, the constructor parameter and assignment, the lookup in bind and the
   * constructor call together, keeping the argument order aligned.
   */
  @NonNull
  public final TextView JobsTitleText;

  @NonNull
  public final TextView appliedList;

  @NonNull
  public final TextView budgetShow;

  @NonNull
  public final CardView card123;

  @NonNull
  public final RecyclerView jobAppliedRecyclerView;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobPostShow;

  @NonNull
  public final RecyclerView jobTagRecyclerView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbarId;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checking
   * them and relies on bind's lookups.
   */
  private FragmentActiviteJobDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView JobsTitleText, @NonNull TextView appliedList, @NonNull TextView budgetShow,
      @NonNull CardView card123, @NonNull RecyclerView jobAppliedRecyclerView,
      @NonNull TextView jobDescription, @NonNull TextView jobPostShow,
      @NonNull RecyclerView jobTagRecyclerView, @NonNull TextView line,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView11, @NonNull Toolbar toolbarId) {
    this.rootView = rootView;
    this.JobsTitleText = JobsTitleText;
    this.appliedList = appliedList;
    this.budgetShow = budgetShow;
    this.card123 = card123;
    this.jobAppliedRecyclerView = jobAppliedRecyclerView;
    this.jobDescription = jobDescription;
    this.jobPostShow = jobPostShow;
    this.jobTagRecyclerView = jobTagRecyclerView;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView11 = textView11;
    this.toolbarId = toolbarId;
  }

  /**
   * Returns the same object passed to bind, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentActiviteJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout's root rather than parent,
   * and parent only lends its layout params. The optional attach is then done by hand, so bind
   * receives the layout root either way.
   */
  @NonNull
  public static FragmentActiviteJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activite_job_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. If every id is found but the root is not a
   * ScrollView, the cast in the return throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentActiviteJobDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in the listed order and stop at the first failure, so if appliedList and line
    // are both absent only appliedList is named.
    missingId: {
      id = R.id.JobsTitleText;
      TextView JobsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (JobsTitleText == null) {
        break missingId;
      }

      id = R.id.appliedList;
      TextView appliedList = ViewBindings.findChildViewById(rootView, id);
      if (appliedList == null) {
        break missingId;
      }

      id = R.id.budgetShow;
      TextView budgetShow = ViewBindings.findChildViewById(rootView, id);
      if (budgetShow == null) {
        break missingId;
      }

      id = R.id.card123;
      CardView card123 = ViewBindings.findChildViewById(rootView, id);
      if (card123 == null) {
        break missingId;
      }

      id = R.id.jobAppliedRecyclerView;
      RecyclerView jobAppliedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobAppliedRecyclerView == null) {
        break missingId;
      }

      id = R.id.jobDescription;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.jobPostShow;
      TextView jobPostShow = ViewBindings.findChildViewById(rootView, id);
      if (jobPostShow == null) {
        break missingId;
      }

      id = R.id.jobTagRecyclerView;
      RecyclerView jobTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbarId;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      return new FragmentActiviteJobDetailsBinding((ScrollView) rootView, JobsTitleText,
          appliedList, budgetShow, card123, jobAppliedRecyclerView, jobDescription, jobPostShow,
          jobTagRecyclerView, line, linearLayout, linearLayout2, linearLayout3, linearLayout4,
          textView11, toolbarId);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // which is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
