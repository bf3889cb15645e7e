/*
 * Binds the frag_user_data_month layout, exposing its fourteen TextViews with ids user_data_1 to
 * user_data_14 as final fields on a LinearLayout root. Callers inflate a new tree or bind an
 * existing root. Either way bind checks every id before building the object and throws on the
 * first one it cannot find. The fields are set once in the constructor and never change, so one
 * binding stays tied to one view tree.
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

public final class FragUserDataMonthBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userData1;

  @NonNull
  public final TextView userData10;

  @NonNull
  public final TextView userData11;

  @NonNull
  public final TextView userData12;

  @NonNull
  public final TextView userData13;

  @NonNull
  public final TextView userData14;

  @NonNull
  public final TextView userData2;

  @NonNull
  public final TextView userData3;

  @NonNull
  public final TextView userData4;

  @NonNull
  public final TextView userData5;

  @NonNull
  public final TextView userData6;

  @NonNull
  public final TextView userData7;

  @NonNull
  public final TextView userData8;

  @NonNull
  public final TextView userData9;

  /**
   * The argument list runs 1, 10 to 14, then 2 to 9, matching the lookups in bind. All arguments
   * share one type, so the compiler cannot catch two being swapped.
   */
  private FragUserDataMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView userData1,
      @NonNull TextView userData10, @NonNull TextView userData11, @NonNull TextView userData12,
      @NonNull TextView userData13, @NonNull TextView userData14, @NonNull TextView userData2,
      @NonNull TextView userData3, @NonNull TextView userData4, @NonNull TextView userData5,
      @NonNull TextView userData6, @NonNull TextView userData7, @NonNull TextView userData8,
      @NonNull TextView userData9) {
    this.rootView = rootView;
    this.userData1 = userData1;
    this.userData10 = userData10;
    this.userData11 = userData11;
    this.userData12 = userData12;
    this.userData13 = userData13;
    this.userData14 = userData14;
    this.userData2 = userData2;
    this.userData3 = userData3;
    this.userData4 = userData4;
    this.userData5 = userData5;
    this.userData6 = userData6;
    this.userData7 = userData7;
    this.userData8 = userData8;
    this.userData9 = userData9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout that bind was given, so it is the top of the same tree the
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragUserDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach; the caller adds the root to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserDataMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent then only
    // supplies layout params, and attaching happens below, where a null parent with attachToParent
    // true would throw.
    View root = inflater.inflate(R.layout.frag_user_data_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserDataMonthBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so a break from any step leaves id naming
    // that step's view. For example, a layout lacking only user_data_9 passes thirteen checks and
    // fails on the last.
    missingId: {
      id = R.id.user_data_1;
      TextView userData1 = rootView.findViewById(id);
      if (userData1 == null) {
        break missingId;
      }

      id = R.id.user_data_10;
      TextView userData10 = rootView.findViewById(id);
      if (userData10 == null) {
        break missingId;
      }

      id = R.id.user_data_11;
      TextView userData11 = rootView.findViewById(id);
      if (userData11 == null) {
        break missingId;
      }

      id = R.id.user_data_12;
      TextView userData12 = rootView.findViewById(id);
      if (userData12 == null) {
        break missingId;
      }

      id = R.id.user_data_13;
      TextView userData13 = rootView.findViewById(id);
      if (userData13 == null) {
        break missingId;
      }

      id = R.id.user_data_14;
      TextView userData14 = rootView.findViewById(id);
      if (userData14 == null) {
        break missingId;
      }

      id = R.id.user_data_2;
      TextView userData2 = rootView.findViewById(id);
      if (userData2 == null) {
        break missingId;
      }

      id = R.id.user_data_3;
      TextView userData3 = rootView.findViewById(id);
      if (userData3 == null) {
        break missingId;
      }

      id = R.id.user_data_4;
      TextView userData4 = rootView.findViewById(id);
      if (userData4 == null) {
        break missingId;
      }

      id = R.id.user_data_5;
      TextView userData5 = rootView.findViewById(id);
      if (userData5 == null) {
        break missingId;
      }

      id = R.id.user_data_6;
      TextView userData6 = rootView.findViewById(id);
      if (userData6 == null) {
        break missingId;
      }

      id = R.id.user_data_7;
      TextView userData7 = rootView.findViewById(id);
      if (userData7 == null) {
        break missingId;
      }

      id = R.id.user_data_8;
      TextView userData8 = rootView.findViewById(id);
      if (userData8 == null) {
        break missingId;
      }

      id = R.id.user_data_9;
      TextView userData9 = rootView.findViewById(id);
      if (userData9 == null) {
        break missingId;
      }

      // Building happens only after all fourteen lookups succeed; the root must be a LinearLayout
      // or the cast throws.
      return new FragUserDataMonthBinding((LinearLayout) rootView, userData1, userData10, userData11,
          userData12, userData13, userData14, userData2, userData3, userData4, userData5,
          userData6, userData7, userData8, userData9);
    }
    // getResourceName converts the int id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
