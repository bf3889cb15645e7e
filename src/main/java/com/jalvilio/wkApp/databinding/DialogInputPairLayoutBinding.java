/*
 * Binds dialog_input_pair_layout: a LinearLayout root with three TextViews (dialogInputTitle,
 * dialogInputCancel, dialogInputSure) and an inner LinearLayout, dialogInputItemLayout. inflate
 * creates the views and hands them to bind. bind resolves the four IDs in order and throws for the
 * first one absent. The binding exposes the views but sets no text and no listeners.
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

public final class DialogInputPairLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInputCancel;

  /**
   * bind checks only that a LinearLayout with this ID exists, not what it contains.
   */
  @NonNull
  public final LinearLayout dialogInputItemLayout;

  @NonNull
  public final TextView dialogInputSure;

  @NonNull
  public final TextView dialogInputTitle;

  private DialogInputPairLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInputCancel, @NonNull LinearLayout dialogInputItemLayout,
      @NonNull TextView dialogInputSure, @NonNull TextView dialogInputTitle) {
    this.rootView = rootView;
    this.dialogInputCancel = dialogInputCancel;
    this.dialogInputItemLayout = dialogInputItemLayout;
    this.dialogInputSure = dialogInputSure;
    this.dialogInputTitle = dialogInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the flag check below. A non-null parent still provides
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_input_pair_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPairLayoutBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      // IDs in this layout are already camelCase, so each field name equals its R.id name exactly,
      // unlike the snake_case IDs of the other dialog layouts.
      id = R.id.dialogInputCancel;
      TextView dialogInputCancel = rootView.findViewById(id);
      if (dialogInputCancel == null) {
        break missingId;
      }

      id = R.id.dialogInputItemLayout;
      LinearLayout dialogInputItemLayout = rootView.findViewById(id);
      if (dialogInputItemLayout == null) {
        break missingId;
      }

      id = R.id.dialogInputSure;
      TextView dialogInputSure = rootView.findViewById(id);
      if (dialogInputSure == null) {
        break missingId;
      }

      id = R.id.dialogInputTitle;
      TextView dialogInputTitle = rootView.findViewById(id);
      if (dialogInputTitle == null) {
        break missingId;
      }

      // Runs once all four views are found. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogInputPairLayoutBinding((LinearLayout) rootView, dialogInputCancel,
          dialogInputItemLayout, dialogInputSure, dialogInputTitle);
    }
    // If only dialogInputSure is missing, id last held R.id.dialogInputSure and the message reads
    // Missing required view with ID: com.jalvilio.wkApp:id/dialogInputSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
