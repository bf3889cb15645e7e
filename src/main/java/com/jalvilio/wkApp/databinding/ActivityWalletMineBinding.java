/*
 * Wraps the wallet screen's layout, R.layout.activity_wallet_mine, in an object holding a typed
 * reference to each of its ten required child views plus the ConstraintLayout root. Callers either
 * use inflate, which builds the view tree and passes it to bind, or call bind on a tree they
 * already have. bind looks every child up once, so later code reads fields instead of repeating
 * findViewById. A binding is only ever created with all ten references present.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.common.ui.view.MoneyTicketView;
import com.jalvilio.wkApp.R;

public final class ActivityWalletMineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View balanceBg;

  @NonNull
  public final Barrier balanceBottomBarrier;

  @NonNull
  public final CardItemView itemFetch;

  @NonNull
  public final CardItemView itemFetchRecord;

  @NonNull
  public final CardItemView itemRemittanceRecord;

  @NonNull
  public final MoneyTicketView moneyAccount;

  @NonNull
  public final LinearLayout moneyAccountContainer;

  @NonNull
  public final MoneyTicketView moneyWx;

  @NonNull
  public final LinearLayout moneyWxContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * non-null; the constructor itself stores the references without checking.
   */
  private ActivityWalletMineBinding(@NonNull ConstraintLayout rootView, @NonNull View balanceBg,
      @NonNull Barrier balanceBottomBarrier, @NonNull CardItemView itemFetch,
      @NonNull CardItemView itemFetchRecord, @NonNull CardItemView itemRemittanceRecord,
      @NonNull MoneyTicketView moneyAccount, @NonNull LinearLayout moneyAccountContainer,
      @NonNull MoneyTicketView moneyWx, @NonNull LinearLayout moneyWxContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balanceBg = balanceBg;
    this.balanceBottomBarrier = balanceBottomBarrier;
    this.itemFetch = itemFetch;
    this.itemFetchRecord = itemFetchRecord;
    this.itemRemittanceRecord = itemRemittanceRecord;
    this.moneyAccount = moneyAccount;
    this.moneyAccountContainer = moneyAccountContainer;
    this.moneyWx = moneyWx;
    this.moneyWxContainer = moneyWxContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; with a null parent the inflater has nothing to
   * build the root's layout params from.
   */
  @NonNull
  public static ActivityWalletMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachToRoot is
    // false so that adding happens only in the step below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all are found.
   * findViewById searches the root and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityWalletMineBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, skipping the return, while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.balance_bg;
      View balanceBg = rootView.findViewById(id);
      if (balanceBg == null) {
        break missingId;
      }

      id = R.id.balance_bottom_barrier;
      Barrier balanceBottomBarrier = rootView.findViewById(id);
      if (balanceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.item_fetch;
      CardItemView itemFetch = rootView.findViewById(id);
      if (itemFetch == null) {
        break missingId;
      }

      id = R.id.item_fetch_record;
      CardItemView itemFetchRecord = rootView.findViewById(id);
      if (itemFetchRecord == null) {
        break missingId;
      }

      id = R.id.item_remittance_record;
      CardItemView itemRemittanceRecord = rootView.findViewById(id);
      if (itemRemittanceRecord == null) {
        break missingId;
      }

      id = R.id.money_account;
      MoneyTicketView moneyAccount = rootView.findViewById(id);
      if (moneyAccount == null) {
        break missingId;
      }

      id = R.id.money_account_container;
      LinearLayout moneyAccountContainer = rootView.findViewById(id);
      if (moneyAccountContainer == null) {
        break missingId;
      }

      id = R.id.money_wx;
      MoneyTicketView moneyWx = rootView.findViewById(id);
      if (moneyWx == null) {
        break missingId;
      }

      id = R.id.money_wx_container;
      LinearLayout moneyWxContainer = rootView.findViewById(id);
      if (moneyWxContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityWalletMineBinding((ConstraintLayout) rootView, balanceBg,
          balanceBottomBarrier, itemFetch, itemFetchRecord, itemRemittanceRecord, moneyAccount,
          moneyAccountContainer, moneyWx, moneyWxContainer, toolbar);
    }
    // Reached only through a break, so id is the first ID whose lookup failed. For example, if
    // balance_bg is found but balance_bottom_barrier is not, the message names
    // balance_bottom_barrier in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
