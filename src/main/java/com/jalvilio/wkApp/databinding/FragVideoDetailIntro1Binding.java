/*
 * Binds the frag_video_detail_intro1 layout, giving typed access to two TextViews, a nested
 * LinearLayout and a WebView under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which checks the four ids in turn. bind fails with a NullPointerException naming
 * the first id that is absent. Callers then use the fields directly, since the binding keeps no
 * other state.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class FragVideoDetailIntro1Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoDetailIntroFocusTv;

  /**
   * A LinearLayout found by id inside the root, separate from rootView even though both share a
   * type.
   */
  @NonNull
  public final LinearLayout videoDetailIntroFocusView;

  @NonNull
  public final TextView videoDetailIntroTitleTv;

  @NonNull
  public final WebView videoDetailIntroWebView;

  private FragVideoDetailIntro1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView videoDetailIntroFocusTv, @NonNull LinearLayout videoDetailIntroFocusView,
      @NonNull TextView videoDetailIntroTitleTv, @NonNull WebView videoDetailIntroWebView) {
    this.rootView = rootView;
    this.videoDetailIntroFocusTv = videoDetailIntroFocusTv;
    this.videoDetailIntroFocusView = videoDetailIntroFocusView;
    this.videoDetailIntroTitleTv = videoDetailIntroTitleTv;
    this.videoDetailIntroWebView = videoDetailIntroWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoDetailIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoDetailIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.frag_video_detail_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoDetailIntro1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go focus_tv, focus_view, title_tv, then webView. The earliest absent one in that
    // order is the one named in the exception.
    missingId: {
      id = R.id.video_detail_intro_focus_tv;
      TextView videoDetailIntroFocusTv = rootView.findViewById(id);
      if (videoDetailIntroFocusTv == null) {
        break missingId;
      }

      id = R.id.video_detail_intro_focus_view;
      LinearLayout videoDetailIntroFocusView = rootView.findViewById(id);
      if (videoDetailIntroFocusView == null) {
        break missingId;
      }

      id = R.id.video_detail_intro_title_tv;
      TextView videoDetailIntroTitleTv = rootView.findViewById(id);
      if (videoDetailIntroTitleTv == null) {
        break missingId;
      }

      id = R.id.video_detail_intro_webView;
      WebView videoDetailIntroWebView = rootView.findViewById(id);
      if (videoDetailIntroWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other top view throws
      // ClassCastException.
      return new FragVideoDetailIntro1Binding((LinearLayout) rootView, videoDetailIntroFocusTv,
          videoDetailIntroFocusView, videoDetailIntroTitleTv, videoDetailIntroWebView);
    }
    // id still holds the lookup that broke out of the block, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
