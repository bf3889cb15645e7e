/*
 * Binds the item_expenserecord layout. inflate produces the view tree, and bind finds its nine
 * TextViews by ID under a LinearLayout root and stores them in final fields for callers to fill.
 * Both inflate overloads end in bind, which returns a complete instance or throws naming the first
 * absent view, so no field is left null.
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

public final class ItemExpenserecordBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the given view to LinearLayout, so binding a view of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpensesrecordAction;

  @NonNull
  public final TextView tvExpensesrecordCountchange;

  @NonNull
  public final TextView tvExpensesrecordCountresult;

  @NonNull
  public final TextView tvExpensesrecordDate;

  @NonNull
  public final TextView tvExpensesrecordMoneychange;

  @NonNull
  public final TextView tvExpensesrecordMoneyresult;

  @NonNull
  public final TextView tvExpensesrecordOperator;

  @NonNull
  public final TextView tvExpensesrecordPointchange;

  @NonNull
  public final TextView tvExpensesrecordPointresult;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemExpenserecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpensesrecordAction, @NonNull TextView tvExpensesrecordCountchange,
      @NonNull TextView tvExpensesrecordCountresult, @NonNull TextView tvExpensesrecordDate,
      @NonNull TextView tvExpensesrecordMoneychange, @NonNull TextView tvExpensesrecordMoneyresult,
      @NonNull TextView tvExpensesrecordOperator, @NonNull TextView tvExpensesrecordPointchange,
      @NonNull TextView tvExpensesrecordPointresult) {
    this.rootView = rootView;
    this.tvExpensesrecordAction = tvExpensesrecordAction;
    this.tvExpensesrecordCountchange = tvExpensesrecordCountchange;
    this.tvExpensesrecordCountresult = tvExpensesrecordCountresult;
    this.tvExpensesrecordDate = tvExpensesrecordDate;
    this.tvExpensesrecordMoneychange = tvExpensesrecordMoneychange;
    this.tvExpensesrecordMoneyresult = tvExpensesrecordMoneyresult;
    this.tvExpensesrecordOperator = tvExpensesrecordOperator;
    this.tvExpensesrecordPointchange = tvExpensesrecordPointchange;
    this.tvExpensesrecordPointresult = tvExpensesrecordPointresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenserecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenserecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so that LayoutParams can be created. Attachment is kept out of inflate
    // so the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.item_expenserecord, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenserecordBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which ID the error reports. With the date and operator views
      // both missing, the message names tv_expensesrecord_date.
      id = R.id.tv_expensesrecord_action;
      TextView tvExpensesrecordAction = rootView.findViewById(id);
      if (tvExpensesrecordAction == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_countchange;
      TextView tvExpensesrecordCountchange = rootView.findViewById(id);
      if (tvExpensesrecordCountchange == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_countresult;
      TextView tvExpensesrecordCountresult = rootView.findViewById(id);
      if (tvExpensesrecordCountresult == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_date;
      TextView tvExpensesrecordDate = rootView.findViewById(id);
      if (tvExpensesrecordDate == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_moneychange;
      TextView tvExpensesrecordMoneychange = rootView.findViewById(id);
      if (tvExpensesrecordMoneychange == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_moneyresult;
      TextView tvExpensesrecordMoneyresult = rootView.findViewById(id);
      if (tvExpensesrecordMoneyresult == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_operator;
      TextView tvExpensesrecordOperator = rootView.findViewById(id);
      if (tvExpensesrecordOperator == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_pointchange;
      TextView tvExpensesrecordPointchange = rootView.findViewById(id);
      if (tvExpensesrecordPointchange == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_pointresult;
      TextView tvExpensesrecordPointresult = rootView.findViewById(id);
      if (tvExpensesrecordPointresult == null) {
        break missingId;
      }

      // Only reached when no break fired, so every argument here is non-null.
      return new ItemExpenserecordBinding((LinearLayout) rootView, tvExpensesrecordAction,
          tvExpensesrecordCountchange, tvExpensesrecordCountresult, tvExpensesrecordDate,
          tvExpensesrecordMoneychange, tvExpensesrecordMoneyresult, tvExpensesrecordOperator,
          tvExpensesrecordPointchange, tvExpensesrecordPointresult);
    }
    // id still holds the value of the failing lookup, turned here into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
