/*
 * Wraps the activity_video_center layout, whose root is a LinearLayout, exposing one FrameLayout
 * and two TextViews as typed final fields. Both inflate overloads build the tree from the layout
 * resource and pass it to bind. bind resolves all three fields once and throws if any of their IDs
 * is absent. It can also be called directly on a tree inflated elsewhere.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVideoCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final TextView videoHomeTv;

  @NonNull
  public final TextView videoMyTv;

  private ActivityVideoCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoFrame, @NonNull TextView videoHomeTv,
      @NonNull TextView videoMyTv) {
    this.rootView = rootView;
    this.videoFrame = videoFrame;
    this.videoHomeTv = videoHomeTv;
    this.videoMyTv = videoMyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive LayoutParams from parent
    // while still returning the inflated view rather than parent, which is the root bind needs.
    View root = inflater.inflate(R.layout.activity_video_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view not found; e.g. with
    // video_frame present but video_home_tv absent, the message names video_home_tv.
    missingId: {
      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_home_tv;
      TextView videoHomeTv = rootView.findViewById(id);
      if (videoHomeTv == null) {
        break missingId;
      }

      id = R.id.video_my_tv;
      TextView videoMyTv = rootView.findViewById(id);
      if (videoMyTv == null) {
        break missingId;
      }

      return new ActivityVideoCenterBinding((LinearLayout) rootView, videoFrame, videoHomeTv,
          videoMyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
