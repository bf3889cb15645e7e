/*
 * Binds the dialog_enginerring_capture tree, a root LinearLayout containing two Buttons and a
 * TextView under the IDs cancel_btn, sure_btn and code_tv. Calls from either inflate overload flow
 * into bind. bind resolves cancel_btn, then code_tv, then sure_btn, and builds the binding only
 * when all three are present.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogEnginerringCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button sureBtn;

  private DialogEnginerringCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView codeTv, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.codeTv = codeTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnginerringCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnginerringCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the returned root is always this dialog's
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_enginerring_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnginerringCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is recorded in id before its lookup, which is what lets the error path name the
      // missing view.
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // The two Buttons share a type, so the argument order (cancel, then codeTv, then sure) is
      // what keeps each field paired with its own view.
      return new DialogEnginerringCaptureBinding((LinearLayout) rootView, cancelBtn, codeTv,
          sureBtn);
    }
    // For example, a layout lacking only sure_btn passes the first two lookups and then throws
    // with sure_btn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
