/*
 * Gives typed access to the views of the item_wallet_transfer_record layout, whose root must be a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind finds the
 * six required children by ID in a fixed order and builds the binding through the private
 * constructor, or throws naming the first ID it could not find. Callers that already hold the
 * inflated root can call bind directly.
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

public final class ItemWalletTransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTfAddtimeTv;

  @NonNull
  public final TextView itemTfMoneyTv;

  @NonNull
  public final TextView itemTfRemarkTv;

  @NonNull
  public final TextView itemTfStateTv;

  @NonNull
  public final TextView itemTfSwiftNumberTv;

  /**
   * Unlike the other five lookups this one is typed as LinearLayout, so the view with that ID must
   * be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout itemTfSwiftNumberView;

  private ItemWalletTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTfAddtimeTv, @NonNull TextView itemTfMoneyTv,
      @NonNull TextView itemTfRemarkTv, @NonNull TextView itemTfStateTv,
      @NonNull TextView itemTfSwiftNumberTv, @NonNull LinearLayout itemTfSwiftNumberView) {
    this.rootView = rootView;
    this.itemTfAddtimeTv = itemTfAddtimeTv;
    this.itemTfMoneyTv = itemTfMoneyTv;
    this.itemTfRemarkTv = itemTfRemarkTv;
    this.itemTfStateTv = itemTfStateTv;
    this.itemTfSwiftNumberTv = itemTfSwiftNumberTv;
    this.itemTfSwiftNumberView = itemTfSwiftNumberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the returned root as
    // the layout's own LinearLayout, which bind casts. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_wallet_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransferRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // On any null lookup, break leaves id set to the missing view's ID, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.item_tf_addtime_tv;
      TextView itemTfAddtimeTv = rootView.findViewById(id);
      if (itemTfAddtimeTv == null) {
        break missingId;
      }

      id = R.id.item_tf_money_tv;
      TextView itemTfMoneyTv = rootView.findViewById(id);
      if (itemTfMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_tf_remark_tv;
      TextView itemTfRemarkTv = rootView.findViewById(id);
      if (itemTfRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_tf_state_tv;
      TextView itemTfStateTv = rootView.findViewById(id);
      if (itemTfStateTv == null) {
        break missingId;
      }

      id = R.id.item_tf_swiftNumber_tv;
      TextView itemTfSwiftNumberTv = rootView.findViewById(id);
      if (itemTfSwiftNumberTv == null) {
        break missingId;
      }

      id = R.id.item_tf_swiftNumber_view;
      LinearLayout itemTfSwiftNumberView = rootView.findViewById(id);
      if (itemTfSwiftNumberView == null) {
        break missingId;
      }

      return new ItemWalletTransferRecordBinding((LinearLayout) rootView, itemTfAddtimeTv,
          itemTfMoneyTv, itemTfRemarkTv, itemTfStateTv, itemTfSwiftNumberTv,
          itemTfSwiftNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
