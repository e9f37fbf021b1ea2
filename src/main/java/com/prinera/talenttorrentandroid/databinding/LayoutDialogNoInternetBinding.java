/*
 * Binds layout_dialog_no_internet, a LinearLayout root that contains a LottieAnimationView. Only
 * the animation is looked up as a child. parentNoInternet is not searched for: bind takes it from
 * the root itself, so getRoot() and parentNoInternet always return the same object. bind throws if
 * the animation view is absent.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prinera.talenttorrentandroid.R;

public final class LayoutDialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  /**
   * Same instance as rootView, set from a cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout parentNoInternet;

  private LayoutDialogNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull LinearLayout parentNoInternet) {
    this.rootView = rootView;
    this.lottieNoInternet = lottieNoInternet;
    this.parentNoInternet = parentNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same call works with or without a parent; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_dialog_no_internet, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup in this block, so the throw below can only ever report
    // R.id.lottieNoInternet.
    missingId: {
      id = R.id.lottieNoInternet;
      LottieAnimationView lottieNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      // Taken straight from the root because it is the root view. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout parentNoInternet = (LinearLayout) rootView;

      return new LayoutDialogNoInternetBinding((LinearLayout) rootView, lottieNoInternet,
          parentNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
