/*
 * Binds the user layout by inflating it or taking a given root, then letting bind look up an
 * ImageView and a nested LinearLayout by id, building the binding only when both exist and
 * otherwise throwing a NullPointerException with the first missing id's name.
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

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView naviUserHomeIv;

  /**
   * A LinearLayout inside the root, distinct from rootView, which callers reach through getRoot.
   */
  @NonNull
  public final LinearLayout naviUserLl;

  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView naviUserHomeIv,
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
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes for it
    // while returning the root itself; a null parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With navi_user_home_iv missing, navi_user_ll is never looked up and the message names
      // navi_user_home_iv.
      id = R.id.navi_user_home_iv;
      ImageView naviUserHomeIv = rootView.findViewById(id);
      if (naviUserHomeIv == null) {
        break missingId;
      }

      id = R.id.navi_user_ll;
      LinearLayout naviUserLl = rootView.findViewById(id);
      if (naviUserLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is another type, even though both
      // children were found.
      return new ActivityUserBinding((LinearLayout) rootView, naviUserHomeIv, naviUserLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
