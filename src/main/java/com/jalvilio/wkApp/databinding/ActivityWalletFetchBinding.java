/*
 * Holds typed references to sixteen views of the activity_wallet_fetch layout under a LinearLayout
 * root, among them an EditText, four CardItemView items, two Guidelines and a plain View. inflate
 * builds the tree and hands the root to bind, and bind may also be given a root inflated
 * elsewhere. bind resolves the sixteen IDs in a fixed order and throws on the first one missing,
 * so a holder is only built with all fields non-null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityWalletFetchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allFetch;

  @NonNull
  public final Button btnSubmit;

  /**
   * Guideline extends View, which is why findViewById can return it like any other child.
   */
  @NonNull
  public final Guideline contentGlLeft;

  @NonNull
  public final Guideline contentGlRight;

  @NonNull
  public final TextView fetchTips;

  /**
   * Declared as a plain View, so any view class at input_line satisfies the lookup.
   */
  @NonNull
  public final View inputLine;

  /**
   * Each of the four CardItemView fields needs the view at its ID to be a CardItemView; any other
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CardItemView itemBankAccount;

  @NonNull
  public final CardItemView itemBankName;

  @NonNull
  public final CardItemView itemBankUserName;

  @NonNull
  public final CardItemView itemRemark;

  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final TextView moneyPrefixSymbol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvFetchMoney;

  @NonNull
  public final ConstraintLayout withdrawalContainer;

  /**
   * Private. bind is its only caller and passes the cast root plus sixteen views already checked
   * for null.
   */
  private ActivityWalletFetchBinding(@NonNull LinearLayout rootView, @NonNull TextView allFetch,
      @NonNull Button btnSubmit, @NonNull Guideline contentGlLeft, @NonNull Guideline contentGlRight,
      @NonNull TextView fetchTips, @NonNull View inputLine, @NonNull CardItemView itemBankAccount,
      @NonNull CardItemView itemBankName, @NonNull CardItemView itemBankUserName,
      @NonNull CardItemView itemRemark, @NonNull EditText moneyInput,
      @NonNull TextView moneyPrefixSymbol, @NonNull Toolbar toolbar, @NonNull TextView topTitle,
      @NonNull TextView tvFetchMoney, @NonNull ConstraintLayout withdrawalContainer) {
    this.rootView = rootView;
    this.allFetch = allFetch;
    this.btnSubmit = btnSubmit;
    this.contentGlLeft = contentGlLeft;
    this.contentGlRight = contentGlRight;
    this.fetchTips = fetchTips;
    this.inputLine = inputLine;
    this.itemBankAccount = itemBankAccount;
    this.itemBankName = itemBankName;
    this.itemBankUserName = itemBankUserName;
    this.itemRemark = itemRemark;
    this.moneyInput = moneyInput;
    this.moneyPrefixSymbol = moneyPrefixSymbol;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
    this.tvFetchMoney = tvFetchMoney;
    this.withdrawalContainer = withdrawalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root even when parent is
    // given, and parent then only provides layout params. addView attaches the root when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletFetchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. Breaking out of this labeled block skips the
    // constructor and leaves id naming the absent view.
    missingId: {
      id = R.id.all_fetch;
      TextView allFetch = rootView.findViewById(id);
      if (allFetch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_gl_left;
      Guideline contentGlLeft = rootView.findViewById(id);
      if (contentGlLeft == null) {
        break missingId;
      }

      id = R.id.content_gl_right;
      Guideline contentGlRight = rootView.findViewById(id);
      if (contentGlRight == null) {
        break missingId;
      }

      id = R.id.fetch_tips;
      TextView fetchTips = rootView.findViewById(id);
      if (fetchTips == null) {
        break missingId;
      }

      id = R.id.input_line;
      View inputLine = rootView.findViewById(id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.item_bank_account;
      CardItemView itemBankAccount = rootView.findViewById(id);
      if (itemBankAccount == null) {
        break missingId;
      }

      id = R.id.item_bank_name;
      CardItemView itemBankName = rootView.findViewById(id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.item_bank_user_name;
      CardItemView itemBankUserName = rootView.findViewById(id);
      if (itemBankUserName == null) {
        break missingId;
      }

      id = R.id.item_remark;
      CardItemView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      // For example, if money_input is missing, the ten lookups above have succeeded, control
      // breaks here, and the thrown message names money_input. money_prefix_symbol and the later
      // IDs are not checked.
      id = R.id.money_input;
      EditText moneyInput = rootView.findViewById(id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.money_prefix_symbol;
      TextView moneyPrefixSymbol = rootView.findViewById(id);
      if (moneyPrefixSymbol == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_fetch_money;
      TextView tvFetchMoney = rootView.findViewById(id);
      if (tvFetchMoney == null) {
        break missingId;
      }

      id = R.id.withdrawal_container;
      ConstraintLayout withdrawalContainer = rootView.findViewById(id);
      if (withdrawalContainer == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups found a view. The cast to LinearLayout fails if the
      // root is another class.
      return new ActivityWalletFetchBinding((LinearLayout) rootView, allFetch, btnSubmit,
          contentGlLeft, contentGlRight, fetchTips, inputLine, itemBankAccount, itemBankName,
          itemBankUserName, itemRemark, moneyInput, moneyPrefixSymbol, toolbar, topTitle,
          tvFetchMoney, withdrawalContainer);
    }
    // getResourceName converts the int ID into its full name, ending in id/ and the entry name, so
    // the message identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
