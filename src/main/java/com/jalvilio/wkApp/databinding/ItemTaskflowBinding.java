/*
 * Holds the two TextViews of the item_taskflow layout, under a LinearLayout root, for one entry of
 * a task flow list. inflate hands the inflated view to bind, which resolves both children or
 * throws an exception naming the missing ID.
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

public final class ItemTaskflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskflowContent;

  @NonNull
  public final TextView taskflowTime;

  /**
   * Private; only bind calls it, after both text views have been found.
   */
  private ItemTaskflowBinding(@NonNull LinearLayout rootView, @NonNull TextView taskflowContent,
      @NonNull TextView taskflowTime) {
    this.rootView = rootView;
    this.taskflowContent = taskflowContent;
    this.taskflowTime = taskflowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the row carries no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the layout parameters. Attaching happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_taskflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskflowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If taskflow_content is absent, the break fires with id still set to it, and taskflow_time is
    // never searched.
    missingId: {
      id = R.id.taskflow_content;
      TextView taskflowContent = rootView.findViewById(id);
      if (taskflowContent == null) {
        break missingId;
      }

      id = R.id.taskflow_time;
      TextView taskflowTime = rootView.findViewById(id);
      if (taskflowTime == null) {
        break missingId;
      }

      // The cast requires the root of item_taskflow to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemTaskflowBinding((LinearLayout) rootView, taskflowContent, taskflowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
