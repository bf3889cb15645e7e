/*
 * Collects fifteen views of the warehouse_allotting_activity layout under its LinearLayout root:
 * seven TextViews, three LinearLayouts, two Spinners, an ImageView, a Button and a
 * ListViewForScrollView. inflate builds the tree and calls bind; bind runs fifteen ID lookups in a
 * fixed order and, only if every one finds a view, passes them all to the private constructor. A
 * single missing view aborts the whole binding with a NullPointerException naming that view's
 * resource, so a holder a caller receives never has a null field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.ListViewForScrollView;

public final class WarehouseAllottingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView WarehouseAllottingHomeIv;

  @NonNull
  public final LinearLayout WarehouseAllottingLl;

  @NonNull
  public final TextView changeorderDateTv;

  @NonNull
  public final Spinner changeorderFromWareSp;

  @NonNull
  public final Button changeorderSubmitBtn;

  @NonNull
  public final Spinner changeorderToWareSp;

  @NonNull
  public final TextView productCounttv;

  @NonNull
  public final TextView productNametv;

  @NonNull
  public final TextView warehouseDiaochuTv;

  @NonNull
  public final TextView warehouseDiaoruTv;

  @NonNull
  public final TextView warehousePartCountTv;

  @NonNull
  public final LinearLayout warehousePartsLl;

  @NonNull
  public final ListViewForScrollView warehousePartsLv;

  @NonNull
  public final LinearLayout warehousePartsSearchLl;

  @NonNull
  public final TextView warehouseRmarksTv;

  /**
   * Private, so bind is the only way in; the parameter order must match the argument order at the
   * return in bind, since several neighbours share a type and a swap would still compile.
   */
  private WarehouseAllottingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView WarehouseAllottingHomeIv, @NonNull LinearLayout WarehouseAllottingLl,
      @NonNull TextView changeorderDateTv, @NonNull Spinner changeorderFromWareSp,
      @NonNull Button changeorderSubmitBtn, @NonNull Spinner changeorderToWareSp,
      @NonNull TextView productCounttv, @NonNull TextView productNametv,
      @NonNull TextView warehouseDiaochuTv, @NonNull TextView warehouseDiaoruTv,
      @NonNull TextView warehousePartCountTv, @NonNull LinearLayout warehousePartsLl,
      @NonNull ListViewForScrollView warehousePartsLv, @NonNull LinearLayout warehousePartsSearchLl,
      @NonNull TextView warehouseRmarksTv) {
    this.rootView = rootView;
    this.WarehouseAllottingHomeIv = WarehouseAllottingHomeIv;
    this.WarehouseAllottingLl = WarehouseAllottingLl;
    this.changeorderDateTv = changeorderDateTv;
    this.changeorderFromWareSp = changeorderFromWareSp;
    this.changeorderSubmitBtn = changeorderSubmitBtn;
    this.changeorderToWareSp = changeorderToWareSp;
    this.productCounttv = productCounttv;
    this.productNametv = productNametv;
    this.warehouseDiaochuTv = warehouseDiaochuTv;
    this.warehouseDiaoruTv = warehouseDiaoruTv;
    this.warehousePartCountTv = warehousePartCountTv;
    this.warehousePartsLl = warehousePartsLl;
    this.warehousePartsLv = warehousePartsLv;
    this.warehousePartsSearchLl = warehousePartsSearchLl;
    this.warehouseRmarksTv = warehouseRmarksTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseAllottingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseAllottingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it yet still be
    // returned itself; attachment follows only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.warehouse_allotting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseAllottingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null check breaks out with id still set to the lookup that failed, so
    // the code after the block can name exactly that view.
    missingId: {
      id = R.id.WarehouseAllotting_home_iv;
      ImageView WarehouseAllottingHomeIv = rootView.findViewById(id);
      if (WarehouseAllottingHomeIv == null) {
        break missingId;
      }

      id = R.id.WarehouseAllotting_ll;
      LinearLayout WarehouseAllottingLl = rootView.findViewById(id);
      if (WarehouseAllottingLl == null) {
        break missingId;
      }

      id = R.id.changeorder_DateTv;
      TextView changeorderDateTv = rootView.findViewById(id);
      if (changeorderDateTv == null) {
        break missingId;
      }

      // Both spinners are required; a layout missing either one fails here or at the later
      // changeorder_toWareSp lookup.
      id = R.id.changeorder_fromWareSp;
      Spinner changeorderFromWareSp = rootView.findViewById(id);
      if (changeorderFromWareSp == null) {
        break missingId;
      }

      id = R.id.changeorder_SubmitBtn;
      Button changeorderSubmitBtn = rootView.findViewById(id);
      if (changeorderSubmitBtn == null) {
        break missingId;
      }

      id = R.id.changeorder_toWareSp;
      Spinner changeorderToWareSp = rootView.findViewById(id);
      if (changeorderToWareSp == null) {
        break missingId;
      }

      id = R.id.product_Counttv;
      TextView productCounttv = rootView.findViewById(id);
      if (productCounttv == null) {
        break missingId;
      }

      id = R.id.product_Nametv;
      TextView productNametv = rootView.findViewById(id);
      if (productNametv == null) {
        break missingId;
      }

      id = R.id.warehouse_diaochu_tv;
      TextView warehouseDiaochuTv = rootView.findViewById(id);
      if (warehouseDiaochuTv == null) {
        break missingId;
      }

      id = R.id.warehouse_diaoru_tv;
      TextView warehouseDiaoruTv = rootView.findViewById(id);
      if (warehouseDiaoruTv == null) {
        break missingId;
      }

      id = R.id.warehouse_partCount_tv;
      TextView warehousePartCountTv = rootView.findViewById(id);
      if (warehousePartCountTv == null) {
        break missingId;
      }

      id = R.id.warehouse_parts_ll;
      LinearLayout warehousePartsLl = rootView.findViewById(id);
      if (warehousePartsLl == null) {
        break missingId;
      }

      id = R.id.warehouse_parts_lv;
      // ListViewForScrollView is found like any other view; if the layout holds a different view
      // type under this ID, the implicit cast from findViewById throws ClassCastException instead
      // of returning null.
      ListViewForScrollView warehousePartsLv = rootView.findViewById(id);
      if (warehousePartsLv == null) {
        break missingId;
      }

      id = R.id.warehouse_parts_search_ll;
      LinearLayout warehousePartsSearchLl = rootView.findViewById(id);
      if (warehousePartsSearchLl == null) {
        break missingId;
      }

      id = R.id.warehouse_rmarks_tv;
      TextView warehouseRmarksTv = rootView.findViewById(id);
      if (warehouseRmarksTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; two Spinners and seven TextViews sit side by
      // side here, so reordering any of them would silently swap fields.
      return new WarehouseAllottingActivityBinding((LinearLayout) rootView, WarehouseAllottingHomeIv,
          WarehouseAllottingLl, changeorderDateTv, changeorderFromWareSp, changeorderSubmitBtn,
          changeorderToWareSp, productCounttv, productNametv, warehouseDiaochuTv,
          warehouseDiaoruTv, warehousePartCountTv, warehousePartsLl, warehousePartsLv,
          warehousePartsSearchLl, warehouseRmarksTv);
    }
    // For example, if both Spinner lookups succeed but changeorder_SubmitBtn is not found, id
    // still equals R.id.changeorder_SubmitBtn and the message ends in id/changeorder_SubmitBtn;
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
