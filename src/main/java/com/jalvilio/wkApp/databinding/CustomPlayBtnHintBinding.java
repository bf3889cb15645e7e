/*
 * Holds the exo_player_btn_hint_btn_id TextView of the custom_play_btn_hint layout under a
 * LinearLayout root. Both inflate overloads create the layout and pass its root to bind. bind
 * returns the holder, or throws NullPointerException naming the id when the text view cannot be
 * found.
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

public final class CustomPlayBtnHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoPlayerBtnHintBtnId;

  private CustomPlayBtnHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoPlayerBtnHintBtnId) {
    this.rootView = rootView;
    this.exoPlayerBtnHintBtnId = exoPlayerBtnHintBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayBtnHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayBtnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_play_btn_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayBtnHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_player_btn_hint_btn_id;
      TextView exoPlayerBtnHintBtnId = rootView.findViewById(id);
      if (exoPlayerBtnHintBtnId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomPlayBtnHintBinding((LinearLayout) rootView, exoPlayerBtnHintBtnId);
    }
    // With a single lookup, id can only be exo_player_btn_hint_btn_id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
