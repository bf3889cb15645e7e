/*
 * Provides typed references to the imageupload_activity layout: an ImageView, an inner
 * LinearLayout, a ListView and a title TextView under a LinearLayout root. Each inflate overload
 * hands the inflated root to bind. bind looks the four ids up in order and either builds the
 * binding or throws a NullPointerException with the resource name of the first missing id.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ImageuploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageuploadHomeIv;

  @NonNull
  public final LinearLayout imageuploadLl;

  /**
   * A ListView shows no rows until a caller sets an adapter on it.
   */
  @NonNull
  public final ListView imageuploadLv;

  @NonNull
  public final TextView uploadTitle;

  private ImageuploadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageuploadHomeIv, @NonNull LinearLayout imageuploadLl,
      @NonNull ListView imageuploadLv, @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.imageuploadHomeIv = imageuploadHomeIv;
    this.imageuploadLl = imageuploadLl;
    this.imageuploadLv = imageuploadLv;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageuploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. Adding the root to it is done by hand
   * when attachToParent is true, and that path requires parent to be non-null.
   */
  @NonNull
  public static ImageuploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imageupload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageuploadActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // R.id values are global to the app, so these are the same constants the
    // imageuploadfail_activity binding uses. Each binding still searches only the tree it is
    // given.
    missingId: {
      id = R.id.imageupload_home_iv;
      ImageView imageuploadHomeIv = rootView.findViewById(id);
      if (imageuploadHomeIv == null) {
        break missingId;
      }

      id = R.id.imageupload_ll;
      LinearLayout imageuploadLl = rootView.findViewById(id);
      if (imageuploadLl == null) {
        break missingId;
      }

      id = R.id.imageupload_lv;
      ListView imageuploadLv = rootView.findViewById(id);
      if (imageuploadLv == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = rootView.findViewById(id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // top view is not a LinearLayout.
      return new ImageuploadActivityBinding((LinearLayout) rootView, imageuploadHomeIv,
          imageuploadLl, imageuploadLv, uploadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
