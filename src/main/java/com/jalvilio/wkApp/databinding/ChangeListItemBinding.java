/*
 * Holds direct references to the views of the change_list_item layout: eight TextViews and a
 * LinearLayout, under a ConstraintLayout root. Callers reach them through fields instead of
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each id in a fixed order and builds the holder only when all nine are found. The constructor
 * is private and every field is final, so instances come only from bind and never change after
 * creation.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * The root is typed as ConstraintLayout because bind casts the view it receives to that type.
 */
public final class ChangeListItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeListItemBarcode;

  @NonNull
  public final TextView changeListItemCodeTv;

  @NonNull
  public final TextView changeListItemCount;

  @NonNull
  public final TextView changeListItemDelTv;

  @NonNull
  public final TextView changeListItemNameTv;

  @NonNull
  public final TextView changeListItemPriceTv;

  @NonNull
  public final TextView changeListItemProductCount;

  @NonNull
  public final TextView changeListItemScan;

  @NonNull
  public final LinearLayout linearLayout2;

  private ChangeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeListItemBarcode, @NonNull TextView changeListItemCodeTv,
      @NonNull TextView changeListItemCount, @NonNull TextView changeListItemDelTv,
      @NonNull TextView changeListItemNameTv, @NonNull TextView changeListItemPriceTv,
      @NonNull TextView changeListItemProductCount, @NonNull TextView changeListItemScan,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.changeListItemBarcode = changeListItemBarcode;
    this.changeListItemCodeTv = changeListItemCodeTv;
    this.changeListItemCount = changeListItemCount;
    this.changeListItemDelTv = changeListItemDelTv;
    this.changeListItemNameTv = changeListItemNameTv;
    this.changeListItemPriceTv = changeListItemPriceTv;
    this.changeListItemProductCount = changeListItemProductCount;
    this.changeListItemScan = changeListItemScan;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout attributes and attaches nothing; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ChangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving attachment to the check below. As a result the returned root is the item itself
    // rather than parent.
    View root = inflater.inflate(R.layout.change_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. Because the order is fixed, if the barcode and count views are both absent,
    // only the barcode id is reported.
    missingId: {
      id = R.id.change_list_item_barcode;
      TextView changeListItemBarcode = rootView.findViewById(id);
      if (changeListItemBarcode == null) {
        break missingId;
      }

      id = R.id.change_list_item_CodeTv;
      TextView changeListItemCodeTv = rootView.findViewById(id);
      if (changeListItemCodeTv == null) {
        break missingId;
      }

      id = R.id.change_list_item_count;
      TextView changeListItemCount = rootView.findViewById(id);
      if (changeListItemCount == null) {
        break missingId;
      }

      id = R.id.change_list_item_DelTv;
      TextView changeListItemDelTv = rootView.findViewById(id);
      if (changeListItemDelTv == null) {
        break missingId;
      }

      id = R.id.change_list_item_NameTv;
      TextView changeListItemNameTv = rootView.findViewById(id);
      if (changeListItemNameTv == null) {
        break missingId;
      }

      id = R.id.change_list_item_priceTv;
      TextView changeListItemPriceTv = rootView.findViewById(id);
      if (changeListItemPriceTv == null) {
        break missingId;
      }

      id = R.id.change_list_item_productCount;
      TextView changeListItemProductCount = rootView.findViewById(id);
      if (changeListItemProductCount == null) {
        break missingId;
      }

      id = R.id.change_list_item_scan;
      TextView changeListItemScan = rootView.findViewById(id);
      if (changeListItemScan == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ChangeListItemBinding((ConstraintLayout) rootView, changeListItemBarcode,
          changeListItemCodeTv, changeListItemCount, changeListItemDelTv, changeListItemNameTv,
          changeListItemPriceTv, changeListItemProductCount, changeListItemScan, linearLayout2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
