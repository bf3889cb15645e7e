/*
 * Binds the activity_login layout, a ConstraintLayout root with ten children, to final fields. The
 * children include two UndlineEditText inputs, two Guidelines, a nested ConstraintLayout, the
 * login button and several text views. inflate builds the tree, and bind resolves each id in
 * order. bind returns the binding only when all ten are present, so callers can use any field
 * without null checks.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.widget.UndlineEditText;
import com.jalvilio.wkApp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * UndlineEditText comes from com.jalvilio.common.ui.widget, so the layout must declare this
   * exact class under et_password and et_user.
   */
  @NonNull
  public final UndlineEditText etPassword;

  @NonNull
  public final UndlineEditText etUser;

  /**
   * The guidelines are bound like any other view, since ConstraintLayout helpers are Views that
   * findViewById can return.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginSubTitle;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView txtGetCheckcode;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull UndlineEditText etPassword, @NonNull UndlineEditText etUser,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ConstraintLayout inputLayout,
      @NonNull ImageView loginIcon, @NonNull TextView loginSubTitle, @NonNull TextView loginTitle,
      @NonNull TextView txtGetCheckcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.inputLayout = inputLayout;
    this.loginIcon = loginIcon;
    this.loginSubTitle = loginSubTitle;
    this.loginTitle = loginTitle;
    this.txtGetCheckcode = txtGetCheckcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When parent is non-null it only supplies the layout
    // params the root will carry.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The ten checks run in the constructor's argument order. The first failure stops the
      // search, so later lookups are skipped.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      // A view under this id that is not an UndlineEditText makes the typed assignment throw
      // ClassCastException instead of breaking out.
      UndlineEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user;
      UndlineEditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // inputLayout is a second ConstraintLayout nested in the root. It is exposed publicly, while
      // the root stays private behind getRoot.
      ConstraintLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_sub_title;
      TextView loginSubTitle = rootView.findViewById(id);
      if (loginSubTitle == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.txt_get_checkcode;
      TextView txtGetCheckcode = rootView.findViewById(id);
      if (txtGetCheckcode == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout with a different root class throws
      // ClassCastException here after all ten lookups succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etPassword, etUser,
          glEnd, glStart, inputLayout, loginIcon, loginSubTitle, loginTitle, txtGetCheckcode);
    }
    // For example, if et_user and login_icon are both missing, the search stops at et_user and the
    // message names package:id/et_user alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
