/*
 * Holds typed references to the views of the allocate record layout, obtained either by inflating
 * that layout or by looking the views up under a root the caller already has. Both inflate
 * overloads end in bind. Bind resolves each child id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. Every
 * field is final and is set once in the private constructor.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityAllocateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allocateAlreadyBtn;

  /**
   * Typed as plain View rather than TextView, so callers get only View methods here unless they
   * cast. The same holds for allocateNoneTv.
   */
  @NonNull
  public final View allocateAlreadyTv;

  @NonNull
  public final ImageView allocateHomeIv;

  @NonNull
  public final Button allocateNoneBtn;

  @NonNull
  public final View allocateNoneTv;

  @NonNull
  public final Button allocatePayBtn;

  @NonNull
  public final LinearLayout allocatePayLayout;

  @NonNull
  public final TextView allocatePayTv;

  @NonNull
  public final RecyclerView allocateRecordRv;

  private ActivityAllocateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button allocateAlreadyBtn, @NonNull View allocateAlreadyTv,
      @NonNull ImageView allocateHomeIv, @NonNull Button allocateNoneBtn,
      @NonNull View allocateNoneTv, @NonNull Button allocatePayBtn,
      @NonNull LinearLayout allocatePayLayout, @NonNull TextView allocatePayTv,
      @NonNull RecyclerView allocateRecordRv) {
    this.rootView = rootView;
    this.allocateAlreadyBtn = allocateAlreadyBtn;
    this.allocateAlreadyTv = allocateAlreadyTv;
    this.allocateHomeIv = allocateHomeIv;
    this.allocateNoneBtn = allocateNoneBtn;
    this.allocateNoneTv = allocateNoneTv;
    this.allocatePayBtn = allocatePayBtn;
    this.allocatePayLayout = allocatePayLayout;
    this.allocatePayTv = allocatePayTv;
    this.allocateRecordRv = allocateRecordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent still lets the
    // inflater build matching layout params, and attaching by hand below keeps root pointing at
    // the layout's own root rather than at parent.
    View root = inflater.inflate(R.layout.activity_allocate_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the @Nullable mark, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocateRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. The first absent
    // view in this order is the one reported: if both allocate_pay_btn and allocate_record_rv are
    // missing, only allocate_pay_btn appears in the message.
    missingId: {
      id = R.id.allocate_already_btn;
      Button allocateAlreadyBtn = rootView.findViewById(id);
      if (allocateAlreadyBtn == null) {
        break missingId;
      }

      id = R.id.allocate_already_tv;
      View allocateAlreadyTv = rootView.findViewById(id);
      if (allocateAlreadyTv == null) {
        break missingId;
      }

      id = R.id.allocate_home_iv;
      ImageView allocateHomeIv = rootView.findViewById(id);
      if (allocateHomeIv == null) {
        break missingId;
      }

      id = R.id.allocate_none_btn;
      Button allocateNoneBtn = rootView.findViewById(id);
      if (allocateNoneBtn == null) {
        break missingId;
      }

      id = R.id.allocate_none_tv;
      View allocateNoneTv = rootView.findViewById(id);
      if (allocateNoneTv == null) {
        break missingId;
      }

      id = R.id.allocate_pay_btn;
      Button allocatePayBtn = rootView.findViewById(id);
      if (allocatePayBtn == null) {
        break missingId;
      }

      id = R.id.allocate_pay_layout;
      LinearLayout allocatePayLayout = rootView.findViewById(id);
      if (allocatePayLayout == null) {
        break missingId;
      }

      id = R.id.allocate_pay_tv;
      TextView allocatePayTv = rootView.findViewById(id);
      if (allocatePayTv == null) {
        break missingId;
      }

      id = R.id.allocate_record_rv;
      RecyclerView allocateRecordRv = rootView.findViewById(id);
      if (allocateRecordRv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAllocateRecordBinding((LinearLayout) rootView, allocateAlreadyBtn,
          allocateAlreadyTv, allocateHomeIv, allocateNoneBtn, allocateNoneTv, allocatePayBtn,
          allocatePayLayout, allocatePayTv, allocateRecordRv);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
