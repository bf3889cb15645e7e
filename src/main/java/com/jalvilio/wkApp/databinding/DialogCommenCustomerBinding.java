/*
 * Binds the dialog_commen_customer layout, whose root LinearLayout must contain a ListView with ID
 * customer_lv. inflate produces the tree, and bind checks that single ID before building the
 * instance, throwing a NullPointerException if it is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogCommenCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView customerLv;

  private DialogCommenCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView customerLv) {
    this.rootView = rootView;
    this.customerLv = customerLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommenCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommenCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and the addView below attaches it only on request. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_commen_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommenCustomerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, control reaches the error path exactly when customer_lv is missing
    // from the tree.
    missingId: {
      id = R.id.customer_lv;
      ListView customerLv = rootView.findViewById(id);
      if (customerLv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // even though the ListView was found.
      return new DialogCommenCustomerBinding((LinearLayout) rootView, customerLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
