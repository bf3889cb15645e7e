/*
 * Binds the frag_video_list layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the classify container, the swipe-menu list and the empty-state text
 * view under that root and stores them with it. The one-argument inflate passes a null parent and
 * never attaches. The fields are final, so each binding stays tied to one inflated tree.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class FragVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoClassifyView;

  @NonNull
  public final SwipeMenuListView videoLv;

  @NonNull
  public final TextView videoNullTv;

  private FragVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoClassifyView, @NonNull SwipeMenuListView videoLv,
      @NonNull TextView videoNullTv) {
    this.rootView = rootView;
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
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from it without being
    // added twice. If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.frag_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.video_classify_view;
      LinearLayout videoClassifyView = rootView.findViewById(R.id.video_classify_view);
      if (videoClassifyView == null) {
        break missingId;
      }

      id = R.id.video_lv;
      SwipeMenuListView videoLv = rootView.findViewById(R.id.video_lv);
      if (videoLv == null) {
        break missingId;
      }

      id = R.id.video_null_tv;
      TextView videoNullTv = rootView.findViewById(R.id.video_null_tv);
      if (videoNullTv == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires the layout root to be
      // a LinearLayout.
      return new FragVideoListBinding((LinearLayout) rootView, videoClassifyView, videoLv,
          videoNullTv);
    }
    // Here id names the first view missing in lookup order. For example, it is R.id.video_lv when
    // the classify view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
