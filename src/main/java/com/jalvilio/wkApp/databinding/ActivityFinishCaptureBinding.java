/*
 * Binds the activity_finish_capture layout, whose root is a FrameLayout, to a flash button, a
 * ZXingView and a nested ActivityTitleBinding for the included action bar. bind checks flash_btn,
 * then root_action_bar, then zxingview; root_action_bar is passed to ActivityTitleBinding.bind as
 * soon as it is found, before zxingview is looked up. Any of the three ids that is missing leads
 * to a NullPointerException naming it.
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

public final class ActivityFinishCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button flashBtn;

  /**
   * Held as a sub-binding, so the action bar's own views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final ActivityTitleBinding rootActionBar;

  @NonNull
  public final ZXingView zxingview;

  private ActivityFinishCaptureBinding(@NonNull FrameLayout rootView, @NonNull Button flashBtn,
      @NonNull ActivityTitleBinding rootActionBar, @NonNull ZXingView zxingview) {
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
  public static ActivityFinishCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finish_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flash_btn;
      Button flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.root_action_bar;
      View rootActionBar = rootView.findViewById(id);
      if (rootActionBar == null) {
        break missingId;
      }
      // Anything ActivityTitleBinding.bind throws propagates from here unchanged, so a fault in
      // the included bar is reported before zxingview is even checked.
      ActivityTitleBinding binding_rootActionBar = ActivityTitleBinding.bind(rootActionBar);

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      return new ActivityFinishCaptureBinding((FrameLayout) rootView, flashBtn,
          binding_rootActionBar, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
