/*
 * Binds the relationlist_activity layout, whose LinearLayout root contains four required children,
 * among them an inner LinearLayout and a web view. inflate creates the tree without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind resolves each child by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance always has every field set.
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

public final class RelationlistActivityBinding implements ViewBinding {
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

  private RelationlistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView queryHomeIv, @NonNull LinearLayout queryLl,
      @NonNull ProgressBar queryProgress, @NonNull WebView webview) {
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
  public static RelationlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still applies the parent's layout parameters; the
    // explicit addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.relationlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationlistActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every findViewById so that the shared error path names whichever lookup
    // broke out of the block.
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RelationlistActivityBinding((LinearLayout) rootView, queryHomeIv, queryLl,
          queryProgress, webview);
    }
    // If only webview is missing, id still equals R.id.webview and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
