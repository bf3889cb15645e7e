/*
 * Binds the media_icon_view layout, which is inflated straight into a caller-supplied parent
 * rather than as a standalone tree. inflate adds the layout's views to that parent and then binds
 * the parent itself. getRoot therefore returns the parent, and the badge TextView and icon
 * ImageView are found among its descendants.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class MediaIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  private MediaIconViewBinding(@NonNull View rootView, @NonNull TextView badge,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No inflate overload exists without a parent, and a null one is rejected up front, since the
    // views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind below is given parent, and the root
    // type stays plain View.
    inflater.inflate(R.layout.media_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaIconViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new MediaIconViewBinding(rootView, badge, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
