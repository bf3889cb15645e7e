/*
 * Binds the pager_machine3 layout: five table rows, each with a value TextView, all under a
 * LinearLayout root. inflate creates the tree, adds it to a parent when asked, and calls bind.
 * bind fetches the ten views by ID and builds the binding only if every lookup succeeds; the first
 * failure ends in a NullPointerException carrying that ID's resource name. Instances are immutable
 * and tied to the single view tree that getRoot returns.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerMachine3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five rows is held as both its TableRow and its TextView, so a whole row and its
   * text can be handled through separate references.
   */
  @NonNull
  public final TableRow machine3FinishdateTr;

  @NonNull
  public final TextView machine3FinishdateTv;

  @NonNull
  public final TableRow machine3MsgTr;

  @NonNull
  public final TextView machine3MsgTv;

  @NonNull
  public final TableRow machine3ProvideTr;

  @NonNull
  public final TextView machine3ProvideTv;

  @NonNull
  public final TableRow machine3RepairTr;

  @NonNull
  public final TextView machine3RepairTv;

  @NonNull
  public final TableRow machine3ServiceTr;

  @NonNull
  public final TextView machine3ServiceTv;

  /**
   * Private, so a binding exists only after bind has found all ten views; the parameter order
   * matches the call in bind.
   */
  private PagerMachine3Binding(@NonNull LinearLayout rootView,
      @NonNull TableRow machine3FinishdateTr, @NonNull TextView machine3FinishdateTv,
      @NonNull TableRow machine3MsgTr, @NonNull TextView machine3MsgTv,
      @NonNull TableRow machine3ProvideTr, @NonNull TextView machine3ProvideTv,
      @NonNull TableRow machine3RepairTr, @NonNull TextView machine3RepairTv,
      @NonNull TableRow machine3ServiceTr, @NonNull TextView machine3ServiceTv) {
    this.rootView = rootView;
    this.machine3FinishdateTr = machine3FinishdateTr;
    this.machine3FinishdateTv = machine3FinishdateTv;
    this.machine3MsgTr = machine3MsgTr;
    this.machine3MsgTv = machine3MsgTv;
    this.machine3ProvideTr = machine3ProvideTr;
    this.machine3ProvideTv = machine3ProvideTv;
    this.machine3RepairTr = machine3RepairTr;
    this.machine3RepairTv = machine3RepairTv;
    this.machine3ServiceTr = machine3ServiceTr;
    this.machine3ServiceTv = machine3ServiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMachine3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and has no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMachine3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so that inflate returns the layout root and not the
    // parent; the explicit addView below performs the attach when it is requested.
    View root = inflater.inflate(R.layout.pager_machine3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMachine3Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still set to
    // that view's ID, while a complete set returns from inside the block.
    missingId: {
      // Lookup order is alphabetical by field name, from finishdate to service; if finishdate_tv
      // and msg_tr were both absent, only finishdate_tv would be named.
      id = R.id.machine3_finishdate_tr;
      TableRow machine3FinishdateTr = rootView.findViewById(id);
      if (machine3FinishdateTr == null) {
        break missingId;
      }

      id = R.id.machine3_finishdate_tv;
      TextView machine3FinishdateTv = rootView.findViewById(id);
      if (machine3FinishdateTv == null) {
        break missingId;
      }

      id = R.id.machine3_msg_tr;
      TableRow machine3MsgTr = rootView.findViewById(id);
      if (machine3MsgTr == null) {
        break missingId;
      }

      id = R.id.machine3_msg_tv;
      TextView machine3MsgTv = rootView.findViewById(id);
      if (machine3MsgTv == null) {
        break missingId;
      }

      id = R.id.machine3_provide_tr;
      TableRow machine3ProvideTr = rootView.findViewById(id);
      if (machine3ProvideTr == null) {
        break missingId;
      }

      id = R.id.machine3_provide_tv;
      TextView machine3ProvideTv = rootView.findViewById(id);
      if (machine3ProvideTv == null) {
        break missingId;
      }

      id = R.id.machine3_repair_tr;
      TableRow machine3RepairTr = rootView.findViewById(id);
      if (machine3RepairTr == null) {
        break missingId;
      }

      id = R.id.machine3_repair_tv;
      TextView machine3RepairTv = rootView.findViewById(id);
      if (machine3RepairTv == null) {
        break missingId;
      }

      id = R.id.machine3_service_tr;
      TableRow machine3ServiceTr = rootView.findViewById(id);
      if (machine3ServiceTr == null) {
        break missingId;
      }

      id = R.id.machine3_service_tv;
      TextView machine3ServiceTv = rootView.findViewById(id);
      if (machine3ServiceTv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new PagerMachine3Binding((LinearLayout) rootView, machine3FinishdateTr,
          machine3FinishdateTv, machine3MsgTr, machine3MsgTv, machine3ProvideTr, machine3ProvideTv,
          machine3RepairTr, machine3RepairTv, machine3ServiceTr, machine3ServiceTv);
    }
    // The resource name, such as ...:id/machine3_repair_tv, replaces the numeric ID in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
