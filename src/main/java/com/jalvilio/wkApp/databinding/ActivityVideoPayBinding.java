/*
 * Wraps activity_video_pay, a LinearLayout root with an ImageView, a Button, three TextViews and
 * three LinearLayouts, among them videoWeixinPayView and videoYuePayView, as typed final fields.
 * Either inflate overload inflates the layout and calls bind. bind looks up all eight IDs in a
 * fixed order and builds the instance only when every one is found. Because the constructor is
 * private, instances come only from bind.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVideoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final Button videoPayBtn;

  @NonNull
  public final TextView videoPayIntroTv;

  @NonNull
  public final TextView videoPayMoneyTv;

  @NonNull
  public final TextView videoPayTitleTv;

  @NonNull
  public final LinearLayout videoWeixinPayView;

  @NonNull
  public final LinearLayout videoYuePayView;

  private ActivityVideoPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull LinearLayout titleLl, @NonNull Button videoPayBtn,
      @NonNull TextView videoPayIntroTv, @NonNull TextView videoPayMoneyTv,
      @NonNull TextView videoPayTitleTv, @NonNull LinearLayout videoWeixinPayView,
      @NonNull LinearLayout videoYuePayView) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.titleLl = titleLl;
    this.videoPayBtn = videoPayBtn;
    this.videoPayIntroTv = videoPayIntroTv;
    this.videoPayMoneyTv = videoPayMoneyTv;
    this.videoPayTitleTv = videoPayTitleTv;
    this.videoWeixinPayView = videoWeixinPayView;
    this.videoYuePayView = videoYuePayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so bind receives the layout's own root; when attachToParent
    // is true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.activity_video_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The eight checks run in declaration order, so a miss costs more the later it sits: if only
    // video_yue_pay_view is absent, seven lookups succeed before the break, and the message names
    // that last ID.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      // findViewById's generic return is cast to Button on assignment, so a different view class
      // under video_pay_btn throws ClassCastException rather than the missing-ID exception.
      Button videoPayBtn = rootView.findViewById(id);
      if (videoPayBtn == null) {
        break missingId;
      }

      id = R.id.video_pay_intro_tv;
      TextView videoPayIntroTv = rootView.findViewById(id);
      if (videoPayIntroTv == null) {
        break missingId;
      }

      id = R.id.video_pay_money_tv;
      TextView videoPayMoneyTv = rootView.findViewById(id);
      if (videoPayMoneyTv == null) {
        break missingId;
      }

      id = R.id.video_pay_title_tv;
      TextView videoPayTitleTv = rootView.findViewById(id);
      if (videoPayTitleTv == null) {
        break missingId;
      }

      id = R.id.video_weixin_pay_view;
      LinearLayout videoWeixinPayView = rootView.findViewById(id);
      if (videoWeixinPayView == null) {
        break missingId;
      }

      id = R.id.video_yue_pay_view;
      LinearLayout videoYuePayView = rootView.findViewById(id);
      if (videoYuePayView == null) {
        break missingId;
      }

      // Three TextViews and three LinearLayouts share types, so the arguments are matched to
      // fields only by position; reordering same-typed ones compiles but binds the wrong views.
      return new ActivityVideoPayBinding((LinearLayout) rootView, homeIv, titleLl, videoPayBtn,
          videoPayIntroTv, videoPayMoneyTv, videoPayTitleTv, videoWeixinPayView, videoYuePayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
