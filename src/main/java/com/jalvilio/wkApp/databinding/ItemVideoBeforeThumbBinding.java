/*
 * Binds the item_video_before_thumb layout, a RelativeLayout root with two ImageViews under
 * item_grid_del and item_grid_image, which bind resolves in that order. ItemVideoThumbBinding uses
 * the same ID names, but each class inflates and casts its own layout, so the two cannot be
 * swapped without matching roots.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemVideoBeforeThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGridDel;

  @NonNull
  public final ImageView itemGridImage;

  /**
   * Private; bind creates instances only after both image views were found.
   */
  private ItemVideoBeforeThumbBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGridDel, @NonNull ImageView itemGridImage) {
    this.rootView = rootView;
    this.itemGridDel = itemGridDel;
    this.itemGridImage = itemGridImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBeforeThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is created on its own with no attaching and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBeforeThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view only if attachToParent is true; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_before_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBeforeThumbBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id records the last ID tried. A break reports item_grid_del if the first lookup fails, and
    // item_grid_image if only the second does.
    missingId: {
      id = R.id.item_grid_del;
      ImageView itemGridDel = rootView.findViewById(id);
      if (itemGridDel == null) {
        break missingId;
      }

      id = R.id.item_grid_image;
      ImageView itemGridImage = rootView.findViewById(id);
      if (itemGridImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root throws
      // ClassCastException here.
      return new ItemVideoBeforeThumbBinding((RelativeLayout) rootView, itemGridDel, itemGridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
