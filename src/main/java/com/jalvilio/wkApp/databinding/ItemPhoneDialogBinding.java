/*
 * Binds item_phone_dialog, whose LinearLayout root also serves as itemPhoneLl, together with two
 * TextViews. The inflate overloads build the tree and delegate to bind. bind finds the two
 * TextViews by id, and the first one missing aborts with a NullPointerException that names it.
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

public final class ItemPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPhoneLl;

  @NonNull
  public final TextView itemPhoneNum;

  @NonNull
  public final TextView itemPhoneType;

  private ItemPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPhoneLl, @NonNull TextView itemPhoneNum,
      @NonNull TextView itemPhoneType) {
    this.rootView = rootView;
    this.itemPhoneLl = itemPhoneLl;
    this.itemPhoneNum = itemPhoneNum;
    this.itemPhoneType = itemPhoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes stay without LayoutParams until the view
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies LayoutParams. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast happens before any id check, so a root that is not a LinearLayout fails with
      // ClassCastException even if both TextViews exist.
      LinearLayout itemPhoneLl = (LinearLayout) rootView;

      id = R.id.item_phoneNum;
      // item_phoneNum is checked before item_phoneType, so when both are missing the error names
      // item_phoneNum.
      TextView itemPhoneNum = rootView.findViewById(id);
      if (itemPhoneNum == null) {
        break missingId;
      }

      id = R.id.item_phoneType;
      TextView itemPhoneType = rootView.findViewById(id);
      if (itemPhoneType == null) {
        break missingId;
      }

      return new ItemPhoneDialogBinding((LinearLayout) rootView, itemPhoneLl, itemPhoneNum,
          itemPhoneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
