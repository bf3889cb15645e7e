/*
 * Binds the activity_process_management layout: a LinearLayout root holding homeIv, a
 * SwipeRefreshLayout, a TextView, a FrameLayout, a ProgressBar, an inner LinearLayout and a
 * WebView. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere.
 * bind resolves all seven children by id in a fixed order. It stops at the first absent one and
 * throws a NullPointerException named after it, and builds the binding only when all seven are
 * found.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityProcessManagementBinding implements ViewBinding {
  /**
   * Kept as the exact view passed to bind, so getRoot returns the same object the caller inflated
   * or supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final SwipeRefreshLayout processApplySrl;

  @NonNull
  public final TextView processApplyTv;

  @NonNull
  public final FrameLayout processFl;

  @NonNull
  public final ProgressBar processProgress;

  @NonNull
  public final LinearLayout processRl;

  @NonNull
  public final WebView processWebview;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ActivityProcessManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull SwipeRefreshLayout processApplySrl, @NonNull TextView processApplyTv,
      @NonNull FrameLayout processFl, @NonNull ProgressBar processProgress,
      @NonNull LinearLayout processRl, @NonNull WebView processWebview) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.processApplySrl = processApplySrl;
    this.processApplyTv = processApplyTv;
    this.processFl = processFl;
    this.processProgress = processProgress;
    this.processRl = processRl;
    this.processWebview = processWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so inflate returns the layout's own root instead of
    // parent. A given parent only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_process_management, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from home_iv through process_webview. A missing view breaks out
    // with id still naming it, so the error reports the first absent view, not all of them.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.process_apply_srl;
      SwipeRefreshLayout processApplySrl = rootView.findViewById(id);
      if (processApplySrl == null) {
        break missingId;
      }

      id = R.id.process_apply_tv;
      TextView processApplyTv = rootView.findViewById(id);
      if (processApplyTv == null) {
        break missingId;
      }

      id = R.id.process_fl;
      FrameLayout processFl = rootView.findViewById(id);
      if (processFl == null) {
        break missingId;
      }

      id = R.id.process_progress;
      ProgressBar processProgress = rootView.findViewById(id);
      if (processProgress == null) {
        break missingId;
      }

      id = R.id.process_rl;
      LinearLayout processRl = rootView.findViewById(id);
      if (processRl == null) {
        break missingId;
      }

      id = R.id.process_webview;
      WebView processWebview = rootView.findViewById(id);
      if (processWebview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProcessManagementBinding((LinearLayout) rootView, homeIv, processApplySrl,
          processApplyTv, processFl, processProgress, processRl, processWebview);
    }
    // Reports the id by name, not number. For example, "Missing required view with ID:
    // com.jalvilio.wkApp:id/process_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
