/*
 * Wraps the scale-picture layout, a LinearLayout holding one ImageView, and exposes that image as
 * ivScalePic. The inflate methods create the tree and defer to bind, which requires iv_scale_pic
 * to exist.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityScalePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScalePic;

  private ActivityScalePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScalePic) {
    this.rootView = rootView;
    this.ivScalePic = ivScalePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScalePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScalePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is
    // always the layout's own view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scale_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScalePicBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always means iv_scale_pic was not found.
    missingId: {
      id = R.id.iv_scale_pic;
      ImageView ivScalePic = rootView.findViewById(id);
      if (ivScalePic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityScalePicBinding((LinearLayout) rootView, ivScalePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
