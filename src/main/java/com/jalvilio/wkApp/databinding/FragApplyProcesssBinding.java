/*
 * Wraps the view tree built from the frag_apply_processs layout and exposes nine of its child
 * views as typed final fields under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. It either builds the binding or throws,
 * naming the first absent id. The instance holds nothing else, so callers read the fields directly
 * once inflate or bind returns.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class FragApplyProcesssBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText processApplyContextEt;

  @NonNull
  public final EditText processApplyMoneyEt;

  @NonNull
  public final EditText processApplyNameEt;

  @NonNull
  public final GridView processApplyPhotoGv;

  @NonNull
  public final TextView processApplyTypeTv;

  @NonNull
  public final TextView processApproverTv;

  @NonNull
  public final Button processChooseFileBtn;

  @NonNull
  public final TextView processChosedFileNameTv;

  @NonNull
  public final Button processSaveButton;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private FragApplyProcesssBinding(@NonNull LinearLayout rootView,
      @NonNull EditText processApplyContextEt, @NonNull EditText processApplyMoneyEt,
      @NonNull EditText processApplyNameEt, @NonNull GridView processApplyPhotoGv,
      @NonNull TextView processApplyTypeTv, @NonNull TextView processApproverTv,
      @NonNull Button processChooseFileBtn, @NonNull TextView processChosedFileNameTv,
      @NonNull Button processSaveButton) {
    this.rootView = rootView;
    this.processApplyContextEt = processApplyContextEt;
    this.processApplyMoneyEt = processApplyMoneyEt;
    this.processApplyNameEt = processApplyNameEt;
    this.processApplyPhotoGv = processApplyPhotoGv;
    this.processApplyTypeTv = processApplyTypeTv;
    this.processApproverTv = processApproverTv;
    this.processChooseFileBtn = processChooseFileBtn;
    this.processChosedFileNameTv = processChosedFileNameTv;
    this.processSaveButton = processSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which is the view a screen should display.
    return rootView;
  }

  @NonNull
  public static FragApplyProcesssBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragApplyProcesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root that container's layout params, while
    // attaching is left to the step below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_apply_processs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApplyProcesssBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block exits at the first lookup that returns null and skips the rest, so the
    // return inside is reached only when all nine are found. For example, if both the money and
    // name fields are absent, the money id is checked first and is the one reported.
    missingId: {
      id = R.id.process_applyContext_et;
      EditText processApplyContextEt = rootView.findViewById(id);
      if (processApplyContextEt == null) {
        break missingId;
      }

      id = R.id.process_apply_money_et;
      EditText processApplyMoneyEt = rootView.findViewById(id);
      if (processApplyMoneyEt == null) {
        break missingId;
      }

      id = R.id.process_applyName_et;
      EditText processApplyNameEt = rootView.findViewById(id);
      if (processApplyNameEt == null) {
        break missingId;
      }

      id = R.id.process_applyPhoto_gv;
      GridView processApplyPhotoGv = rootView.findViewById(id);
      if (processApplyPhotoGv == null) {
        break missingId;
      }

      id = R.id.process_applyType_tv;
      TextView processApplyTypeTv = rootView.findViewById(id);
      if (processApplyTypeTv == null) {
        break missingId;
      }

      id = R.id.process_Approver_tv;
      TextView processApproverTv = rootView.findViewById(id);
      if (processApproverTv == null) {
        break missingId;
      }

      id = R.id.process_chooseFile_btn;
      Button processChooseFileBtn = rootView.findViewById(id);
      if (processChooseFileBtn == null) {
        break missingId;
      }

      id = R.id.process_chosedFileName_tv;
      TextView processChosedFileNameTv = rootView.findViewById(id);
      if (processChosedFileNameTv == null) {
        break missingId;
      }

      id = R.id.process_save_button;
      Button processSaveButton = rootView.findViewById(id);
      if (processSaveButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragApplyProcesssBinding((LinearLayout) rootView, processApplyContextEt,
          processApplyMoneyEt, processApplyNameEt, processApplyPhotoGv, processApplyTypeTv,
          processApproverTv, processChooseFileBtn, processChosedFileNameTv, processSaveButton);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName gives its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
