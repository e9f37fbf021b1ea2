// Hand-written in the shape of the class that view binding generates for res/layout/layout_job_tag_item.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of layout_job_tag_item: one job tag.
 */
public final class LayoutJobTagItemBinding implements ViewBinding {
  /**
   * The root is itself the tag's TextView, so rootView and tvTag are the same object.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private LayoutJobTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned view is the tag itself and not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_job_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTagItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here because the root is simply cast, so bind can't fail for a
    // missing ID, only with ClassCastException when the view isn't a TextView.
    TextView tvTag = (TextView) rootView;

    return new LayoutJobTagItemBinding((TextView) rootView, tvTag);
  }
}
