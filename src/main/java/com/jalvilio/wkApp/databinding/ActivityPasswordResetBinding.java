/*
 * Exposes the activity_password_reset layout, a ConstraintLayout root, as a Button, a toolbar and
 * three UndlineEditText fields. Both inflate overloads route through bind, the single place where
 * children are resolved. bind returns an instance only when all five children are present, and
 * otherwise throws NullPointerException naming the first missing id in its fixed lookup order.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.widget.UndlineEditText;
import com.jalvilio.wkApp.R;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The three edit fields use the common UI package's UndlineEditText, so each matching layout
   * element must be that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final UndlineEditText etResetPwdConfirm;

  @NonNull
  public final UndlineEditText etResetPwdNew;

  @NonNull
  public final UndlineEditText etResetPwdOld;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull UndlineEditText etResetPwdConfirm,
      @NonNull UndlineEditText etResetPwdNew, @NonNull UndlineEditText etResetPwdOld,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etResetPwdConfirm = etResetPwdConfirm;
    this.etResetPwdNew = etResetPwdNew;
    this.etResetPwdOld = etResetPwdOld;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root instead of the
    // parent; the manual addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reset_pwd_confirm;
      UndlineEditText etResetPwdConfirm = rootView.findViewById(id);
      if (etResetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_reset_pwd_new;
      UndlineEditText etResetPwdNew = rootView.findViewById(id);
      if (etResetPwdNew == null) {
        break missingId;
      }

      id = R.id.et_reset_pwd_old;
      UndlineEditText etResetPwdOld = rootView.findViewById(id);
      if (etResetPwdOld == null) {
        break missingId;
      }

      // The toolbar is checked last; a layout lacking only the toolbar still passes the four
      // earlier lookups before failing here with R.id.toolbar reported.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPasswordResetBinding((ConstraintLayout) rootView, btnSubmit,
          etResetPwdConfirm, etResetPwdNew, etResetPwdOld, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
