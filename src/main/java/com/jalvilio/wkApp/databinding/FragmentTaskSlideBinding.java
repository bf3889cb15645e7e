/*
 * Binds the fragment_task_slide layout: a DrawerLayout root plus a nested part bound through
 * MenuTaskBinding. bind stores the root as taskDrawer, finds the view under R.id.task_menu and
 * passes it to MenuTaskBinding.bind, so a binding is built only when both steps succeed.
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

public final class FragmentTaskSlideBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout taskDrawer;

  /**
   * A nested binding rather than a plain view, built from the view found under R.id.task_menu.
   */
  @NonNull
  public final MenuTaskBinding taskMenu;

  private FragmentTaskSlideBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout taskDrawer, @NonNull MenuTaskBinding taskMenu) {
    this.rootView = rootView;
    this.taskDrawer = taskDrawer;
    this.taskMenu = taskMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSlideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root itself, not a lookup: taskDrawer and rootView are the same object, and a root
      // that is not a DrawerLayout fails here first.
      DrawerLayout taskDrawer = (DrawerLayout) rootView;

      id = R.id.task_menu;
      // Kept as a plain View here and given a type only through MenuTaskBinding.bind below.
      View taskMenu = rootView.findViewById(id);
      if (taskMenu == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null; any exception it throws is
      // not caught here, and this bind then returns nothing.
      MenuTaskBinding binding_taskMenu = MenuTaskBinding.bind(taskMenu);

      return new FragmentTaskSlideBinding((DrawerLayout) rootView, taskDrawer, binding_taskMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
