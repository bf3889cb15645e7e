/*
 * Binds the apply record layout: a home icon, a LinearLayout, a progress bar and a WebView under a
 * LinearLayout root. Callers inflate the layout or pass an existing root to bind. Bind looks up
 * the four ids in order and returns an instance only when all four exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityApplyrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyrecordHomeIv;

  @NonNull
  public final LinearLayout applyrecordLl;

  @NonNull
  public final ProgressBar applyrecordProgress;

  @NonNull
  public final WebView applyrecordView;

  private ActivityApplyrecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyrecordHomeIv, @NonNull LinearLayout applyrecordLl,
      @NonNull ProgressBar applyrecordProgress, @NonNull WebView applyrecordView) {
    this.rootView = rootView;
    this.applyrecordHomeIv = applyrecordHomeIv;
    this.applyrecordLl = applyrecordLl;
    this.applyrecordProgress = applyrecordProgress;
    this.applyrecordView = applyrecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_applyrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyrecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the view being searched for.
    missingId: {
      id = R.id.applyrecord_home_iv;
      ImageView applyrecordHomeIv = rootView.findViewById(id);
      if (applyrecordHomeIv == null) {
        break missingId;
      }

      id = R.id.applyrecord_ll;
      LinearLayout applyrecordLl = rootView.findViewById(id);
      if (applyrecordLl == null) {
        break missingId;
      }

      id = R.id.applyrecord_progress;
      ProgressBar applyrecordProgress = rootView.findViewById(id);
      if (applyrecordProgress == null) {
        break missingId;
      }

      id = R.id.applyrecord_view;
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // WebView throws ClassCastException rather than taking the missing-id path.
      WebView applyrecordView = rootView.findViewById(id);
      if (applyrecordView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root itself must be a
      // LinearLayout for this cast.
      return new ActivityApplyrecordBinding((LinearLayout) rootView, applyrecordHomeIv,
          applyrecordLl, applyrecordProgress, applyrecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
