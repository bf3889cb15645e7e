/*
 * Holds typed references to the views of the fragment_warrant_card_info layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves every required id under that root and hands the results to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Instances
 * come only from these static methods, and bind throws before construction if any lookup fails, so
 * a binding never holds a missing view.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class FragmentWarrantCardInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it is given to
   * FrameLayout, so a tree topped by another type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnReceipt;

  @NonNull
  public final Button btnReceiptCash;

  /**
   * Like imageList, this RecyclerView shows nothing until a caller sets a LayoutManager and an
   * adapter; the binding only locates it.
   */
  @NonNull
  public final RecyclerView cardList;

  /**
   * The only editable view in this binding, so its text can come from the user rather than only
   * from code.
   */
  @NonNull
  public final EditText etFactoryPeriod;

  @NonNull
  public final TextView factoryPeriodOne;

  @NonNull
  public final TextView factoryPeriodThree;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Each CardItemView field from here through itemWarrantyPeriod is resolved by its own id in
   * bind. CardItemView comes from the common ui package, so any API beyond View's is defined
   * there.
   */
  @NonNull
  public final CardItemView itemAddress;

  @NonNull
  public final CardItemView itemBuyDate;

  @NonNull
  public final CardItemView itemBuyPrice;

  @NonNull
  public final CardItemView itemCity;

  @NonNull
  public final CardItemView itemDistrict;

  @NonNull
  public final CardItemView itemProductBarCode;

  @NonNull
  public final CardItemView itemProductBreed;

  @NonNull
  public final CardItemView itemProductClassify;

  @NonNull
  public final CardItemView itemProductType;

  @NonNull
  public final CardItemView itemTown;

  @NonNull
  public final CardItemView itemUserName;

  @NonNull
  public final CardItemView itemUserPhone;

  @NonNull
  public final CardItemView itemWarrantyPeriod;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView productImageTv;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView serviceCardType;

  /**
   * The constructor is private and does nothing but copy fields, so bind is the only way to create
   * an instance. bind calls it only after all 24 lookups succeed.
   */
  private FragmentWarrantCardInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnReceipt,
      @NonNull Button btnReceiptCash, @NonNull RecyclerView cardList,
      @NonNull EditText etFactoryPeriod, @NonNull TextView factoryPeriodOne,
      @NonNull TextView factoryPeriodThree, @NonNull RecyclerView imageList,
      @NonNull CardItemView itemAddress, @NonNull CardItemView itemBuyDate,
      @NonNull CardItemView itemBuyPrice, @NonNull CardItemView itemCity,
      @NonNull CardItemView itemDistrict, @NonNull CardItemView itemProductBarCode,
      @NonNull CardItemView itemProductBreed, @NonNull CardItemView itemProductClassify,
      @NonNull CardItemView itemProductType, @NonNull CardItemView itemTown,
      @NonNull CardItemView itemUserName, @NonNull CardItemView itemUserPhone,
      @NonNull CardItemView itemWarrantyPeriod, @NonNull LinearLayout llContent,
      @NonNull TextView productImageTv, @NonNull ScrollView scrollLayout,
      @NonNull TextView serviceCardType) {
    this.rootView = rootView;
    this.btnReceipt = btnReceipt;
    this.btnReceiptCash = btnReceiptCash;
    this.cardList = cardList;
    this.etFactoryPeriod = etFactoryPeriod;
    this.factoryPeriodOne = factoryPeriodOne;
    this.factoryPeriodThree = factoryPeriodThree;
    this.imageList = imageList;
    this.itemAddress = itemAddress;
    this.itemBuyDate = itemBuyDate;
    this.itemBuyPrice = itemBuyPrice;
    this.itemCity = itemCity;
    this.itemDistrict = itemDistrict;
    this.itemProductBarCode = itemProductBarCode;
    this.itemProductBreed = itemProductBreed;
    this.itemProductClassify = itemProductClassify;
    this.itemProductType = itemProductType;
    this.itemTown = itemTown;
    this.itemUserName = itemUserName;
    this.itemUserPhone = itemUserPhone;
    this.itemWarrantyPeriod = itemWarrantyPeriod;
    this.llContent = llContent;
    this.productImageTv = productImageTv;
    this.scrollLayout = scrollLayout;
    this.serviceCardType = serviceCardType;
  }

  /**
   * This is the view to attach to a container or hand back to the framework; every public field
   * sits inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout_ attributes have no container to build
   * layout params from until the caller places the view.
   */
  @NonNull
  public static FragmentWarrantCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentWarrantCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the value
    // returned is the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_warrant_card_info, parent, false);
    // The root is added by hand instead; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order. findViewById searches rootView itself and all its
   * descendants, so an id only needs to exist somewhere in the tree. When several views are
   * missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentWarrantCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it holding the id that failed.
      id = R.id.btn_receipt;
      Button btnReceipt = rootView.findViewById(id);
      if (btnReceipt == null) {
        break missingId;
      }

      id = R.id.btn_receipt_cash;
      Button btnReceiptCash = rootView.findViewById(id);
      if (btnReceiptCash == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.et_factory_period;
      EditText etFactoryPeriod = rootView.findViewById(id);
      if (etFactoryPeriod == null) {
        break missingId;
      }

      id = R.id.factory_period_one;
      TextView factoryPeriodOne = rootView.findViewById(id);
      if (factoryPeriodOne == null) {
        break missingId;
      }

      id = R.id.factory_period_three;
      TextView factoryPeriodThree = rootView.findViewById(id);
      if (factoryPeriodThree == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.item_address;
      CardItemView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_buy_date;
      CardItemView itemBuyDate = rootView.findViewById(id);
      if (itemBuyDate == null) {
        break missingId;
      }

      id = R.id.item_buy_price;
      CardItemView itemBuyPrice = rootView.findViewById(id);
      if (itemBuyPrice == null) {
        break missingId;
      }

      id = R.id.item_city;
      CardItemView itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_district;
      CardItemView itemDistrict = rootView.findViewById(id);
      if (itemDistrict == null) {
        break missingId;
      }

      id = R.id.item_product_bar_code;
      CardItemView itemProductBarCode = rootView.findViewById(id);
      if (itemProductBarCode == null) {
        break missingId;
      }

      id = R.id.item_product_breed;
      CardItemView itemProductBreed = rootView.findViewById(id);
      if (itemProductBreed == null) {
        break missingId;
      }

      id = R.id.item_product_classify;
      CardItemView itemProductClassify = rootView.findViewById(id);
      if (itemProductClassify == null) {
        break missingId;
      }

      id = R.id.item_product_type;
      CardItemView itemProductType = rootView.findViewById(id);
      if (itemProductType == null) {
        break missingId;
      }

      id = R.id.item_town;
      CardItemView itemTown = rootView.findViewById(id);
      if (itemTown == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      CardItemView itemUserName = rootView.findViewById(id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_phone;
      CardItemView itemUserPhone = rootView.findViewById(id);
      if (itemUserPhone == null) {
        break missingId;
      }

      id = R.id.item_warranty_period;
      CardItemView itemWarrantyPeriod = rootView.findViewById(id);
      if (itemWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.product_image_tv;
      TextView productImageTv = rootView.findViewById(id);
      if (productImageTv == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.service_card_type;
      TextView serviceCardType = rootView.findViewById(id);
      if (serviceCardType == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast to FrameLayout is not guarded
      // by any id check.
      return new FragmentWarrantCardInfoBinding((FrameLayout) rootView, btnReceipt, btnReceiptCash,
          cardList, etFactoryPeriod, factoryPeriodOne, factoryPeriodThree, imageList, itemAddress,
          itemBuyDate, itemBuyPrice, itemCity, itemDistrict, itemProductBarCode, itemProductBreed,
          itemProductClassify, itemProductType, itemTown, itemUserName, itemUserPhone,
          itemWarrantyPeriod, llContent, productImageTv, scrollLayout, serviceCardType);
    }
    // For example, if btn_receipt is found but btn_receipt_cash is not, id holds
    // R.id.btn_receipt_cash at the break. getResourceName then gives a name of the form
    // package:id/btn_receipt_cash, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller cannot receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
