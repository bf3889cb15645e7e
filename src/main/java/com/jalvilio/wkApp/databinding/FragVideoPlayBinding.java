/*
 * Binds the frag_video_play layout to a single field: a VideoPlayerView from the chuangyuan.ycj
 * video library, held under a LinearLayout root. inflate creates the tree, and bind looks up that
 * one view by id. bind returns the binding, or throws with the view's resource name when it is
 * absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.jalvilio.wkApp.R;

public final class FragVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayerView exoPlayContextId;

  private FragVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayerView exoPlayContextId) {
    this.rootView = rootView;
    this.exoPlayContextId = exoPlayContextId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.exo_play_context_id;
      VideoPlayerView exoPlayContextId = rootView.findViewById(R.id.exo_play_context_id);
      if (exoPlayContextId == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException.
      return new FragVideoPlayBinding((LinearLayout) rootView, exoPlayContextId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
