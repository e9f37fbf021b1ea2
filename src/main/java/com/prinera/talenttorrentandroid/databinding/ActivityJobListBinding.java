// Hand-written in the shape of the class that view binding generates for res/layout/activity_job_list.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_job_list: search box, shimmer, list and error layout.
 */
public final class ActivityJobListBinding implements ViewBinding {
  /**
   * Root of activity_job_list, private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Not a widget but the binding of the included error layout, so its views are reached through
   * that binding.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, which passes views it has already null-checked.
   */
  private ActivityJobListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutErrorBinding layoutError, @NonNull RecyclerView rvJobList,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutError = layoutError;
    this.rvJobList = rvJobList;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_job_list, parent, false);
    // Done by hand after inflating; with a null parent this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; a null result breaks out of this block and leaves id
    // on that view's ID, and the code below turns it into the error.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Found as a plain View because the include's root is what LayoutErrorBinding.bind takes.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Reached only after the null check, so a missing include is reported by this method, not by
      // the nested bind.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.rv_job_list;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView, so bind must be given a LinearLayout root carrying these IDs.
      return new ActivityJobListBinding((LinearLayout) rootView, etSearch, binding_layoutError,
          rvJobList, shimmerLayout, toolbar);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
