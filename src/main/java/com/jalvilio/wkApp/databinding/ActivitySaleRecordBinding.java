/*
 * Binds the activity_sale_record layout: a LinearLayout root holding date TextViews, a search
 * Button, two ImageViews, a SwipeMenuListView, a TextView saleNullTv and a LinearLayout titleLl.
 * inflate hands the new view tree to bind. bind looks up all eight children by id and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. A returned binding
 * therefore has every field set, each pointing into the one view tree it was given.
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
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class ActivitySaleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView saleAdd;

  /**
   * Typed as the app's SwipeMenuListView, so the sale_lv view must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView saleLv;

  @NonNull
  public final TextView saleNullTv;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so bind, which has already checked every view, is the only way to get an instance.
   */
  private ActivitySaleRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView endDateTv,
      @NonNull ImageView homeIv, @NonNull ImageView saleAdd, @NonNull SwipeMenuListView saleLv,
      @NonNull TextView saleNullTv, @NonNull Button searchBtn, @NonNull TextView startDateTv,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.homeIv = homeIv;
    this.saleAdd = saleAdd;
    this.saleLv = saleLv;
    this.saleNullTv = saleNullTv;
    this.searchBtn = searchBtn;
    this.startDateTv = startDateTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sale_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, then looks it up. Breaking out on null leaves id pointing at
    // the absent view, and the views after it are never searched.
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.sale_add;
      ImageView saleAdd = rootView.findViewById(id);
      if (saleAdd == null) {
        break missingId;
      }

      id = R.id.sale_lv;
      SwipeMenuListView saleLv = rootView.findViewById(id);
      if (saleLv == null) {
        break missingId;
      }

      id = R.id.sale_null_tv;
      TextView saleNullTv = rootView.findViewById(id);
      if (saleNullTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout. Any other root type throws ClassCastException once
      // all eight lookups have passed.
      return new ActivitySaleRecordBinding((LinearLayout) rootView, endDateTv, homeIv, saleAdd,
          saleLv, saleNullTv, searchBtn, startDateTv, titleLl);
    }
    // Example: a missing search button yields "Missing required view with ID:
    // com.jalvilio.wkApp:id/search_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
