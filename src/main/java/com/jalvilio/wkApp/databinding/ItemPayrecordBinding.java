/*
 * Binds item_payrecord, a LinearLayout root with one TextView, to typed fields. Both inflate
 * overloads end in bind. bind finds the TextView by id and throws a NullPointerException naming
 * the id if it is absent, so every returned instance holds both views.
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

public final class ItemPayrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayTimeandmoney;

  private ItemPayrecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPayTimeandmoney) {
    this.rootView = rootView;
    this.itemPayTimeandmoney = itemPayTimeandmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_payrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_pay_timeandmoney;
      TextView itemPayTimeandmoney = rootView.findViewById(id);
      if (itemPayTimeandmoney == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the tree's root is not a LinearLayout.
      return new ItemPayrecordBinding((LinearLayout) rootView, itemPayTimeandmoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
