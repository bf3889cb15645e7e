/*
 * Binds the item_setapart layout, a LinearLayout root with a CheckBox and a TextView, to final
 * fields. inflate builds the tree and passes it to bind, which finds setApart_cb, then
 * setApart_name_tv, and throws naming the first one absent.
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

public final class ItemSetapartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox setApartCb;

  @NonNull
  public final TextView setApartNameTv;

  private ItemSetapartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox setApartCb,
      @NonNull TextView setApartNameTv) {
    this.rootView = rootView;
    this.setApartCb = setApartCb;
    this.setApartNameTv = setApartNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetapartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetapartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; it is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setapart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetapartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With both views present the block returns; a missing setApart_cb breaks out at once, so
    // setApart_name_tv is not looked up and the message names setApart_cb.
    missingId: {
      id = R.id.setApart_cb;
      CheckBox setApartCb = rootView.findViewById(id);
      if (setApartCb == null) {
        break missingId;
      }

      id = R.id.setApart_name_tv;
      TextView setApartNameTv = rootView.findViewById(id);
      if (setApartNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ItemSetapartBinding((LinearLayout) rootView, setApartCb, setApartNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
