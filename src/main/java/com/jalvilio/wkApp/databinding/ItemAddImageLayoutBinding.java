/*
 * Binds the item_add_image_layout layout: a LinearLayout root holding imageDelete, imageDesc and a
 * RoundImageView, exposed as final fields. inflate creates the view tree and hands its root to
 * bind. bind looks up each child by id and builds the holder only when all three exist; otherwise
 * it throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.RoundImageView;
import com.jalvilio.wkApp.R;

public final class ItemAddImageLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers get the concrete type without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final RoundImageView imageView;

  private ItemAddImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull TextView imageDesc,
      @NonNull RoundImageView imageView) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageDesc = imageDesc;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams only, and attachment is done by hand below.
    // This keeps the value passed to bind the item root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.image_delete;
      // Lookups run in field order: image_delete, image_desc, image_view. That order decides which
      // id the error names when several are absent.
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_desc;
      TextView imageDesc = rootView.findViewById(id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddImageLayoutBinding((LinearLayout) rootView, imageDelete, imageDesc,
          imageView);
    }
    // The int id is turned back into its package:type/name string, e.g. an absent image_view gives
    // "com.jalvilio.wkApp:id/image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
