/*
 * Binds R.layout.add_change_product_activity, whose root is a LinearLayout, to typed references
 * for eight children: a count TextView, two LinearLayouts, a RecyclerView, two Buttons, a
 * RelativeLayout and a home ImageView. inflate builds the tree and passes it to bind, which looks
 * each child up once in a fixed order and builds the binding only when all eight are found. Code
 * that uses the screen reads these fields rather than searching the tree again.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddChangeProductActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeProductCountTv;

  @NonNull
  public final LinearLayout changeProductLayout;

  @NonNull
  public final RecyclerView changeProductList;

  /**
   * Held separately from changeProductSelectBtnRl, so code can act on the button and on the
   * RelativeLayout bound to changeProduct_selectBtn_rl independently.
   */
  @NonNull
  public final Button changeProductSelectBtn;

  @NonNull
  public final RelativeLayout changeProductSelectBtnRl;

  @NonNull
  public final ImageView changeproductHomeIv;

  @NonNull
  public final LinearLayout changeproductLl;

  @NonNull
  public final Button printBtn;

  /**
   * Private; bind is the only caller and has already checked that each of the eight views is
   * non-null.
   */
  private AddChangeProductActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeProductCountTv, @NonNull LinearLayout changeProductLayout,
      @NonNull RecyclerView changeProductList, @NonNull Button changeProductSelectBtn,
      @NonNull RelativeLayout changeProductSelectBtnRl, @NonNull ImageView changeproductHomeIv,
      @NonNull LinearLayout changeproductLl, @NonNull Button printBtn) {
    this.rootView = rootView;
    this.changeProductCountTv = changeProductCountTv;
    this.changeProductLayout = changeProductLayout;
    this.changeProductList = changeProductList;
    this.changeProductSelectBtn = changeProductSelectBtn;
    this.changeProductSelectBtnRl = changeProductSelectBtnRl;
    this.changeproductHomeIv = changeproductHomeIv;
    this.changeproductLl = changeproductLl;
    this.printBtn = printBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChangeProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChangeProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the root is added to
    // the parent only in the next step.
    View root = inflater.inflate(R.layout.add_change_product_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree whose root is a LinearLayout and whose descendants include every required
   * ID, since findViewById searches the root and all its descendants.
   */
  @NonNull
  public static AddChangeProductActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the view that failed;
    // later lookups are then skipped.
    missingId: {
      // Lookups follow the order of the code: changeProduct_countTv first and print_btn last. If
      // both are absent, only changeProduct_countTv is reported.
      id = R.id.changeProduct_countTv;
      TextView changeProductCountTv = rootView.findViewById(id);
      if (changeProductCountTv == null) {
        break missingId;
      }

      id = R.id.changeProduct_layout;
      LinearLayout changeProductLayout = rootView.findViewById(id);
      if (changeProductLayout == null) {
        break missingId;
      }

      id = R.id.changeProduct_List;
      RecyclerView changeProductList = rootView.findViewById(id);
      if (changeProductList == null) {
        break missingId;
      }

      id = R.id.changeProduct_selectBtn;
      Button changeProductSelectBtn = rootView.findViewById(id);
      if (changeProductSelectBtn == null) {
        break missingId;
      }

      id = R.id.changeProduct_selectBtn_rl;
      RelativeLayout changeProductSelectBtnRl = rootView.findViewById(id);
      if (changeProductSelectBtnRl == null) {
        break missingId;
      }

      id = R.id.changeproduct_home_iv;
      ImageView changeproductHomeIv = rootView.findViewById(id);
      if (changeproductHomeIv == null) {
        break missingId;
      }

      id = R.id.changeproduct_ll;
      LinearLayout changeproductLl = rootView.findViewById(id);
      if (changeproductLl == null) {
        break missingId;
      }

      id = R.id.print_btn;
      Button printBtn = rootView.findViewById(id);
      if (printBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new AddChangeProductActivityBinding((LinearLayout) rootView, changeProductCountTv,
          changeProductLayout, changeProductList, changeProductSelectBtn, changeProductSelectBtnRl,
          changeproductHomeIv, changeproductLl, printBtn);
    }
    // getResourceName turns the failed ID into its package:id/entry name; for instance, a layout
    // without print_btn yields a message ending in print_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
