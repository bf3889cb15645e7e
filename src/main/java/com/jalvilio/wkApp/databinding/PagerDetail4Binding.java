/*
 * Wraps the pager_detail4 layout, whose root is a LinearLayout holding one required WebView. Both
 * inflate methods build the tree and pass its root to bind. bind either returns a binding that
 * holds the WebView or throws a NullPointerException naming the missing ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerDetail4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.detail3_record_webview; bind guarantees it is non-null.
   */
  @NonNull
  public final WebView detail3RecordWebview;

  private PagerDetail4Binding(@NonNull LinearLayout rootView,
      @NonNull WebView detail3RecordWebview) {
    this.rootView = rootView;
    this.detail3RecordWebview = detail3RecordWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the LinearLayout itself; attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_detail4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDetail4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail3_record_webview;
      WebView detail3RecordWebview = rootView.findViewById(id);
      if (detail3RecordWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new PagerDetail4Binding((LinearLayout) rootView, detail3RecordWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
