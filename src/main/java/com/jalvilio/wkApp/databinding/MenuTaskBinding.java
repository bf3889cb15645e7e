/*
 * Wraps the menu_task layout so callers get typed references to its 65 child views and its
 * LinearLayout root, instead of calling findViewById themselves. Both inflate overloads build the
 * view tree from R.layout.menu_task and pass its root to bind. Callers that already hold an
 * inflated root can call bind directly. bind looks up each required id in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException naming that resource, so an
 * instance exists only when every view was found. The private constructor just stores the found
 * views in final fields, which point into that same view tree for as long as it lives.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

/**
 * Final and constructible only through bind, so every instance has passed the full lookup.
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class MenuTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is the camel-case form of its resource id with the spelling kept
   * exactly, e.g. btn_customer_type becomes btnCustomerType and menu_isSubmit_all_btn becomes
   * menuIsSubmitAllBtn. The XML id and the field therefore have to be changed together.
   */
  @NonNull
  public final Button btnCustomerType;

  /**
   * These three address views are declared as TextView, so callers can set and read text but get
   * no EditText editing API from them.
   */
  @NonNull
  public final TextView menuAddressAreaTv;

  @NonNull
  public final TextView menuAddressCityTv;

  @NonNull
  public final TextView menuAddressTownTv;

  @NonNull
  public final Button menuAllBtn;

  /**
   * The only two ImageView fields, looked up under menu_area_clean_iv and menu_classify_clean_iv.
   */
  @NonNull
  public final ImageView menuAreaCleanIv;

  @NonNull
  public final ImageView menuClassifyCleanIv;

  @NonNull
  public final Button menuDhfBtn;

  @NonNull
  public final Button menuDpjBtn;

  @NonNull
  public final Button menuDshBtn;

  @NonNull
  public final Button menuDtzBtn;

  @NonNull
  public final Button menuDwcBtn;

  /**
   * The only LinearLayout field besides the root. A view of another class under
   * menu_dwc_classify_view makes bind fail with a ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout menuDwcClassifyView;

  @NonNull
  public final TextView menuEndTime;

  @NonNull
  public final Button menuIsSubmitAllBtn;

  @NonNull
  public final Button menuIsSubmitBtn;

  @NonNull
  public final Button menuNotSubmitBtn;

  @NonNull
  public final Button menuPartAllBtn;

  @NonNull
  public final Button menuPartReachedBtn;

  @NonNull
  public final Button menuPartShutedBtn;

  @NonNull
  public final TextView menuProductBreedTv;

  @NonNull
  public final TextView menuProductClassifyTv;

  /**
   * Typed as EditText despite its Tv suffix, so getText returns an Editable. A plain TextView
   * under this id fails the cast in bind.
   */
  @NonNull
  public final EditText menuProductTypeTv;

  @NonNull
  public final Button menuReceiverMoneyAllBtn;

  @NonNull
  public final Button menuReceiverMoneyBtn;

  @NonNull
  public final Button menuRepairTypeBnBtn;

  @NonNull
  public final Button menuRepairTypeBwBtn;

  @NonNull
  public final Button menuRepairTypeDqrBtn;

  @NonNull
  public final Button menuRepairTypeSqjBtn;

  @NonNull
  public final Button menuResetBtn;

  @NonNull
  public final Button menuServiceClassifyAllBtn;

  @NonNull
  public final Button menuServiceClassifyAzBtn;

  @NonNull
  public final Button menuServiceClassifyByBtn;

  @NonNull
  public final Button menuServiceClassifyBzqxBtn;

  @NonNull
  public final Button menuServiceClassifyCjqxBtn;

  @NonNull
  public final Button menuServiceClassifyDhazBtn;

  @NonNull
  public final Button menuServiceClassifyLxBtn;

  @NonNull
  public final Button menuServiceClassifyOtherBtn;

  @NonNull
  public final Button menuServiceClassifyPsBtn;

  @NonNull
  public final Button menuServiceClassifySdqxBtn;

  @NonNull
  public final Button menuServiceClassifySmwxBtn;

  @NonNull
  public final Button menuServiceClassifyXsBtn;

  @NonNull
  public final Button menuServiceClasssifySdwxBtn;

  /**
   * Start and end time are plain TextViews, with menuEndTime declared further up because fields
   * follow alphabetical id order, not screen order.
   */
  @NonNull
  public final TextView menuStartTime;

  @NonNull
  public final Button menuSureBtn;

  /**
   * Four numbered time buttons sit beside the unnumbered menuTimeChooseBtn and menuTimeTxtBtn. All
   * six are separate Button fields with their own ids.
   */
  @NonNull
  public final Button menuTime1ChooseBtn;

  @NonNull
  public final Button menuTime2ChooseBtn;

  @NonNull
  public final Button menuTime3ChooseBtn;

  @NonNull
  public final Button menuTime4ChooseBtn;

  @NonNull
  public final Button menuTimeChooseBtn;

  @NonNull
  public final Button menuTimeTxtBtn;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final Button menuUnreceiverMoneyBtn;

  @NonNull
  public final Button menuWlrBtn;

  @NonNull
  public final Button menuWwcBtn;

  @NonNull
  public final Button menuYhfBtn;

  @NonNull
  public final Button menuYhsBtn;

  @NonNull
  public final Button menuYjdBtn;

  @NonNull
  public final Button menuYlrBtn;

  @NonNull
  public final Button menuYwdBtn;

  /**
   * Spelled meny rather than menu because it mirrors the id meny_repairType_all_btn, and it sorts
   * after the menu_ fields for that reason.
   */
  @NonNull
  public final Button menyRepairTypeAllBtn;

  @NonNull
  public final Button taskRepairBtnSelect;

  /**
   * Declared as Button even though the name ends in Tv, so the layout must hold a Button (or
   * subclass) under task_repair_tv.
   */
  @NonNull
  public final Button taskRepairTv;

  @NonNull
  public final Button taskServiceBtnSelect;

  /**
   * Same as taskRepairTv: the task_service_tv view must be a Button for bind to succeed.
   */
  @NonNull
  public final Button taskServiceTv;

  /**
   * All parameters are positional and most share the type Button, so the argument list in bind
   * must follow this exact order. Swapping two Buttons would still compile but silently wire each
   * field to the other view.
   */
  private MenuTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnCustomerType,
      @NonNull TextView menuAddressAreaTv, @NonNull TextView menuAddressCityTv,
      @NonNull TextView menuAddressTownTv, @NonNull Button menuAllBtn,
      @NonNull ImageView menuAreaCleanIv, @NonNull ImageView menuClassifyCleanIv,
      @NonNull Button menuDhfBtn, @NonNull Button menuDpjBtn, @NonNull Button menuDshBtn,
      @NonNull Button menuDtzBtn, @NonNull Button menuDwcBtn,
      @NonNull LinearLayout menuDwcClassifyView, @NonNull TextView menuEndTime,
      @NonNull Button menuIsSubmitAllBtn, @NonNull Button menuIsSubmitBtn,
      @NonNull Button menuNotSubmitBtn, @NonNull Button menuPartAllBtn,
      @NonNull Button menuPartReachedBtn, @NonNull Button menuPartShutedBtn,
      @NonNull TextView menuProductBreedTv, @NonNull TextView menuProductClassifyTv,
      @NonNull EditText menuProductTypeTv, @NonNull Button menuReceiverMoneyAllBtn,
      @NonNull Button menuReceiverMoneyBtn, @NonNull Button menuRepairTypeBnBtn,
      @NonNull Button menuRepairTypeBwBtn, @NonNull Button menuRepairTypeDqrBtn,
      @NonNull Button menuRepairTypeSqjBtn, @NonNull Button menuResetBtn,
      @NonNull Button menuServiceClassifyAllBtn, @NonNull Button menuServiceClassifyAzBtn,
      @NonNull Button menuServiceClassifyByBtn, @NonNull Button menuServiceClassifyBzqxBtn,
      @NonNull Button menuServiceClassifyCjqxBtn, @NonNull Button menuServiceClassifyDhazBtn,
      @NonNull Button menuServiceClassifyLxBtn, @NonNull Button menuServiceClassifyOtherBtn,
      @NonNull Button menuServiceClassifyPsBtn, @NonNull Button menuServiceClassifySdqxBtn,
      @NonNull Button menuServiceClassifySmwxBtn, @NonNull Button menuServiceClassifyXsBtn,
      @NonNull Button menuServiceClasssifySdwxBtn, @NonNull TextView menuStartTime,
      @NonNull Button menuSureBtn, @NonNull Button menuTime1ChooseBtn,
      @NonNull Button menuTime2ChooseBtn, @NonNull Button menuTime3ChooseBtn,
      @NonNull Button menuTime4ChooseBtn, @NonNull Button menuTimeChooseBtn,
      @NonNull Button menuTimeTxtBtn, @NonNull TextView menuTitle,
      @NonNull Button menuUnreceiverMoneyBtn, @NonNull Button menuWlrBtn,
      @NonNull Button menuWwcBtn, @NonNull Button menuYhfBtn, @NonNull Button menuYhsBtn,
      @NonNull Button menuYjdBtn, @NonNull Button menuYlrBtn, @NonNull Button menuYwdBtn,
      @NonNull Button menyRepairTypeAllBtn, @NonNull Button taskRepairBtnSelect,
      @NonNull Button taskRepairTv, @NonNull Button taskServiceBtnSelect,
      @NonNull Button taskServiceTv) {
    // Plain reference assignments. Each field holds the same view object the lookup returned, so
    // changes through a field appear on screen directly.
    this.rootView = rootView;
    this.btnCustomerType = btnCustomerType;
    this.menuAddressAreaTv = menuAddressAreaTv;
    this.menuAddressCityTv = menuAddressCityTv;
    this.menuAddressTownTv = menuAddressTownTv;
    this.menuAllBtn = menuAllBtn;
    this.menuAreaCleanIv = menuAreaCleanIv;
    this.menuClassifyCleanIv = menuClassifyCleanIv;
    this.menuDhfBtn = menuDhfBtn;
    this.menuDpjBtn = menuDpjBtn;
    this.menuDshBtn = menuDshBtn;
    this.menuDtzBtn = menuDtzBtn;
    this.menuDwcBtn = menuDwcBtn;
    this.menuDwcClassifyView = menuDwcClassifyView;
    this.menuEndTime = menuEndTime;
    this.menuIsSubmitAllBtn = menuIsSubmitAllBtn;
    this.menuIsSubmitBtn = menuIsSubmitBtn;
    this.menuNotSubmitBtn = menuNotSubmitBtn;
    this.menuPartAllBtn = menuPartAllBtn;
    this.menuPartReachedBtn = menuPartReachedBtn;
    this.menuPartShutedBtn = menuPartShutedBtn;
    this.menuProductBreedTv = menuProductBreedTv;
    this.menuProductClassifyTv = menuProductClassifyTv;
    this.menuProductTypeTv = menuProductTypeTv;
    this.menuReceiverMoneyAllBtn = menuReceiverMoneyAllBtn;
    this.menuReceiverMoneyBtn = menuReceiverMoneyBtn;
    this.menuRepairTypeBnBtn = menuRepairTypeBnBtn;
    this.menuRepairTypeBwBtn = menuRepairTypeBwBtn;
    this.menuRepairTypeDqrBtn = menuRepairTypeDqrBtn;
    this.menuRepairTypeSqjBtn = menuRepairTypeSqjBtn;
    this.menuResetBtn = menuResetBtn;
    this.menuServiceClassifyAllBtn = menuServiceClassifyAllBtn;
    this.menuServiceClassifyAzBtn = menuServiceClassifyAzBtn;
    this.menuServiceClassifyByBtn = menuServiceClassifyByBtn;
    this.menuServiceClassifyBzqxBtn = menuServiceClassifyBzqxBtn;
    this.menuServiceClassifyCjqxBtn = menuServiceClassifyCjqxBtn;
    this.menuServiceClassifyDhazBtn = menuServiceClassifyDhazBtn;
    this.menuServiceClassifyLxBtn = menuServiceClassifyLxBtn;
    this.menuServiceClassifyOtherBtn = menuServiceClassifyOtherBtn;
    this.menuServiceClassifyPsBtn = menuServiceClassifyPsBtn;
    this.menuServiceClassifySdqxBtn = menuServiceClassifySdqxBtn;
    this.menuServiceClassifySmwxBtn = menuServiceClassifySmwxBtn;
    this.menuServiceClassifyXsBtn = menuServiceClassifyXsBtn;
    this.menuServiceClasssifySdwxBtn = menuServiceClasssifySdwxBtn;
    this.menuStartTime = menuStartTime;
    this.menuSureBtn = menuSureBtn;
    this.menuTime1ChooseBtn = menuTime1ChooseBtn;
    this.menuTime2ChooseBtn = menuTime2ChooseBtn;
    this.menuTime3ChooseBtn = menuTime3ChooseBtn;
    this.menuTime4ChooseBtn = menuTime4ChooseBtn;
    this.menuTimeChooseBtn = menuTimeChooseBtn;
    this.menuTimeTxtBtn = menuTimeTxtBtn;
    this.menuTitle = menuTitle;
    this.menuUnreceiverMoneyBtn = menuUnreceiverMoneyBtn;
    this.menuWlrBtn = menuWlrBtn;
    this.menuWwcBtn = menuWwcBtn;
    this.menuYhfBtn = menuYhfBtn;
    this.menuYhsBtn = menuYhsBtn;
    this.menuYjdBtn = menuYjdBtn;
    this.menuYlrBtn = menuYlrBtn;
    this.menuYwdBtn = menuYwdBtn;
    this.menyRepairTypeAllBtn = menyRepairTypeAllBtn;
    this.taskRepairBtnSelect = taskRepairBtnSelect;
    this.taskRepairTv = taskRepairTv;
    this.taskServiceBtnSelect = taskServiceBtnSelect;
    this.taskServiceTv = taskServiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call. For an instance made by inflate, this root is
    // the one the caller adds to a window or parent.
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes from the XML have no
   * parent to resolve against. The caller adds the returned root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static MenuTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attach is forced
    // to false here because inflating with attach true returns the parent rather than the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.menu_task, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws a NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so adding root to the parent first does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static MenuTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed for the error message below.
    int id;
    // A labeled block used as an early exit: break missingId skips every later lookup and the
    // constructor call and jumps straight to the error path after the block.
    missingId: {
      // findViewById checks the view itself and then its descendants and returns the first match,
      // so a duplicated id resolves to whichever view comes first in that walk. Its generic result
      // is cast on assignment, so a view of the wrong class throws ClassCastException here instead
      // of breaking out.
      id = R.id.btn_customer_type;
      Button btnCustomerType = rootView.findViewById(id);
      if (btnCustomerType == null) {
        break missingId;
      }

      // The lookups run in the same alphabetical id order as the fields. A missing view is
      // reported only if every earlier view was found, so fixing one missing id can reveal the
      // next.
      id = R.id.menu_address_area_tv;
      TextView menuAddressAreaTv = rootView.findViewById(id);
      if (menuAddressAreaTv == null) {
        break missingId;
      }

      id = R.id.menu_address_city_tv;
      TextView menuAddressCityTv = rootView.findViewById(id);
      if (menuAddressCityTv == null) {
        break missingId;
      }

      id = R.id.menu_address_town_tv;
      TextView menuAddressTownTv = rootView.findViewById(id);
      if (menuAddressTownTv == null) {
        break missingId;
      }

      id = R.id.menu_all_btn;
      Button menuAllBtn = rootView.findViewById(id);
      if (menuAllBtn == null) {
        break missingId;
      }

      id = R.id.menu_area_clean_iv;
      ImageView menuAreaCleanIv = rootView.findViewById(id);
      if (menuAreaCleanIv == null) {
        break missingId;
      }

      id = R.id.menu_classify_clean_iv;
      ImageView menuClassifyCleanIv = rootView.findViewById(id);
      if (menuClassifyCleanIv == null) {
        break missingId;
      }

      id = R.id.menu_dhf_btn;
      Button menuDhfBtn = rootView.findViewById(id);
      if (menuDhfBtn == null) {
        break missingId;
      }

      id = R.id.menu_dpj_btn;
      Button menuDpjBtn = rootView.findViewById(id);
      if (menuDpjBtn == null) {
        break missingId;
      }

      id = R.id.menu_dsh_btn;
      Button menuDshBtn = rootView.findViewById(id);
      if (menuDshBtn == null) {
        break missingId;
      }

      id = R.id.menu_dtz_btn;
      Button menuDtzBtn = rootView.findViewById(id);
      if (menuDtzBtn == null) {
        break missingId;
      }

      id = R.id.menu_dwc_btn;
      Button menuDwcBtn = rootView.findViewById(id);
      if (menuDwcBtn == null) {
        break missingId;
      }

      // This lookup assigns to LinearLayout, so a missing id breaks out as usual, but a different
      // view class throws ClassCastException on assignment.
      id = R.id.menu_dwc_classify_view;
      LinearLayout menuDwcClassifyView = rootView.findViewById(id);
      if (menuDwcClassifyView == null) {
        break missingId;
      }

      id = R.id.menu_end_time;
      TextView menuEndTime = rootView.findViewById(id);
      if (menuEndTime == null) {
        break missingId;
      }

      id = R.id.menu_isSubmit_all_btn;
      Button menuIsSubmitAllBtn = rootView.findViewById(id);
      if (menuIsSubmitAllBtn == null) {
        break missingId;
      }

      id = R.id.menu_isSubmit_btn;
      Button menuIsSubmitBtn = rootView.findViewById(id);
      if (menuIsSubmitBtn == null) {
        break missingId;
      }

      id = R.id.menu_notSubmit_btn;
      Button menuNotSubmitBtn = rootView.findViewById(id);
      if (menuNotSubmitBtn == null) {
        break missingId;
      }

      id = R.id.menu_part_all_btn;
      Button menuPartAllBtn = rootView.findViewById(id);
      if (menuPartAllBtn == null) {
        break missingId;
      }

      id = R.id.menu_part_reached_btn;
      Button menuPartReachedBtn = rootView.findViewById(id);
      if (menuPartReachedBtn == null) {
        break missingId;
      }

      id = R.id.menu_part_shuted_btn;
      Button menuPartShutedBtn = rootView.findViewById(id);
      if (menuPartShutedBtn == null) {
        break missingId;
      }

      id = R.id.menu_product_breed_tv;
      TextView menuProductBreedTv = rootView.findViewById(id);
      if (menuProductBreedTv == null) {
        break missingId;
      }

      id = R.id.menu_product_classify_tv;
      TextView menuProductClassifyTv = rootView.findViewById(id);
      if (menuProductClassifyTv == null) {
        break missingId;
      }

      // EditText extends TextView, but not the other way round. An EditText or subclass passes
      // here, while a plain TextView with this id throws on assignment.
      id = R.id.menu_product_type_tv;
      EditText menuProductTypeTv = rootView.findViewById(id);
      if (menuProductTypeTv == null) {
        break missingId;
      }

      id = R.id.menu_receiverMoney_all_btn;
      Button menuReceiverMoneyAllBtn = rootView.findViewById(id);
      if (menuReceiverMoneyAllBtn == null) {
        break missingId;
      }

      id = R.id.menu_receiverMoney_btn;
      Button menuReceiverMoneyBtn = rootView.findViewById(id);
      if (menuReceiverMoneyBtn == null) {
        break missingId;
      }

      id = R.id.menu_repairType_bn_btn;
      Button menuRepairTypeBnBtn = rootView.findViewById(id);
      if (menuRepairTypeBnBtn == null) {
        break missingId;
      }

      id = R.id.menu_repairType_bw_btn;
      Button menuRepairTypeBwBtn = rootView.findViewById(id);
      if (menuRepairTypeBwBtn == null) {
        break missingId;
      }

      id = R.id.menu_repairType_dqr_btn;
      Button menuRepairTypeDqrBtn = rootView.findViewById(id);
      if (menuRepairTypeDqrBtn == null) {
        break missingId;
      }

      id = R.id.menu_repairType_sqj_btn;
      Button menuRepairTypeSqjBtn = rootView.findViewById(id);
      if (menuRepairTypeSqjBtn == null) {
        break missingId;
      }

      id = R.id.menu_reset_btn;
      Button menuResetBtn = rootView.findViewById(id);
      if (menuResetBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_all_btn;
      Button menuServiceClassifyAllBtn = rootView.findViewById(id);
      if (menuServiceClassifyAllBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_az_btn;
      Button menuServiceClassifyAzBtn = rootView.findViewById(id);
      if (menuServiceClassifyAzBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_by_btn;
      Button menuServiceClassifyByBtn = rootView.findViewById(id);
      if (menuServiceClassifyByBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_bzqx_btn;
      Button menuServiceClassifyBzqxBtn = rootView.findViewById(id);
      if (menuServiceClassifyBzqxBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_cjqx_btn;
      Button menuServiceClassifyCjqxBtn = rootView.findViewById(id);
      if (menuServiceClassifyCjqxBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_dhaz_btn;
      Button menuServiceClassifyDhazBtn = rootView.findViewById(id);
      if (menuServiceClassifyDhazBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_lx_btn;
      Button menuServiceClassifyLxBtn = rootView.findViewById(id);
      if (menuServiceClassifyLxBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_other_btn;
      Button menuServiceClassifyOtherBtn = rootView.findViewById(id);
      if (menuServiceClassifyOtherBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_ps_btn;
      Button menuServiceClassifyPsBtn = rootView.findViewById(id);
      if (menuServiceClassifyPsBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_sdqx_btn;
      Button menuServiceClassifySdqxBtn = rootView.findViewById(id);
      if (menuServiceClassifySdqxBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_smwx_btn;
      Button menuServiceClassifySmwxBtn = rootView.findViewById(id);
      if (menuServiceClassifySmwxBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClassify_xs_btn;
      Button menuServiceClassifyXsBtn = rootView.findViewById(id);
      if (menuServiceClassifyXsBtn == null) {
        break missingId;
      }

      id = R.id.menu_serviceClasssify_sdwx_btn;
      Button menuServiceClasssifySdwxBtn = rootView.findViewById(id);
      if (menuServiceClasssifySdwxBtn == null) {
        break missingId;
      }

      id = R.id.menu_start_time;
      TextView menuStartTime = rootView.findViewById(id);
      if (menuStartTime == null) {
        break missingId;
      }

      id = R.id.menu_sure_btn;
      Button menuSureBtn = rootView.findViewById(id);
      if (menuSureBtn == null) {
        break missingId;
      }

      id = R.id.menu_time1_choose_btn;
      Button menuTime1ChooseBtn = rootView.findViewById(id);
      if (menuTime1ChooseBtn == null) {
        break missingId;
      }

      id = R.id.menu_time2_choose_btn;
      Button menuTime2ChooseBtn = rootView.findViewById(id);
      if (menuTime2ChooseBtn == null) {
        break missingId;
      }

      id = R.id.menu_time3_choose_btn;
      Button menuTime3ChooseBtn = rootView.findViewById(id);
      if (menuTime3ChooseBtn == null) {
        break missingId;
      }

      id = R.id.menu_time4_choose_btn;
      Button menuTime4ChooseBtn = rootView.findViewById(id);
      if (menuTime4ChooseBtn == null) {
        break missingId;
      }

      id = R.id.menu_time_choose_btn;
      Button menuTimeChooseBtn = rootView.findViewById(id);
      if (menuTimeChooseBtn == null) {
        break missingId;
      }

      id = R.id.menu_time_txt_btn;
      Button menuTimeTxtBtn = rootView.findViewById(id);
      if (menuTimeTxtBtn == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menu_unreceiverMoney_btn;
      Button menuUnreceiverMoneyBtn = rootView.findViewById(id);
      if (menuUnreceiverMoneyBtn == null) {
        break missingId;
      }

      id = R.id.menu_wlr_btn;
      Button menuWlrBtn = rootView.findViewById(id);
      if (menuWlrBtn == null) {
        break missingId;
      }

      id = R.id.menu_wwc_btn;
      Button menuWwcBtn = rootView.findViewById(id);
      if (menuWwcBtn == null) {
        break missingId;
      }

      id = R.id.menu_yhf_btn;
      Button menuYhfBtn = rootView.findViewById(id);
      if (menuYhfBtn == null) {
        break missingId;
      }

      id = R.id.menu_yhs_btn;
      Button menuYhsBtn = rootView.findViewById(id);
      if (menuYhsBtn == null) {
        break missingId;
      }

      id = R.id.menu_yjd_btn;
      Button menuYjdBtn = rootView.findViewById(id);
      if (menuYjdBtn == null) {
        break missingId;
      }

      id = R.id.menu_ylr_btn;
      Button menuYlrBtn = rootView.findViewById(id);
      if (menuYlrBtn == null) {
        break missingId;
      }

      id = R.id.menu_ywd_btn;
      Button menuYwdBtn = rootView.findViewById(id);
      if (menuYwdBtn == null) {
        break missingId;
      }

      id = R.id.meny_repairType_all_btn;
      Button menyRepairTypeAllBtn = rootView.findViewById(id);
      if (menyRepairTypeAllBtn == null) {
        break missingId;
      }

      id = R.id.task_repair_btn_select;
      Button taskRepairBtnSelect = rootView.findViewById(id);
      if (taskRepairBtnSelect == null) {
        break missingId;
      }

      // Assigned to Button, matching the field type. A TextView here would fail, because Button
      // extends TextView and not the reverse.
      id = R.id.task_repair_tv;
      Button taskRepairTv = rootView.findViewById(id);
      if (taskRepairTv == null) {
        break missingId;
      }

      id = R.id.task_service_btn_select;
      Button taskServiceBtnSelect = rootView.findViewById(id);
      if (taskServiceBtnSelect == null) {
        break missingId;
      }

      // The last of the 65 lookups. Reaching the constructor call means every id resolved to a
      // non-null view of a compatible class.
      id = R.id.task_service_tv;
      Button taskServiceTv = rootView.findViewById(id);
      if (taskServiceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root whose class is not
      // LinearLayout or a subclass. The argument order has to match the constructor's parameter
      // list one for one.
      return new MenuTaskBinding((LinearLayout) rootView, btnCustomerType, menuAddressAreaTv,
          menuAddressCityTv, menuAddressTownTv, menuAllBtn, menuAreaCleanIv, menuClassifyCleanIv,
          menuDhfBtn, menuDpjBtn, menuDshBtn, menuDtzBtn, menuDwcBtn, menuDwcClassifyView,
          menuEndTime, menuIsSubmitAllBtn, menuIsSubmitBtn, menuNotSubmitBtn, menuPartAllBtn,
          menuPartReachedBtn, menuPartShutedBtn, menuProductBreedTv, menuProductClassifyTv,
          menuProductTypeTv, menuReceiverMoneyAllBtn, menuReceiverMoneyBtn, menuRepairTypeBnBtn,
          menuRepairTypeBwBtn, menuRepairTypeDqrBtn, menuRepairTypeSqjBtn, menuResetBtn,
          menuServiceClassifyAllBtn, menuServiceClassifyAzBtn, menuServiceClassifyByBtn,
          menuServiceClassifyBzqxBtn, menuServiceClassifyCjqxBtn, menuServiceClassifyDhazBtn,
          menuServiceClassifyLxBtn, menuServiceClassifyOtherBtn, menuServiceClassifyPsBtn,
          menuServiceClassifySdqxBtn, menuServiceClassifySmwxBtn, menuServiceClassifyXsBtn,
          menuServiceClasssifySdwxBtn, menuStartTime, menuSureBtn, menuTime1ChooseBtn,
          menuTime2ChooseBtn, menuTime3ChooseBtn, menuTime4ChooseBtn, menuTimeChooseBtn,
          menuTimeTxtBtn, menuTitle, menuUnreceiverMoneyBtn, menuWlrBtn, menuWwcBtn, menuYhfBtn,
          menuYhsBtn, menuYjdBtn, menuYlrBtn, menuYwdBtn, menyRepairTypeAllBtn, taskRepairBtnSelect,
          taskRepairTv, taskServiceBtnSelect, taskServiceTv);
    }
    // Reached only after a break. Example: if the layout lacks menu_dsh_btn, the first nine
    // lookups succeed, the tenth returns null, id still holds R.id.menu_dsh_btn, and
    // getResourceName turns it into a package:id/menu_dsh_btn string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names the
    // absent view rather than surfacing later as a null field. No partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
