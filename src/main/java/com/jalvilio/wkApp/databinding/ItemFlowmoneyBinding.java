/*
 * Binds the item_flowmoney layout, whose RelativeLayout root contains six TextViews, a
 * LinearLayout and a nested RelativeLayout, all required. inflate builds the tree and passes its
 * root to bind. bind finds the eight views by ID in a fixed order and keeps them in final fields,
 * or throws naming the first ID that is absent. Each binding holds references only to its own
 * tree.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemFlowmoneyBinding implements ViewBinding {
  /**
   * Outer root, distinct from itemFlowmoneyRl below. getRoot returns this view, not the nested
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFlowmoneyId;

  @NonNull
  public final LinearLayout itemFlowmoneyInfo;

  @NonNull
  public final TextView itemFlowmoneyMoney;

  /**
   * A RelativeLayout inside the root, found by ID rather than being the root itself.
   */
  @NonNull
  public final RelativeLayout itemFlowmoneyRl;

  @NonNull
  public final TextView itemFlowmoneyState;

  @NonNull
  public final TextView itemFlowmoneyTime;

  @NonNull
  public final TextView itemLiushuiId;

  @NonNull
  public final TextView itemTaskFlagTv;

  /**
   * Private. bind is the only caller, after all eight lookups have returned views.
   */
  private ItemFlowmoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFlowmoneyId, @NonNull LinearLayout itemFlowmoneyInfo,
      @NonNull TextView itemFlowmoneyMoney, @NonNull RelativeLayout itemFlowmoneyRl,
      @NonNull TextView itemFlowmoneyState, @NonNull TextView itemFlowmoneyTime,
      @NonNull TextView itemLiushuiId, @NonNull TextView itemTaskFlagTv) {
    this.rootView = rootView;
    this.itemFlowmoneyId = itemFlowmoneyId;
    this.itemFlowmoneyInfo = itemFlowmoneyInfo;
    this.itemFlowmoneyMoney = itemFlowmoneyMoney;
    this.itemFlowmoneyRl = itemFlowmoneyRl;
    this.itemFlowmoneyState = itemFlowmoneyState;
    this.itemFlowmoneyTime = itemFlowmoneyTime;
    this.itemLiushuiId = itemLiushuiId;
    this.itemTaskFlagTv = itemTaskFlagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets inflate create matching LayoutParams yet
    // return the item root, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.item_flowmoney, parent, false);
    // Manual attaching requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowmoneyBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      // The order here picks the reported ID. With item_liushui_id and item_task_flag_tv both
      // absent, the message names item_liushui_id.
      id = R.id.item_flowmoney_id;
      TextView itemFlowmoneyId = rootView.findViewById(id);
      if (itemFlowmoneyId == null) {
        break missingId;
      }

      id = R.id.item_flowmoney_info;
      LinearLayout itemFlowmoneyInfo = rootView.findViewById(id);
      if (itemFlowmoneyInfo == null) {
        break missingId;
      }

      id = R.id.item_flowmoney_money;
      TextView itemFlowmoneyMoney = rootView.findViewById(id);
      if (itemFlowmoneyMoney == null) {
        break missingId;
      }

      id = R.id.item_flowmoney_rl;
      RelativeLayout itemFlowmoneyRl = rootView.findViewById(id);
      if (itemFlowmoneyRl == null) {
        break missingId;
      }

      id = R.id.item_flowmoney_state;
      TextView itemFlowmoneyState = rootView.findViewById(id);
      if (itemFlowmoneyState == null) {
        break missingId;
      }

      id = R.id.item_flowmoney_time;
      TextView itemFlowmoneyTime = rootView.findViewById(id);
      if (itemFlowmoneyTime == null) {
        break missingId;
      }

      id = R.id.item_liushui_id;
      TextView itemLiushuiId = rootView.findViewById(id);
      if (itemLiushuiId == null) {
        break missingId;
      }

      id = R.id.item_task_flag_tv;
      TextView itemTaskFlagTv = rootView.findViewById(id);
      if (itemTaskFlagTv == null) {
        break missingId;
      }

      return new ItemFlowmoneyBinding((RelativeLayout) rootView, itemFlowmoneyId,
          itemFlowmoneyInfo, itemFlowmoneyMoney, itemFlowmoneyRl, itemFlowmoneyState,
          itemFlowmoneyTime, itemLiushuiId, itemTaskFlagTv);
    }
    // getResourceName yields the package:type/entry form, so the message shows which layout ID was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
