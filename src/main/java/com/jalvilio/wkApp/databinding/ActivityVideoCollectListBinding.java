/*
 * Wraps activity_video_collect_list, a LinearLayout root with an ImageView, a LinearLayout and a
 * FrameLayout, behind typed final fields. The inflate overloads create the tree and defer to bind,
 * which checks home_iv, title_ll and video_play_frame in that order and throws on the first one
 * missing.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVideoCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final FrameLayout videoPlayFrame;

  private ActivityVideoCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeIv, @NonNull LinearLayout titleLl,
      @NonNull FrameLayout videoPlayFrame) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoPlayFrame = videoPlayFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_collect_list, parent, false);
    // A true attachToParent requires a non-null parent; the add happens after inflation, so the
    // view returned and bound is the layout's own root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.home_iv;
      // findViewById is generic, so this assignment casts whatever carries home_iv; a view of
      // another class there throws ClassCastException instead of taking the missing-ID path.
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_play_frame;
      FrameLayout videoPlayFrame = rootView.findViewById(id);
      if (videoPlayFrame == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout fails with ClassCastException at this
      // cast.
      return new ActivityVideoCollectListBinding((LinearLayout) rootView, homeIv, titleLl,
          videoPlayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
