/*
 * Wraps a view tree inflated from R.layout.pager_detail2, whose root is a ScrollView, and holds
 * direct references to thirty of its descendants: thirteen TableRows, sixteen TextViews and one
 * MarqueeTextView. Both inflate methods build the tree with a LayoutInflater and pass its root to
 * bind. bind looks up every required ID in a fixed order, then either constructs the binding or
 * throws an exception naming the first ID it could not find. Once built, every field is final and
 * non-null, so callers read views from the fields instead of calling findViewById again; getRoot
 * returns the ScrollView to attach or display.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.MarqueeTextView;

public final class PagerDetail2Binding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind sets it to the same view it searched,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each TableRow field is held apart from the TextView found under the similarly named _tv ID, so
   * callers get the row and its text as separate references.
   */
  @NonNull
  public final TableRow detail2AgentNameTr;

  @NonNull
  public final TextView detail2AgentNameTv;

  @NonNull
  public final TableRow detail2AgentTr;

  @NonNull
  public final TextView detail2AgentTv;

  @NonNull
  public final TableRow detail2AppointTr;

  @NonNull
  public final TextView detail2AppointTv;

  @NonNull
  public final TableRow detail2CauseTr;

  @NonNull
  public final TextView detail2CauseTv;

  @NonNull
  public final TableRow detail2ConectedTimeTr;

  @NonNull
  public final TableRow detail2ConfirmcodeTr;

  @NonNull
  public final TextView detail2ConfirmcodeTv;

  @NonNull
  public final TextView detail2ConnecteTimeTv;

  @NonNull
  public final TextView detail2CopyTv;

  @NonNull
  public final TextView detail2EvaluateTv;

  @NonNull
  public final TableRow detail2GiveNameTr;

  @NonNull
  public final TextView detail2GiveNameTv;

  @NonNull
  public final TextView detail2KindTv;

  @NonNull
  public final TableRow detail2LastTr;

  @NonNull
  public final TextView detail2LastTv;

  @NonNull
  public final TableRow detail2ProblemTr;

  /**
   * The only field typed as MarqueeTextView; the view found at detail2_problem_tv must be of that
   * class or bind fails with a ClassCastException instead of storing it.
   */
  @NonNull
  public final MarqueeTextView detail2ProblemTv;

  @NonNull
  public final TableRow detail2RepairStateTr;

  @NonNull
  public final TextView detail2RepairStateTv;

  /**
   * Found under detail2_TakeGoodsAddress_text, a separate ID from detail2_TakeGoodsAddress_tv
   * below, and bind requires both.
   */
  @NonNull
  public final TextView detail2TakeGoodsAddressText;

  @NonNull
  public final TableRow detail2TakeGoodsAddressTr;

  @NonNull
  public final TextView detail2TakeGoodsAddressTv;

  @NonNull
  public final TableRow detail2UnFinishRemarkTr;

  @NonNull
  public final TextView detail2UnFinishRemarkTv;

  @NonNull
  public final TableRow detail2WaitersTr;

  @NonNull
  public final TextView detail2WaitersTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself stores them without validating anything.
   */
  private PagerDetail2Binding(@NonNull ScrollView rootView, @NonNull TableRow detail2AgentNameTr,
      @NonNull TextView detail2AgentNameTv, @NonNull TableRow detail2AgentTr,
      @NonNull TextView detail2AgentTv, @NonNull TableRow detail2AppointTr,
      @NonNull TextView detail2AppointTv, @NonNull TableRow detail2CauseTr,
      @NonNull TextView detail2CauseTv, @NonNull TableRow detail2ConectedTimeTr,
      @NonNull TableRow detail2ConfirmcodeTr, @NonNull TextView detail2ConfirmcodeTv,
      @NonNull TextView detail2ConnecteTimeTv, @NonNull TextView detail2CopyTv,
      @NonNull TextView detail2EvaluateTv, @NonNull TableRow detail2GiveNameTr,
      @NonNull TextView detail2GiveNameTv, @NonNull TextView detail2KindTv,
      @NonNull TableRow detail2LastTr, @NonNull TextView detail2LastTv,
      @NonNull TableRow detail2ProblemTr, @NonNull MarqueeTextView detail2ProblemTv,
      @NonNull TableRow detail2RepairStateTr, @NonNull TextView detail2RepairStateTv,
      @NonNull TextView detail2TakeGoodsAddressText, @NonNull TableRow detail2TakeGoodsAddressTr,
      @NonNull TextView detail2TakeGoodsAddressTv, @NonNull TableRow detail2UnFinishRemarkTr,
      @NonNull TextView detail2UnFinishRemarkTv, @NonNull TableRow detail2WaitersTr,
      @NonNull TextView detail2WaitersTv) {
    this.rootView = rootView;
    this.detail2AgentNameTr = detail2AgentNameTr;
    this.detail2AgentNameTv = detail2AgentNameTv;
    this.detail2AgentTr = detail2AgentTr;
    this.detail2AgentTv = detail2AgentTv;
    this.detail2AppointTr = detail2AppointTr;
    this.detail2AppointTv = detail2AppointTv;
    this.detail2CauseTr = detail2CauseTr;
    this.detail2CauseTv = detail2CauseTv;
    this.detail2ConectedTimeTr = detail2ConectedTimeTr;
    this.detail2ConfirmcodeTr = detail2ConfirmcodeTr;
    this.detail2ConfirmcodeTv = detail2ConfirmcodeTv;
    this.detail2ConnecteTimeTv = detail2ConnecteTimeTv;
    this.detail2CopyTv = detail2CopyTv;
    this.detail2EvaluateTv = detail2EvaluateTv;
    this.detail2GiveNameTr = detail2GiveNameTr;
    this.detail2GiveNameTv = detail2GiveNameTv;
    this.detail2KindTv = detail2KindTv;
    this.detail2LastTr = detail2LastTr;
    this.detail2LastTv = detail2LastTv;
    this.detail2ProblemTr = detail2ProblemTr;
    this.detail2ProblemTv = detail2ProblemTv;
    this.detail2RepairStateTr = detail2RepairStateTr;
    this.detail2RepairStateTv = detail2RepairStateTv;
    this.detail2TakeGoodsAddressText = detail2TakeGoodsAddressText;
    this.detail2TakeGoodsAddressTr = detail2TakeGoodsAddressTr;
    this.detail2TakeGoodsAddressTv = detail2TakeGoodsAddressTv;
    this.detail2UnFinishRemarkTr = detail2UnFinishRemarkTr;
    this.detail2UnFinishRemarkTv = detail2UnFinishRemarkTv;
    this.detail2WaitersTr = detail2WaitersTr;
    this.detail2WaitersTv = detail2WaitersTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would return the parent, not the layout
    // root, when attaching, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.pager_detail2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the view stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDetail2Binding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labelled block; reaching the return means
    // all thirty views were found.
    missingId: {
      id = R.id.detail2_agentName_tr;
      // findViewById checks rootView itself and then its descendants, and its generic result is
      // cast to TableRow on assignment, so a view of another class under this ID throws
      // ClassCastException rather than giving null.
      TableRow detail2AgentNameTr = rootView.findViewById(id);
      if (detail2AgentNameTr == null) {
        break missingId;
      }

      id = R.id.detail2_agentName_tv;
      TextView detail2AgentNameTv = rootView.findViewById(id);
      if (detail2AgentNameTv == null) {
        break missingId;
      }

      id = R.id.detail2_agent_tr;
      TableRow detail2AgentTr = rootView.findViewById(id);
      if (detail2AgentTr == null) {
        break missingId;
      }

      id = R.id.detail2_agent_tv;
      TextView detail2AgentTv = rootView.findViewById(id);
      if (detail2AgentTv == null) {
        break missingId;
      }

      id = R.id.detail2_appoint_tr;
      TableRow detail2AppointTr = rootView.findViewById(id);
      if (detail2AppointTr == null) {
        break missingId;
      }

      id = R.id.detail2_appoint_tv;
      TextView detail2AppointTv = rootView.findViewById(id);
      if (detail2AppointTv == null) {
        break missingId;
      }

      id = R.id.detail2_cause_tr;
      TableRow detail2CauseTr = rootView.findViewById(id);
      if (detail2CauseTr == null) {
        break missingId;
      }

      id = R.id.detail2_cause_tv;
      TextView detail2CauseTv = rootView.findViewById(id);
      if (detail2CauseTv == null) {
        break missingId;
      }

      id = R.id.detail2_conectedTime_tr;
      TableRow detail2ConectedTimeTr = rootView.findViewById(id);
      if (detail2ConectedTimeTr == null) {
        break missingId;
      }

      id = R.id.detail2_confirmcode_tr;
      TableRow detail2ConfirmcodeTr = rootView.findViewById(id);
      if (detail2ConfirmcodeTr == null) {
        break missingId;
      }

      id = R.id.detail2_confirmcode_tv;
      TextView detail2ConfirmcodeTv = rootView.findViewById(id);
      if (detail2ConfirmcodeTv == null) {
        break missingId;
      }

      id = R.id.detail2_connecteTime_tv;
      TextView detail2ConnecteTimeTv = rootView.findViewById(id);
      if (detail2ConnecteTimeTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent the error names the
      // earliest: with both detail2_copy_tv and detail2_waiters_tv missing, the block stops here
      // and the message names detail2_copy_tv.
      id = R.id.detail2_copy_tv;
      TextView detail2CopyTv = rootView.findViewById(id);
      if (detail2CopyTv == null) {
        break missingId;
      }

      id = R.id.detail2_evaluate_tv;
      TextView detail2EvaluateTv = rootView.findViewById(id);
      if (detail2EvaluateTv == null) {
        break missingId;
      }

      id = R.id.detail2_giveName_tr;
      TableRow detail2GiveNameTr = rootView.findViewById(id);
      if (detail2GiveNameTr == null) {
        break missingId;
      }

      id = R.id.detail2_giveName_tv;
      TextView detail2GiveNameTv = rootView.findViewById(id);
      if (detail2GiveNameTv == null) {
        break missingId;
      }

      id = R.id.detail2_kind_tv;
      TextView detail2KindTv = rootView.findViewById(id);
      if (detail2KindTv == null) {
        break missingId;
      }

      id = R.id.detail2_last_tr;
      TableRow detail2LastTr = rootView.findViewById(id);
      if (detail2LastTr == null) {
        break missingId;
      }

      id = R.id.detail2_last_tv;
      TextView detail2LastTv = rootView.findViewById(id);
      if (detail2LastTv == null) {
        break missingId;
      }

      id = R.id.detail2_problem_tr;
      TableRow detail2ProblemTr = rootView.findViewById(id);
      if (detail2ProblemTr == null) {
        break missingId;
      }

      id = R.id.detail2_problem_tv;
      MarqueeTextView detail2ProblemTv = rootView.findViewById(id);
      if (detail2ProblemTv == null) {
        break missingId;
      }

      id = R.id.detail2_repairState_tr;
      TableRow detail2RepairStateTr = rootView.findViewById(id);
      if (detail2RepairStateTr == null) {
        break missingId;
      }

      id = R.id.detail2_repairState_tv;
      TextView detail2RepairStateTv = rootView.findViewById(id);
      if (detail2RepairStateTv == null) {
        break missingId;
      }

      id = R.id.detail2_TakeGoodsAddress_text;
      TextView detail2TakeGoodsAddressText = rootView.findViewById(id);
      if (detail2TakeGoodsAddressText == null) {
        break missingId;
      }

      id = R.id.detail2_TakeGoodsAddress_tr;
      TableRow detail2TakeGoodsAddressTr = rootView.findViewById(id);
      if (detail2TakeGoodsAddressTr == null) {
        break missingId;
      }

      id = R.id.detail2_TakeGoodsAddress_tv;
      TextView detail2TakeGoodsAddressTv = rootView.findViewById(id);
      if (detail2TakeGoodsAddressTv == null) {
        break missingId;
      }

      id = R.id.detail2_unFinishRemark_tr;
      TableRow detail2UnFinishRemarkTr = rootView.findViewById(id);
      if (detail2UnFinishRemarkTr == null) {
        break missingId;
      }

      id = R.id.detail2_unFinishRemark_tv;
      TextView detail2UnFinishRemarkTv = rootView.findViewById(id);
      if (detail2UnFinishRemarkTv == null) {
        break missingId;
      }

      id = R.id.detail2_waiters_tr;
      TableRow detail2WaitersTr = rootView.findViewById(id);
      if (detail2WaitersTr == null) {
        break missingId;
      }

      id = R.id.detail2_waiters_tv;
      TextView detail2WaitersTv = rootView.findViewById(id);
      if (detail2WaitersTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-ID error.
      return new PagerDetail2Binding((ScrollView) rootView, detail2AgentNameTr, detail2AgentNameTv,
          detail2AgentTr, detail2AgentTv, detail2AppointTr, detail2AppointTv, detail2CauseTr,
          detail2CauseTv, detail2ConectedTimeTr, detail2ConfirmcodeTr, detail2ConfirmcodeTv,
          detail2ConnecteTimeTv, detail2CopyTv, detail2EvaluateTv, detail2GiveNameTr,
          detail2GiveNameTv, detail2KindTv, detail2LastTr, detail2LastTv, detail2ProblemTr,
          detail2ProblemTv, detail2RepairStateTr, detail2RepairStateTv, detail2TakeGoodsAddressText,
          detail2TakeGoodsAddressTr, detail2TakeGoodsAddressTv, detail2UnFinishRemarkTr,
          detail2UnFinishRemarkTv, detail2WaitersTr, detail2WaitersTv);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example one ending in id/detail2_copy_tv, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
