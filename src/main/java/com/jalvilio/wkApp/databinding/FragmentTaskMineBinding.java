/*
 * Gives typed access to the views of the fragment_task_mine layout, whose root is a DrawerLayout.
 * inflate builds the tree and hands it to bind, which casts the root, looks up ten required views
 * by id, and only then builds the binding; the first missing id aborts with an exception naming
 * it. drawerLayout and getRoot both refer to that same root object.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilio.wkApp.R;

public final class FragmentTaskMineBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and rootView always hold
   * the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout navTopBar;

  /**
   * Found by its own id like any other view; a Group is a ConstraintLayout helper, so finding it
   * does not show that the views it refers to are present.
   */
  @NonNull
  public final Group navTopGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the smart refresh library, so the view under
   * R.id.refresh_layout must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchCancel;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView taskFilter;

  @NonNull
  public final ImageView taskSearch;

  @NonNull
  public final TextView taskTitle;

  private FragmentTaskMineBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout navTopBar,
      @NonNull Group navTopGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchCancel,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchEdit,
      @NonNull TextView taskFilter, @NonNull ImageView taskSearch, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navTopBar = navTopBar;
    this.navTopGroup = navTopGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchContainer = searchContainer;
    this.searchEdit = searchEdit;
    this.taskFilter = taskFilter;
    this.taskSearch = taskSearch;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the DrawerLayout root and not the parent; a
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException at once, before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_top_bar;
      ConstraintLayout navTopBar = rootView.findViewById(id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.nav_top_group;
      Group navTopGroup = rootView.findViewById(id);
      if (navTopGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      ImageView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.task_filter;
      TextView taskFilter = rootView.findViewById(id);
      if (taskFilter == null) {
        break missingId;
      }

      id = R.id.task_search;
      ImageView taskSearch = rootView.findViewById(id);
      if (taskSearch == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // drawerLayout.
      return new FragmentTaskMineBinding((DrawerLayout) rootView, drawerLayout, navTopBar,
          navTopGroup, recyclerView, refreshLayout, searchCancel, searchContainer, searchEdit,
          taskFilter, taskSearch, taskTitle);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "com.jalvilio.wkApp:id/search_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
