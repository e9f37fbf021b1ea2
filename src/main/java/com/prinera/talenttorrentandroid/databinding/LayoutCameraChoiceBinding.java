/*
 * Binds layout_camera_choice, whose CardView root holds a MaterialButton and two LinearLayouts
 * bound to layout_camera and layout_gallery. inflate builds the view tree and hands it to bind,
 * which looks up btn_cancel, layout_camera and layout_gallery in that order. The first absent
 * child aborts construction with a NullPointerException naming its id, so a returned instance
 * always has every field set.
 */
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

public final class LayoutCameraChoiceBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a layout whose root is some other view type throws
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  private LayoutCameraChoiceBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches by itself; attachment
    // is the explicit addView below.
    View root = inflater.inflate(R.layout.layout_camera_choice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor and reaches
    // the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      return new LayoutCameraChoiceBinding((CardView) rootView, btnCancel, layoutCamera,
          layoutGallery);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
