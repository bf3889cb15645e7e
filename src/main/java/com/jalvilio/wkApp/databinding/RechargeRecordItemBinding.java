/*
 * Binds the recharge_record_item layout, whose LinearLayout root carries four text views with the
 * same id names that RechargeItemBinding uses. inflate creates the tree unattached, adds it to the
 * parent when asked, and hands the root to bind. bind resolves the four ids in order and returns
 * an instance only when all are present; the first missing one ends the lookup and is reported by
 * name in a NullPointerException.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class RechargeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rechargeAction;

  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeResult;

  private RechargeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeAction, @NonNull TextView rechargeDate,
      @NonNull TextView rechargeMoney, @NonNull TextView rechargeResult) {
    this.rootView = rootView;
    this.rechargeAction = rechargeAction;
    this.rechargeDate = rechargeDate;
    this.rechargeMoney = rechargeMoney;
    this.rechargeResult = rechargeResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView only when attachToParent
    // is true, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.recharge_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early at the first null lookup, and id keeps that lookup's id for the
    // message after the block.
    missingId: {
      id = R.id.recharge_action;
      TextView rechargeAction = rootView.findViewById(id);
      if (rechargeAction == null) {
        break missingId;
      }

      id = R.id.recharge_date;
      TextView rechargeDate = rootView.findViewById(id);
      if (rechargeDate == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = rootView.findViewById(id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_result;
      TextView rechargeResult = rootView.findViewById(id);
      if (rechargeResult == null) {
        break missingId;
      }

      return new RechargeRecordItemBinding((LinearLayout) rootView, rechargeAction, rechargeDate,
          rechargeMoney, rechargeResult);
    }
    // With the first three views found and recharge_result missing, id is R.id.recharge_result and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
