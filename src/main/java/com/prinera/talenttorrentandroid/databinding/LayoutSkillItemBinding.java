// Hand-written in the shape of the class that view binding generates for res/layout/layout_skill_item.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of layout_skill_item: one skill with its hash sign.
 */
public final class LayoutSkillItemBinding implements ViewBinding {
  /**
   * Root of the skill row; bind casts the given view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvSkill;

  private LayoutSkillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHash,
      @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.tvHash = tvHash;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the row root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkillItemBinding bind(@NonNull View rootView) {
    // The ID currently being looked up; it outlives the labeled block so the exception can name
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, tv_hash then tv_skill, and the first one not found ends the
      // block, so a row lacking both reports tv_hash.
      id = R.id.tv_hash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      return new LayoutSkillItemBinding((LinearLayout) rootView, tvHash, tvSkill);
    }
    // getResourceName turns the ID into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
