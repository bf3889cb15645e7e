/*
 * Wraps the personal-center layout so a caller gets typed, non-null references to each view it
 * needs without calling findViewById itself. A caller starts with either inflate overload, or with
 * bind on a view that is already inflated. Both inflate paths end in bind, which looks up every
 * required id under the root in a fixed order and then either builds the binding or throws. The
 * object holds only references that are set once in the constructor. If an id in the layout is
 * renamed or removed, the matching lookup in bind and the matching field here must change
 * together.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Private because it is exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the inflated root to LinearLayout, so the layout's top element has to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned exactly once in the constructor, and bind refuses to
   * build the object if any lookup returns null, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnAccountManage;

  @NonNull
  public final Button btnCheckUpgrade;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnModifyPwd;

  /**
   * bind requires this container, the radio group and both radio buttons each by its own id, but
   * does not check how they are nested, only that each exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout centerVoiceAlertView;

  /**
   * All item fields are CardItemView instances, and bind requires every one of them. An entry that
   * should not appear for some users has to stay in the layout, with its visibility changed rather
   * than the view removed.
   */
  @NonNull
  public final CardItemView itemAllocate;

  @NonNull
  public final CardItemView itemAttendanceRecord;

  @NonNull
  public final CardItemView itemBarcodeSearch;

  @NonNull
  public final CardItemView itemBluetoothPrinter;

  @NonNull
  public final CardItemView itemCallService;

  @NonNull
  public final CardItemView itemDataCenter;

  @NonNull
  public final CardItemView itemDayLook;

  @NonNull
  public final CardItemView itemElec;

  @NonNull
  public final CardItemView itemEngineeringMachine;

  @NonNull
  public final CardItemView itemMyDistribute;

  @NonNull
  public final CardItemView itemMyQrCode;

  @NonNull
  public final CardItemView itemMyWallet;

  @NonNull
  public final CardItemView itemParts;

  @NonNull
  public final CardItemView itemPhoneSearch;

  @NonNull
  public final CardItemView itemProcessManagement;

  @NonNull
  public final CardItemView itemProductionSearch;

  @NonNull
  public final CardItemView itemQrCode;

  @NonNull
  public final CardItemView itemQuota;

  @NonNull
  public final CardItemView itemServicePhone;

  @NonNull
  public final CardItemView itemSunningReg;

  @NonNull
  public final CardItemView itemSunningSell;

  @NonNull
  public final CardItemView itemTechnicalAssistance;

  @NonNull
  public final CardItemView itemVideoCenter;

  @NonNull
  public final CardItemView itemVipSearch;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView persionInfo;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final RadioButton voiceDiRb;

  @NonNull
  public final RadioButton voiceLaidanRb;

  @NonNull
  public final RadioGroup voiceRgView;

  @NonNull
  public final TextView voiceTypeTv;

  /**
   * Private so that an instance can only come from bind, which has already checked every argument
   * for null. Arguments follow the field order, and swapping two of the same type, such as two
   * Buttons, would still compile but wire the wrong view.
   */
  private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Button btnAccountManage, @NonNull Button btnCheckUpgrade, @NonNull Button btnExit,
      @NonNull Button btnModifyPwd, @NonNull LinearLayout centerVoiceAlertView,
      @NonNull CardItemView itemAllocate, @NonNull CardItemView itemAttendanceRecord,
      @NonNull CardItemView itemBarcodeSearch, @NonNull CardItemView itemBluetoothPrinter,
      @NonNull CardItemView itemCallService, @NonNull CardItemView itemDataCenter,
      @NonNull CardItemView itemDayLook, @NonNull CardItemView itemElec,
      @NonNull CardItemView itemEngineeringMachine, @NonNull CardItemView itemMyDistribute,
      @NonNull CardItemView itemMyQrCode, @NonNull CardItemView itemMyWallet,
      @NonNull CardItemView itemParts, @NonNull CardItemView itemPhoneSearch,
      @NonNull CardItemView itemProcessManagement, @NonNull CardItemView itemProductionSearch,
      @NonNull CardItemView itemQrCode, @NonNull CardItemView itemQuota,
      @NonNull CardItemView itemServicePhone, @NonNull CardItemView itemSunningReg,
      @NonNull CardItemView itemSunningSell, @NonNull CardItemView itemTechnicalAssistance,
      @NonNull CardItemView itemVideoCenter, @NonNull CardItemView itemVipSearch,
      @NonNull TextView nickName, @NonNull TextView persionInfo, @NonNull FrameLayout topBar,
      @NonNull TextView userPhone, @NonNull RadioButton voiceDiRb, @NonNull RadioButton voiceLaidanRb,
      @NonNull RadioGroup voiceRgView, @NonNull TextView voiceTypeTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAccountManage = btnAccountManage;
    this.btnCheckUpgrade = btnCheckUpgrade;
    this.btnExit = btnExit;
    this.btnModifyPwd = btnModifyPwd;
    this.centerVoiceAlertView = centerVoiceAlertView;
    this.itemAllocate = itemAllocate;
    this.itemAttendanceRecord = itemAttendanceRecord;
    this.itemBarcodeSearch = itemBarcodeSearch;
    this.itemBluetoothPrinter = itemBluetoothPrinter;
    this.itemCallService = itemCallService;
    this.itemDataCenter = itemDataCenter;
    this.itemDayLook = itemDayLook;
    this.itemElec = itemElec;
    this.itemEngineeringMachine = itemEngineeringMachine;
    this.itemMyDistribute = itemMyDistribute;
    this.itemMyQrCode = itemMyQrCode;
    this.itemMyWallet = itemMyWallet;
    this.itemParts = itemParts;
    this.itemPhoneSearch = itemPhoneSearch;
    this.itemProcessManagement = itemProcessManagement;
    this.itemProductionSearch = itemProductionSearch;
    this.itemQrCode = itemQrCode;
    this.itemQuota = itemQuota;
    this.itemServicePhone = itemServicePhone;
    this.itemSunningReg = itemSunningReg;
    this.itemSunningSell = itemSunningSell;
    this.itemTechnicalAssistance = itemTechnicalAssistance;
    this.itemVideoCenter = itemVideoCenter;
    this.itemVipSearch = itemVipSearch;
    this.nickName = nickName;
    this.persionInfo = persionInfo;
    this.topBar = topBar;
    this.userPhone = userPhone;
    this.voiceDiRb = voiceDiRb;
    this.voiceLaidanRb = voiceLaidanRb;
    this.voiceRgView = voiceRgView;
    this.voiceTypeTv = voiceTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view every time: the one passed to bind, which on the inflate paths is the
    // freshly inflated layout root rather than the parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are resolved against it.
   * attachToRoot stays false because LayoutInflater returns the parent instead of the new view
   * when it attaches itself, and bind needs the new view.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    // parent is dereferenced here, so a caller that asks to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required id with findViewById on rootView, which searches rootView and all its
   * descendants, and stops at the first one missing. For example, if the layout lacks item_elec
   * but every earlier id exists, the lookups from avatar through item_day_look succeed, the
   * item_elec check breaks out, and the exception names item_elec even if later ids are also
   * missing.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it is the id of the view that was not
    // found.
    int id;
    // Any break skips the constructor call and lands on the shared error path below the block, so
    // all lookups share one failure branch.
    missingId: {
      id = R.id.avatar;
      // The generic result is assigned to the declared type without a check, so if this id belongs
      // to a view of another class, the assignment throws ClassCastException instead of reaching
      // the null branch.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_account_manage;
      Button btnAccountManage = rootView.findViewById(id);
      if (btnAccountManage == null) {
        break missingId;
      }

      id = R.id.btn_check_upgrade;
      Button btnCheckUpgrade = rootView.findViewById(id);
      if (btnCheckUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_modify_pwd;
      Button btnModifyPwd = rootView.findViewById(id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.center_voice_alert_view;
      LinearLayout centerVoiceAlertView = rootView.findViewById(id);
      if (centerVoiceAlertView == null) {
        break missingId;
      }

      id = R.id.item_allocate;
      CardItemView itemAllocate = rootView.findViewById(id);
      if (itemAllocate == null) {
        break missingId;
      }

      id = R.id.item_attendance_record;
      CardItemView itemAttendanceRecord = rootView.findViewById(id);
      if (itemAttendanceRecord == null) {
        break missingId;
      }

      id = R.id.item_barcode_search;
      CardItemView itemBarcodeSearch = rootView.findViewById(id);
      if (itemBarcodeSearch == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_printer;
      CardItemView itemBluetoothPrinter = rootView.findViewById(id);
      if (itemBluetoothPrinter == null) {
        break missingId;
      }

      id = R.id.item_callService;
      CardItemView itemCallService = rootView.findViewById(id);
      if (itemCallService == null) {
        break missingId;
      }

      id = R.id.item_data_center;
      CardItemView itemDataCenter = rootView.findViewById(id);
      if (itemDataCenter == null) {
        break missingId;
      }

      id = R.id.item_day_look;
      CardItemView itemDayLook = rootView.findViewById(id);
      if (itemDayLook == null) {
        break missingId;
      }

      id = R.id.item_elec;
      CardItemView itemElec = rootView.findViewById(id);
      if (itemElec == null) {
        break missingId;
      }

      id = R.id.item_engineering_machine;
      CardItemView itemEngineeringMachine = rootView.findViewById(id);
      if (itemEngineeringMachine == null) {
        break missingId;
      }

      id = R.id.item_my_distribute;
      CardItemView itemMyDistribute = rootView.findViewById(id);
      if (itemMyDistribute == null) {
        break missingId;
      }

      id = R.id.item_my_qr_code;
      CardItemView itemMyQrCode = rootView.findViewById(id);
      if (itemMyQrCode == null) {
        break missingId;
      }

      id = R.id.item_my_wallet;
      CardItemView itemMyWallet = rootView.findViewById(id);
      if (itemMyWallet == null) {
        break missingId;
      }

      id = R.id.item_parts;
      CardItemView itemParts = rootView.findViewById(id);
      if (itemParts == null) {
        break missingId;
      }

      id = R.id.item_phone_search;
      CardItemView itemPhoneSearch = rootView.findViewById(id);
      if (itemPhoneSearch == null) {
        break missingId;
      }

      id = R.id.item_process_management;
      CardItemView itemProcessManagement = rootView.findViewById(id);
      if (itemProcessManagement == null) {
        break missingId;
      }

      id = R.id.item_production_search;
      CardItemView itemProductionSearch = rootView.findViewById(id);
      if (itemProductionSearch == null) {
        break missingId;
      }

      id = R.id.item_qr_code;
      CardItemView itemQrCode = rootView.findViewById(id);
      if (itemQrCode == null) {
        break missingId;
      }

      id = R.id.item_quota;
      CardItemView itemQuota = rootView.findViewById(id);
      if (itemQuota == null) {
        break missingId;
      }

      id = R.id.item_service_phone;
      CardItemView itemServicePhone = rootView.findViewById(id);
      if (itemServicePhone == null) {
        break missingId;
      }

      id = R.id.item_sunning_reg;
      CardItemView itemSunningReg = rootView.findViewById(id);
      if (itemSunningReg == null) {
        break missingId;
      }

      id = R.id.item_sunning_sell;
      CardItemView itemSunningSell = rootView.findViewById(id);
      if (itemSunningSell == null) {
        break missingId;
      }

      id = R.id.item_technical_assistance;
      CardItemView itemTechnicalAssistance = rootView.findViewById(id);
      if (itemTechnicalAssistance == null) {
        break missingId;
      }

      id = R.id.item_video_center;
      CardItemView itemVideoCenter = rootView.findViewById(id);
      if (itemVideoCenter == null) {
        break missingId;
      }

      id = R.id.item_vip_search;
      CardItemView itemVipSearch = rootView.findViewById(id);
      if (itemVipSearch == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.persion_info;
      TextView persionInfo = rootView.findViewById(id);
      if (persionInfo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.voice_di_rb;
      RadioButton voiceDiRb = rootView.findViewById(id);
      if (voiceDiRb == null) {
        break missingId;
      }

      id = R.id.voice_laidan_rb;
      RadioButton voiceLaidanRb = rootView.findViewById(id);
      if (voiceLaidanRb == null) {
        break missingId;
      }

      id = R.id.voice_rg_view;
      RadioGroup voiceRgView = rootView.findViewById(id);
      if (voiceRgView == null) {
        break missingId;
      }

      id = R.id.voice_type_tv;
      TextView voiceTypeTv = rootView.findViewById(id);
      if (voiceTypeTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast means a root of any other type fails
      // here with ClassCastException, even after all ids were found.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, avatar, btnAccountManage,
          btnCheckUpgrade, btnExit, btnModifyPwd, centerVoiceAlertView, itemAllocate,
          itemAttendanceRecord, itemBarcodeSearch, itemBluetoothPrinter, itemCallService,
          itemDataCenter, itemDayLook, itemElec, itemEngineeringMachine, itemMyDistribute,
          itemMyQrCode, itemMyWallet, itemParts, itemPhoneSearch, itemProcessManagement,
          itemProductionSearch, itemQrCode, itemQuota, itemServicePhone, itemSunningReg,
          itemSunningSell, itemTechnicalAssistance, itemVideoCenter, itemVipSearch, nickName,
          persionInfo, topBar, userPhone, voiceDiRb, voiceLaidanRb, voiceRgView, voiceTypeTv);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, in
    // the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
