/*
 * Binds the user data layout: a LinearLayout root holding an ImageView, a nested LinearLayout, a
 * FrameLayout, two buttons and two text views. inflate produces the tree and bind checks the seven
 * ids in alphabetical order. It builds the binding only when all are present and otherwise throws
 * a NullPointerException naming the first absent id, and it sets no text or listeners on any view.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataHomeIv;

  @NonNull
  public final LinearLayout dataLl;

  /**
   * Only located here; whatever is placed inside this FrameLayout is added by the caller.
   */
  @NonNull
  public final FrameLayout userDataFrame;

  /**
   * Buttons and text views get no listeners or text from this class; callers wire them after bind
   * returns.
   */
  @NonNull
  public final Button userLastMonthBtn;

  @NonNull
  public final TextView userLastMonthTv;

  @NonNull
  public final Button userMonthBtn;

  @NonNull
  public final TextView userMonthTv;

  private ActivityUserDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataHomeIv,
      @NonNull LinearLayout dataLl, @NonNull FrameLayout userDataFrame,
      @NonNull Button userLastMonthBtn, @NonNull TextView userLastMonthTv,
      @NonNull Button userMonthBtn, @NonNull TextView userMonthTv) {
    this.rootView = rootView;
    this.dataHomeIv = dataHomeIv;
    this.dataLl = dataLl;
    this.userDataFrame = userDataFrame;
    this.userLastMonthBtn = userLastMonthBtn;
    this.userLastMonthTv = userLastMonthTv;
    this.userMonthBtn = userMonthBtn;
    this.userMonthTv = userMonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves the root's layout attributes; attachment happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run data_home_iv, data_ll, user_data_frame, then the user_last_month and
      // user_month views; with user_data_frame missing, the first two succeed and the error names
      // user_data_frame.
      id = R.id.data_home_iv;
      ImageView dataHomeIv = rootView.findViewById(id);
      if (dataHomeIv == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = rootView.findViewById(id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.user_data_frame;
      FrameLayout userDataFrame = rootView.findViewById(id);
      if (userDataFrame == null) {
        break missingId;
      }

      id = R.id.user_last_month_btn;
      Button userLastMonthBtn = rootView.findViewById(id);
      if (userLastMonthBtn == null) {
        break missingId;
      }

      id = R.id.user_last_month_tv;
      TextView userLastMonthTv = rootView.findViewById(id);
      if (userLastMonthTv == null) {
        break missingId;
      }

      id = R.id.user_month_btn;
      Button userMonthBtn = rootView.findViewById(id);
      if (userMonthBtn == null) {
        break missingId;
      }

      id = R.id.user_month_tv;
      TextView userMonthTv = rootView.findViewById(id);
      if (userMonthTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // seven lookups succeeded.
      return new ActivityUserDataBinding((LinearLayout) rootView, dataHomeIv, dataLl,
          userDataFrame, userLastMonthBtn, userLastMonthTv, userMonthBtn, userMonthTv);
    }
    // id still holds the id that triggered the break, so getResourceName returns its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
