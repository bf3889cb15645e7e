/*
 * Exposes the exo_video_audio_img ImageView and exo_video_audio_pro ProgressBar of the
 * custom_gesture_audio layout, whose root is a RelativeLayout. inflate builds the views and hands
 * the root to bind. bind checks the image first and the progress bar second, so if both are
 * missing the error names the image id.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class CustomGestureAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoVideoAudioImg;

  @NonNull
  public final ProgressBar exoVideoAudioPro;

  private CustomGestureAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoVideoAudioImg, @NonNull ProgressBar exoVideoAudioPro) {
    this.rootView = rootView;
    this.exoVideoAudioImg = exoVideoAudioImg;
    this.exoVideoAudioPro = exoVideoAudioPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGestureAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGestureAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned root is the layout itself. When attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.custom_gesture_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGestureAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_video_audio_img;
      ImageView exoVideoAudioImg = rootView.findViewById(id);
      if (exoVideoAudioImg == null) {
        break missingId;
      }

      id = R.id.exo_video_audio_pro;
      ProgressBar exoVideoAudioPro = rootView.findViewById(id);
      if (exoVideoAudioPro == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new CustomGestureAudioBinding((RelativeLayout) rootView, exoVideoAudioImg,
          exoVideoAudioPro);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
