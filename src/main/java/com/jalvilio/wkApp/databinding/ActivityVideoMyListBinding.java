/*
 * Wraps activity_video_my_list, a LinearLayout root holding an ImageView, a LinearLayout and a
 * FrameLayout, and exposes them as typed final fields. bind checks home_iv, title_ll and
 * video_my_frame in that order and throws for the first one missing, so only the earliest absent
 * ID shows in the message.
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

public final class ActivityVideoMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final FrameLayout videoMyFrame;

  private ActivityVideoMyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull LinearLayout titleLl, @NonNull FrameLayout videoMyFrame) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoMyFrame = videoMyFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the inflated root, not parent, reaches bind; parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.home_iv;
      // home_iv and title_ll are the same R.id constants other layouts use, but the search stays
      // within this root's tree.
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_my_frame;
      FrameLayout videoMyFrame = rootView.findViewById(id);
      if (videoMyFrame == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three views found above go in constructor
      // order.
      return new ActivityVideoMyListBinding((LinearLayout) rootView, homeIv, titleLl, videoMyFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
