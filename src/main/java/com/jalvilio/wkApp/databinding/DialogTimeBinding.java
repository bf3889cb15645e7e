/*
 * Gives typed access to the dialog_time layout: two Spinners and a Button inside a LinearLayout
 * root. Both inflate methods end in bind, which looks up left_time, right_time and timeFinish in
 * that order. It builds the instance only when all three exist, and the first missing one is named
 * in a NullPointerException.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class gives the spinners no adapters, entries or selection listeners; the caller sets
   * those up.
   */
  @NonNull
  public final Spinner leftTime;

  @NonNull
  public final Spinner rightTime;

  @NonNull
  public final Button timeFinish;

  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull Spinner leftTime,
      @NonNull Spinner rightTime, @NonNull Button timeFinish) {
    this.rootView = rootView;
    this.leftTime = leftTime;
    this.rightTime = rightTime;
    this.timeFinish = timeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached, and its root layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_time;
      Spinner leftTime = rootView.findViewById(id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.right_time;
      Spinner rightTime = rootView.findViewById(id);
      if (rightTime == null) {
        break missingId;
      }

      // This id is camelCase, unlike the two before it; the layout must declare exactly this id or
      // the lookup returns null and binding fails here.
      id = R.id.timeFinish;
      Button timeFinish = rootView.findViewById(id);
      if (timeFinish == null) {
        break missingId;
      }

      return new DialogTimeBinding((LinearLayout) rootView, leftTime, rightTime, timeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
