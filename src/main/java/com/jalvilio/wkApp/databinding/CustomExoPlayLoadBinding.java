/*
 * Holds the single exo_loading_show_text TextView of the custom_exo_play_load layout under a
 * LinearLayout root. Both inflate overloads create the root view and delegate to bind. bind fails
 * with the missing id's resource name if the text view is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class CustomExoPlayLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoLoadingShowText;

  private CustomExoPlayLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoLoadingShowText) {
    this.rootView = rootView;
    this.exoLoadingShowText = exoLoadingShowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and only on request,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_exo_play_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_loading_show_text;
      TextView exoLoadingShowText = rootView.findViewById(id);
      if (exoLoadingShowText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomExoPlayLoadBinding((LinearLayout) rootView, exoLoadingShowText);
    }
    // id still holds exo_loading_show_text here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
