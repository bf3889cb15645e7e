/*
 * Binds item_product_count, a LinearLayout root with an ImageView and two TextViews, to typed
 * fields. Both inflate overloads delegate to bind. bind finds the children by id in the order
 * item_delete_iv, item_proCount_tv, item_proName_tv. It throws a NullPointerException naming the
 * first missing id, so a returned instance never holds a null child.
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

import com.jalvilio.wkApp.R;

public final class ItemProductCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeleteIv;

  @NonNull
  public final TextView itemProCountTv;

  @NonNull
  public final TextView itemProNameTv;

  private ItemProductCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDeleteIv,
      @NonNull TextView itemProCountTv, @NonNull TextView itemProNameTv) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemProCountTv = itemProCountTv;
    this.itemProNameTv = itemProNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_delete_iv;
      // findViewById searches rootView and every descendant. Because the checks run in field
      // order, a layout missing both item_delete_iv and item_proName_tv reports item_delete_iv.
      ImageView itemDeleteIv = rootView.findViewById(id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_proCount_tv;
      TextView itemProCountTv = rootView.findViewById(id);
      if (itemProCountTv == null) {
        break missingId;
      }

      id = R.id.item_proName_tv;
      // item_proName_tv is checked last, so it is reported only when the other two children were
      // found.
      TextView itemProNameTv = rootView.findViewById(id);
      if (itemProNameTv == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the tree is not a LinearLayout.
      return new ItemProductCountBinding((LinearLayout) rootView, itemDeleteIv, itemProCountTv,
          itemProNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
