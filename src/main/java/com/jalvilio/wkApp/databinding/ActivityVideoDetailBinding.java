/*
 * Wraps activity_video_detail, a LinearLayout root with two divider views typed only as View, two
 * LinearLayout sections and two FrameLayouts, exposing them as typed final fields. inflate builds
 * the tree and calls bind. bind resolves the six IDs in a fixed order, throws for the first one
 * not found, and otherwise passes them all to the private constructor.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View videoInfoDivideView;

  @NonNull
  public final LinearLayout videoInfoView;

  @NonNull
  public final View videoIntroDivideView;

  @NonNull
  public final LinearLayout videoIntroView;

  @NonNull
  public final FrameLayout videoOtherFrame;

  @NonNull
  public final FrameLayout videoPlayFrame;

  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View videoInfoDivideView, @NonNull LinearLayout videoInfoView,
      @NonNull View videoIntroDivideView, @NonNull LinearLayout videoIntroView,
      @NonNull FrameLayout videoOtherFrame, @NonNull FrameLayout videoPlayFrame) {
    this.rootView = rootView;
    this.videoInfoDivideView = videoInfoDivideView;
    this.videoInfoView = videoInfoView;
    this.videoIntroDivideView = videoIntroDivideView;
    this.videoIntroView = videoIntroView;
    this.videoOtherFrame = videoOtherFrame;
    this.videoPlayFrame = videoPlayFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, becomes the root handed to bind, since attach is false here
    // and any adding to parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.video_info_divide_view;
      // Typed as plain View, so any view class under video_info_divide_view is accepted; only
      // absence of the ID fails.
      View videoInfoDivideView = rootView.findViewById(id);
      if (videoInfoDivideView == null) {
        break missingId;
      }

      id = R.id.video_info_view;
      LinearLayout videoInfoView = rootView.findViewById(id);
      if (videoInfoView == null) {
        break missingId;
      }

      id = R.id.video_intro_divide_view;
      View videoIntroDivideView = rootView.findViewById(id);
      if (videoIntroDivideView == null) {
        break missingId;
      }

      id = R.id.video_intro_view;
      LinearLayout videoIntroView = rootView.findViewById(id);
      if (videoIntroView == null) {
        break missingId;
      }

      id = R.id.video_other_frame;
      FrameLayout videoOtherFrame = rootView.findViewById(id);
      if (videoOtherFrame == null) {
        break missingId;
      }

      // R.id constants are shared by name across the app, so video_play_frame is the same ID other
      // layouts use; findViewById searches only this root's tree, so those do not interfere.
      id = R.id.video_play_frame;
      FrameLayout videoPlayFrame = rootView.findViewById(id);
      if (videoPlayFrame == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the arguments are matched to the
      // constructor by position, so swapping the two View or the two LinearLayout arguments would
      // still compile but bind the wrong views.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, videoInfoDivideView,
          videoInfoView, videoIntroDivideView, videoIntroView, videoOtherFrame, videoPlayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
