/*
 * Binds the dialog_finish_capture layout, whose LinearLayout root must contain Buttons with IDs
 * cancel_btn and sure_btn. The result exposes both buttons and the root. inflate turns the layout
 * into views and defers to bind, which validates both IDs and then either builds the binding or
 * throws.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogFinishCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button sureBtn;

  /**
   * Private, so every instance comes from bind after both buttons were found.
   */
  private DialogFinishCaptureBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_finish_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishCaptureBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Checked only after cancel_btn is found, so when both buttons are absent the exception
      // names cancel_btn.
      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogFinishCaptureBinding((LinearLayout) rootView, cancelBtn, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
