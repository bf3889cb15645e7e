/*
 * Wraps the pager_edit2 layout, a ScrollView root holding ten CardItemView entries for customer
 * and product fields. Both inflate methods produce the tree and pass its root to bind. bind finds
 * each entry by ID in a fixed order, and only when all ten are found does it call the private
 * constructor, which stores them in final fields. A missing ID ends the search at once with a
 * NullPointerException naming that ID, so a binding never exists with only some views set. getRoot
 * returns the ScrollView for the caller to attach or display.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class PagerEdit2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the nine fields below, set once in the constructor from the view bind found under the
   * matching item_ ID, and never reassigned.
   */
  @NonNull
  public final CardItemView itemCustomerType;

  @NonNull
  public final CardItemView itemExternalBarCode;

  @NonNull
  public final CardItemView itemProductBarCode;

  @NonNull
  public final CardItemView itemProductBrand;

  @NonNull
  public final CardItemView itemProductClassify;

  @NonNull
  public final CardItemView itemProductModel;

  @NonNull
  public final CardItemView itemProductNum;

  @NonNull
  public final CardItemView itemPurchaseMarket;

  @NonNull
  public final CardItemView itemPurchaseTime;

  @NonNull
  public final CardItemView itemScreenModel;

  /**
   * Private, so instances come only from bind, which checks all ten views first; the constructor
   * stores them without checking anything.
   */
  private PagerEdit2Binding(@NonNull ScrollView rootView, @NonNull CardItemView itemCustomerType,
      @NonNull CardItemView itemExternalBarCode, @NonNull CardItemView itemProductBarCode,
      @NonNull CardItemView itemProductBrand, @NonNull CardItemView itemProductClassify,
      @NonNull CardItemView itemProductModel, @NonNull CardItemView itemProductNum,
      @NonNull CardItemView itemPurchaseMarket, @NonNull CardItemView itemPurchaseTime,
      @NonNull CardItemView itemScreenModel) {
    this.rootView = rootView;
    this.itemCustomerType = itemCustomerType;
    this.itemExternalBarCode = itemExternalBarCode;
    this.itemProductBarCode = itemProductBarCode;
    this.itemProductBrand = itemProductBrand;
    this.itemProductClassify = itemProductClassify;
    this.itemProductModel = itemProductModel;
    this.itemProductNum = itemProductNum;
    this.itemPurchaseMarket = itemPurchaseMarket;
    this.itemPurchaseTime = itemPurchaseTime;
    this.itemScreenModel = itemScreenModel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return the parent, which bind cannot search as this layout's root.
    View root = inflater.inflate(R.layout.pager_edit2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind runs,
      // so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEdit2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Every failed lookup breaks to the error path below the block; falling through to the return
    // means all ten views exist.
    missingId: {
      id = R.id.item_customer_type;
      // The found view is cast to CardItemView on assignment, so a view of another type under this
      // ID throws ClassCastException rather than being treated as missing.
      CardItemView itemCustomerType = rootView.findViewById(id);
      if (itemCustomerType == null) {
        break missingId;
      }

      id = R.id.item_external_bar_code;
      CardItemView itemExternalBarCode = rootView.findViewById(id);
      if (itemExternalBarCode == null) {
        break missingId;
      }

      id = R.id.item_product_bar_code;
      CardItemView itemProductBarCode = rootView.findViewById(id);
      if (itemProductBarCode == null) {
        break missingId;
      }

      id = R.id.item_product_brand;
      CardItemView itemProductBrand = rootView.findViewById(id);
      if (itemProductBrand == null) {
        break missingId;
      }

      id = R.id.item_product_classify;
      CardItemView itemProductClassify = rootView.findViewById(id);
      if (itemProductClassify == null) {
        break missingId;
      }

      id = R.id.item_product_model;
      CardItemView itemProductModel = rootView.findViewById(id);
      if (itemProductModel == null) {
        break missingId;
      }

      id = R.id.item_product_num;
      CardItemView itemProductNum = rootView.findViewById(id);
      if (itemProductNum == null) {
        break missingId;
      }

      id = R.id.item_purchase_market;
      CardItemView itemPurchaseMarket = rootView.findViewById(id);
      if (itemPurchaseMarket == null) {
        break missingId;
      }

      id = R.id.item_purchase_time;
      CardItemView itemPurchaseTime = rootView.findViewById(id);
      if (itemPurchaseTime == null) {
        break missingId;
      }

      // Last of the ten lookups: if item_screen_model alone is absent, the nine before it succeed,
      // the block breaks here, and the message names item_screen_model.
      id = R.id.item_screen_model;
      CardItemView itemScreenModel = rootView.findViewById(id);
      if (itemScreenModel == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every ID was found.
      return new PagerEdit2Binding((ScrollView) rootView, itemCustomerType, itemExternalBarCode,
          itemProductBarCode, itemProductBrand, itemProductClassify, itemProductModel,
          itemProductNum, itemPurchaseMarket, itemPurchaseTime, itemScreenModel);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the exception
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
