/*
 * Binds the widget_task_feedback layout: a root LinearLayout holding a CardItemView, two TextViews
 * and an EditText, each exposed as a final field. inflate builds the view tree and hands its root
 * to bind. bind looks up the four ids in field order and throws on the first one it does not find,
 * so an instance exists only when all four views are present.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class WidgetTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardItemView backCause;

  @NonNull
  public final TextView taskBackCancelBt;

  @NonNull
  public final TextView taskBackFinishBt;

  @NonNull
  public final EditText txtBackReason;

  private WidgetTaskFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CardItemView backCause,
      @NonNull TextView taskBackCancelBt, @NonNull TextView taskBackFinishBt,
      @NonNull EditText txtBackReason) {
    this.rootView = rootView;
    this.backCause = backCause;
    this.taskBackCancelBt = taskBackCancelBt;
    this.taskBackFinishBt = taskBackFinishBt;
    this.txtBackReason = txtBackReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so it gets that parent's layout
    // params. It is added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_task_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_cause;
      // The cast to CardItemView throws ClassCastException if the view under back_cause is of
      // another type.
      CardItemView backCause = (CardItemView) rootView.findViewById(id);
      if (backCause == null) {
        break missingId;
      }

      id = R.id.task_back_cancel_bt;
      TextView taskBackCancelBt = (TextView) rootView.findViewById(id);
      if (taskBackCancelBt == null) {
        break missingId;
      }

      id = R.id.task_back_finish_bt;
      TextView taskBackFinishBt = (TextView) rootView.findViewById(id);
      if (taskBackFinishBt == null) {
        break missingId;
      }

      id = R.id.txt_back_reason;
      EditText txtBackReason = (EditText) rootView.findViewById(id);
      if (txtBackReason == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, even after all four
      // children were found.
      return new WidgetTaskFeedbackBinding((LinearLayout) rootView, backCause, taskBackCancelBt,
          taskBackFinishBt, txtBackReason);
    }
    // id still holds the last id tried, which is the missing one. For example, if only the
    // EditText is absent, the message names txt_back_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
