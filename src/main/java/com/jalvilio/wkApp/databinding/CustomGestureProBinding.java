/*
 * Binds the custom_gesture_pro layout: an ImageView, a RelativeLayout and a TextView, with a
 * RelativeLayout as root. bind resolves them in the order image, layout, text and builds the
 * holder only after all three are found. Any absent id ends in a NullPointerException carrying its
 * resource name. Both inflate overloads funnel into bind.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class CustomGestureProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoVideoDialogProImg;

  @NonNull
  public final RelativeLayout exoVideoDialogProLayout;

  @NonNull
  public final TextView exoVideoDialogProText;

  private CustomGestureProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoVideoDialogProImg,
      @NonNull RelativeLayout exoVideoDialogProLayout, @NonNull TextView exoVideoDialogProText) {
    this.rootView = rootView;
    this.exoVideoDialogProImg = exoVideoDialogProImg;
    this.exoVideoDialogProLayout = exoVideoDialogProLayout;
    this.exoVideoDialogProText = exoVideoDialogProText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGestureProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root's own layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGestureProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; the addView below attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_gesture_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGestureProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.exo_video_dialog_pro_img;
      ImageView exoVideoDialogProImg = rootView.findViewById(id);
      if (exoVideoDialogProImg == null) {
        break missingId;
      }

      id = R.id.exo_video_dialog_pro_layout;
      // findViewById also checks rootView itself, so this lookup succeeds whether the id sits on a
      // child or on the root.
      RelativeLayout exoVideoDialogProLayout = rootView.findViewById(id);
      if (exoVideoDialogProLayout == null) {
        break missingId;
      }

      id = R.id.exo_video_dialog_pro_text;
      TextView exoVideoDialogProText = rootView.findViewById(id);
      if (exoVideoDialogProText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new CustomGestureProBinding((RelativeLayout) rootView, exoVideoDialogProImg,
          exoVideoDialogProLayout, exoVideoDialogProText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
