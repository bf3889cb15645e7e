/*
 * Binds the dialog_deposits_layout tree: a root LinearLayout with three TextViews and one
 * EditText, found under the IDs dialogDepositsCancel, dialogDepositsMoney, dialogDepositsSure and
 * dialogDepositsTitle. Instances are made through inflate or bind. bind is the single place where
 * the children are resolved, and it builds a binding only if all four exist. The fields are final,
 * so a binding refers to the same views for its whole lifetime.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogDepositsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDepositsCancel;

  @NonNull
  public final EditText dialogDepositsMoney;

  @NonNull
  public final TextView dialogDepositsSure;

  @NonNull
  public final TextView dialogDepositsTitle;

  private DialogDepositsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDepositsCancel, @NonNull EditText dialogDepositsMoney,
      @NonNull TextView dialogDepositsSure, @NonNull TextView dialogDepositsTitle) {
    this.rootView = rootView;
    this.dialogDepositsCancel = dialogDepositsCancel;
    this.dialogDepositsMoney = dialogDepositsMoney;
    this.dialogDepositsSure = dialogDepositsSure;
    this.dialogDepositsTitle = dialogDepositsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root can be bound before the optional addView places it
    // in parent.
    View root = inflater.inflate(R.layout.dialog_deposits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order Cancel, Money, Sure, Title. The first absent ID among them decides
    // the error message.
    missingId: {
      id = R.id.dialogDepositsCancel;
      // findViewById's generic result is cast to the local type. A view under this ID that is not
      // a TextView fails with a ClassCastException instead of the missing-view error.
      TextView dialogDepositsCancel = rootView.findViewById(id);
      if (dialogDepositsCancel == null) {
        break missingId;
      }

      id = R.id.dialogDepositsMoney;
      EditText dialogDepositsMoney = rootView.findViewById(id);
      if (dialogDepositsMoney == null) {
        break missingId;
      }

      id = R.id.dialogDepositsSure;
      TextView dialogDepositsSure = rootView.findViewById(id);
      if (dialogDepositsSure == null) {
        break missingId;
      }

      id = R.id.dialogDepositsTitle;
      TextView dialogDepositsTitle = rootView.findViewById(id);
      if (dialogDepositsTitle == null) {
        break missingId;
      }

      // The three TextViews share a type, so this argument order is what pairs each field with its
      // own view.
      return new DialogDepositsLayoutBinding((LinearLayout) rootView, dialogDepositsCancel,
          dialogDepositsMoney, dialogDepositsSure, dialogDepositsTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources. Otherwise the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
