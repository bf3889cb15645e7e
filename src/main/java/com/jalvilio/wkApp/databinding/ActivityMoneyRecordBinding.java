/*
 * Holds typed references to the activity_money_record layout: a ConstraintLayout root with a
 * toolbar, a search container and search image, a Button, a SwipeMenuListView and two TextViews.
 * The one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and hands the root to bind. bind resolves seven children in a fixed sequence and either
 * returns a fully populated instance or throws. Because the constructor is private and only bind
 * calls it, no field of an existing instance is null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class ActivityMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button moneyrecordCollectTv;

  @NonNull
  public final TextView moneyrecordDateTv;

  /**
   * Typed as the project's SwipeMenuListView, so the element at moneyrecord_lv must be that class,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView moneyrecordLv;

  @NonNull
  public final TextView moneyrecordNullTv;

  @NonNull
  public final ImageView moneyrecordSearchIv;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMoneyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button moneyrecordCollectTv, @NonNull TextView moneyrecordDateTv,
      @NonNull SwipeMenuListView moneyrecordLv, @NonNull TextView moneyrecordNullTv,
      @NonNull ImageView moneyrecordSearchIv, @NonNull ConstraintLayout searchContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.moneyrecordCollectTv = moneyrecordCollectTv;
    this.moneyrecordDateTv = moneyrecordDateTv;
    this.moneyrecordLv = moneyrecordLv;
    this.moneyrecordNullTv = moneyrecordNullTv;
    this.moneyrecordSearchIv = moneyrecordSearchIv;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; the explicit addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.moneyrecord_collect_tv;
      Button moneyrecordCollectTv = rootView.findViewById(id);
      if (moneyrecordCollectTv == null) {
        break missingId;
      }

      id = R.id.moneyrecord_date_tv;
      TextView moneyrecordDateTv = rootView.findViewById(id);
      if (moneyrecordDateTv == null) {
        break missingId;
      }

      // Example: if moneyrecord_collect_tv and moneyrecord_date_tv are found but moneyrecord_lv is
      // not, id still holds R.id.moneyrecord_lv at the break, and the exception message ends with
      // that full resource name.
      id = R.id.moneyrecord_lv;
      SwipeMenuListView moneyrecordLv = rootView.findViewById(id);
      if (moneyrecordLv == null) {
        break missingId;
      }

      id = R.id.moneyrecord_null_tv;
      TextView moneyrecordNullTv = rootView.findViewById(id);
      if (moneyrecordNullTv == null) {
        break missingId;
      }

      id = R.id.moneyrecord_search_iv;
      ImageView moneyrecordSearchIv = rootView.findViewById(id);
      if (moneyrecordSearchIv == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the root is one; if the layout file's root element is
      // another type, a ClassCastException is thrown here after all seven lookups succeed.
      return new ActivityMoneyRecordBinding((ConstraintLayout) rootView, moneyrecordCollectTv,
          moneyrecordDateTv, moneyrecordLv, moneyrecordNullTv, moneyrecordSearchIv, searchContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
