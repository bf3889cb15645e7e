/*
 * Gives typed access to the home_chargingstandard layout: a progress bar, a WebView, a title text
 * and a Toolbar under a LinearLayout root. Both inflate overloads end in bind. bind finds the four
 * views by id in order and throws a NullPointerException naming the first one not found, so a
 * returned binding has every field set.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class HomeChargingstandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar chargingstandardProgress;

  /**
   * A WebView shows nothing until a caller loads a URL or data into it; the binding only locates
   * it.
   */
  @NonNull
  public final WebView chargingstandardView;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx Toolbar type. The assignment from findViewById throws ClassCastException
   * if the view with this id is some other class.
   */
  @NonNull
  public final Toolbar toolbar;

  private HomeChargingstandardBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chargingstandardProgress, @NonNull WebView chargingstandardView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chargingstandardProgress = chargingstandardProgress;
    this.chargingstandardView = chargingstandardView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChargingstandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChargingstandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the inflated view rather
    // than parent. It is added below when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_chargingstandard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChargingstandardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.chargingstandard_progress;
      ProgressBar chargingstandardProgress = rootView.findViewById(id);
      if (chargingstandardProgress == null) {
        break missingId;
      }

      id = R.id.chargingstandard_view;
      WebView chargingstandardView = rootView.findViewById(id);
      if (chargingstandardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups pass, and fails for a tree
      // topped by any other type.
      return new HomeChargingstandardBinding((LinearLayout) rootView, chargingstandardProgress,
          chargingstandardView, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
