/*
 * Holds references to the views of home_fragment, whose root is a CoordinatorLayout. Among them
 * are an AppBarLayout, a RecyclerView and the app's own HomeTaskHandleView. The inflate overloads
 * create the tree and pass its root to bind. bind resolves nine ids in order, stops at the first
 * missing one and throws a NullPointerException carrying that id's resource name. The private
 * constructor only copies the resolved views, so each instance comes from a successful bind.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.ui.home.view.HomeTaskHandleView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView mainOnline;

  @NonNull
  public final ImageView mainScan;

  /**
   * Empty until the caller sets a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * HomeTaskHandleView is a custom view from the app's ui.home.view package. The lookup checks
   * only that a view with this id exists under the root and is of that type.
   */
  @NonNull
  public final HomeTaskHandleView taskHandleView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView uploadInfo;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView companyTitle, @NonNull TextView mainOnline, @NonNull ImageView mainScan,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchContainer,
      @NonNull HomeTaskHandleView taskHandleView, @NonNull LinearLayout topBar,
      @NonNull ImageView uploadInfo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.companyTitle = companyTitle;
    this.mainOnline = mainOnline;
    this.mainScan = mainScan;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.taskHandleView = taskHandleView;
    this.topBar = topBar;
    this.uploadInfo = uploadInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in the XML have no container to
   * produce layout params from.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only lends layout params during inflation; attaching is done separately below and needs
   * a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so these ids only need to exist
   * somewhere in the tree. If an id appears twice, the first match found is used.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.main_online;
      TextView mainOnline = rootView.findViewById(id);
      if (mainOnline == null) {
        break missingId;
      }

      id = R.id.main_scan;
      ImageView mainScan = rootView.findViewById(id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.task_handle_view;
      HomeTaskHandleView taskHandleView = rootView.findViewById(id);
      if (taskHandleView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upload_info;
      ImageView uploadInfo = rootView.findViewById(id);
      if (uploadInfo == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all nine lookups succeed; a different
      // root type throws ClassCastException here.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appBar, companyTitle, mainOnline,
          mainScan, recyclerView, searchContainer, taskHandleView, topBar, uploadInfo);
    }
    // For example, if upload_info is the only missing view, every earlier lookup passes and id
    // holds R.id.upload_info at the break. The message then ends in a name of the form
    // package:id/upload_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
