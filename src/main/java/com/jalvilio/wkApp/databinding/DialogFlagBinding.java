/*
 * Binds dialog_flag, a LinearLayout root holding an EditText with ID flag_content_et and Buttons
 * with IDs flag_cancel_btn and flag_sure_btn. inflate creates the views from the layout and passes
 * the root to bind. bind checks the three IDs in turn and builds the binding only when all are
 * present. Otherwise it throws, naming the first ID it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button flagCancelBtn;

  /**
   * The text input of this layout; bind requires the view under flag_content_et to be an EditText,
   * otherwise the typed assignment throws ClassCastException.
   */
  @NonNull
  public final EditText flagContentEt;

  @NonNull
  public final Button flagSureBtn;

  private DialogFlagBinding(@NonNull LinearLayout rootView, @NonNull Button flagCancelBtn,
      @NonNull EditText flagContentEt, @NonNull Button flagSureBtn) {
    this.rootView = rootView;
    this.flagCancelBtn = flagCancelBtn;
    this.flagContentEt = flagContentEt;
    this.flagSureBtn = flagSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes the root's layout
    // parameters. Attachment happens below when the flag is true.
    View root = inflater.inflate(R.layout.dialog_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlagBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.flag_cancel_btn;
      Button flagCancelBtn = rootView.findViewById(id);
      if (flagCancelBtn == null) {
        break missingId;
      }

      id = R.id.flag_content_et;
      EditText flagContentEt = rootView.findViewById(id);
      if (flagContentEt == null) {
        break missingId;
      }

      // Order matters for error reporting: with both flag_content_et and flag_sure_btn absent, the
      // exception names flag_content_et.
      id = R.id.flag_sure_btn;
      Button flagSureBtn = rootView.findViewById(id);
      if (flagSureBtn == null) {
        break missingId;
      }

      return new DialogFlagBinding((LinearLayout) rootView, flagCancelBtn, flagContentEt,
          flagSureBtn);
    }
    // id holds R.id.flag_sure_btn when only that button is absent, giving the message Missing
    // required view with ID: com.jalvilio.wkApp:id/flag_sure_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
