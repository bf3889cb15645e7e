/*
 * Wraps the pager_edit1 layout, a ScrollView root holding five CardItemView entries. Both inflate
 * methods build the tree and pass its root to bind. bind looks up each entry by ID in a fixed
 * order, and all five must be present and of type CardItemView, or it throws before any binding
 * exists. The fields are final, so the binding only hands out references and holds no other state.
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

public final class PagerEdit1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardItemView itemAddress;

  @NonNull
  public final CardItemView itemDistance;

  @NonNull
  public final CardItemView itemName;

  @NonNull
  public final CardItemView itemOtherPhoneNum;

  @NonNull
  public final CardItemView itemPhoneNum;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private PagerEdit1Binding(@NonNull ScrollView rootView, @NonNull CardItemView itemAddress,
      @NonNull CardItemView itemDistance, @NonNull CardItemView itemName,
      @NonNull CardItemView itemOtherPhoneNum, @NonNull CardItemView itemPhoneNum) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemDistance = itemDistance;
    this.itemName = itemName;
    this.itemOtherPhoneNum = itemOtherPhoneNum;
    this.itemPhoneNum = itemPhoneNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the ScrollView root and not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pager_edit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEdit1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is address, distance, name, other phone number, phone number; if several IDs
    // are missing, the error names the first of these.
    missingId: {
      id = R.id.item_address;
      // The assignment casts the result to CardItemView, so a view of another type under
      // item_address throws ClassCastException instead of reaching the null check.
      CardItemView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_distance;
      CardItemView itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_name;
      CardItemView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_other_phone_num;
      CardItemView itemOtherPhoneNum = rootView.findViewById(id);
      if (itemOtherPhoneNum == null) {
        break missingId;
      }

      id = R.id.item_phone_num;
      CardItemView itemPhoneNum = rootView.findViewById(id);
      if (itemPhoneNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ScrollView fails at this
      // cast.
      return new PagerEdit1Binding((ScrollView) rootView, itemAddress, itemDistance, itemName,
          itemOtherPhoneNum, itemPhoneNum);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
