// Hand-written in the shape of the class that view binding generates for res/layout/activity_public_profile.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_public_profile: the toolbar and the web view.
 */
public final class ActivityPublicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout rather than a single view; bind builds it from the
   * include's root.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * The web view is only found here; this class applies no settings or content to it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, after both lookups succeeded.
   */
  private ActivityPublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's LinearLayout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.activity_public_profile, parent, false);
    // With a null parent and a true flag, this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicProfileBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id holding its ID: layout_toolbar is checked
    // before web_view, so if both are absent, layout_toolbar is reported.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new ActivityPublicProfileBinding((LinearLayout) rootView, binding_layoutToolbar,
          webView);
    }
    // Turns the ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
