/*
 * Holds typed references to the root LinearLayout of the dialog layout and sixteen of its
 * descendant views: buttons, edit fields with list views, image views with relative layouts, and a
 * RecyclerView. Both inflate overloads inflate R.layout.dialog and pass the result to bind, which
 * can also be called on a tree inflated elsewhere. bind searches for the sixteen IDs one after
 * another, in the order the fields are declared, and stops at the first absent one. Either every
 * field is set to a found view or no instance is made, and the object keeps no state beyond these
 * final references.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final Button dialogBtnAdd;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnMul;

  @NonNull
  public final LinearLayout dialogLayoutMul;

  @NonNull
  public final EditText productDialogBrand;

  @NonNull
  public final ListView productDialogBrandLv;

  @NonNull
  public final EditText productDialogType;

  @NonNull
  public final ListView productDialogTypeLv;

  @NonNull
  public final EditText productItemEt;

  @NonNull
  public final ListView productItemList;

  @NonNull
  public final ImageView productItemScanIv;

  @NonNull
  public final RelativeLayout productItemScanRl;

  @NonNull
  public final ImageView productItemSelectIv;

  @NonNull
  public final RelativeLayout productItemSelectRl;

  @NonNull
  public final RecyclerView productRecycler;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLayout,
      @NonNull Button dialogBtnAdd, @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnMul,
      @NonNull LinearLayout dialogLayoutMul, @NonNull EditText productDialogBrand,
      @NonNull ListView productDialogBrandLv, @NonNull EditText productDialogType,
      @NonNull ListView productDialogTypeLv, @NonNull EditText productItemEt,
      @NonNull ListView productItemList, @NonNull ImageView productItemScanIv,
      @NonNull RelativeLayout productItemScanRl, @NonNull ImageView productItemSelectIv,
      @NonNull RelativeLayout productItemSelectRl, @NonNull RecyclerView productRecycler) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.dialogBtnAdd = dialogBtnAdd;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnMul = dialogBtnMul;
    this.dialogLayoutMul = dialogLayoutMul;
    this.productDialogBrand = productDialogBrand;
    this.productDialogBrandLv = productDialogBrandLv;
    this.productDialogType = productDialogType;
    this.productDialogTypeLv = productDialogTypeLv;
    this.productItemEt = productItemEt;
    this.productItemList = productItemList;
    this.productItemScanIv = productItemScanIv;
    this.productItemScanRl = productItemScanRl;
    this.productItemSelectIv = productItemSelectIv;
    this.productItemSelectRl = productItemSelectRl;
    this.productRecycler = productRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. Inflating with attachToRoot true would return the parent
    // instead of the dialog root, and bind needs the dialog root.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. A null parent with attachToParent true fails here with a
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the error path after this block can report
    // exactly which ID was absent.
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree is accepted, not only among direct children.
      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.dialog_btn_add;
      Button dialogBtnAdd = rootView.findViewById(id);
      if (dialogBtnAdd == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = rootView.findViewById(id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_mul;
      Button dialogBtnMul = rootView.findViewById(id);
      if (dialogBtnMul == null) {
        break missingId;
      }

      id = R.id.dialog_layout_mul;
      LinearLayout dialogLayoutMul = rootView.findViewById(id);
      if (dialogLayoutMul == null) {
        break missingId;
      }

      id = R.id.product_dialog_brand;
      EditText productDialogBrand = rootView.findViewById(id);
      if (productDialogBrand == null) {
        break missingId;
      }

      id = R.id.product_dialog_brand_lv;
      ListView productDialogBrandLv = rootView.findViewById(id);
      if (productDialogBrandLv == null) {
        break missingId;
      }

      id = R.id.product_dialog_type;
      EditText productDialogType = rootView.findViewById(id);
      if (productDialogType == null) {
        break missingId;
      }

      id = R.id.product_dialog_type_lv;
      ListView productDialogTypeLv = rootView.findViewById(id);
      if (productDialogTypeLv == null) {
        break missingId;
      }

      id = R.id.product_item_Et;
      EditText productItemEt = rootView.findViewById(id);
      if (productItemEt == null) {
        break missingId;
      }

      id = R.id.product_itemList;
      ListView productItemList = rootView.findViewById(id);
      if (productItemList == null) {
        break missingId;
      }

      id = R.id.product_item_scan_iv;
      ImageView productItemScanIv = rootView.findViewById(id);
      if (productItemScanIv == null) {
        break missingId;
      }

      id = R.id.product_item_scan_rl;
      RelativeLayout productItemScanRl = rootView.findViewById(id);
      if (productItemScanRl == null) {
        break missingId;
      }

      id = R.id.product_item_select_iv;
      ImageView productItemSelectIv = rootView.findViewById(id);
      if (productItemSelectIv == null) {
        break missingId;
      }

      id = R.id.product_item_select_rl;
      RelativeLayout productItemSelectRl = rootView.findViewById(id);
      if (productItemSelectRl == null) {
        break missingId;
      }

      id = R.id.product_recycler;
      RecyclerView productRecycler = rootView.findViewById(id);
      if (productRecycler == null) {
        break missingId;
      }

      // The argument order must mirror the constructor parameters. Several share a type (three
      // Buttons, three EditTexts, three ListViews), so swapping two of them would still compile
      // but wire fields to the wrong views.
      return new DialogBinding((LinearLayout) rootView, categoryLayout, dialogBtnAdd,
          dialogBtnCancel, dialogBtnMul, dialogLayoutMul, productDialogBrand, productDialogBrandLv,
          productDialogType, productDialogTypeLv, productItemEt, productItemList, productItemScanIv,
          productItemScanRl, productItemSelectIv, productItemSelectRl, productRecycler);
    }
    // Reached only through a break. For example, if only product_recycler is absent, the fifteen
    // earlier lookups succeed, id holds R.id.product_recycler, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception propagates to the caller of bind or inflate, and no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
