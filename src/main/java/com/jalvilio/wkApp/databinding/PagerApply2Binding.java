/*
 * Binds the pager_apply2 layout, whose root must be a LinearLayout, to its ProgressBar and
 * WebView. inflate builds the view tree, and bind looks up both children by ID, throwing if either
 * is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerApply2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar apply2Progress;

  @NonNull
  public final WebView apply2Webview;

  private PagerApply2Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar apply2Progress,
      @NonNull WebView apply2Webview) {
    this.rootView = rootView;
    this.apply2Progress = apply2Progress;
    this.apply2Webview = apply2Webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pager_apply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerApply2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.apply2_progress;
      ProgressBar apply2Progress = rootView.findViewById(id);
      if (apply2Progress == null) {
        break missingId;
      }

      id = R.id.apply2_webview;
      WebView apply2Webview = rootView.findViewById(id);
      if (apply2Webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PagerApply2Binding((LinearLayout) rootView, apply2Progress, apply2Webview);
    }
    // id holds the failed lookup; if both views are missing, apply2_progress is named because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
