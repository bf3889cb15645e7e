/*
 * Binds the item_task2 layout, whose root is a FrameLayout, to seventeen public final TextView
 * fields. Both inflate methods build the view tree and hand it to bind, which is also the entry
 * point for a view inflated elsewhere. bind resolves the seventeen views in the same order as the
 * constructor's parameters, stops at the first one it cannot find and reports that id, so a
 * returned instance has every field set.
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

/**
 * Its root is a FrameLayout, so getRoot and the cast in bind use that type rather than
 * LinearLayout.
 */
public final class ItemTask2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTask1;

  @NonNull
  public final TextView itemTaskAddressTv;

  @NonNull
  public final TextView itemTaskAftertimeTv;

  @NonNull
  public final TextView itemTaskApointTv;

  @NonNull
  public final TextView itemTaskBreedTv;

  @NonNull
  public final TextView itemTaskClassifyTv;

  /**
   * itemTaskCloseTime and itemTaskClosetimeTv are separate views, bound from the ids
   * item_task_closeTime and item_task_closetime_tv; the ids differ only in case and suffix, so
   * take care which one a change targets.
   */
  @NonNull
  public final TextView itemTaskCloseTime;

  @NonNull
  public final TextView itemTaskClosetimeTv;

  /**
   * Declared as a TextView like the others, so the view with id item_task_detailed_bg must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView itemTaskDetailedBg;

  @NonNull
  public final TextView itemTaskDistrictTv;

  @NonNull
  public final TextView itemTaskFlagTv;

  @NonNull
  public final TextView itemTaskFromTv;

  @NonNull
  public final TextView itemTaskIdTv;

  @NonNull
  public final TextView itemTaskNameTv;

  @NonNull
  public final TextView itemTaskPhoneTv;

  @NonNull
  public final TextView itemTaskStateTv;

  @NonNull
  public final TextView itemTaskTagTv;

  /**
   * Private; bind is the only caller and passes the views in the order it found them, so the
   * parameter order must match the call at the end of bind.
   */
  private ItemTask2Binding(@NonNull FrameLayout rootView, @NonNull TextView itemTask1,
      @NonNull TextView itemTaskAddressTv, @NonNull TextView itemTaskAftertimeTv,
      @NonNull TextView itemTaskApointTv, @NonNull TextView itemTaskBreedTv,
      @NonNull TextView itemTaskClassifyTv, @NonNull TextView itemTaskCloseTime,
      @NonNull TextView itemTaskClosetimeTv, @NonNull TextView itemTaskDetailedBg,
      @NonNull TextView itemTaskDistrictTv, @NonNull TextView itemTaskFlagTv,
      @NonNull TextView itemTaskFromTv, @NonNull TextView itemTaskIdTv,
      @NonNull TextView itemTaskNameTv, @NonNull TextView itemTaskPhoneTv,
      @NonNull TextView itemTaskStateTv, @NonNull TextView itemTaskTagTv) {
    this.rootView = rootView;
    this.itemTask1 = itemTask1;
    this.itemTaskAddressTv = itemTaskAddressTv;
    this.itemTaskAftertimeTv = itemTaskAftertimeTv;
    this.itemTaskApointTv = itemTaskApointTv;
    this.itemTaskBreedTv = itemTaskBreedTv;
    this.itemTaskClassifyTv = itemTaskClassifyTv;
    this.itemTaskCloseTime = itemTaskCloseTime;
    this.itemTaskClosetimeTv = itemTaskClosetimeTv;
    this.itemTaskDetailedBg = itemTaskDetailedBg;
    this.itemTaskDistrictTv = itemTaskDistrictTv;
    this.itemTaskFlagTv = itemTaskFlagTv;
    this.itemTaskFromTv = itemTaskFromTv;
    this.itemTaskIdTv = itemTaskIdTv;
    this.itemTaskNameTv = itemTaskNameTv;
    this.itemTaskPhoneTv = itemTaskPhoneTv;
    this.itemTaskStateTv = itemTaskStateTv;
    this.itemTaskTagTv = itemTaskTagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attachment happens through addView below, so
    // passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_task2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTask2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup runs only when all earlier ones succeeded. For example, if item_task_flag_tv is
    // missing, the first ten views are found, id is R.id.item_task_flag_tv at the break, and the
    // six later ones are skipped.
    missingId: {
      id = R.id.item_task_1;
      TextView itemTask1 = rootView.findViewById(id);
      if (itemTask1 == null) {
        break missingId;
      }

      id = R.id.item_task_address_tv;
      TextView itemTaskAddressTv = rootView.findViewById(id);
      if (itemTaskAddressTv == null) {
        break missingId;
      }

      id = R.id.item_task_aftertime_tv;
      TextView itemTaskAftertimeTv = rootView.findViewById(id);
      if (itemTaskAftertimeTv == null) {
        break missingId;
      }

      id = R.id.item_task_apoint_tv;
      TextView itemTaskApointTv = rootView.findViewById(id);
      if (itemTaskApointTv == null) {
        break missingId;
      }

      id = R.id.item_task_breed_tv;
      TextView itemTaskBreedTv = rootView.findViewById(id);
      if (itemTaskBreedTv == null) {
        break missingId;
      }

      id = R.id.item_task_classify_tv;
      TextView itemTaskClassifyTv = rootView.findViewById(id);
      if (itemTaskClassifyTv == null) {
        break missingId;
      }

      id = R.id.item_task_closeTime;
      TextView itemTaskCloseTime = rootView.findViewById(id);
      if (itemTaskCloseTime == null) {
        break missingId;
      }

      id = R.id.item_task_closetime_tv;
      TextView itemTaskClosetimeTv = rootView.findViewById(id);
      if (itemTaskClosetimeTv == null) {
        break missingId;
      }

      id = R.id.item_task_detailed_bg;
      TextView itemTaskDetailedBg = rootView.findViewById(id);
      if (itemTaskDetailedBg == null) {
        break missingId;
      }

      id = R.id.item_task_district_tv;
      TextView itemTaskDistrictTv = rootView.findViewById(id);
      if (itemTaskDistrictTv == null) {
        break missingId;
      }

      id = R.id.item_task_flag_tv;
      TextView itemTaskFlagTv = rootView.findViewById(id);
      if (itemTaskFlagTv == null) {
        break missingId;
      }

      id = R.id.item_task_from_tv;
      TextView itemTaskFromTv = rootView.findViewById(id);
      if (itemTaskFromTv == null) {
        break missingId;
      }

      id = R.id.item_task_id_tv;
      TextView itemTaskIdTv = rootView.findViewById(id);
      if (itemTaskIdTv == null) {
        break missingId;
      }

      id = R.id.item_task_name_tv;
      TextView itemTaskNameTv = rootView.findViewById(id);
      if (itemTaskNameTv == null) {
        break missingId;
      }

      id = R.id.item_task_phone_tv;
      TextView itemTaskPhoneTv = rootView.findViewById(id);
      if (itemTaskPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_task_state_tv;
      TextView itemTaskStateTv = rootView.findViewById(id);
      if (itemTaskStateTv == null) {
        break missingId;
      }

      id = R.id.item_task_tag_tv;
      TextView itemTaskTagTv = rootView.findViewById(id);
      if (itemTaskTagTv == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if a root of another type is passed,
      // even when all seventeen children were found.
      return new ItemTask2Binding((FrameLayout) rootView, itemTask1, itemTaskAddressTv,
          itemTaskAftertimeTv, itemTaskApointTv, itemTaskBreedTv, itemTaskClassifyTv,
          itemTaskCloseTime, itemTaskClosetimeTv, itemTaskDetailedBg, itemTaskDistrictTv,
          itemTaskFlagTv, itemTaskFromTv, itemTaskIdTv, itemTaskNameTv, itemTaskPhoneTv,
          itemTaskStateTv, itemTaskTagTv);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to catch a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
