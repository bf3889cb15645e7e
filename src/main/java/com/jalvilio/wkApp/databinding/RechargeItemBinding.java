/*
 * Binds the recharge_item layout: a LinearLayout root and four text views looked up by id. Callers
 * get it from inflate, which inflates without attaching, adds the root to the given parent when
 * asked, then delegates to bind; or they call bind on a view inflated elsewhere. bind checks the
 * four ids in order and builds the object only when every one resolves; otherwise it throws with
 * the resource name of the first missing id.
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

public final class RechargeItemBinding implements ViewBinding {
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

  private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rechargeAction,
      @NonNull TextView rechargeDate, @NonNull TextView rechargeMoney,
      @NonNull TextView rechargeResult) {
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
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup so the error path below knows which one failed; if
    // recharge_action and recharge_date resolve but recharge_money does not, the break leaves id
    // at R.id.recharge_money.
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

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      return new RechargeItemBinding((LinearLayout) rootView, rechargeAction, rechargeDate,
          rechargeMoney, rechargeResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
