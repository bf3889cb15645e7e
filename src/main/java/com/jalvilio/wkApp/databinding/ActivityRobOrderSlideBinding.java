/*
 * Binds the activity_rob_order_slide layout, whose root is a DrawerLayout, and nests an
 * ActivityRobOrderMenuBinding for the child with id rob_menu. bind first casts the root, then
 * finds rob_menu and delegates to ActivityRobOrderMenuBinding.bind for the menu's own views.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityRobOrderSlideBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final DrawerLayout robDrawer;

  @NonNull
  public final ActivityRobOrderMenuBinding robMenu;

  private ActivityRobOrderSlideBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout robDrawer, @NonNull ActivityRobOrderMenuBinding robMenu) {
    this.rootView = rootView;
    this.robDrawer = robDrawer;
    this.robMenu = robMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOrderSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOrderSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rob_order_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOrderSlideBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException before rob_menu is checked.
    DrawerLayout robDrawer = (DrawerLayout) rootView;

    View robMenu;
    int id = R.id.rob_menu;
    robMenu = rootView.findViewById(id);
    if (robMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A view missing inside the menu throws from this nested bind, and the message names that
    // inner id rather than rob_menu.
    ActivityRobOrderMenuBinding binding_robMenu = ActivityRobOrderMenuBinding.bind(robMenu);

    return new ActivityRobOrderSlideBinding((DrawerLayout) rootView, robDrawer, binding_robMenu);
  }
}
