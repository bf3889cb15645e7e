/*
 * Holds the gridview GridView, home_iv ImageView and title_ll LinearLayout of the
 * detail_images_activity layout under a LinearLayout root. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up the three ids in that order and builds the
 * holder only when all are present. Otherwise it throws NullPointerException naming the first id
 * it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DetailImagesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  private DetailImagesActivityBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull ImageView homeIv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_images_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImagesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // gridview is checked first, so if it and home_iv are both missing the message names
      // gridview.
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DetailImagesActivityBinding((LinearLayout) rootView, gridview, homeIv, titleLl);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
