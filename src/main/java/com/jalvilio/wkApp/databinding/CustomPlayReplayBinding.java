/*
 * Holds the exo_player_replay_btn_id ImageView of the custom_play_replay layout under a
 * LinearLayout root. Both inflate overloads create the layout and call bind. bind returns the
 * holder, or throws NullPointerException with the resource name when the image view cannot be
 * found.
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

public final class CustomPlayReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoPlayerReplayBtnId;

  private CustomPlayReplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exoPlayerReplayBtnId) {
    this.rootView = rootView;
    this.exoPlayerReplayBtnId = exoPlayerReplayBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are dropped and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent just supplies layout params here; the root is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_play_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayReplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_player_replay_btn_id;
      ImageView exoPlayerReplayBtnId = rootView.findViewById(id);
      if (exoPlayerReplayBtnId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CustomPlayReplayBinding((LinearLayout) rootView, exoPlayerReplayBtnId);
    }
    // With one lookup, the reported id is always exo_player_replay_btn_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
