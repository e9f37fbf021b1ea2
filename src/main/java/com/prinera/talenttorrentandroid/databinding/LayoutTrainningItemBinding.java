// Hand-written in the shape of the class that view binding generates for res/layout/layout_trainning_item.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of layout_trainning_item: one training row.
 */
public final class LayoutTrainningItemBinding implements ViewBinding {
  /**
   * Card root of one training row; bind casts the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The row's only button; the widget must be a MaterialButton, since the lookup result is
   * assigned to that type and any other widget fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutTrainningItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDetails,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, for a caller that places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards so bind gets the card
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trainning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainningItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; after a failed lookup the break skips the constructor and
    // leaves id pointing at the missing view.
    int id;
    missingId: {
      // Six lookups run in a fixed order: btn_details, tv_date, tv_duration, tv_location,
      // tv_price, tv_title. Only the first missing one is reported, so a row lacking both tv_price
      // and tv_title fails naming tv_price.
      id = R.id.btn_details;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found, so every public field is set and non-null.
      return new LayoutTrainningItemBinding((CardView) rootView, btnDetails, tvDate, tvDuration,
          tvLocation, tvPrice, tvTitle);
    }
    // The ID becomes a readable package:id/entry name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
