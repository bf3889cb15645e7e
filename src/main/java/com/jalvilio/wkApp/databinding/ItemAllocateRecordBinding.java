/*
 * Gives typed access to the seven children of the item_allocate_record row, six TextViews and one
 * CheckBox, under a LinearLayout root. inflate builds the view tree from the layout and passes its
 * root to bind. bind checks each id in turn and constructs the holder only when every lookup
 * returned a view; otherwise it throws. The fields are final and are assigned once, in the private
 * constructor.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemAllocateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allocateRecordBillNo;

  /**
   * allocateRecordCheck is the single CheckBox among the bound views; all the other children are
   * TextViews.
   */
  @NonNull
  public final CheckBox allocateRecordCheck;

  @NonNull
  public final TextView allocateRecordDate;

  @NonNull
  public final TextView allocateRecordDetail;

  @NonNull
  public final TextView allocateRecordIn;

  @NonNull
  public final TextView allocateRecordMoney;

  @NonNull
  public final TextView allocateRecordOut;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores the views without
   * checking them and relies on bind having already rejected nulls.
   */
  private ItemAllocateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allocateRecordBillNo, @NonNull CheckBox allocateRecordCheck,
      @NonNull TextView allocateRecordDate, @NonNull TextView allocateRecordDetail,
      @NonNull TextView allocateRecordIn, @NonNull TextView allocateRecordMoney,
      @NonNull TextView allocateRecordOut) {
    this.rootView = rootView;
    this.allocateRecordBillNo = allocateRecordBillNo;
    this.allocateRecordCheck = allocateRecordCheck;
    this.allocateRecordDate = allocateRecordDate;
    this.allocateRecordDetail = allocateRecordDetail;
    this.allocateRecordIn = allocateRecordIn;
    this.allocateRecordMoney = allocateRecordMoney;
    this.allocateRecordOut = allocateRecordOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllocateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shortcut for a detached inflate. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllocateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the row's own LinearLayout. Manual
    // attachment follows only when requested, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_allocate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllocateRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The R.id field name must match the layout id exactly, including the capital in
      // allocate_record_billNo. If the id is renamed in the layout, this line stops compiling.
      id = R.id.allocate_record_billNo;
      TextView allocateRecordBillNo = rootView.findViewById(id);
      if (allocateRecordBillNo == null) {
        break missingId;
      }

      id = R.id.allocate_record_check;
      CheckBox allocateRecordCheck = rootView.findViewById(id);
      if (allocateRecordCheck == null) {
        break missingId;
      }

      id = R.id.allocate_record_date;
      TextView allocateRecordDate = rootView.findViewById(id);
      if (allocateRecordDate == null) {
        break missingId;
      }

      id = R.id.allocate_record_detail;
      TextView allocateRecordDetail = rootView.findViewById(id);
      if (allocateRecordDetail == null) {
        break missingId;
      }

      id = R.id.allocate_record_in;
      TextView allocateRecordIn = rootView.findViewById(id);
      if (allocateRecordIn == null) {
        break missingId;
      }

      id = R.id.allocate_record_money;
      TextView allocateRecordMoney = rootView.findViewById(id);
      if (allocateRecordMoney == null) {
        break missingId;
      }

      id = R.id.allocate_record_out;
      TextView allocateRecordOut = rootView.findViewById(id);
      if (allocateRecordOut == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all seven lookups have passed.
      return new ItemAllocateRecordBinding((LinearLayout) rootView, allocateRecordBillNo,
          allocateRecordCheck, allocateRecordDate, allocateRecordDetail, allocateRecordIn,
          allocateRecordMoney, allocateRecordOut);
    }
    // The message carries the resource name, e.g. "com.jalvilio.wkApp:id/allocate_record_check", so
    // the broken layout can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
