/*
 * Collects three views of the custom_gesture_brightness layout under a RelativeLayout root: a
 * LinearLayout, an ImageView and a ProgressBar. The inflate overloads create the layout and call
 * bind. bind looks the views up in that order and throws NullPointerException naming the first id
 * it cannot find. The fields are final and public, so callers read them directly after one bind.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class CustomGestureBrightnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout exoVideoAudioBrightnessLayout;

  @NonNull
  public final ImageView exoVideoBrightnessImg;

  @NonNull
  public final ProgressBar exoVideoBrightnessPro;

  private CustomGestureBrightnessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout exoVideoAudioBrightnessLayout, @NonNull ImageView exoVideoBrightnessImg,
      @NonNull ProgressBar exoVideoBrightnessPro) {
    this.rootView = rootView;
    this.exoVideoAudioBrightnessLayout = exoVideoAudioBrightnessLayout;
    this.exoVideoBrightnessImg = exoVideoBrightnessImg;
    this.exoVideoBrightnessPro = exoVideoBrightnessPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGestureBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout attributes from the layout; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGestureBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the addView below attaches the root only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_gesture_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGestureBrightnessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The LinearLayout is checked first, so a layout missing all three views reports
      // exo_video_audio_brightness_layout.
      id = R.id.exo_video_audio_brightness_layout;
      LinearLayout exoVideoAudioBrightnessLayout = rootView.findViewById(id);
      if (exoVideoAudioBrightnessLayout == null) {
        break missingId;
      }

      id = R.id.exo_video_brightness_img;
      ImageView exoVideoBrightnessImg = rootView.findViewById(id);
      if (exoVideoBrightnessImg == null) {
        break missingId;
      }

      id = R.id.exo_video_brightness_pro;
      ProgressBar exoVideoBrightnessPro = rootView.findViewById(id);
      if (exoVideoBrightnessPro == null) {
        break missingId;
      }

      // Only reached after all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CustomGestureBrightnessBinding((RelativeLayout) rootView,
          exoVideoAudioBrightnessLayout, exoVideoBrightnessImg, exoVideoBrightnessPro);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
