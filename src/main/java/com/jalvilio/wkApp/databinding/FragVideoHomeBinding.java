/*
 * Binds the frag_video_home layout, exposing an ImageView, two nested LinearLayouts, a
 * SwipeMenuListView from the app's swipemenulistview package and a TextView under a LinearLayout
 * root. inflate creates the tree, and bind checks each of the five ids in order before building
 * the binding. A missing id stops construction with a NullPointerException naming that id. The
 * result is a fixed set of references to one view tree.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class FragVideoHomeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  /**
   * A nested LinearLayout found by id; it is a different view from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout videoClassifyView;

  @NonNull
  public final SwipeMenuListView videoLv;

  @NonNull
  public final TextView videoNullTv;

  private FragVideoHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull LinearLayout titleLl, @NonNull LinearLayout videoClassifyView,
      @NonNull SwipeMenuListView videoLv, @NonNull TextView videoNullTv) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoClassifyView = videoClassifyView;
    this.videoLv = videoLv;
    this.videoNullTv = videoNullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, which
    // fails with a null parent.
    View root = inflater.inflate(R.layout.frag_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order of checks is home_iv, title_ll, video_classify_view, video_lv, video_null_tv, and the
    // first absent id ends the block.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_classify_view;
      LinearLayout videoClassifyView = rootView.findViewById(id);
      if (videoClassifyView == null) {
        break missingId;
      }

      id = R.id.video_lv;
      // findViewById is generic, so a view with this id that is not a SwipeMenuListView throws
      // ClassCastException here rather than breaking out.
      SwipeMenuListView videoLv = rootView.findViewById(id);
      if (videoLv == null) {
        break missingId;
      }

      id = R.id.video_null_tv;
      TextView videoNullTv = rootView.findViewById(id);
      if (videoNullTv == null) {
        break missingId;
      }

      return new FragVideoHomeBinding((LinearLayout) rootView, homeIv, titleLl, videoClassifyView,
          videoLv, videoNullTv);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
