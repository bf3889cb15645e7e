/*
 * Binds the activity_day_look layout to typed fields for seventeen children of a LinearLayout
 * root, nine of them CardItemView instances. inflate creates the tree from the layout and hands
 * its root to bind. bind resolves the seventeen IDs in order and calls the private constructor
 * only when all of them are found. Callers therefore get either a binding with no null field or a
 * NullPointerException naming one missing ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityDayLookBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike the child fields it is private and
   * typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daylookDateTv;

  @NonNull
  public final ImageView daylookSearchIv;

  @NonNull
  public final Spinner daylookTimeTypeSp;

  @NonNull
  public final CardItemView lookFinishFee;

  @NonNull
  public final CardItemView lookHandCalMoney;

  @NonNull
  public final CardItemView lookIncentiveMoney;

  @NonNull
  public final CardItemView lookMasterSettlement;

  @NonNull
  public final CardItemView lookMasterSettlement2;

  @NonNull
  public final CardItemView lookOnlineMoney;

  @NonNull
  public final CardItemView lookSatisfied;

  @NonNull
  public final CardItemView lookSellOrder;

  @NonNull
  public final CardItemView lookUnsatisfied;

  @NonNull
  public final LinearLayout moneyAccountContainer;

  @NonNull
  public final TextView taskFinishCount;

  @NonNull
  public final TextView taskTotalCount;

  @NonNull
  public final TextView taskUnfinishCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus the seventeen children in the same order bind resolves them; it is
   * private, so no instance can be built with a child that failed lookup.
   */
  private ActivityDayLookBinding(@NonNull LinearLayout rootView, @NonNull TextView daylookDateTv,
      @NonNull ImageView daylookSearchIv, @NonNull Spinner daylookTimeTypeSp,
      @NonNull CardItemView lookFinishFee, @NonNull CardItemView lookHandCalMoney,
      @NonNull CardItemView lookIncentiveMoney, @NonNull CardItemView lookMasterSettlement,
      @NonNull CardItemView lookMasterSettlement2, @NonNull CardItemView lookOnlineMoney,
      @NonNull CardItemView lookSatisfied, @NonNull CardItemView lookSellOrder,
      @NonNull CardItemView lookUnsatisfied, @NonNull LinearLayout moneyAccountContainer,
      @NonNull TextView taskFinishCount, @NonNull TextView taskTotalCount,
      @NonNull TextView taskUnfinishCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.daylookDateTv = daylookDateTv;
    this.daylookSearchIv = daylookSearchIv;
    this.daylookTimeTypeSp = daylookTimeTypeSp;
    this.lookFinishFee = lookFinishFee;
    this.lookHandCalMoney = lookHandCalMoney;
    this.lookIncentiveMoney = lookIncentiveMoney;
    this.lookMasterSettlement = lookMasterSettlement;
    this.lookMasterSettlement2 = lookMasterSettlement2;
    this.lookOnlineMoney = lookOnlineMoney;
    this.lookSatisfied = lookSatisfied;
    this.lookSellOrder = lookSellOrder;
    this.lookUnsatisfied = lookUnsatisfied;
    this.moneyAccountContainer = moneyAccountContainer;
    this.taskFinishCount = taskFinishCount;
    this.taskTotalCount = taskTotalCount;
    this.taskUnfinishCount = taskUnfinishCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. With true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the wrong view, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_day_look, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayLookBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // All seventeen lookups share one label, and any null result breaks out with id still set to
    // the ID just tried. For example, if look_incentive_money is absent, id holds
    // R.id.look_incentive_money at the break and the remaining eleven IDs are never searched.
    missingId: {
      id = R.id.daylook_date_tv;
      // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies the check; when an ID repeats, the first match found is returned.
      TextView daylookDateTv = rootView.findViewById(id);
      if (daylookDateTv == null) {
        break missingId;
      }

      id = R.id.daylook_search_iv;
      ImageView daylookSearchIv = rootView.findViewById(id);
      if (daylookSearchIv == null) {
        break missingId;
      }

      id = R.id.daylook_timeType_sp;
      Spinner daylookTimeTypeSp = rootView.findViewById(id);
      if (daylookTimeTypeSp == null) {
        break missingId;
      }

      id = R.id.look_finish_fee;
      CardItemView lookFinishFee = rootView.findViewById(id);
      if (lookFinishFee == null) {
        break missingId;
      }

      id = R.id.look_hand_cal_money;
      CardItemView lookHandCalMoney = rootView.findViewById(id);
      if (lookHandCalMoney == null) {
        break missingId;
      }

      id = R.id.look_incentive_money;
      CardItemView lookIncentiveMoney = rootView.findViewById(id);
      if (lookIncentiveMoney == null) {
        break missingId;
      }

      id = R.id.look_master_settlement;
      CardItemView lookMasterSettlement = rootView.findViewById(id);
      if (lookMasterSettlement == null) {
        break missingId;
      }

      id = R.id.look_master_settlement2;
      CardItemView lookMasterSettlement2 = rootView.findViewById(id);
      if (lookMasterSettlement2 == null) {
        break missingId;
      }

      id = R.id.look_online_money;
      CardItemView lookOnlineMoney = rootView.findViewById(id);
      if (lookOnlineMoney == null) {
        break missingId;
      }

      id = R.id.look_satisfied;
      CardItemView lookSatisfied = rootView.findViewById(id);
      if (lookSatisfied == null) {
        break missingId;
      }

      id = R.id.look_sell_order;
      CardItemView lookSellOrder = rootView.findViewById(id);
      if (lookSellOrder == null) {
        break missingId;
      }

      id = R.id.look_unsatisfied;
      CardItemView lookUnsatisfied = rootView.findViewById(id);
      if (lookUnsatisfied == null) {
        break missingId;
      }

      id = R.id.money_account_container;
      LinearLayout moneyAccountContainer = rootView.findViewById(id);
      if (moneyAccountContainer == null) {
        break missingId;
      }

      id = R.id.task_finish_count;
      TextView taskFinishCount = rootView.findViewById(id);
      if (taskFinishCount == null) {
        break missingId;
      }

      id = R.id.task_total_count;
      TextView taskTotalCount = rootView.findViewById(id);
      if (taskTotalCount == null) {
        break missingId;
      }

      id = R.id.task_unfinish_count;
      TextView taskUnfinishCount = rootView.findViewById(id);
      if (taskUnfinishCount == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so a layout missing it fails only after the sixteen
      // earlier children were all found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, and it
      // runs only after every child lookup has succeeded.
      return new ActivityDayLookBinding((LinearLayout) rootView, daylookDateTv, daylookSearchIv,
          daylookTimeTypeSp, lookFinishFee, lookHandCalMoney, lookIncentiveMoney,
          lookMasterSettlement, lookMasterSettlement2, lookOnlineMoney, lookSatisfied,
          lookSellOrder, lookUnsatisfied, moneyAccountContainer, taskFinishCount, taskTotalCount,
          taskUnfinishCount, toolbar);
    }
    // Converts the integer in id to its package:type/entry resource name, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
