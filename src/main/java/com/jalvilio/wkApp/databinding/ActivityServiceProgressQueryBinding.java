/*
 * Collects the views of the service-progress-query layout under a LinearLayout root: a home icon,
 * a RecyclerView named msgLv, a SwipeRefreshLayout and an inner LinearLayout. inflate creates the
 * tree and calls bind. bind looks up the four IDs in order and returns a binding only when every
 * one is present. Callers reach the layout through getRoot and the public fields, which never
 * change after construction.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityServiceProgressQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataHomeIv;

  /**
   * Typed as a RecyclerView. A view with ID msg_lv of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView msgLv;

  @NonNull
  public final LinearLayout serviceProgressQueryLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityServiceProgressQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataHomeIv, @NonNull RecyclerView msgLv,
      @NonNull LinearLayout serviceProgressQueryLl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dataHomeIv = dataHomeIv;
    this.msgLv = msgLv;
    this.serviceProgressQueryLl = serviceProgressQueryLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attachment is left to addView, so bind sees
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_service_progress_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProgressQueryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view. If data_home_iv and
    // msg_lv are both missing, only data_home_iv is named.
    missingId: {
      id = R.id.data_home_iv;
      ImageView dataHomeIv = rootView.findViewById(id);
      if (dataHomeIv == null) {
        break missingId;
      }

      id = R.id.msg_lv;
      RecyclerView msgLv = rootView.findViewById(id);
      if (msgLv == null) {
        break missingId;
      }

      id = R.id.service_progress_query_ll;
      LinearLayout serviceProgressQueryLl = rootView.findViewById(id);
      if (serviceProgressQueryLl == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ActivityServiceProgressQueryBinding((LinearLayout) rootView, dataHomeIv, msgLv,
          serviceProgressQueryLl, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
