/*
 * Gives typed access to the two buttons of the dialog_unconbt_hint layout and to its LinearLayout
 * root. Both inflate methods defer to bind, which requires cancel_btn and then sure_btn. If either
 * is absent, no instance is created and a NullPointerException names the first missing id.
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

public final class DialogUnconbtHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button sureBtn;

  private DialogUnconbtHintBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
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
  public static DialogUnconbtHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent LayoutParams; the caller attaches the root itself,
    // for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnconbtHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unconbt_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already in parent before bind checks ids, so a
    // failed bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static DialogUnconbtHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      return new DialogUnconbtHintBinding((LinearLayout) rootView, cancelBtn, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
