/*
 * Binds the activity_finish layout and nests a binding for the included finish3 section, so the
 * finish3 buttons and radio controls are reached through activityFinish3Layout. bind walks seven
 * ids in order; the first one it finds is immediately bound as an ActivityFinish3Binding before
 * the rest are checked. A missing outer view is reported through the labeled block, while a
 * missing view inside the included section surfaces from ActivityFinish3Binding.bind with that
 * view's name. The other fields are plain views found on the same root.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A sub-binding, not a view; its getRoot gives the included view itself.
   */
  @NonNull
  public final ActivityFinish3Binding activityFinish3Layout;

  /**
   * Typed only as View, so bind accepts whatever view class carries activity_finish3_view.
   */
  @NonNull
  public final View activityFinish3View;

  @NonNull
  public final Button finishCacheBtn;

  @NonNull
  public final Button finishCancelBtn;

  @NonNull
  public final ImageView finishHomeIv;

  @NonNull
  public final FrameLayout finishLl;

  @NonNull
  public final Button finishSureBtn;

  private ActivityFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityFinish3Binding activityFinish3Layout, @NonNull View activityFinish3View,
      @NonNull Button finishCacheBtn, @NonNull Button finishCancelBtn,
      @NonNull ImageView finishHomeIv, @NonNull FrameLayout finishLl,
      @NonNull Button finishSureBtn) {
    this.rootView = rootView;
    this.activityFinish3Layout = activityFinish3Layout;
    this.activityFinish3View = activityFinish3View;
    this.finishCacheBtn = finishCacheBtn;
    this.finishCancelBtn = finishCancelBtn;
    this.finishHomeIv = finishHomeIv;
    this.finishLl = finishLl;
    this.finishSureBtn = finishSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_finish3_layout;
      View activityFinish3Layout = rootView.findViewById(id);
      if (activityFinish3Layout == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so an included section missing, for example,
      // finish3_reset_btn throws from the inner bind even if an outer view such as finish_sure_btn
      // is also absent; the inner bind also requires the included view to be a LinearLayout.
      ActivityFinish3Binding binding_activityFinish3Layout = ActivityFinish3Binding.bind(activityFinish3Layout);

      id = R.id.activity_finish3_view;
      View activityFinish3View = rootView.findViewById(id);
      if (activityFinish3View == null) {
        break missingId;
      }

      id = R.id.finish_cache_btn;
      Button finishCacheBtn = rootView.findViewById(id);
      if (finishCacheBtn == null) {
        break missingId;
      }

      id = R.id.finish_cancel_btn;
      Button finishCancelBtn = rootView.findViewById(id);
      if (finishCancelBtn == null) {
        break missingId;
      }

      id = R.id.finish_home_iv;
      ImageView finishHomeIv = rootView.findViewById(id);
      if (finishHomeIv == null) {
        break missingId;
      }

      id = R.id.finish_ll;
      FrameLayout finishLl = rootView.findViewById(id);
      if (finishLl == null) {
        break missingId;
      }

      id = R.id.finish_sure_btn;
      Button finishSureBtn = rootView.findViewById(id);
      if (finishSureBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the nested binding has been built.
      return new ActivityFinishBinding((LinearLayout) rootView, binding_activityFinish3Layout,
          activityFinish3View, finishCacheBtn, finishCancelBtn, finishHomeIv, finishLl,
          finishSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
