/*
 * Holds the exo_player_error_btn_id ImageView of the custom_play_error layout under a LinearLayout
 * root. The inflate overloads build the layout and hand its root to bind. bind returns the holder,
 * or throws NullPointerException with the resource name if the image view is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class CustomPlayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoPlayerErrorBtnId;

  private CustomPlayErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exoPlayerErrorBtnId) {
    this.rootView = rootView;
    this.exoPlayerErrorBtnId = exoPlayerErrorBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment; the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back; addView below runs only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_play_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_player_error_btn_id;
      ImageView exoPlayerErrorBtnId = rootView.findViewById(id);
      if (exoPlayerErrorBtnId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CustomPlayErrorBinding((LinearLayout) rootView, exoPlayerErrorBtnId);
    }
    // Only one lookup exists, so the reported id is exo_player_error_btn_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
