/*
 * Binds the show-log layout to typed fields: a LinearLayout with a copy button, a delete button
 * and a log text view. Both inflate paths end in bind, which looks up copy, log_delete and
 * log_text in that order and throws on the first one missing.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityShowLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final Button logDelete;

  @NonNull
  public final TextView logText;

  private ActivityShowLogBinding(@NonNull LinearLayout rootView, @NonNull Button copy,
      @NonNull Button logDelete, @NonNull TextView logText) {
    this.rootView = rootView;
    this.copy = copy;
    this.logDelete = logDelete;
    this.logText = logText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_show_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLogBinding bind(@NonNull View rootView) {
    int id;
    // If copy exists but log_delete does not, id still equals log_delete at the break, so the
    // error names log_delete.
    missingId: {
      id = R.id.copy;
      Button copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.log_delete;
      Button logDelete = rootView.findViewById(id);
      if (logDelete == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      return new ActivityShowLogBinding((LinearLayout) rootView, copy, logDelete, logText);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
