/*
 * Binds the item_sale_record_part layout, a LinearLayout root holding seven TextViews, to public
 * final fields. Both inflate methods build the view tree and end in bind, which also accepts a
 * view inflated elsewhere. bind resolves the seven views once, in constructor order, and either
 * returns an instance with every field set or throws naming the first view it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemSaleRecordPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCodeTv;

  @NonNull
  public final TextView itemCollectTv;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemRemarkTv;

  @NonNull
  public final TextView itemSellPriceTv;

  @NonNull
  public final TextView itemTypeTv;

  private ItemSaleRecordPartBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCodeTv,
      @NonNull TextView itemCollectTv, @NonNull TextView itemCountTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemRemarkTv,
      @NonNull TextView itemSellPriceTv, @NonNull TextView itemTypeTv) {
    this.rootView = rootView;
    this.itemCodeTv = itemCodeTv;
    this.itemCollectTv = itemCollectTv;
    this.itemCountTv = itemCountTv;
    this.itemNameTv = itemNameTv;
    this.itemRemarkTv = itemRemarkTv;
    this.itemSellPriceTv = itemSellPriceTv;
    this.itemTypeTv = itemTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleRecordPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleRecordPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the returned view;
    // attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_record_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleRecordPartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null breaks out with id still set to that view's id. For example, if item_count_tv
    // is absent, the code and collect views are found, the break happens with id equal to
    // R.id.item_count_tv, and the four later views are never looked up.
    missingId: {
      id = R.id.item_code_tv;
      TextView itemCodeTv = rootView.findViewById(id);
      if (itemCodeTv == null) {
        break missingId;
      }

      id = R.id.item_collect_tv;
      TextView itemCollectTv = rootView.findViewById(id);
      if (itemCollectTv == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      TextView itemCountTv = rootView.findViewById(id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_remark_tv;
      TextView itemRemarkTv = rootView.findViewById(id);
      if (itemRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_sellPrice_tv;
      TextView itemSellPriceTv = rootView.findViewById(id);
      if (itemSellPriceTv == null) {
        break missingId;
      }

      id = R.id.item_type_tv;
      TextView itemTypeTv = rootView.findViewById(id);
      if (itemTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSaleRecordPartBinding((LinearLayout) rootView, itemCodeTv, itemCollectTv,
          itemCountTv, itemNameTv, itemRemarkTv, itemSellPriceTv, itemTypeTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
