/*
 * Holds typed references to the views of the activity_flow_task layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view tree that already exists. bind
 * looks up all eight child views by ID and throws a NullPointerException naming the first one
 * absent. The constructor only stores what bind found, so once an instance exists every field is
 * set and final.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFlowTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button flowCancelBtn;

  @NonNull
  public final ImageView flowHomeIv;

  @NonNull
  public final LinearLayout flowLl;

  @NonNull
  public final TableRow flowServiceTr;

  @NonNull
  public final TextView flowServiceTv;

  @NonNull
  public final Button flowSureBtn;

  @NonNull
  public final TableRow flowTimeTr;

  @NonNull
  public final TextView flowTimeTv;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument first.
   */
  private ActivityFlowTaskBinding(@NonNull LinearLayout rootView, @NonNull Button flowCancelBtn,
      @NonNull ImageView flowHomeIv, @NonNull LinearLayout flowLl,
      @NonNull TableRow flowServiceTr, @NonNull TextView flowServiceTv,
      @NonNull Button flowSureBtn, @NonNull TableRow flowTimeTr, @NonNull TextView flowTimeTv) {
    this.rootView = rootView;
    this.flowCancelBtn = flowCancelBtn;
    this.flowHomeIv = flowHomeIv;
    this.flowLl = flowLl;
    this.flowServiceTr = flowServiceTr;
    this.flowServiceTv = flowServiceTv;
    this.flowSureBtn = flowSureBtn;
    this.flowTimeTr = flowTimeTr;
    this.flowTimeTv = flowTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and the caller must add it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below. A non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_flow_task, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves the block, id names
    // the view that was missing. For example, if flow_ll is absent, the two views already found
    // are dropped and the message reports flow_ll.
    missingId: {
      id = R.id.flow_cancel_btn;
      Button flowCancelBtn = rootView.findViewById(id);
      if (flowCancelBtn == null) {
        break missingId;
      }

      id = R.id.flow_home_iv;
      ImageView flowHomeIv = rootView.findViewById(id);
      if (flowHomeIv == null) {
        break missingId;
      }

      id = R.id.flow_ll;
      LinearLayout flowLl = rootView.findViewById(id);
      if (flowLl == null) {
        break missingId;
      }

      id = R.id.flow_service_tr;
      TableRow flowServiceTr = rootView.findViewById(id);
      if (flowServiceTr == null) {
        break missingId;
      }

      id = R.id.flow_service_tv;
      TextView flowServiceTv = rootView.findViewById(id);
      if (flowServiceTv == null) {
        break missingId;
      }

      id = R.id.flow_sure_btn;
      Button flowSureBtn = rootView.findViewById(id);
      if (flowSureBtn == null) {
        break missingId;
      }

      id = R.id.flow_time_tr;
      TableRow flowTimeTr = rootView.findViewById(id);
      if (flowTimeTr == null) {
        break missingId;
      }

      id = R.id.flow_time_tv;
      TextView flowTimeTv = rootView.findViewById(id);
      if (flowTimeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityFlowTaskBinding((LinearLayout) rootView, flowCancelBtn, flowHomeIv,
          flowLl, flowServiceTr, flowServiceTv, flowSureBtn, flowTimeTr, flowTimeTv);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
