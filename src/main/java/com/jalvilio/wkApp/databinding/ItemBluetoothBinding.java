/*
 * Holds the two TextViews of the item_bluetooth layout under its LinearLayout root. Callers get an
 * instance from inflate, which inflates and then calls bind, or from bind on an existing tree.
 * bind throws naming the first absent id and otherwise builds the holder.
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

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout id's capitals as they stand, so BT_address_tv becomes
   * BTAddressTv.
   */
  @NonNull
  public final TextView BTAddressTv;

  @NonNull
  public final TextView BTNameTv;

  private ItemBluetoothBinding(@NonNull LinearLayout rootView, @NonNull TextView BTAddressTv,
      @NonNull TextView BTNameTv) {
    this.rootView = rootView;
    this.BTAddressTv = BTAddressTv;
    this.BTNameTv = BTNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root and not the parent. The parent is
    // still passed so the inflater can build LayoutParams for it.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.BT_address_tv;
      TextView BTAddressTv = rootView.findViewById(id);
      if (BTAddressTv == null) {
        break missingId;
      }

      id = R.id.BT_name_tv;
      TextView BTNameTv = rootView.findViewById(id);
      if (BTNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBluetoothBinding((LinearLayout) rootView, BTAddressTv, BTNameTv);
    }
    // For example, a layout without BT_name_tv gives "com.jalvilio.wkApp:id/BT_name_tv" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
