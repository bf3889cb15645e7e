/*
 * Gives typed access to the views of the item_wallet_record layout. Either inflate overload builds
 * the layout and passes its root to bind. bind resolves the eight required child views by ID and
 * stores them, with the root, in final fields through the private constructor. bind can also be
 * applied to a root inflated elsewhere, and each instance stays tied to that one view tree.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemWalletRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView fetchPostscript;

  @NonNull
  public final TextView fetchState;

  @NonNull
  public final TextView fetchTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView swiftNum;

  private ItemWalletRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView billAmount, @NonNull TextView feedback, @NonNull TextView fetchPostscript,
      @NonNull TextView fetchState, @NonNull TextView fetchTime, @NonNull TextView remark,
      @NonNull TextView swiftNum) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.billAmount = billAmount;
    this.feedback = feedback;
    this.fetchPostscript = fetchPostscript;
    this.fetchState = fetchState;
    this.fetchTime = fetchTime;
    this.remark = remark;
    this.swiftNum = swiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching happens separately below, which keeps the inflated layout root, not the parent, as
    // the view handed to bind. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the ID just tried. If bill_amount were absent, the checks would stop there and the
    // message would name bill_amount.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      TextView billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fetch_postscript;
      TextView fetchPostscript = rootView.findViewById(id);
      if (fetchPostscript == null) {
        break missingId;
      }

      id = R.id.fetch_state;
      TextView fetchState = rootView.findViewById(id);
      if (fetchState == null) {
        break missingId;
      }

      id = R.id.fetch_time;
      TextView fetchTime = rootView.findViewById(id);
      if (fetchTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.swift_num;
      TextView swiftNum = rootView.findViewById(id);
      if (swiftNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWalletRecordBinding((ConstraintLayout) rootView, barrier, billAmount, feedback,
          fetchPostscript, fetchState, fetchTime, remark, swiftNum);
    }
    // Reached only through a break; getResourceName expands the missing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
