/*
 * Gives typed access to three TextViews in the dialog_ware_item layout, under a LinearLayout root.
 * Both inflate methods hand the tree to bind, which looks up the code, name and price views in
 * that order and builds the instance only when all three are present. The first absent view is
 * named in a NullPointerException, and a root that is not a LinearLayout fails the cast.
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

public final class DialogWareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productItemCodeTv;

  @NonNull
  public final TextView productItemNameTv;

  @NonNull
  public final TextView productItemPriceTv;

  private DialogWareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productItemCodeTv, @NonNull TextView productItemNameTv,
      @NonNull TextView productItemPriceTv) {
    this.rootView = rootView;
    this.productItemCodeTv = productItemCodeTv;
    this.productItemNameTv = productItemNameTv;
    this.productItemPriceTv = productItemPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ware_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id constants mix cases (codeTv, NameTv, priceTv). If product_item_NameTv were absent,
      // the code view would be found, id would then hold the name view's id, and the exception
      // would name it.
      id = R.id.product_item_codeTv;
      TextView productItemCodeTv = rootView.findViewById(id);
      if (productItemCodeTv == null) {
        break missingId;
      }

      id = R.id.product_item_NameTv;
      TextView productItemNameTv = rootView.findViewById(id);
      if (productItemNameTv == null) {
        break missingId;
      }

      id = R.id.product_item_priceTv;
      TextView productItemPriceTv = rootView.findViewById(id);
      if (productItemPriceTv == null) {
        break missingId;
      }

      // The three TextViews are passed in lookup order, which matches the constructor's parameter
      // order.
      return new DialogWareItemBinding((LinearLayout) rootView, productItemCodeTv,
          productItemNameTv, productItemPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
