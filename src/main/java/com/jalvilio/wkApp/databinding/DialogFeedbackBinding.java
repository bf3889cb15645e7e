/*
 * Wraps the dialog_feedback layout in an object with one public final field for each looked-up
 * view: four Buttons, a RecyclerView, a TextView and an EditText, under a LinearLayout root. Both
 * inflate overloads turn the layout into views and pass the root to bind. bind can also be called
 * directly on a tree that is already inflated. bind resolves every ID before it calls the private
 * constructor, so a returned binding always has all fields non-null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Field names follow the view IDs in camelCase, so ID btn_feedVideo becomes btnFeedVideo and
   * btn_feedpic becomes btnFeedpic.
   */
  @NonNull
  public final Button btnFeedVideo;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnFeedpic;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final EditText txtFeedback;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnFeedVideo, @NonNull Button btnFeedback, @NonNull Button btnFeedpic,
      @NonNull RecyclerView feedbackList, @NonNull TextView tvInfo,
      @NonNull EditText txtFeedback) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeedVideo = btnFeedVideo;
    this.btnFeedback = btnFeedback;
    this.btnFeedpic = btnFeedpic;
    this.feedbackList = feedbackList;
    this.tvInfo = tvInfo;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view's layout_ attributes from the XML have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets a non-null parent still supply layout parameters
    // for the root, while attachment follows only the flag. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the missingId block at the first required view that is absent.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_feedVideo;
      Button btnFeedVideo = rootView.findViewById(id);
      if (btnFeedVideo == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_feedpic;
      Button btnFeedpic = rootView.findViewById(id);
      if (btnFeedpic == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      RecyclerView feedbackList = rootView.findViewById(id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      EditText txtFeedback = rootView.findViewById(id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root passes every lookup
      // above and then throws ClassCastException here.
      return new DialogFeedbackBinding((LinearLayout) rootView, btnClose, btnFeedVideo,
          btnFeedback, btnFeedpic, feedbackList, tvInfo, txtFeedback);
    }
    // id still holds the last ID tried, so the message names the first absent view. For example, a
    // root that has btn_close but lacks btn_feedVideo reports com.jalvilio.wkApp:id/btn_feedVideo,
    // and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
