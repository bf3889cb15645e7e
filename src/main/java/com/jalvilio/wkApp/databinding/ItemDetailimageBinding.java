/*
 * Wraps the item_detailimage layout, which holds one ImageView under a LinearLayout root. inflate
 * builds the tree and calls bind, which finds the image by id and throws if it is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemDetailimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * detailImageIv is the only child exposed. It is found by id, so it may sit at any depth under
   * the root.
   */
  @NonNull
  public final ImageView detailImageIv;

  /**
   * Private; only bind creates instances, after confirming the image view exists.
   */
  private ItemDetailimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailImageIv) {
    this.rootView = rootView;
    this.detailImageIv = detailImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only, and attachment is done by hand below so that bind
    // gets the item root.
    View root = inflater.inflate(R.layout.item_detailimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailimageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.detailImage_iv;
      ImageView detailImageIv = rootView.findViewById(id);
      if (detailImageIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDetailimageBinding((LinearLayout) rootView, detailImageIv);
    }
    // For example, a missing image gives "com.jalvilio.wkApp:id/detailImage_iv" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
