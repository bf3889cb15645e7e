/*
 * Binds the capture layout, a FrameLayout root holding a flash button, an included title bar and a
 * ZXingView from the bingoogolapple QR code library. Bind resolves flash_btn, then
 * root_action_bar, then zxingview. The title bar view is wrapped in its own ActivityTitleBinding,
 * which this class exposes instead of the raw view.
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

public final class ActivityCapture1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button flashBtn;

  /**
   * Nested binding for the included title bar, built from the root_action_bar view in bind.
   */
  @NonNull
  public final ActivityTitleBinding rootActionBar;

  @NonNull
  public final ZXingView zxingview;

  private ActivityCapture1Binding(@NonNull FrameLayout rootView, @NonNull Button flashBtn,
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
  public static ActivityCapture1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapture1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapture1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flash_btn;
      Button flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.root_action_bar;
      // Looked up as plain View because only its presence is checked here; its children are bound
      // by ActivityTitleBinding below.
      View rootActionBar = rootView.findViewById(id);
      if (rootActionBar == null) {
        break missingId;
      }
      // The nested binding is built before zxingview is looked up, so the title bar is resolved
      // first; any failure inside ActivityTitleBinding.bind happens before this method reaches
      // zxingview.
      ActivityTitleBinding binding_rootActionBar = ActivityTitleBinding.bind(rootActionBar);

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityCapture1Binding((FrameLayout) rootView, flashBtn,
          binding_rootActionBar, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
