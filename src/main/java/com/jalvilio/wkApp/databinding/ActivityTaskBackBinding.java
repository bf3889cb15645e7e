/*
 * Binds the task-back layout, whose LinearLayout root holds a toolbar, a title text view, three
 * CardItemView entries, a GridView and cancel and finish buttons. inflate creates the tree and
 * calls bind. bind resolves the eight required IDs one after another and either returns a binding
 * with every field set or throws, naming the first ID not found. The fields are final public
 * references, so callers read the views straight from the binding instead of searching the tree
 * again.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityTaskBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a CardItemView, so a back_cause view of any other type throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final CardItemView backCause;

  @NonNull
  public final CardItemView backRemark;

  @NonNull
  public final TextView backTitleTv;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final Button taskBackCancelBt;

  @NonNull
  public final Button taskBackFinishBt;

  @NonNull
  public final CardItemView taskBackPic;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskBackBinding(@NonNull LinearLayout rootView,
      @NonNull CardItemView backCause, @NonNull CardItemView backRemark,
      @NonNull TextView backTitleTv, @NonNull GridView gridview,
      @NonNull Button taskBackCancelBt, @NonNull Button taskBackFinishBt,
      @NonNull CardItemView taskBackPic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backCause = backCause;
    this.backRemark = backRemark;
    this.backTitleTv = backTitleTv;
    this.gridview = gridview;
    this.taskBackCancelBt = taskBackCancelBt;
    this.taskBackFinishBt = taskBackFinishBt;
    this.taskBackPic = taskBackPic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root, not the parent.
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. If back_title_tv is absent after back_cause and
    // back_remark were found, the break leaves id at back_title_tv and the message names it.
    missingId: {
      id = R.id.back_cause;
      CardItemView backCause = rootView.findViewById(id);
      if (backCause == null) {
        break missingId;
      }

      id = R.id.back_remark;
      CardItemView backRemark = rootView.findViewById(id);
      if (backRemark == null) {
        break missingId;
      }

      id = R.id.back_title_tv;
      TextView backTitleTv = rootView.findViewById(id);
      if (backTitleTv == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.task_back_cancel_bt;
      Button taskBackCancelBt = rootView.findViewById(id);
      if (taskBackCancelBt == null) {
        break missingId;
      }

      id = R.id.task_back_finish_bt;
      Button taskBackFinishBt = rootView.findViewById(id);
      if (taskBackFinishBt == null) {
        break missingId;
      }

      id = R.id.task_back_pic;
      CardItemView taskBackPic = rootView.findViewById(id);
      if (taskBackPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all eight views were found. The root must be a LinearLayout for the cast.
      return new ActivityTaskBackBinding((LinearLayout) rootView, backCause, backRemark, backTitleTv,
          gridview, taskBackCancelBt, taskBackFinishBt, taskBackPic, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
