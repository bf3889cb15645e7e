/*
 * Binds item_publish, a RelativeLayout root with a TextView and two ImageViews, to typed fields.
 * Both inflate overloads create the tree and delegate to bind. bind resolves the children in the
 * order item_classify_name_tv, item_grid_del, item_grid_image. The first missing id is reported in
 * a NullPointerException, so every returned instance holds all three children and the root.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemClassifyNameTv;

  @NonNull
  public final ImageView itemGridDel;

  @NonNull
  public final ImageView itemGridImage;

  private ItemPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemClassifyNameTv, @NonNull ImageView itemGridDel,
      @NonNull ImageView itemGridImage) {
    this.rootView = rootView;
    this.itemClassifyNameTv = itemClassifyNameTv;
    this.itemGridDel = itemGridDel;
    this.itemGridImage = itemGridImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes get no LayoutParams until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent only supplies LayoutParams. Attaching through
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_classify_name_tv;
      // findViewById searches the whole subtree under rootView. If both item_classify_name_tv and
      // item_grid_image are missing, the earlier check wins and item_classify_name_tv is named.
      TextView itemClassifyNameTv = rootView.findViewById(id);
      if (itemClassifyNameTv == null) {
        break missingId;
      }

      id = R.id.item_grid_del;
      ImageView itemGridDel = rootView.findViewById(id);
      if (itemGridDel == null) {
        break missingId;
      }

      id = R.id.item_grid_image;
      // item_grid_image is checked last, so it is reported only when the other two children
      // resolved.
      ImageView itemGridImage = rootView.findViewById(id);
      if (itemGridImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemPublishBinding((RelativeLayout) rootView, itemClassifyNameTv, itemGridDel,
          itemGridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
