/*
 * Gives typed access to the views of the item_withdraw layout, whose root must be a
 * RelativeLayout. inflate builds the tree and forwards its root to bind. bind looks up four text
 * views and two LinearLayout containers by ID and passes them to the private constructor, and
 * throws instead when any of them is missing.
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

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWdAddTimeTv;

  @NonNull
  public final TextView itemWdMoneyTv;

  @NonNull
  public final TextView itemWdPostcriptionTv;

  @NonNull
  public final TextView itemWdStateStrTv;

  /**
   * The two LinearLayout fields are typed by their assignment in bind, so the views with these IDs
   * must be LinearLayouts or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout withdrawCashLl;

  @NonNull
  public final LinearLayout withdrawInfoLl;

  private ItemWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemWdAddTimeTv,
      @NonNull TextView itemWdMoneyTv, @NonNull TextView itemWdPostcriptionTv,
      @NonNull TextView itemWdStateStrTv, @NonNull LinearLayout withdrawCashLl,
      @NonNull LinearLayout withdrawInfoLl) {
    this.rootView = rootView;
    this.itemWdAddTimeTv = itemWdAddTimeTv;
    this.itemWdMoneyTv = itemWdMoneyTv;
    this.itemWdPostcriptionTv = itemWdPostcriptionTv;
    this.itemWdStateStrTv = itemWdStateStrTv;
    this.withdrawCashLl = withdrawCashLl;
    this.withdrawInfoLl = withdrawInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's RelativeLayout root, which
    // is what bind casts. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block keeps id at the ID that failed. The error therefore names
    // only the first missing view, in the order item_wd_addTime_tv to withdraw_info_ll.
    missingId: {
      id = R.id.item_wd_addTime_tv;
      TextView itemWdAddTimeTv = rootView.findViewById(id);
      if (itemWdAddTimeTv == null) {
        break missingId;
      }

      id = R.id.item_wd_money_tv;
      TextView itemWdMoneyTv = rootView.findViewById(id);
      if (itemWdMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_wd_postcription_tv;
      TextView itemWdPostcriptionTv = rootView.findViewById(id);
      if (itemWdPostcriptionTv == null) {
        break missingId;
      }

      id = R.id.item_wd_stateStr_tv;
      TextView itemWdStateStrTv = rootView.findViewById(id);
      if (itemWdStateStrTv == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_ll;
      LinearLayout withdrawCashLl = rootView.findViewById(id);
      if (withdrawCashLl == null) {
        break missingId;
      }

      id = R.id.withdraw_info_ll;
      LinearLayout withdrawInfoLl = rootView.findViewById(id);
      if (withdrawInfoLl == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a RelativeLayout fails the
      // cast.
      return new ItemWithdrawBinding((RelativeLayout) rootView, itemWdAddTimeTv, itemWdMoneyTv,
          itemWdPostcriptionTv, itemWdStateStrTv, withdrawCashLl, withdrawInfoLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
