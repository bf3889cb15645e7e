/*
 * Inflates or wraps the task detail layout and exposes its required child views as final fields,
 * so callers use them without repeated lookups. Both inflate overloads end in bind, which finds
 * each view by id under the given root and passes them all to the private constructor. No instance
 * exists unless every lookup succeeds, and the binding keeps no state beyond these view
 * references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvilio.wkApp.R;

/**
 * Fields are fixed at construction; adding a view to the layout means a new field, a constructor
 * parameter and a lookup step in bind, with the constructor call matching the parameter order.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed view to it; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor with a view that bind found non-null, so
   * callers can use them without null checks for the life of this instance.
   */
  @NonNull
  public final TextView detailAddorderTv;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final Button detailApplyBtn;

  @NonNull
  public final Button detailBillBtn;

  @NonNull
  public final TextView detailCallTv;

  @NonNull
  public final Button detailCancelHangBtn;

  @NonNull
  public final Button detailDepartBtn;

  @NonNull
  public final LinearLayout detailDfpLl;

  @NonNull
  public final LinearLayout detailDwcLl;

  @NonNull
  public final Button detailEditBtn;

  @NonNull
  public final Button detailExitBtn;

  @NonNull
  public final Button detailFinishBtn;

  @NonNull
  public final LinearLayout detailHfLl;

  @NonNull
  public final TextView detailImagesTv;

  @NonNull
  public final TextView detailInfoHintTv;

  @NonNull
  public final TextView detailInfoTv;

  @NonNull
  public final Button detailMoneyBtn;

  @NonNull
  public final TextView detailMsgTv;

  @NonNull
  public final Button detailPartBtn;

  @NonNull
  public final TextView detailPartsTv;

  @NonNull
  public final Button detailPicBtn;

  @NonNull
  public final TextView detailPrintTv;

  @NonNull
  public final Button detailRoborderBtn;

  @NonNull
  public final TextView detailRouteTv;

  @NonNull
  public final Button detailSaveBtn;

  @NonNull
  public final TextView detailTelnowTv;

  @NonNull
  public final TextView detailTelphone;

  @NonNull
  public final Button detailTurnBtn;

  @NonNull
  public final TextView detailWorkerName;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the AppCompat Toolbar, so the view under this id must be that class or a subclass; a
   * platform Toolbar there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound next to tabLayout but not connected to it here; attaching an adapter and linking the
   * tabs is up to whoever holds the binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind in this class, which has already rejected every
   * null.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailAddorderTv,
      @NonNull TextView detailAddress, @NonNull Button detailApplyBtn, @NonNull Button detailBillBtn,
      @NonNull TextView detailCallTv, @NonNull Button detailCancelHangBtn, @NonNull Button detailDepartBtn,
      @NonNull LinearLayout detailDfpLl, @NonNull LinearLayout detailDwcLl, @NonNull Button detailEditBtn,
      @NonNull Button detailExitBtn, @NonNull Button detailFinishBtn, @NonNull LinearLayout detailHfLl,
      @NonNull TextView detailImagesTv, @NonNull TextView detailInfoHintTv, @NonNull TextView detailInfoTv,
      @NonNull Button detailMoneyBtn, @NonNull TextView detailMsgTv, @NonNull Button detailPartBtn,
      @NonNull TextView detailPartsTv, @NonNull Button detailPicBtn, @NonNull TextView detailPrintTv,
      @NonNull Button detailRoborderBtn, @NonNull TextView detailRouteTv, @NonNull Button detailSaveBtn,
      @NonNull TextView detailTelnowTv, @NonNull TextView detailTelphone, @NonNull Button detailTurnBtn,
      @NonNull TextView detailWorkerName, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.detailAddorderTv = detailAddorderTv;
    this.detailAddress = detailAddress;
    this.detailApplyBtn = detailApplyBtn;
    this.detailBillBtn = detailBillBtn;
    this.detailCallTv = detailCallTv;
    this.detailCancelHangBtn = detailCancelHangBtn;
    this.detailDepartBtn = detailDepartBtn;
    this.detailDfpLl = detailDfpLl;
    this.detailDwcLl = detailDwcLl;
    this.detailEditBtn = detailEditBtn;
    this.detailExitBtn = detailExitBtn;
    this.detailFinishBtn = detailFinishBtn;
    this.detailHfLl = detailHfLl;
    this.detailImagesTv = detailImagesTv;
    this.detailInfoHintTv = detailInfoHintTv;
    this.detailInfoTv = detailInfoTv;
    this.detailMoneyBtn = detailMoneyBtn;
    this.detailMsgTv = detailMsgTv;
    this.detailPartBtn = detailPartBtn;
    this.detailPartsTv = detailPartsTv;
    this.detailPicBtn = detailPicBtn;
    this.detailPrintTv = detailPrintTv;
    this.detailRoborderBtn = detailRoborderBtn;
    this.detailRouteTv = detailRouteTv;
    this.detailSaveBtn = detailSaveBtn;
    this.detailTelnowTv = detailTelnowTv;
    this.detailTelphone = detailTelphone;
    this.detailTurnBtn = detailTurnBtn;
    this.detailWorkerName = detailWorkerName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout in place of View through a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a parent when inflated.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while passing
    // parent still turns the root's layout attributes into LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching in the inflater while keeping root
      // as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one built by inflate, but the
   * view itself must be a LinearLayout because of the cast at the end. Lookups run in alphabetical
   * order of the ids, so when several are absent only the first in that order is named.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id last tried, which is the failing
      // one when the block is left. Example: if detail_call_tv is absent, the first four lookups
      // succeed, the fifth returns null and the exception names detail_call_tv.
      id = R.id.detail_addorder_tv;
      // findViewById searches this view and its descendants and returns the first match, so a
      // duplicated id binds whichever copy comes first; a view of another class under the id
      // throws ClassCastException here instead of reaching the missing-view error.
      TextView detailAddorderTv = rootView.findViewById(id);
      if (detailAddorderTv == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.detail_apply_btn;
      Button detailApplyBtn = rootView.findViewById(id);
      if (detailApplyBtn == null) {
        break missingId;
      }

      id = R.id.detail_bill_btn;
      Button detailBillBtn = rootView.findViewById(id);
      if (detailBillBtn == null) {
        break missingId;
      }

      id = R.id.detail_call_tv;
      TextView detailCallTv = rootView.findViewById(id);
      if (detailCallTv == null) {
        break missingId;
      }

      id = R.id.detail_cancel_hang_btn;
      Button detailCancelHangBtn = rootView.findViewById(id);
      if (detailCancelHangBtn == null) {
        break missingId;
      }

      id = R.id.detail_depart_btn;
      Button detailDepartBtn = rootView.findViewById(id);
      if (detailDepartBtn == null) {
        break missingId;
      }

      id = R.id.detail_dfp_ll;
      LinearLayout detailDfpLl = rootView.findViewById(id);
      if (detailDfpLl == null) {
        break missingId;
      }

      id = R.id.detail_dwc_ll;
      LinearLayout detailDwcLl = rootView.findViewById(id);
      if (detailDwcLl == null) {
        break missingId;
      }

      id = R.id.detail_edit_btn;
      Button detailEditBtn = rootView.findViewById(id);
      if (detailEditBtn == null) {
        break missingId;
      }

      id = R.id.detail_exit_btn;
      Button detailExitBtn = rootView.findViewById(id);
      if (detailExitBtn == null) {
        break missingId;
      }

      id = R.id.detail_finish_btn;
      Button detailFinishBtn = rootView.findViewById(id);
      if (detailFinishBtn == null) {
        break missingId;
      }

      id = R.id.detail_hf_ll;
      LinearLayout detailHfLl = rootView.findViewById(id);
      if (detailHfLl == null) {
        break missingId;
      }

      id = R.id.detail_images_tv;
      TextView detailImagesTv = rootView.findViewById(id);
      if (detailImagesTv == null) {
        break missingId;
      }

      id = R.id.detail_info_hint_tv;
      TextView detailInfoHintTv = rootView.findViewById(id);
      if (detailInfoHintTv == null) {
        break missingId;
      }

      id = R.id.detail_info_tv;
      TextView detailInfoTv = rootView.findViewById(id);
      if (detailInfoTv == null) {
        break missingId;
      }

      id = R.id.detail_money_btn;
      Button detailMoneyBtn = rootView.findViewById(id);
      if (detailMoneyBtn == null) {
        break missingId;
      }

      id = R.id.detail_msg_tv;
      TextView detailMsgTv = rootView.findViewById(id);
      if (detailMsgTv == null) {
        break missingId;
      }

      id = R.id.detail_part_btn;
      Button detailPartBtn = rootView.findViewById(id);
      if (detailPartBtn == null) {
        break missingId;
      }

      id = R.id.detail_parts_tv;
      TextView detailPartsTv = rootView.findViewById(id);
      if (detailPartsTv == null) {
        break missingId;
      }

      id = R.id.detail_pic_btn;
      Button detailPicBtn = rootView.findViewById(id);
      if (detailPicBtn == null) {
        break missingId;
      }

      id = R.id.detail_print_tv;
      TextView detailPrintTv = rootView.findViewById(id);
      if (detailPrintTv == null) {
        break missingId;
      }

      id = R.id.detail_roborder_btn;
      Button detailRoborderBtn = rootView.findViewById(id);
      if (detailRoborderBtn == null) {
        break missingId;
      }

      id = R.id.detail_route_tv;
      TextView detailRouteTv = rootView.findViewById(id);
      if (detailRouteTv == null) {
        break missingId;
      }

      id = R.id.detail_save_btn;
      Button detailSaveBtn = rootView.findViewById(id);
      if (detailSaveBtn == null) {
        break missingId;
      }

      id = R.id.detail_telnow_tv;
      TextView detailTelnowTv = rootView.findViewById(id);
      if (detailTelnowTv == null) {
        break missingId;
      }

      id = R.id.detail_telphone;
      TextView detailTelphone = rootView.findViewById(id);
      if (detailTelphone == null) {
        break missingId;
      }

      id = R.id.detail_turn_btn;
      Button detailTurnBtn = rootView.findViewById(id);
      if (detailTurnBtn == null) {
        break missingId;
      }

      id = R.id.detail_worker_name;
      TextView detailWorkerName = rootView.findViewById(id);
      if (detailWorkerName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, detailAddorderTv, detailAddress,
          detailApplyBtn, detailBillBtn, detailCallTv, detailCancelHangBtn, detailDepartBtn,
          detailDfpLl, detailDwcLl, detailEditBtn, detailExitBtn, detailFinishBtn, detailHfLl,
          detailImagesTv, detailInfoHintTv, detailInfoTv, detailMoneyBtn, detailMsgTv, detailPartBtn,
          detailPartsTv, detailPicBtn, detailPrintTv, detailRoborderBtn, detailRouteTv,
          detailSaveBtn, detailTelnowTv, detailTelphone, detailTurnBtn, detailWorkerName, tabLayout,
          toolbar, viewPager);
    }
    // Runs only after a break, with id holding the missing view's id; getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of later when a null field is used; nothing is
    // partly bound or retried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
