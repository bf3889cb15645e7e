/*
 * Gives typed access to the five TextViews of the item_commen_customer row under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves each id in a fixed
 * order and either builds the holder or throws on the first absent view. The constructor is
 * private, so every instance comes through bind with all five views present.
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

public final class ItemCommenCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCustomerAddressTv;

  /**
   * This field and itemCustomerInfoFromTv are separate views with the distinct ids
   * item_customer_infoFrom_text and item_customer_infoFrom_tv. Swapping them still compiles but
   * writes to the wrong view.
   */
  @NonNull
  public final TextView itemCustomerInfoFromText;

  @NonNull
  public final TextView itemCustomerInfoFromTv;

  @NonNull
  public final TextView itemCustomerMobileTv;

  @NonNull
  public final TextView itemCustomerNameTv;

  /**
   * The constructor stores the views without checking them. It is reached only from bind, which
   * has already rejected every null.
   */
  private ItemCommenCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCustomerAddressTv, @NonNull TextView itemCustomerInfoFromText,
      @NonNull TextView itemCustomerInfoFromTv, @NonNull TextView itemCustomerMobileTv,
      @NonNull TextView itemCustomerNameTv) {
    this.rootView = rootView;
    this.itemCustomerAddressTv = itemCustomerAddressTv;
    this.itemCustomerInfoFromText = itemCustomerInfoFromText;
    this.itemCustomerInfoFromTv = itemCustomerInfoFromTv;
    this.itemCustomerMobileTv = itemCustomerMobileTv;
    this.itemCustomerNameTv = itemCustomerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommenCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot become LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommenCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this row's LinearLayout. If the parent were
    // attached by the inflater, the parent would be returned and the ids would be searched from
    // it.
    View root = inflater.inflate(R.layout.item_commen_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommenCustomerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookups follow alphabetical field order: address, infoFrom_text, infoFrom_tv, mobile,
      // name.
      id = R.id.item_customer_address_tv;
      TextView itemCustomerAddressTv = rootView.findViewById(id);
      if (itemCustomerAddressTv == null) {
        break missingId;
      }

      id = R.id.item_customer_infoFrom_text;
      TextView itemCustomerInfoFromText = rootView.findViewById(id);
      if (itemCustomerInfoFromText == null) {
        break missingId;
      }

      id = R.id.item_customer_infoFrom_tv;
      TextView itemCustomerInfoFromTv = rootView.findViewById(id);
      if (itemCustomerInfoFromTv == null) {
        break missingId;
      }

      id = R.id.item_customer_mobile_tv;
      TextView itemCustomerMobileTv = rootView.findViewById(id);
      if (itemCustomerMobileTv == null) {
        break missingId;
      }

      id = R.id.item_customer_name_tv;
      TextView itemCustomerNameTv = rootView.findViewById(id);
      if (itemCustomerNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException after all five
      // lookups have succeeded.
      return new ItemCommenCustomerBinding((LinearLayout) rootView, itemCustomerAddressTv,
          itemCustomerInfoFromText, itemCustomerInfoFromTv, itemCustomerMobileTv,
          itemCustomerNameTv);
    }
    // Only the first missing id is named, e.g. "com.jalvilio.wkApp:id/item_customer_mobile_tv", even
    // when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
