/*
 * Binds the item_wallet_fetch_record layout, a ConstraintLayout root with a Barrier and four
 * TextViews, so a record row can be filled through typed fields. inflate always ends in bind. bind
 * resolves the five IDs in order and either builds the binding or throws an exception naming the
 * first missing one.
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

public final class ItemWalletFetchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views rather than showing content,
   * yet bind still requires it to exist under its ID.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView fetchPostscript;

  @NonNull
  public final TextView fetchState;

  @NonNull
  public final TextView fetchTime;

  /**
   * Private; only bind calls it, after all five views were found.
   */
  private ItemWalletFetchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView billAmount, @NonNull TextView fetchPostscript,
      @NonNull TextView fetchState, @NonNull TextView fetchTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.billAmount = billAmount;
    this.fetchPostscript = fetchPostscript;
    this.fetchState = fetchState;
    this.fetchTime = fetchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletFetchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletFetchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row itself. The addView below attaches it
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_fetch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletFetchRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. A missing barrier
    // stops the search before any TextView is checked.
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

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ItemWalletFetchRecordBinding((ConstraintLayout) rootView, barrier, billAmount,
          fetchPostscript, fetchState, fetchTime);
    }
    // Example: if barrier and bill_amount exist but fetch_postscript does not, the message ends
    // with the fetch_postscript resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
