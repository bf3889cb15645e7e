/*
 * Holds typed references to the nine TextViews of the item_task layout, whose root is a
 * FrameLayout, so callers can fill one task row without repeated view lookups. Both inflate
 * overloads end in bind. bind resolves every child by ID and either returns a fully populated
 * instance or throws an exception naming the first ID it could not find. Fields are final, so an
 * instance never changes after bind creates it.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract by
   * returning the layout's top-level FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expectantTime;

  @NonNull
  public final TextView taskAddress;

  @NonNull
  public final TextView taskAftertime;

  @NonNull
  public final TextView taskFrom;

  @NonNull
  public final TextView taskPsInfo;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView taskSwiftNum;

  @NonNull
  public final TextView taskUser;

  @NonNull
  public final TextView workTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under the same root view.
   */
  private ItemTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView expectantTime,
      @NonNull TextView taskAddress, @NonNull TextView taskAftertime, @NonNull TextView taskFrom,
      @NonNull TextView taskPsInfo, @NonNull TextView taskState, @NonNull TextView taskSwiftNum,
      @NonNull TextView taskUser, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.expectantTime = expectantTime;
    this.taskAddress = taskAddress;
    this.taskAftertime = taskAftertime;
    this.taskFrom = taskFrom;
    this.taskPsInfo = taskPsInfo;
    this.taskState = taskState;
    this.taskSwiftNum = taskSwiftNum;
    this.taskUser = taskUser;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout parameters from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Passing parent still
    // lets the inflater build layout parameters from it. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block acts as an early exit: a failed lookup breaks out with id still holding
    // the ID just tried, and only a complete run reaches the return inside.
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

      id = R.id.task_aftertime;
      TextView taskAftertime = rootView.findViewById(id);
      if (taskAftertime == null) {
        break missingId;
      }

      id = R.id.task_from;
      TextView taskFrom = rootView.findViewById(id);
      if (taskFrom == null) {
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

      id = R.id.task_swift_num;
      TextView taskSwiftNum = rootView.findViewById(id);
      if (taskSwiftNum == null) {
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

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemTaskBinding((FrameLayout) rootView, expectantTime, taskAddress, taskAftertime,
          taskFrom, taskPsInfo, taskState, taskSwiftNum, taskUser, workTime);
    }
    // Example: if expectant_time is found but task_address is not, id equals R.id.task_address
    // here, and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
