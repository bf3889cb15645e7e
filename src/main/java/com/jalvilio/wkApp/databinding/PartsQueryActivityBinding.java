/*
 * Binds the parts_query_activity layout: a TextView, a ProgressBar, an appcompat Toolbar and a
 * WebView under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * the four views by ID and either throws naming the first missing one or returns a binding whose
 * root is available from getRoot.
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

public final class PartsQueryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryLimit;

  @NonNull
  public final ProgressBar queryProgress;

  /**
   * The field type is the appcompat Toolbar; the findViewById result is cast to it on assignment,
   * so a view of another Toolbar class under this ID fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private PartsQueryActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView queryLimit,
      @NonNull ProgressBar queryProgress, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.queryLimit = queryLimit;
    this.queryProgress = queryProgress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call so that the layout root is returned; attaching to
    // the parent is done by the explicit addView.
    View root = inflater.inflate(R.layout.parts_query_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsQueryActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.query_limit;
      TextView queryLimit = rootView.findViewById(id);
      if (queryLimit == null) {
        break missingId;
      }

      id = R.id.query_progress;
      ProgressBar queryProgress = rootView.findViewById(id);
      if (queryProgress == null) {
        break missingId;
      }

      // This ID has no screen prefix, so if the tree held several views with it, findViewById
      // would return the first one its search reaches.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PartsQueryActivityBinding((LinearLayout) rootView, queryLimit, queryProgress,
          toolbar, webview);
    }
    // Converts the failing numeric ID into its resource name so the exception names the missing
    // view, for example ...:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
