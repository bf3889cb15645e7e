/*
 * Wraps activity_video_record1, a RelativeLayout root holding two app views,
 * CircleImageProgressView and MovieRecorderView, plus a SurfaceView and two ImageViews, as typed
 * final fields. inflate builds the tree and bind resolves the five IDs in order, throwing for the
 * first absent one. Custom views in the layout are constructed during inflation, before bind runs.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.CircleImageProgressView;
import com.jalvilio.wkApp.view.MovieRecorderView;

public final class ActivityVideoRecord1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageProgressView circleImageProgressView;

  @NonNull
  public final MovieRecorderView movieRv;

  @NonNull
  public final SurfaceView playMovieSurfaceView;

  @NonNull
  public final ImageView recordBackIv;

  @NonNull
  public final ImageView recordSureIv;

  /**
   * Private, so instances come only from bind after all five views are confirmed non-null.
   */
  private ActivityVideoRecord1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageProgressView circleImageProgressView,
      @NonNull MovieRecorderView movieRv, @NonNull SurfaceView playMovieSurfaceView,
      @NonNull ImageView recordBackIv, @NonNull ImageView recordSureIv) {
    this.rootView = rootView;
    this.circleImageProgressView = circleImageProgressView;
    this.movieRv = movieRv;
    this.playMovieSurfaceView = playMovieSurfaceView;
    this.recordBackIv = recordBackIv;
    this.recordSureIv = recordSureIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation instantiates every view in the layout, including both app view classes, so their
    // constructors run here even if bind later throws.
    View root = inflater.inflate(R.layout.activity_video_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecord1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.circleImageProgressView;
      // The lookup result is cast to CircleImageProgressView on assignment; a view of a different
      // class with this ID throws ClassCastException, not the missing-ID exception.
      CircleImageProgressView circleImageProgressView = rootView.findViewById(id);
      if (circleImageProgressView == null) {
        break missingId;
      }

      id = R.id.movie_rv;
      MovieRecorderView movieRv = rootView.findViewById(id);
      if (movieRv == null) {
        break missingId;
      }

      id = R.id.play_movie_surfaceView;
      SurfaceView playMovieSurfaceView = rootView.findViewById(id);
      if (playMovieSurfaceView == null) {
        break missingId;
      }

      id = R.id.record_back_iv;
      ImageView recordBackIv = rootView.findViewById(id);
      if (recordBackIv == null) {
        break missingId;
      }

      id = R.id.record_sure_iv;
      ImageView recordSureIv = rootView.findViewById(id);
      if (recordSureIv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the five views are passed in constructor order, and the
      // two ImageViews are told apart only by position.
      return new ActivityVideoRecord1Binding((RelativeLayout) rootView, circleImageProgressView,
          movieRv, playMovieSurfaceView, recordBackIv, recordSureIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
