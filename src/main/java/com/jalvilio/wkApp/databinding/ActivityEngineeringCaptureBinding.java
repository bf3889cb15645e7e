/*
 * Binds the activity_engineering_capture layout, a FrameLayout root with three required children,
 * one of them an included title bar. bind looks up the three IDs in order. The title bar's view is
 * passed to ActivityTitleBinding.bind, so its field holds a nested binding rather than a raw View.
 * A missing ID ends in NullPointerException naming it.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.jalvilio.wkApp.R;

public final class ActivityEngineeringCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 闪光灯按钮
   */
  @NonNull
  public final Button flashBtn;

  /**
   * 工程扫码界面标题栏
   */
  @NonNull
  public final ActivityTitleBinding rootActionBar;

  @NonNull
  public final ZXingView zxingview;

  private ActivityEngineeringCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull Button flashBtn, @NonNull ActivityTitleBinding rootActionBar,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.flashBtn = flashBtn;
    this.rootActionBar = rootActionBar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_engineering_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringCaptureBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.flash_btn;
      Button flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.root_action_bar;
      // Typed as a plain View because only its ID is checked here; its children are resolved
      // through the nested binding below.
      View rootActionBar = rootView.findViewById(id);
      if (rootActionBar == null) {
        break missingId;
      }
      // Wraps the included title bar in its own binding before zxingview is searched;
      // rootActionBar exposes this wrapper, not the View.
      ActivityTitleBinding binding_rootActionBar = ActivityTitleBinding.bind(rootActionBar);

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityEngineeringCaptureBinding((FrameLayout) rootView, flashBtn,
          binding_rootActionBar, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
