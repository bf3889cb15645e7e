/*
 * Keeps the four ImageViews of the vp_get_pay_p1 layout, plus its LinearLayout root, in final
 * fields for direct access. inflate creates the tree and then calls bind; bind alone resolves the
 * same children on an existing view tree, searching the root and its descendants by ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class VpGetPayP1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGetPayP1QrCode;

  @NonNull
  public final ImageView btnGetPayP1Scan;

  @NonNull
  public final ImageView ivGetPayP1;

  @NonNull
  public final ImageView ivP1QrCodeRefresh;

  private VpGetPayP1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnGetPayP1QrCode,
      @NonNull ImageView btnGetPayP1Scan, @NonNull ImageView ivGetPayP1,
      @NonNull ImageView ivP1QrCodeRefresh) {
    this.rootView = rootView;
    this.btnGetPayP1QrCode = btnGetPayP1QrCode;
    this.btnGetPayP1Scan = btnGetPayP1Scan;
    this.ivGetPayP1 = ivGetPayP1;
    this.ivP1QrCodeRefresh = ivP1QrCodeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGetPayP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGetPayP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_get_pay_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGetPayP1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block, skipping construction; the code after the block then reports whichever ID was
    // being searched when the break happened, so lookups run in the order shown and stop at the
    // first gap.
    missingId: {
      id = R.id.btn_get_pay_p1_qrCode;
      ImageView btnGetPayP1QrCode = rootView.findViewById(id);
      if (btnGetPayP1QrCode == null) {
        break missingId;
      }

      id = R.id.btn_get_pay_p1_scan;
      ImageView btnGetPayP1Scan = rootView.findViewById(id);
      if (btnGetPayP1Scan == null) {
        break missingId;
      }

      id = R.id.iv_get_pay_p1;
      ImageView ivGetPayP1 = rootView.findViewById(id);
      if (ivGetPayP1 == null) {
        break missingId;
      }

      id = R.id.iv_p1_qrCode_refresh;
      ImageView ivP1QrCodeRefresh = rootView.findViewById(id);
      if (ivP1QrCodeRefresh == null) {
        break missingId;
      }

      return new VpGetPayP1Binding((LinearLayout) rootView, btnGetPayP1QrCode, btnGetPayP1Scan,
          ivGetPayP1, ivP1QrCodeRefresh);
    }
    // getResourceName turns the int ID into its full resource name, so a missing refresh icon
    // gives a message ending in id/iv_p1_qrCode_refresh rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
