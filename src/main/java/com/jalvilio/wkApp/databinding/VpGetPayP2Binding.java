/*
 * Binds the vp_get_pay_p2 layout: a LinearLayout root with five ImageViews, found by ID and stored
 * in final fields so callers avoid repeated searches. inflate creates the tree and delegates to
 * bind; bind either returns a holder whose fields are all non-null or throws naming the first view
 * it could not find.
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

public final class VpGetPayP2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGetPayP2QrCode;

  @NonNull
  public final ImageView btnGetPayP2Scan;

  @NonNull
  public final ImageView btnGetPayP2Self;

  @NonNull
  public final ImageView ivGetPayP2;

  @NonNull
  public final ImageView ivP2QrCodeRefresh;

  private VpGetPayP2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnGetPayP2QrCode,
      @NonNull ImageView btnGetPayP2Scan, @NonNull ImageView btnGetPayP2Self,
      @NonNull ImageView ivGetPayP2, @NonNull ImageView ivP2QrCodeRefresh) {
    this.rootView = rootView;
    this.btnGetPayP2QrCode = btnGetPayP2QrCode;
    this.btnGetPayP2Scan = btnGetPayP2Scan;
    this.btnGetPayP2Self = btnGetPayP2Self;
    this.ivGetPayP2 = ivGetPayP2;
    this.ivP2QrCodeRefresh = ivP2QrCodeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGetPayP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGetPayP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_get_pay_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGetPayP2Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order; if, say, the scan and self icons were both absent, the
    // failure would name btn_get_pay_p2_scan, since it is searched first.
    missingId: {
      id = R.id.btn_get_pay_p2_qrCode;
      ImageView btnGetPayP2QrCode = rootView.findViewById(id);
      if (btnGetPayP2QrCode == null) {
        break missingId;
      }

      id = R.id.btn_get_pay_p2_scan;
      ImageView btnGetPayP2Scan = rootView.findViewById(id);
      if (btnGetPayP2Scan == null) {
        break missingId;
      }

      id = R.id.btn_get_pay_p2_self;
      ImageView btnGetPayP2Self = rootView.findViewById(id);
      if (btnGetPayP2Self == null) {
        break missingId;
      }

      id = R.id.iv_get_pay_p2;
      ImageView ivGetPayP2 = rootView.findViewById(id);
      if (ivGetPayP2 == null) {
        break missingId;
      }

      id = R.id.iv_p2_qrCode_refresh;
      ImageView ivP2QrCodeRefresh = rootView.findViewById(id);
      if (ivP2QrCodeRefresh == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still fails with ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new VpGetPayP2Binding((LinearLayout) rootView, btnGetPayP2QrCode, btnGetPayP2Scan,
          btnGetPayP2Self, ivGetPayP2, ivP2QrCodeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
