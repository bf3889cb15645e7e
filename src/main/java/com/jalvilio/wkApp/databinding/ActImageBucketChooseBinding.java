/*
 * Wraps the act_image_bucket_choose layout so callers reach its list and title bar as typed fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind locates each required child, binds the included title bar through HeaderTitlebarBinding and
 * builds the immutable holder. getRoot then returns the tree's top RelativeLayout, for
 * setContentView or for a parent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActImageBucketChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Holds a nested binding rather than a bare view, because the title bar child is itself bound
   * with HeaderTitlebarBinding.bind from the view found under title_bar.
   */
  @NonNull
  public final HeaderTitlebarBinding titleBar;

  private ActImageBucketChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull HeaderTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.listview = listview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageBucketChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageBucketChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; parent must be non-null whenever attachToParent is true, or
    // addView below fails.
    View root = inflater.inflate(R.layout.act_image_bucket_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageBucketChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTitlebarBinding binding_titleBar = HeaderTitlebarBinding.bind(titleBar);

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // ends in a ClassCastException here.
      return new ActImageBucketChooseBinding((RelativeLayout) rootView, listview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
