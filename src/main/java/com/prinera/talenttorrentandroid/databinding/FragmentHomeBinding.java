/*
 * Gives typed access to the fragment_home layout: three LinearLayout cards, a content container,
 * three ViewPager2 pagers, a TextView, a shimmer placeholder and an included error layout, all
 * under a SwipeRefreshLayout root. inflate delegates to bind, which resolves the children by id in
 * a fixed order and builds the object only if all are present. The included error layout becomes a
 * nested LayoutErrorBinding, and the root is reachable both through getRoot and the swipeToRefresh
 * field.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinera.talenttorrentandroid.R;

/**
 * All references are final and non-null once built; binding another root yields a separate
 * instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout cardHire;

  @NonNull
  public final LinearLayout cardTraining;

  @NonNull
  public final LinearLayout cardWork;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Nested binding of the included error layout rather than a view.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Refers to the same object as rootView; it needs no lookup because it is the layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvCreateJob;

  @NonNull
  public final ViewPager2 vpExperts;

  @NonNull
  public final ViewPager2 vpJobs;

  @NonNull
  public final ViewPager2 vpTrainings;

  /**
   * Called only from bind, once every child has been found.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout cardHire,
      @NonNull LinearLayout cardTraining, @NonNull LinearLayout cardWork,
      @NonNull LinearLayout layoutContent, @NonNull LayoutErrorBinding layoutError,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvCreateJob, @NonNull ViewPager2 vpExperts, @NonNull ViewPager2 vpJobs,
      @NonNull ViewPager2 vpTrainings) {
    this.rootView = rootView;
    this.cardHire = cardHire;
    this.cardTraining = cardTraining;
    this.cardWork = cardWork;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.shimmerLayout = shimmerLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCreateJob = tvCreateJob;
    this.vpExperts = vpExperts;
    this.vpJobs = vpJobs;
    this.vpTrainings = vpTrainings;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller receives a detached root and must add it to a container
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root, and parent only lends layout
   * params. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; if it is not a SwipeRefreshLayout, the cast below fails
   * with ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.card_hire;
      LinearLayout cardHire = ViewBindings.findChildViewById(rootView, id);
      if (cardHire == null) {
        break missingId;
      }

      id = R.id.card_training;
      LinearLayout cardTraining = ViewBindings.findChildViewById(rootView, id);
      if (cardTraining == null) {
        break missingId;
      }

      id = R.id.card_work;
      LinearLayout cardWork = ViewBindings.findChildViewById(rootView, id);
      if (cardWork == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Found as a plain View, then bound by LayoutErrorBinding so its own children are resolved
      // too.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Cast instead of looked up, leaving id untouched; it runs before the pager lookups, so a
      // wrong root type fails here first.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_create_job;
      TextView tvCreateJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateJob == null) {
        break missingId;
      }

      id = R.id.vp_experts;
      ViewPager2 vpExperts = ViewBindings.findChildViewById(rootView, id);
      if (vpExperts == null) {
        break missingId;
      }

      id = R.id.vp_jobs;
      ViewPager2 vpJobs = ViewBindings.findChildViewById(rootView, id);
      if (vpJobs == null) {
        break missingId;
      }

      id = R.id.vp_trainings;
      ViewPager2 vpTrainings = ViewBindings.findChildViewById(rootView, id);
      if (vpTrainings == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, cardHire, cardTraining, cardWork,
          layoutContent, binding_layoutError, shimmerLayout, swipeToRefresh, tvCreateJob,
          vpExperts, vpJobs, vpTrainings);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
