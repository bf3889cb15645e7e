/*
 * Wraps the vp_get_pay_p5 layout, keeping only its RelativeLayout root, since no child views are
 * bound.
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

public final class VpGetPayP5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VpGetPayP5Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGetPayP5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGetPayP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.vp_get_pay_p5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGetPayP5Binding bind(@NonNull View rootView) {
    // Guards the one argument bind uses; the message is just the parameter name. A root of another
    // type passes this check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VpGetPayP5Binding((RelativeLayout) rootView);
  }
}
