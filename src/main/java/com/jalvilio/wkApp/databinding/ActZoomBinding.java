/*
 * Binds act_zoom, a RelativeLayout with delete and exit buttons, an inner RelativeLayout and a
 * view pager, to typed final fields. inflate produces the tree and calls bind, which looks up the
 * four ids in turn. It breaks out on the first null so the exception names that id, and builds the
 * holder only when all four are present. getRoot returns the outer RelativeLayout.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.wkApp.R;

public final class ActZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button photoBtDel;

  @NonNull
  public final Button photoBtExit;

  /**
   * A RelativeLayout nested inside the layout, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout photoRelativeLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActZoomBinding(@NonNull RelativeLayout rootView, @NonNull Button photoBtDel,
      @NonNull Button photoBtExit, @NonNull RelativeLayout photoRelativeLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.photoBtDel = photoBtDel;
    this.photoBtExit = photoBtExit;
    this.photoRelativeLayout = photoRelativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout containing the four ids;
   * findViewById also matches the root itself if it carries one of them.
   */
  @NonNull
  public static ActZoomBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.photo_bt_del;
      Button photoBtDel = rootView.findViewById(id);
      if (photoBtDel == null) {
        break missingId;
      }

      id = R.id.photo_bt_exit;
      Button photoBtExit = rootView.findViewById(id);
      if (photoBtExit == null) {
        break missingId;
      }

      // The mixed-case name photo_relativeLayout must match the layout entry exactly, because each
      // R.id name mirrors its resource name.
      id = R.id.photo_relativeLayout;
      RelativeLayout photoRelativeLayout = rootView.findViewById(id);
      if (photoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActZoomBinding((RelativeLayout) rootView, photoBtDel, photoBtExit,
          photoRelativeLayout, viewpager);
    }
    // The id is turned into its full resource name, e.g. "com.jalvilio.wkApp:id/viewpager", so the
    // error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
