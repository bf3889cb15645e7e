/*
 * Wraps activity_video_exo_play, whose root is a FrameLayout, exposing an AspectRatioFrameLayout
 * from the ExoPlayer library and a SurfaceView as typed fields. bind looks up those two IDs and
 * throws for the first one absent. The root itself is exposed twice, through getRoot() and as
 * flRoot.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.jalvilio.wkApp.R;

public final class ActivityVideoExoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout arVideoFrame;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoExoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioFrameLayout arVideoFrame, @NonNull FrameLayout flRoot,
      @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.arVideoFrame = arVideoFrame;
    this.flRoot = flRoot;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the FrameLayout root, not parent.
    View root = inflater.inflate(R.layout.activity_video_exo_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ar_video_frame;
      AspectRatioFrameLayout arVideoFrame = rootView.findViewById(id);
      if (arVideoFrame == null) {
        break missingId;
      }

      // flRoot is not searched for but taken from the root cast, so it can never be the missing
      // view and is always the same object as rootView.
      FrameLayout flRoot = (FrameLayout) rootView;

      // Reaching this lookup means the root cast succeeded; a root of another class throws
      // ClassCastException one line earlier, before sv_video is ever checked.
      id = R.id.sv_video;
      SurfaceView svVideo = rootView.findViewById(id);
      if (svVideo == null) {
        break missingId;
      }

      return new ActivityVideoExoPlayBinding((FrameLayout) rootView, arVideoFrame, flRoot, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
