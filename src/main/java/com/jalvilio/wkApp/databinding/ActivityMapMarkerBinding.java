/*
 * Wraps the activity_map_marker layout, whose root is a LinearLayout, exposing its
 * navi_user_home_iv ImageView and navi_user_ll LinearLayout as final fields. Callers use either
 * inflate overload or call bind on a view they have already inflated. Every path ends in bind,
 * which checks both children before the private constructor runs.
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

public final class ActivityMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView naviUserHomeIv;

  @NonNull
  public final LinearLayout naviUserLl;

  private ActivityMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView naviUserHomeIv,
      @NonNull LinearLayout naviUserLl) {
    this.rootView = rootView;
    this.naviUserHomeIv = naviUserHomeIv;
    this.naviUserLl = naviUserLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens separately below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.navi_user_home_iv;
      ImageView naviUserHomeIv = rootView.findViewById(id);
      if (naviUserHomeIv == null) {
        break missingId;
      }

      // Lookups run in order, so if both children are absent the error names navi_user_home_iv,
      // the first one checked.
      id = R.id.navi_user_ll;
      LinearLayout naviUserLl = rootView.findViewById(id);
      if (naviUserLl == null) {
        break missingId;
      }

      return new ActivityMapMarkerBinding((LinearLayout) rootView, naviUserHomeIv, naviUserLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
