/*
 * Binds item_sale_record, a LinearLayout root holding eleven TextViews, to typed fields. Both
 * inflate overloads build the tree and hand it to bind. bind resolves the eleven ids one by one,
 * alphabetically by field name, and creates the instance only after all are found. The first
 * missing id ends the search with a NullPointerException that names it, so a returned instance
 * never holds a null field. The constructor takes the views in the same order as the lookups, so
 * any new field must be added at matching positions in both.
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

public final class ItemSaleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBuyerAddressTv;

  @NonNull
  public final TextView itemBuyerNameTv;

  @NonNull
  public final TextView itemBuyerPhoneTv;

  @NonNull
  public final TextView itemCreateTimeTv;

  @NonNull
  public final TextView itemHandlerTv;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final TextView itemOrderTimeTv;

  @NonNull
  public final TextView itemRemarkTv;

  @NonNull
  public final TextView itemSaleNameTv;

  @NonNull
  public final TextView itemStorageTv;

  @NonNull
  public final TextView itemTaskFlagTv;

  /**
   * Each argument is stored as given, and the argument order matches the lookup order in bind.
   * Swapping two TextView arguments would still compile but would leave the fields pointing at the
   * wrong views.
   */
  private ItemSaleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBuyerAddressTv, @NonNull TextView itemBuyerNameTv,
      @NonNull TextView itemBuyerPhoneTv, @NonNull TextView itemCreateTimeTv,
      @NonNull TextView itemHandlerTv, @NonNull TextView itemMoneyTv,
      @NonNull TextView itemOrderTimeTv, @NonNull TextView itemRemarkTv,
      @NonNull TextView itemSaleNameTv, @NonNull TextView itemStorageTv,
      @NonNull TextView itemTaskFlagTv) {
    this.rootView = rootView;
    this.itemBuyerAddressTv = itemBuyerAddressTv;
    this.itemBuyerNameTv = itemBuyerNameTv;
    this.itemBuyerPhoneTv = itemBuyerPhoneTv;
    this.itemCreateTimeTv = itemCreateTimeTv;
    this.itemHandlerTv = itemHandlerTv;
    this.itemMoneyTv = itemMoneyTv;
    this.itemOrderTimeTv = itemOrderTimeTv;
    this.itemRemarkTv = itemRemarkTv;
    this.itemSaleNameTv = itemSaleNameTv;
    this.itemStorageTv = itemStorageTv;
    this.itemTaskFlagTv = itemTaskFlagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied until the view is attached to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does that, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_buyer_address_tv;
      // All eleven lookups search rootView and its descendants. Because they run in sequence, a
      // layout missing both item_buyer_address_tv and item_task_flag_tv reports only
      // item_buyer_address_tv.
      TextView itemBuyerAddressTv = rootView.findViewById(id);
      if (itemBuyerAddressTv == null) {
        break missingId;
      }

      id = R.id.item_buyer_name_tv;
      TextView itemBuyerNameTv = rootView.findViewById(id);
      if (itemBuyerNameTv == null) {
        break missingId;
      }

      id = R.id.item_buyer_phone_tv;
      TextView itemBuyerPhoneTv = rootView.findViewById(id);
      if (itemBuyerPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_create_time_tv;
      TextView itemCreateTimeTv = rootView.findViewById(id);
      if (itemCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.item_handler_tv;
      TextView itemHandlerTv = rootView.findViewById(id);
      if (itemHandlerTv == null) {
        break missingId;
      }

      id = R.id.item_money_tv;
      // When this check fails, the six ids before it have already resolved, and the error names
      // item_money_tv no matter whether any later ids are also absent.
      TextView itemMoneyTv = rootView.findViewById(id);
      if (itemMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_order_time_tv;
      TextView itemOrderTimeTv = rootView.findViewById(id);
      if (itemOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.item_remark_tv;
      TextView itemRemarkTv = rootView.findViewById(id);
      if (itemRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_sale_name_tv;
      TextView itemSaleNameTv = rootView.findViewById(id);
      if (itemSaleNameTv == null) {
        break missingId;
      }

      id = R.id.item_storage_tv;
      TextView itemStorageTv = rootView.findViewById(id);
      if (itemStorageTv == null) {
        break missingId;
      }

      id = R.id.item_task_flag_tv;
      // item_task_flag_tv is the last check, so it is named only when the other ten TextViews were
      // all found.
      TextView itemTaskFlagTv = rootView.findViewById(id);
      if (itemTaskFlagTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout. This can
      // happen only after all eleven lookups succeed.
      return new ItemSaleRecordBinding((LinearLayout) rootView, itemBuyerAddressTv,
          itemBuyerNameTv, itemBuyerPhoneTv, itemCreateTimeTv, itemHandlerTv, itemMoneyTv,
          itemOrderTimeTv, itemRemarkTv, itemSaleNameTv, itemStorageTv, itemTaskFlagTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
