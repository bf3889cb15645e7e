/*
 * Binds the item_service_limit_card layout, a LinearLayout root with a TCheckBox and a title
 * TextView, to final fields. Either inflate method builds the tree and then calls bind, which
 * resolves check_box before title and throws, naming the first missing id, if either cannot be
 * found.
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

import com.jalvilio.common.ui.view.TCheckBox;
import com.jalvilio.wkApp.R;

public final class ItemServiceLimitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final TextView title;

  private ItemServiceLimitCardBinding(@NonNull LinearLayout rootView,
      @NonNull TCheckBox checkBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceLimitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceLimitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards means a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_service_limit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceLimitCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.check_box;
      // The generic findViewById result is cast to TCheckBox on assignment, so a check_box view of
      // any other class throws ClassCastException here rather than being reported as missing.
      TCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemServiceLimitCardBinding((LinearLayout) rootView, checkBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
