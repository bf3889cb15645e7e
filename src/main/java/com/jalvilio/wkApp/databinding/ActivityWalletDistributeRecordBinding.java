/*
 * Holds typed references to the activity_wallet_distribute_record layout under a ConstraintLayout
 * root: a RecyclerView, a SmartRefreshLayout, a Toolbar, a Button, a LinearLayout and three
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves all eight
 * children by ID and fails on the first one missing, so no holder is built with a null field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilio.wkApp.R;

public final class ActivityWalletDistributeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final LinearLayout searchbar;

  @NonNull
  public final TextView startDateTv;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view at the toolbar ID must be that class, not
   * the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMoneyTotal;

  /**
   * Reachable only from bind, which supplies each argument after its null check.
   */
  private ActivityWalletDistributeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endDateTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Button searchBtn,
      @NonNull LinearLayout searchbar, @NonNull TextView startDateTv, @NonNull Toolbar toolbar,
      @NonNull TextView txtMoneyTotal) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchbar = searchbar;
    this.startDateTv = startDateTv;
    this.toolbar = toolbar;
    this.txtMoneyTotal = txtMoneyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDistributeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stands alone, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDistributeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the return value is the layout
    // root. addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wallet_distribute_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDistributeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. id always holds the ID of the current lookup, so a
    // break leaves the failing one there.
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // For example, if searchbar is absent, end_date_tv through search_btn have already been
      // found, control breaks here, and the thrown message names searchbar.
      id = R.id.searchbar;
      LinearLayout searchbar = rootView.findViewById(id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_money_total;
      TextView txtMoneyTotal = rootView.findViewById(id);
      if (txtMoneyTotal == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWalletDistributeRecordBinding((ConstraintLayout) rootView, endDateTv,
          recyclerView, refreshLayout, searchBtn, searchbar, startDateTv, toolbar, txtMoneyTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
