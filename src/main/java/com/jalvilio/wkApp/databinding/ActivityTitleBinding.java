/*
 * Binds a title layout, a LinearLayout root with a back button and an image view, by inflating it
 * and passing the root to bind, which returns a binding only when both ids are found and otherwise
 * throws naming the missing one.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final ImageView mipCodeMoreIv;

  private ActivityTitleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBack,
      @NonNull ImageView mipCodeMoreIv) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.mipCodeMoreIv = mipCodeMoreIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added after inflation so bind still
   * receives it rather than the parent.
   */
  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If button_back is absent the block is left at once and mip_code_more_iv is never checked,
      // so the error names button_back even when both are missing.
      id = R.id.button_back;
      Button buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.mip_code_more_iv;
      ImageView mipCodeMoreIv = rootView.findViewById(id);
      if (mipCodeMoreIv == null) {
        break missingId;
      }

      // Both children were found by now; the cast fails with ClassCastException only if the root
      // is not a LinearLayout.
      return new ActivityTitleBinding((LinearLayout) rootView, buttonBack, mipCodeMoreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
