/*
 * Wraps the item_attend layout. Its LinearLayout root is also exposed as itemAttendLl, together
 * with two TextViews found beneath it. bind reuses the root for itemAttendLl instead of searching
 * for it, then looks up the state and time views and throws if either is absent.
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

public final class ItemAttendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root directly, so it never needs an id lookup
   * and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout itemAttendLl;

  @NonNull
  public final TextView itemAttendState;

  @NonNull
  public final TextView itemAttendTime;

  private ItemAttendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAttendLl,
      @NonNull TextView itemAttendState, @NonNull TextView itemAttendTime) {
    this.rootView = rootView;
    this.itemAttendLl = itemAttendLl;
    this.itemAttendState = itemAttendState;
    this.itemAttendTime = itemAttendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendBinding bind(@NonNull View rootView) {
    // The root view itself serves as itemAttendLl.
    LinearLayout itemAttendLl = (LinearLayout) rootView;

    // The cast above has already run, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.item_attend_state;
      TextView itemAttendState = rootView.findViewById(id);
      if (itemAttendState == null) {
        break missingId;
      }

      id = R.id.item_attend_time;
      TextView itemAttendTime = rootView.findViewById(id);
      if (itemAttendTime == null) {
        break missingId;
      }

      // The root is passed twice here, once as rootView and once as itemAttendLl, so both fields
      // point to one view.
      return new ItemAttendBinding((LinearLayout) rootView, itemAttendLl, itemAttendState,
          itemAttendTime);
    }
    // The int id is turned into its resource name, e.g. a missing time view gives
    // "com.jalvilio.wkApp:id/item_attend_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
