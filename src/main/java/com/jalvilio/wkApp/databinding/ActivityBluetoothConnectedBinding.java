/*
 * Binds the Bluetooth connected layout, with address, name and status text views, a test button, a
 * connected LinearLayout, two image views, a title LinearLayout and an unconnected RelativeLayout
 * under a LinearLayout root. Inflate hands the layout root to bind. Bind finds the nine views in
 * order. Only a complete set yields an instance; the first missing id ends the search with a
 * NullPointerException naming it.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityBluetoothConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAddressTv;

  @NonNull
  public final TextView btChangerTv;

  @NonNull
  public final TextView btNameTv;

  @NonNull
  public final Button btTestBtn;

  @NonNull
  public final LinearLayout connectedLl;

  @NonNull
  public final ImageView homeIv;

  /**
   * Bound from the id R.id.iv exactly as named; it is an ImageView like homeIv but a separate
   * view.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final RelativeLayout unconnectedRl;

  private ActivityBluetoothConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btAddressTv, @NonNull TextView btChangerTv, @NonNull TextView btNameTv,
      @NonNull Button btTestBtn, @NonNull LinearLayout connectedLl, @NonNull ImageView homeIv,
      @NonNull ImageView iv, @NonNull LinearLayout titleLl, @NonNull RelativeLayout unconnectedRl) {
    this.rootView = rootView;
    this.btAddressTv = btAddressTv;
    this.btChangerTv = btChangerTv;
    this.btNameTv = btNameTv;
    this.btTestBtn = btTestBtn;
    this.connectedLl = connectedLl;
    this.homeIv = homeIv;
    this.iv = iv;
    this.titleLl = titleLl;
    this.unconnectedRl = unconnectedRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and parent is used only
    // for layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.activity_bluetooth_connected, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing identifier behind: with bt_name_tv
    // and iv both missing, bt_name_tv is reported because it is checked earlier.
    missingId: {
      id = R.id.bt_address_tv;
      TextView btAddressTv = rootView.findViewById(id);
      if (btAddressTv == null) {
        break missingId;
      }

      id = R.id.bt_changer_tv;
      TextView btChangerTv = rootView.findViewById(id);
      if (btChangerTv == null) {
        break missingId;
      }

      id = R.id.bt_name_tv;
      TextView btNameTv = rootView.findViewById(id);
      if (btNameTv == null) {
        break missingId;
      }

      id = R.id.bt_test_btn;
      Button btTestBtn = rootView.findViewById(id);
      if (btTestBtn == null) {
        break missingId;
      }

      id = R.id.connected_ll;
      LinearLayout connectedLl = rootView.findViewById(id);
      if (connectedLl == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.unconnected_rl;
      RelativeLayout unconnectedRl = rootView.findViewById(id);
      if (unconnectedRl == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast throws
      // ClassCastException for any root that is not a LinearLayout.
      return new ActivityBluetoothConnectedBinding((LinearLayout) rootView, btAddressTv,
          btChangerTv, btNameTv, btTestBtn, connectedLl, homeIv, iv, titleLl, unconnectedRl);
    }
    // Resolves the failed id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
