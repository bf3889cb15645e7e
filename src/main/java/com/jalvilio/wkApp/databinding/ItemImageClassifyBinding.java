/*
 * Keeps typed references to the three required children of the item_image_classify layout, a
 * TextView and two ImageViews under a RelativeLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind finds each child by id and either builds the binding or throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding always
 * points at the views present when bind ran.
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

public final class ItemImageClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemClassifyNameTv;

  /**
   * Found under item_grid_del and typed as ImageView, so the layout must declare an ImageView or a
   * subclass there.
   */
  @NonNull
  public final ImageView itemGridDel;

  @NonNull
  public final ImageView itemGridImage;

  /**
   * Only bind calls this, after confirming all three children are non-null.
   */
  private ItemImageClassifyBinding(@NonNull RelativeLayout rootView,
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
  public static ItemImageClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is not attached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. addView below performs the
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageClassifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks is name text, delete image, then grid image. If the layout lacks both
    // ImageViews, the error names item_grid_del.
    missingId: {
      id = R.id.item_classify_name_tv;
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
      ImageView itemGridImage = rootView.findViewById(id);
      if (itemGridImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds, so a wrong root
      // type surfaces as ClassCastException, not as a missing id.
      return new ItemImageClassifyBinding((RelativeLayout) rootView, itemClassifyNameTv,
          itemGridDel, itemGridImage);
    }
    // Maps the int id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
