/*
 * Gives typed access to the views of the item_warranty_record layout: seven text views, two
 * barriers and the ConstraintLayout root. inflate produces the tree, then bind resolves each child
 * by ID in the order the fields are declared, and the private constructor stores them in final
 * fields. Any absent child stops binding with a NullPointerException that names it, so a partially
 * bound instance is never returned.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemWarrantyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTime;

  /**
   * Barrier views are required like the text views, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView warrantyAgeLimit;

  private ItemWarrantyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTime,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull TextView cardNum,
      @NonNull TextView payState, @NonNull TextView productInfo, @NonNull TextView salePrice,
      @NonNull TextView userInfo, @NonNull TextView warrantyAgeLimit) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.cardNum = cardNum;
    this.payState = payState;
    this.productInfo = productInfo;
    this.salePrice = salePrice;
    this.userInfo = userInfo;
    this.warrantyAgeLimit = warrantyAgeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters because attachToRoot is false. Adding the
    // root afterwards means bind receives the ConstraintLayout itself rather than the parent,
    // which its cast depends on.
    View root = inflater.inflate(R.layout.item_warranty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all nine lookups one exit: a null result breaks out with id naming
    // the view that was absent. For example, a layout lacking barrier_2 passes the add_time and
    // barrier_1 checks and is reported as barrier_2.
    missingId: {
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.warranty_age_limit;
      TextView warrantyAgeLimit = rootView.findViewById(id);
      if (warrantyAgeLimit == null) {
        break missingId;
      }

      return new ItemWarrantyRecordBinding((ConstraintLayout) rootView, addTime, barrier1, barrier2,
          cardNum, payState, productInfo, salePrice, userInfo, warrantyAgeLimit);
    }
    // Only reachable by break, since the block otherwise returns; the resource name turns the
    // numeric ID into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
