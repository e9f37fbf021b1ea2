// Hand-written in the shape of the class that view binding generates for res/layout/activity_main.xml.
package com.prinera.talenttorrentandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prinera.talenttorrentandroid.R;

/**
 * Holds the views of activity_main: the drawer, the main content and the drawer's content.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout at the layout's root; the drawerLayout field refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding of the included main content layout, built from the include's root in bind.
   */
  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final LayoutDrawerContentBinding drawerContent;

  /**
   * Not looked up by ID: bind sets it to rootView itself, since the drawer is the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftDrawer;

  @NonNull
  public final FrameLayout main;

  /**
   * Private, so only bind creates instances, after its checks.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ContentMainBinding content,
      @NonNull LayoutDrawerContentBinding drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout leftDrawer, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.content = content;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.main = main;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the DrawerLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent; the root is attached by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's ID; the ID
    // lookups run in the order content, drawer_content, left_drawer, main.
    missingId: {
      id = R.id.content;
      // findChildViewById searches only the views under rootView, never rootView itself, which is
      // why drawerLayout below is taken from the root by a cast.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentMainBinding binding_content = ContentMainBinding.bind(content);

      id = R.id.drawer_content;
      View drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      // Reached only with a non-null view, so each nested bind is given a found include root.
      LayoutDrawerContentBinding binding_drawerContent = LayoutDrawerContentBinding.bind(
          drawerContent);

      // Needs no lookup or null check; id is left unchanged, so this step can never be the one
      // reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      FrameLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Requires rootView to be a DrawerLayout, as does the cast above.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_content,
          binding_drawerContent, drawerLayout, leftDrawer, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
