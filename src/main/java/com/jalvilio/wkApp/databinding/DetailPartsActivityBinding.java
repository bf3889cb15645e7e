/*
 * Wraps the view tree of the detail_parts_activity layout in an object holding typed references to
 * its root LinearLayout and four child views: an ImageView, a LinearLayout, a ProgressBar and a
 * WebView. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root to bind directly. bind looks up each child
 * by ID in a fixed order and stops at the first one missing, so a constructed instance never holds
 * a null view.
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

public final class DetailPartsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView queryHomeIv;

  @NonNull
  public final LinearLayout queryLl;

  @NonNull
  public final ProgressBar queryProgress;

  @NonNull
  public final WebView webview;

  private DetailPartsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView queryHomeIv,
      @NonNull LinearLayout queryLl, @NonNull ProgressBar queryProgress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.queryHomeIv = queryHomeIv;
    this.queryLl = queryLl;
    this.queryProgress = queryProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPartsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The parent only
    // supplies layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.detail_parts_activity, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException. The one-argument inflate passes false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPartsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching. Breaking out of this labelled block
    // therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.query_home_iv;
      ImageView queryHomeIv = rootView.findViewById(id);
      if (queryHomeIv == null) {
        break missingId;
      }

      id = R.id.query_ll;
      LinearLayout queryLl = rootView.findViewById(id);
      if (queryLl == null) {
        break missingId;
      }

      id = R.id.query_progress;
      ProgressBar queryProgress = rootView.findViewById(id);
      if (queryProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type throws a
      // ClassCastException here, after all four children were found.
      return new DetailPartsActivityBinding((LinearLayout) rootView, queryHomeIv, queryLl,
          queryProgress, webview);
    }
    // Turns the numeric ID into its package-qualified resource name, so a missing webview gives a
    // message naming R.id.webview rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
