/*
 * Binds the item_task_mine layout, a CardView holding eight TextViews including a task_id field,
 * into one immutable object for filling a task card. Callers get an instance through inflate,
 * which always hands the inflated card to bind. bind resolves each child by ID in a fixed order
 * and either returns a complete binding or throws an exception naming the first missing ID.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemTaskMineBinding implements ViewBinding {
  /**
   * getRoot returns this with the CardView type, so callers can change card-specific properties
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView expectantTime;

  @NonNull
  public final TextView taskAddress;

  @NonNull
  public final TextView taskFrom;

  @NonNull
  public final TextView taskId;

  @NonNull
  public final TextView taskPsInfo;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView taskUser;

  @NonNull
  public final TextView workTime;

  /**
   * bind is the only caller, and it passes only views it has already checked to be non-null.
   */
  private ItemTaskMineBinding(@NonNull CardView rootView, @NonNull TextView expectantTime,
      @NonNull TextView taskAddress, @NonNull TextView taskFrom, @NonNull TextView taskId,
      @NonNull TextView taskPsInfo, @NonNull TextView taskState, @NonNull TextView taskUser,
      @NonNull TextView workTime) {
    this.rootView = rootView;
    this.expectantTime = expectantTime;
    this.taskAddress = taskAddress;
    this.taskFrom = taskFrom;
    this.taskId = taskId;
    this.taskPsInfo = taskPsInfo;
    this.taskState = taskState;
    this.taskUser = taskUser;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the card is inflated on its own, without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the card itself rather than the parent. The
    // addView call below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.expectant_time;
      TextView expectantTime = rootView.findViewById(id);
      if (expectantTime == null) {
        break missingId;
      }

      id = R.id.task_address;
      TextView taskAddress = rootView.findViewById(id);
      if (taskAddress == null) {
        break missingId;
      }

      id = R.id.task_from;
      TextView taskFrom = rootView.findViewById(id);
      if (taskFrom == null) {
        break missingId;
      }

      id = R.id.task_id;
      TextView taskId = rootView.findViewById(id);
      if (taskId == null) {
        break missingId;
      }

      id = R.id.task_ps_info;
      TextView taskPsInfo = rootView.findViewById(id);
      if (taskPsInfo == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = rootView.findViewById(id);
      if (taskState == null) {
        break missingId;
      }

      id = R.id.task_user;
      TextView taskUser = rootView.findViewById(id);
      if (taskUser == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // CardView.
      return new ItemTaskMineBinding((CardView) rootView, expectantTime, taskAddress, taskFrom,
          taskId, taskPsInfo, taskState, taskUser, workTime);
    }
    // getResourceName turns the integer ID into readable text for the message. For example, a
    // missing task_id gives a message ending in the id/task_id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
