/*
 * Wraps activity_vip_add, a LinearLayout root carrying a form of nine EditTexts, a Spinner, a
 * RadioGroup, two RadioButtons, a Button, an ImageView and a LinearLayout, all exposed as typed
 * final fields. Both inflate overloads build the tree and pass it to bind. bind checks sixteen IDs
 * in a fixed order and throws for the first one missing. Because only the first absence is
 * reported, a layout lacking several IDs shows them one per run.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVipAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navTopBar;

  @NonNull
  public final ImageView vipAddHome;

  @NonNull
  public final EditText vipAddress;

  @NonNull
  public final EditText vipBirthday;

  @NonNull
  public final EditText vipCardNumber;

  @NonNull
  public final Spinner vipGrade;

  @NonNull
  public final EditText vipHeigth;

  @NonNull
  public final EditText vipName;

  @NonNull
  public final EditText vipPhone;

  @NonNull
  public final EditText vipRemark;

  @NonNull
  public final RadioGroup vipSex;

  @NonNull
  public final RadioButton vipSexMan;

  @NonNull
  public final RadioButton vipSexWoman;

  @NonNull
  public final Button vipSubmit;

  @NonNull
  public final EditText vipTelPhone;

  @NonNull
  public final EditText vipWeight;

  /**
   * Nine of the seventeen parameters are EditTexts, so the compiler cannot catch two of them
   * swapped; bind's call is the single place that must keep this order.
   */
  private ActivityVipAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navTopBar,
      @NonNull ImageView vipAddHome, @NonNull EditText vipAddress, @NonNull EditText vipBirthday,
      @NonNull EditText vipCardNumber, @NonNull Spinner vipGrade, @NonNull EditText vipHeigth,
      @NonNull EditText vipName, @NonNull EditText vipPhone, @NonNull EditText vipRemark,
      @NonNull RadioGroup vipSex, @NonNull RadioButton vipSexMan, @NonNull RadioButton vipSexWoman,
      @NonNull Button vipSubmit, @NonNull EditText vipTelPhone, @NonNull EditText vipWeight) {
    this.rootView = rootView;
    this.navTopBar = navTopBar;
    this.vipAddHome = vipAddHome;
    this.vipAddress = vipAddress;
    this.vipBirthday = vipBirthday;
    this.vipCardNumber = vipCardNumber;
    this.vipGrade = vipGrade;
    this.vipHeigth = vipHeigth;
    this.vipName = vipName;
    this.vipPhone = vipPhone;
    this.vipRemark = vipRemark;
    this.vipSex = vipSex;
    this.vipSexMan = vipSexMan;
    this.vipSexWoman = vipSexWoman;
    this.vipSubmit = vipSubmit;
    this.vipTelPhone = vipTelPhone;
    this.vipWeight = vipWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the value bound; parent, when given, only shapes its
    // LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.activity_vip_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Sixteen checks run top to bottom; e.g. if vip_name and vip_remark are both absent, id is
    // overwritten up to vip_name, the break fires there, and vip_remark is never looked up.
    missingId: {
      id = R.id.nav_top_bar;
      LinearLayout navTopBar = rootView.findViewById(id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.vip_add_home;
      ImageView vipAddHome = rootView.findViewById(id);
      if (vipAddHome == null) {
        break missingId;
      }

      id = R.id.vip_address;
      EditText vipAddress = rootView.findViewById(id);
      if (vipAddress == null) {
        break missingId;
      }

      id = R.id.vip_birthday;
      EditText vipBirthday = rootView.findViewById(id);
      if (vipBirthday == null) {
        break missingId;
      }

      id = R.id.vip_cardNumber;
      EditText vipCardNumber = rootView.findViewById(id);
      if (vipCardNumber == null) {
        break missingId;
      }

      id = R.id.vip_grade;
      // The Spinner is only located here; bind sets no adapter or selection on it.
      Spinner vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vip_Heigth;
      EditText vipHeigth = rootView.findViewById(id);
      if (vipHeigth == null) {
        break missingId;
      }

      id = R.id.vip_name;
      EditText vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_phone;
      EditText vipPhone = rootView.findViewById(id);
      if (vipPhone == null) {
        break missingId;
      }

      id = R.id.vip_remark;
      EditText vipRemark = rootView.findViewById(id);
      if (vipRemark == null) {
        break missingId;
      }

      // vipSex, vipSexMan and vipSexWoman are each searched from the root, not from the group, so
      // the buttons are found wherever they sit in the tree.
      id = R.id.vip_sex;
      RadioGroup vipSex = rootView.findViewById(id);
      if (vipSex == null) {
        break missingId;
      }

      id = R.id.vip_sex_man;
      RadioButton vipSexMan = rootView.findViewById(id);
      if (vipSexMan == null) {
        break missingId;
      }

      id = R.id.vip_sex_woman;
      RadioButton vipSexWoman = rootView.findViewById(id);
      if (vipSexWoman == null) {
        break missingId;
      }

      id = R.id.vip_submit;
      Button vipSubmit = rootView.findViewById(id);
      if (vipSubmit == null) {
        break missingId;
      }

      id = R.id.vip_telPhone;
      EditText vipTelPhone = rootView.findViewById(id);
      if (vipTelPhone == null) {
        break missingId;
      }

      id = R.id.vip_Weight;
      EditText vipWeight = rootView.findViewById(id);
      if (vipWeight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new ActivityVipAddBinding((LinearLayout) rootView, navTopBar, vipAddHome, vipAddress,
          vipBirthday, vipCardNumber, vipGrade, vipHeigth, vipName, vipPhone, vipRemark, vipSex,
          vipSexMan, vipSexWoman, vipSubmit, vipTelPhone, vipWeight);
    }
    // getResourceName maps the int ID back to a name of the form package:id/vip_name, so the
    // message identifies the missing view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
