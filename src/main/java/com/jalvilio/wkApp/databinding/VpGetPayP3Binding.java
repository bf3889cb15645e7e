/*
 * Wraps the vp_get_pay_p3 layout, whose RelativeLayout root is the only view it exposes, since no
 * child is looked up by ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class VpGetPayP3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VpGetPayP3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGetPayP3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGetPayP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent false, a given parent supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.vp_get_pay_p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGetPayP3Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null view that is not a
    // RelativeLayout instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VpGetPayP3Binding((RelativeLayout) rootView);
  }
}
