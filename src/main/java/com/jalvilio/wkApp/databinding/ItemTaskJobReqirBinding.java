/*
 * Wraps the item_task_job_reqir layout, whose root is itself the single TextView, so binding needs
 * no child lookups.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemTaskJobReqirBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final TextView reqirTv;

  private ItemTaskJobReqirBinding(@NonNull TextView rootView, @NonNull TextView reqirTv) {
    this.rootView = rootView;
    this.reqirTv = reqirTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskJobReqirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskJobReqirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked, which needs a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_job_reqir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskJobReqirBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this null check is the only validation. A root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView reqirTv = (TextView) rootView;

    return new ItemTaskJobReqirBinding((TextView) rootView, reqirTv);
  }
}
