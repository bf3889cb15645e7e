/*
 * Binds the video purchase list layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout and a FrameLayout, through inflate and bind, with bind throwing a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVideoBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * A FrameLayout that this class only finds; filling it is left to the code holding the binding.
   */
  @NonNull
  public final FrameLayout videoBuyFrame;

  private ActivityVideoBuyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull LinearLayout titleLl, @NonNull FrameLayout videoBuyFrame) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoBuyFrame = videoBuyFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBuyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With home_iv missing, title_ll and video_buy_frame are never looked up and the error names
      // home_iv.
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_buy_frame;
      FrameLayout videoBuyFrame = rootView.findViewById(id);
      if (videoBuyFrame == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ActivityVideoBuyListBinding((LinearLayout) rootView, homeIv, titleLl,
          videoBuyFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
