/*
 * Wraps the views of the pager_apply1 layout, whose root must be a NestedScrollView: six
 * CardItemView rows, two AppCompatButtons and a RecyclerView, each held as a final field. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves every child by ID
 * and throws if any is absent, so each field of a returned binding is non-null. Callers reach the
 * views through these fields, and getRoot gives the top-level view to display or to return from a
 * page.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class PagerApply1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardItemView itemApplyNum;

  @NonNull
  public final CardItemView itemPartsName;

  @NonNull
  public final CardItemView itemProductBrand;

  @NonNull
  public final CardItemView itemProductModel;

  @NonNull
  public final CardItemView itemProductType;

  @NonNull
  public final CardItemView itemSwiftNumber;

  @NonNull
  public final AppCompatButton partsResetBtn;

  @NonNull
  public final AppCompatButton partsSureBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private PagerApply1Binding(@NonNull NestedScrollView rootView, @NonNull CardItemView itemApplyNum,
      @NonNull CardItemView itemPartsName, @NonNull CardItemView itemProductBrand,
      @NonNull CardItemView itemProductModel, @NonNull CardItemView itemProductType,
      @NonNull CardItemView itemSwiftNumber, @NonNull AppCompatButton partsResetBtn,
      @NonNull AppCompatButton partsSureBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemApplyNum = itemApplyNum;
    this.itemPartsName = itemPartsName;
    this.itemProductBrand = itemProductBrand;
    this.itemProductModel = itemProductModel;
    this.itemProductType = itemProductType;
    this.itemSwiftNumber = itemSwiftNumber;
    this.partsResetBtn = partsResetBtn;
    this.partsSureBtn = partsSureBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerApply1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerApply1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment is decided only by the addView
    // below. A non-null parent is still used to build matching layout params for the root.
    View root = inflater.inflate(R.layout.pager_apply1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; calling addView on a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerApply1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_apply_num;
      CardItemView itemApplyNum = rootView.findViewById(id);
      if (itemApplyNum == null) {
        break missingId;
      }

      id = R.id.item_parts_name;
      CardItemView itemPartsName = rootView.findViewById(id);
      if (itemPartsName == null) {
        break missingId;
      }

      id = R.id.item_product_brand;
      CardItemView itemProductBrand = rootView.findViewById(id);
      if (itemProductBrand == null) {
        break missingId;
      }

      id = R.id.item_product_model;
      CardItemView itemProductModel = rootView.findViewById(id);
      if (itemProductModel == null) {
        break missingId;
      }

      id = R.id.item_product_type;
      CardItemView itemProductType = rootView.findViewById(id);
      if (itemProductType == null) {
        break missingId;
      }

      id = R.id.item_swift_number;
      CardItemView itemSwiftNumber = rootView.findViewById(id);
      if (itemSwiftNumber == null) {
        break missingId;
      }

      id = R.id.parts_reset_btn;
      AppCompatButton partsResetBtn = rootView.findViewById(id);
      if (partsResetBtn == null) {
        break missingId;
      }

      id = R.id.parts_sure_btn;
      AppCompatButton partsSureBtn = rootView.findViewById(id);
      if (partsSureBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; binding a view whose root is another
      // type throws ClassCastException even if all nine children are found.
      return new PagerApply1Binding((NestedScrollView) rootView, itemApplyNum, itemPartsName,
          itemProductBrand, itemProductModel, itemProductType, itemSwiftNumber, partsResetBtn,
          partsSureBtn, recyclerView);
    }
    // Only reached through a break, when id still holds the ID whose lookup failed. If
    // item_apply_num is found but item_parts_name is not, the message names item_parts_name, given
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
