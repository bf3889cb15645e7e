/*
 * Keeps the views of the video_classify_layout resource in final fields: the LinearLayout root, a
 * TextView and an inner LinearLayout. Both inflate overloads pass the inflated root to bind, which
 * finds each child by ID and either builds the holder or throws; bind also accepts a view inflated
 * elsewhere.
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

public final class VideoClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoClassifyNameTv;

  @NonNull
  public final LinearLayout videoClassifyView;

  private VideoClassifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoClassifyNameTv, @NonNull LinearLayout videoClassifyView) {
    this.rootView = rootView;
    this.videoClassifyNameTv = videoClassifyNameTv;
    this.videoClassifyView = videoClassifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, while a non-null parent still supplies its layout params; the view is attached by
    // hand next, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_classify_name_tv;
      TextView videoClassifyNameTv = rootView.findViewById(id);
      if (videoClassifyNameTv == null) {
        break missingId;
      }

      id = R.id.video_classify_view;
      LinearLayout videoClassifyView = rootView.findViewById(id);
      if (videoClassifyView == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new VideoClassifyLayoutBinding((LinearLayout) rootView, videoClassifyNameTv,
          videoClassifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
