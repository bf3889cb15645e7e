/*
 * Binds the item_vipsearch layout, a TableLayout root holding six TextViews, into one immutable
 * object for filling one list entry. inflate creates the views and passes them to bind. bind looks
 * up the six IDs in order, from tv_accountmoney_vipitem through tv_phone_vipitem, and either
 * returns a populated binding or throws an exception naming the first absent ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemVipsearchBinding implements ViewBinding {
  /**
   * Typed as TableLayout, so getRoot hands callers the table directly, with no cast needed to use
   * table-specific methods.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView tvAccountmoneyVipitem;

  @NonNull
  public final TextView tvAccounttimeVipitem;

  @NonNull
  public final TextView tvCardnumberVipitem;

  @NonNull
  public final TextView tvExpensesrecordVipitem;

  @NonNull
  public final TextView tvNameVipitem;

  @NonNull
  public final TextView tvPhoneVipitem;

  /**
   * Private; bind is the only caller, and it passes six views it has already checked to be
   * non-null.
   */
  private ItemVipsearchBinding(@NonNull TableLayout rootView,
      @NonNull TextView tvAccountmoneyVipitem, @NonNull TextView tvAccounttimeVipitem,
      @NonNull TextView tvCardnumberVipitem, @NonNull TextView tvExpensesrecordVipitem,
      @NonNull TextView tvNameVipitem, @NonNull TextView tvPhoneVipitem) {
    this.rootView = rootView;
    this.tvAccountmoneyVipitem = tvAccountmoneyVipitem;
    this.tvAccounttimeVipitem = tvAccounttimeVipitem;
    this.tvCardnumberVipitem = tvCardnumberVipitem;
    this.tvExpensesrecordVipitem = tvExpensesrecordVipitem;
    this.tvNameVipitem = tvNameVipitem;
    this.tvPhoneVipitem = tvPhoneVipitem;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the entry with no parent, so it is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vipsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipsearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block holds the lookup sequence. Any null result breaks out to the throw below,
    // and the return inside is reached only when all six are found.
    missingId: {
      id = R.id.tv_accountmoney_vipitem;
      TextView tvAccountmoneyVipitem = rootView.findViewById(id);
      if (tvAccountmoneyVipitem == null) {
        break missingId;
      }

      id = R.id.tv_accounttime_vipitem;
      TextView tvAccounttimeVipitem = rootView.findViewById(id);
      if (tvAccounttimeVipitem == null) {
        break missingId;
      }

      id = R.id.tv_cardnumber_vipitem;
      TextView tvCardnumberVipitem = rootView.findViewById(id);
      if (tvCardnumberVipitem == null) {
        break missingId;
      }

      id = R.id.tv_expensesrecord_vipitem;
      TextView tvExpensesrecordVipitem = rootView.findViewById(id);
      if (tvExpensesrecordVipitem == null) {
        break missingId;
      }

      id = R.id.tv_name_vipitem;
      TextView tvNameVipitem = rootView.findViewById(id);
      if (tvNameVipitem == null) {
        break missingId;
      }

      id = R.id.tv_phone_vipitem;
      TextView tvPhoneVipitem = rootView.findViewById(id);
      if (tvPhoneVipitem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableLayout; a different root throws
      // ClassCastException here.
      return new ItemVipsearchBinding((TableLayout) rootView, tvAccountmoneyVipitem,
          tvAccounttimeVipitem, tvCardnumberVipitem, tvExpensesrecordVipitem, tvNameVipitem,
          tvPhoneVipitem);
    }
    // Example: if the first four views exist but tv_name_vipitem does not, id holds
    // R.id.tv_name_vipitem, and tv_phone_vipitem is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
