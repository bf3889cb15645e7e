/*
 * Gives typed access to the moive_recorder_view layout: a RelativeLayout root holding a
 * SurfaceView and a TextView. inflate builds the tree and forwards its root to bind. bind resolves
 * both children by ID and constructs the binding, or throws naming the first absent one.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class MoiveRecorderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView movieSurfaceView;

  @NonNull
  public final TextView recordTimeTv;

  private MoiveRecorderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView movieSurfaceView, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
    this.movieSurfaceView = movieSurfaceView;
    this.recordTimeTv = recordTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoiveRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoiveRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the RelativeLayout root. A parent only lends
    // layout parameters until addView attaches the root when asked.
    View root = inflater.inflate(R.layout.moive_recorder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoiveRecorderViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run movie_surfaceView then record_time_tv; a null result breaks out with id at that
    // ID. A layout lacking the SurfaceView is therefore reported as movie_surfaceView without
    // checking the TextView.
    missingId: {
      id = R.id.movie_surfaceView;
      SurfaceView movieSurfaceView = rootView.findViewById(id);
      if (movieSurfaceView == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      TextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }

      return new MoiveRecorderViewBinding((RelativeLayout) rootView, movieSurfaceView,
          recordTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
