/*
 * Wraps the task layout as typed fields: a LinearLayout root holding a FrameLayout, a home image
 * and an inner LinearLayout. inflate builds the tree and calls bind, which checks task_fl,
 * task_home_iv and task_ll in that order and throws on the first missing one.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout taskFl;

  @NonNull
  public final ImageView taskHomeIv;

  @NonNull
  public final LinearLayout taskLl;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout taskFl,
      @NonNull ImageView taskHomeIv, @NonNull LinearLayout taskLl) {
    this.rootView = rootView;
    this.taskFl = taskFl;
    this.taskHomeIv = taskHomeIv;
    this.taskLl = taskLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout params. Attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that failed. With task_fl present and task_home_iv missing,
    // the message names task_home_iv.
    missingId: {
      id = R.id.task_fl;
      FrameLayout taskFl = rootView.findViewById(id);
      if (taskFl == null) {
        break missingId;
      }

      id = R.id.task_home_iv;
      ImageView taskHomeIv = rootView.findViewById(id);
      if (taskHomeIv == null) {
        break missingId;
      }

      id = R.id.task_ll;
      LinearLayout taskLl = rootView.findViewById(id);
      if (taskLl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityTaskBinding((LinearLayout) rootView, taskFl, taskHomeIv, taskLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
