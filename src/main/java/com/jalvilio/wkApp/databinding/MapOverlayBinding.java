/*
 * Gives typed access to the map_overlay layout, a LinearLayout root with one required TextView.
 * inflate creates the tree and hands its root to bind, which finds mapNameTv by ID and builds the
 * binding through the private constructor. bind can also be called directly on a root inflated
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

public final class MapOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapNameTv;

  private MapOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView mapNameTv) {
    this.rootView = rootView;
    this.mapNameTv = mapNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the LinearLayout root; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOverlayBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.map_name_tv;
      TextView mapNameTv = rootView.findViewById(id);
      if (mapNameTv == null) {
        break missingId;
      }

      // Reached only when map_name_tv was found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MapOverlayBinding((LinearLayout) rootView, mapNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
