/*
 * Binds the item_service_progress_query layout, a LinearLayout root holding fourteen TextViews, to
 * public final fields. The two inflate methods differ only in whether a parent is supplied; both
 * build the view tree and pass it to bind. bind looks the fourteen views up one by one, in the
 * same order as the constructor's parameters, and either returns an instance whose fields are all
 * non-null or throws naming the first missing one.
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

public final class ItemServiceProgressQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barCode;

  @NonNull
  public final TextView brokenPhenomenon;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView expectantTime;

  @NonNull
  public final TextView itemFinishTime;

  @NonNull
  public final TextView itemServiceGzxxText;

  @NonNull
  public final TextView itemServicePcodeText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productClassify;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView serviceClassify;

  @NonNull
  public final TextView stateStr;

  @NonNull
  public final TextView waiterName;

  /**
   * Private, so every instance comes from bind and every field is one of the views it found; all
   * fields are final and never reassigned.
   */
  private ItemServiceProgressQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barCode, @NonNull TextView brokenPhenomenon, @NonNull TextView buyerName,
      @NonNull TextView expectantTime, @NonNull TextView itemFinishTime,
      @NonNull TextView itemServiceGzxxText, @NonNull TextView itemServicePcodeText,
      @NonNull TextView phone, @NonNull TextView productBrand, @NonNull TextView productClassify,
      @NonNull TextView productType, @NonNull TextView serviceClassify, @NonNull TextView stateStr,
      @NonNull TextView waiterName) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.brokenPhenomenon = brokenPhenomenon;
    this.buyerName = buyerName;
    this.expectantTime = expectantTime;
    this.itemFinishTime = itemFinishTime;
    this.itemServiceGzxxText = itemServiceGzxxText;
    this.itemServicePcodeText = itemServicePcodeText;
    this.phone = phone;
    this.productBrand = productBrand;
    this.productClassify = productClassify;
    this.productType = productType;
    this.serviceClassify = serviceClassify;
    this.stateStr = stateStr;
    this.waiterName = waiterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added with addView below, so a true flag needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service_progress_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree carries these ids, since findViewById searches the
   * view itself and its descendants.
   */
  @NonNull
  public static ItemServiceProgressQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order, and the block is left at the first null with id still set.
    // For example, if the layout lacks product_brand, the first eight views are found, id is
    // R.id.product_brand at the break, and the five later views are never looked up.
    missingId: {
      id = R.id.bar_code;
      TextView barCode = rootView.findViewById(id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.broken_phenomenon;
      TextView brokenPhenomenon = rootView.findViewById(id);
      if (brokenPhenomenon == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      TextView buyerName = rootView.findViewById(id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.expectant_time;
      TextView expectantTime = rootView.findViewById(id);
      if (expectantTime == null) {
        break missingId;
      }

      id = R.id.item_finish_time;
      TextView itemFinishTime = rootView.findViewById(id);
      if (itemFinishTime == null) {
        break missingId;
      }

      id = R.id.item_service_gzxx_text;
      TextView itemServiceGzxxText = rootView.findViewById(id);
      if (itemServiceGzxxText == null) {
        break missingId;
      }

      id = R.id.item_service_pcode_text;
      TextView itemServicePcodeText = rootView.findViewById(id);
      if (itemServicePcodeText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_classify;
      TextView productClassify = rootView.findViewById(id);
      if (productClassify == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = rootView.findViewById(id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.service_classify;
      TextView serviceClassify = rootView.findViewById(id);
      if (serviceClassify == null) {
        break missingId;
      }

      id = R.id.state_str;
      TextView stateStr = rootView.findViewById(id);
      if (stateStr == null) {
        break missingId;
      }

      id = R.id.waiter_name;
      TextView waiterName = rootView.findViewById(id);
      if (waiterName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new ItemServiceProgressQueryBinding((LinearLayout) rootView, barCode,
          brokenPhenomenon, buyerName, expectantTime, itemFinishTime, itemServiceGzxxText,
          itemServicePcodeText, phone, productBrand, productClassify, productType,
          serviceClassify, stateStr, waiterName);
    }
    // Runs only after a break; getResourceName turns the int id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
