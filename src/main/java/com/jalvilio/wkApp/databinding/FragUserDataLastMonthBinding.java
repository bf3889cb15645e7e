/*
 * Binds the frag_user_data_last_month layout, a LinearLayout root holding fourteen TextViews
 * reached as fields userData1 through userData14. inflate turns the layout into views and hands
 * the root to bind. bind finds each TextView by id and builds the binding only when all fourteen
 * exist. A missing id ends construction with a NullPointerException naming that id, so a partly
 * filled binding is never returned.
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

public final class FragUserDataLastMonthBinding implements ViewBinding {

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
   * Parameters follow the string order of the names (1, then 10 to 14, then 2 to 9), not numeric
   * order. Every parameter is a TextView, so a swapped argument in bind still compiles and only
   * shows as text landing in the wrong view.
   */
  private FragUserDataLastMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView userData1,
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
    // The root returned is the same view bind received and cast, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragUserDataLastMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUserDataLastMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_user_data_last_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserDataLastMonthBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the same string order as the fields. If both user_data_2 and user_data_12 are
    // absent, user_data_12 is looked up first and is the one named in the exception.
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

      // The argument order must match the constructor exactly, with userData10 following
      // userData1; the cast requires the root to be a LinearLayout.
      return new FragUserDataLastMonthBinding((LinearLayout) rootView, userData1, userData10,
          userData11, userData12, userData13, userData14, userData2, userData3, userData4,
          userData5, userData6, userData7, userData8, userData9);
    }
    // The break leaves the block right after id is assigned, so id is the lookup that failed and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
