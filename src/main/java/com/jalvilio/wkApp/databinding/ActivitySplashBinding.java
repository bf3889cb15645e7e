/*
 * Gives typed access to the splash layout, a ConstraintLayout with a splash image, a skip text, an
 * ad-detail text, an arrow image and a Group. inflate builds the tree and passes it to bind. bind
 * finds all five IDs in a fixed order and builds the binding only when none is missing. Otherwise
 * it throws, naming the first absent ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView jumpAdDetail;

  /**
   * A ConstraintLayout Group is itself a View that controls the visibility of the views it
   * references. That is why findViewById can return it like the other children.
   */
  @NonNull
  public final Group jumpGroup;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashSkip;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView jumpAdDetail, @NonNull Group jumpGroup, @NonNull ImageView splashImage,
      @NonNull TextView splashSkip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.jumpAdDetail = jumpAdDetail;
    this.jumpGroup = jumpGroup;
    this.splashImage = splashImage;
    this.splashSkip = splashSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivArrow, jumpAdDetail, jumpGroup, splashImage, splashSkip. If splash_image is
    // missing and everything before it is present, id is left at splash_image for the error.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.jump_ad_detail;
      TextView jumpAdDetail = rootView.findViewById(id);
      if (jumpAdDetail == null) {
        break missingId;
      }

      id = R.id.jump_group;
      Group jumpGroup = rootView.findViewById(id);
      if (jumpGroup == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_skip;
      TextView splashSkip = rootView.findViewById(id);
      if (splashSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivArrow, jumpAdDetail, jumpGroup,
          splashImage, splashSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
