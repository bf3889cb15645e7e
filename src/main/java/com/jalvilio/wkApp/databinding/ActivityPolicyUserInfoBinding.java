/*
 * Holds typed references to the views of the activity_policy_user_info layout: a ConstraintLayout
 * root with EditTexts, TableRows, TextViews, a Button, an ImageView and a LinearLayout. Callers
 * either use an inflate method, which inflates the layout and then calls bind, or pass an already
 * inflated view straight to bind. bind looks up every child by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. A returned binding therefore has all
 * eleven view fields set, each pointing into the one view tree that bind was given.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityPolicyUserInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once from bind's lookups. None can be null, because
   * bind throws before construction if a view is absent.
   */
  @NonNull
  public final ImageView policyInfoBackIv;

  @NonNull
  public final TableRow policyInfoBirthdayTr;

  @NonNull
  public final TextView policyInfoBirthdayTv;

  @NonNull
  public final EditText policyInfoEmailEt;

  @NonNull
  public final EditText policyInfoIdEt;

  @NonNull
  public final EditText policyInfoMobilEt;

  @NonNull
  public final EditText policyInfoNameEt;

  @NonNull
  public final TableRow policyInfoSexTr;

  @NonNull
  public final TextView policyInfoSexTv;

  @NonNull
  public final Button policyInfoSubmitBt;

  @NonNull
  public final LinearLayout policyInfoTool;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private ActivityPolicyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView policyInfoBackIv, @NonNull TableRow policyInfoBirthdayTr,
      @NonNull TextView policyInfoBirthdayTv, @NonNull EditText policyInfoEmailEt,
      @NonNull EditText policyInfoIdEt, @NonNull EditText policyInfoMobilEt,
      @NonNull EditText policyInfoNameEt, @NonNull TableRow policyInfoSexTr,
      @NonNull TextView policyInfoSexTv, @NonNull Button policyInfoSubmitBt,
      @NonNull LinearLayout policyInfoTool) {
    this.rootView = rootView;
    this.policyInfoBackIv = policyInfoBackIv;
    this.policyInfoBirthdayTr = policyInfoBirthdayTr;
    this.policyInfoBirthdayTv = policyInfoBirthdayTv;
    this.policyInfoEmailEt = policyInfoEmailEt;
    this.policyInfoIdEt = policyInfoIdEt;
    this.policyInfoMobilEt = policyInfoMobilEt;
    this.policyInfoNameEt = policyInfoNameEt;
    this.policyInfoSexTr = policyInfoSexTr;
    this.policyInfoSexTv = policyInfoSexTv;
    this.policyInfoSubmitBt = policyInfoSubmitBt;
    this.policyInfoTool = policyInfoTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it layout params from a parent, so the caller must add
    // getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so the inflater returns the layout's own root rather
    // than parent. A non-null parent still supplies the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_policy_user_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A null result breaks out of this block and skips
    // the constructor, so id still holds the id of the first view not found.
    missingId: {
      // findViewById matches rootView itself or any of its descendants. Lookups run in this fixed
      // order, so if several views are absent only the first is reported, starting with
      // policyInfo_back_iv.
      id = R.id.policyInfo_back_iv;
      ImageView policyInfoBackIv = rootView.findViewById(id);
      if (policyInfoBackIv == null) {
        break missingId;
      }

      id = R.id.policyInfo_birthday_tr;
      TableRow policyInfoBirthdayTr = rootView.findViewById(id);
      if (policyInfoBirthdayTr == null) {
        break missingId;
      }

      id = R.id.policyInfo_birthday_tv;
      TextView policyInfoBirthdayTv = rootView.findViewById(id);
      if (policyInfoBirthdayTv == null) {
        break missingId;
      }

      id = R.id.policyInfo_email_et;
      EditText policyInfoEmailEt = rootView.findViewById(id);
      if (policyInfoEmailEt == null) {
        break missingId;
      }

      id = R.id.policyInfo_id_et;
      EditText policyInfoIdEt = rootView.findViewById(id);
      if (policyInfoIdEt == null) {
        break missingId;
      }

      id = R.id.policyInfo_mobil_et;
      EditText policyInfoMobilEt = rootView.findViewById(id);
      if (policyInfoMobilEt == null) {
        break missingId;
      }

      id = R.id.policyInfo_name_et;
      EditText policyInfoNameEt = rootView.findViewById(id);
      if (policyInfoNameEt == null) {
        break missingId;
      }

      id = R.id.policyInfo_sex_tr;
      TableRow policyInfoSexTr = rootView.findViewById(id);
      if (policyInfoSexTr == null) {
        break missingId;
      }

      id = R.id.policyInfo_sex_tv;
      TextView policyInfoSexTv = rootView.findViewById(id);
      if (policyInfoSexTv == null) {
        break missingId;
      }

      id = R.id.policyInfo_submit_bt;
      Button policyInfoSubmitBt = rootView.findViewById(id);
      if (policyInfoSubmitBt == null) {
        break missingId;
      }

      id = R.id.policyInfoTool;
      LinearLayout policyInfoTool = rootView.findViewById(id);
      if (policyInfoTool == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, and this only happens after all eleven child lookups have passed.
      return new ActivityPolicyUserInfoBinding((ConstraintLayout) rootView, policyInfoBackIv,
          policyInfoBirthdayTr, policyInfoBirthdayTv, policyInfoEmailEt, policyInfoIdEt,
          policyInfoMobilEt, policyInfoNameEt, policyInfoSexTr, policyInfoSexTv,
          policyInfoSubmitBt, policyInfoTool);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, a
    // missing back icon gives "Missing required view with ID:
    // com.jalvilio.wkApp:id/policyInfo_back_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
