/*
 * Gives typed access to the fragment_explore layout, whose SwipeRefreshLayout root holds a search
 * field, three RecyclerViews with headings, a shimmer placeholder and an included error layout.
 * inflate inflates the layout and passes the root to bind, which resolves each child by id in a
 * fixed order and builds the object only when all are found. The included error layout is found as
 * a plain view and wrapped by LayoutErrorBinding.bind, so it appears here as a nested binding. The
 * root is exposed both by getRoot and by the swipeToRefresh field.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinera.talenttorrentandroid.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A nested binding object for the included error layout rather than a view.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvExperts;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final RecyclerView rvTraining;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The same object as rootView, set without an id lookup because the swipe layout is the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvExpertHeading;

  @NonNull
  public final TextView tvJobHeading;

  @NonNull
  public final TextView tvTrainingHeading;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentExploreBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutErrorBinding layoutError, @NonNull RecyclerView rvExperts,
      @NonNull RecyclerView rvJobs, @NonNull RecyclerView rvTraining,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvExpertHeading, @NonNull TextView tvJobHeading,
      @NonNull TextView tvTrainingHeading) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutError = layoutError;
    this.rvExperts = rvExperts;
    this.rvJobs = rvJobs;
    this.rvTraining = rvTraining;
    this.shimmerLayout = shimmerLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvExpertHeading = tvExpertHeading;
    this.tvJobHeading = tvJobHeading;
    this.tvTrainingHeading = tvTrainingHeading;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root; parent, when given,
   * only provides layout params, and attachToParent true with a null parent fails at addView with
   * NullPointerException.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; besides the missing-view error, a wrong root type
   * fails at the cast below.
   */
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Looked up as a plain View; LayoutErrorBinding.bind then binds the included layout's own
      // children.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.rv_experts;
      RecyclerView rvExperts = ViewBindings.findChildViewById(rootView, id);
      if (rvExperts == null) {
        break missingId;
      }

      id = R.id.rv_jobs;
      RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvJobs == null) {
        break missingId;
      }

      id = R.id.rv_training;
      RecyclerView rvTraining = ViewBindings.findChildViewById(rootView, id);
      if (rvTraining == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is the swipe layout, so it is cast rather than looked up and id is left
      // unchanged; a root of another type throws ClassCastException here, before the remaining
      // lookups run.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_expert_heading;
      TextView tvExpertHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertHeading == null) {
        break missingId;
      }

      id = R.id.tv_job_heading;
      TextView tvJobHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHeading == null) {
        break missingId;
      }

      id = R.id.tv_training_heading;
      TextView tvTrainingHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingHeading == null) {
        break missingId;
      }

      return new FragmentExploreBinding((SwipeRefreshLayout) rootView, etSearch,
          binding_layoutError, rvExperts, rvJobs, rvTraining, shimmerLayout, swipeToRefresh,
          tvExpertHeading, tvJobHeading, tvTrainingHeading);
    }
    // Converts the int id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
