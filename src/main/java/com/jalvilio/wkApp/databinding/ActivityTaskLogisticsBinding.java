/*
 * Binds the logistics task layout: a ConstraintLayout root holding a submit button, three
 * CardItemView rows, a RecyclerView and a toolbar. Either inflate overload builds the tree and
 * hands it to bind, which finds each view by id and calls the private constructor only when all
 * six are present. Otherwise bind throws a NullPointerException naming the first id not found, so
 * every field of an existing binding is non-null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityTaskLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * bind only finds and casts this CardItemView; any setup of it happens in code holding the
   * binding.
   */
  @NonNull
  public final CardItemView logisticsCompany;

  @NonNull
  public final CardItemView logisticsNum;

  /**
   * Nothing in this class attaches an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardItemView remark;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardItemView logisticsCompany, @NonNull CardItemView logisticsNum,
      @NonNull RecyclerView recyclerView, @NonNull CardItemView remark, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here plus addView below keep root, not parent, as the value passed to bind;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskLogisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are tried alphabetically from btn_submit to toolbar; if both remark and toolbar are
      // missing, only remark is reported because the block is left at the first null.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.logistics_company;
      CardItemView logisticsCompany = rootView.findViewById(id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logistics_num;
      CardItemView logisticsNum = rootView.findViewById(id);
      if (logisticsNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      CardItemView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // R.id.toolbar is one resource id in the app's R class, so this lookup uses the same integer
      // as the task detail binding, each searching only its own root.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown even
      // after all six lookups succeed.
      return new ActivityTaskLogisticsBinding((ConstraintLayout) rootView, btnSubmit,
          logisticsCompany, logisticsNum, recyclerView, remark, toolbar);
    }
    // id still holds the id that caused the break, so the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
