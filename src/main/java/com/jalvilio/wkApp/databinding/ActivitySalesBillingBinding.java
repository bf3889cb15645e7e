/*
 * Binds the sales-billing screen to typed fields: a ConstraintLayout holding a toolbar, a
 * RecyclerView, four text views and two buttons. inflate builds the tree from the layout and hands
 * it to bind. bind searches the tree for each of the eight required IDs in a fixed order and
 * constructs the binding only when all are found. The fields are final and set once, so a binding
 * keeps the views it found even if the tree is changed later.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivitySalesBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPartsTv;

  @NonNull
  public final TextView addProductDeposits;

  @NonNull
  public final TextView addProductEdit;

  @NonNull
  public final Button btnFindParts;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalProductMoney;

  private ActivitySalesBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPartsTv, @NonNull TextView addProductDeposits,
      @NonNull TextView addProductEdit, @NonNull Button btnFindParts, @NonNull Button btnPrint,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView totalProductMoney) {
    this.rootView = rootView;
    this.addPartsTv = addPartsTv;
    this.addProductDeposits = addProductDeposits;
    this.addProductEdit = addProductEdit;
    this.btnFindParts = btnFindParts;
    this.btnPrint = btnPrint;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalProductMoney = totalProductMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root view gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind runs on the layout's own root rather than on
    // parent. addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sales_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesBillingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so breaking out reports the first view
    // that is absent. For a layout lacking both btn_print and toolbar, only btn_print appears in
    // the error.
    missingId: {
      id = R.id.add_parts_tv;
      TextView addPartsTv = rootView.findViewById(id);
      if (addPartsTv == null) {
        break missingId;
      }

      id = R.id.add_product_deposits;
      TextView addProductDeposits = rootView.findViewById(id);
      if (addProductDeposits == null) {
        break missingId;
      }

      id = R.id.add_product_edit;
      TextView addProductEdit = rootView.findViewById(id);
      if (addProductEdit == null) {
        break missingId;
      }

      id = R.id.btn_find_parts;
      Button btnFindParts = rootView.findViewById(id);
      if (btnFindParts == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_product_money;
      TextView totalProductMoney = rootView.findViewById(id);
      if (totalProductMoney == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySalesBillingBinding((ConstraintLayout) rootView, addPartsTv,
          addProductDeposits, addProductEdit, btnFindParts, btnPrint, recyclerView, toolbar,
          totalProductMoney);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
