/*
 * Binds the activity_finish_task layout, rooted in a ConstraintLayout, to a toolbar, five buttons
 * and eight CardItemView rows. The instance is built only by bind, which inflate reaches after
 * inflating the layout, and it holds every view as a non-null final field. bind looks up fourteen
 * ids one after another, reusing the single id variable so that the exception raised at the end
 * can name whichever lookup returned null first. Lookups run in the same alphabetical order as the
 * fields.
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
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class ActivityFinishTaskBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it with that type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSalesBilling;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  /**
   * findViewById's generic result is assigned to CardItemView, so a view of another class under
   * check_code fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CardItemView checkCode;

  @NonNull
  public final CardItemView completionDate;

  @NonNull
  public final Button finish1PartHexiaoBtn;

  @NonNull
  public final CardItemView invoiceNo;

  @NonNull
  public final CardItemView manufactureDate;

  @NonNull
  public final CardItemView productModel;

  @NonNull
  public final CardItemView purchaseDate;

  @NonNull
  public final CardItemView receiptNo;

  @NonNull
  public final CardItemView screenModel;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must use the same class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityFinishTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSalesBilling, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull CardItemView checkCode, @NonNull CardItemView completionDate,
      @NonNull Button finish1PartHexiaoBtn, @NonNull CardItemView invoiceNo,
      @NonNull CardItemView manufactureDate, @NonNull CardItemView productModel,
      @NonNull CardItemView purchaseDate, @NonNull CardItemView receiptNo,
      @NonNull CardItemView screenModel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSalesBilling = btnSalesBilling;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.checkCode = checkCode;
    this.completionDate = completionDate;
    this.finish1PartHexiaoBtn = finish1PartHexiaoBtn;
    this.invoiceNo = invoiceNo;
    this.manufactureDate = manufactureDate;
    this.productModel = productModel;
    this.purchaseDate = purchaseDate;
    this.receiptNo = receiptNo;
    this.screenModel = screenModel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the new root, not the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout has every view except receipt_no and toolbar, lookups succeed up to
    // purchase_date, id becomes R.id.receipt_no, its null check breaks, screen_model and toolbar
    // are never searched, and the message names receipt_no only.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sales_billing;
      Button btnSalesBilling = rootView.findViewById(id);
      if (btnSalesBilling == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_code;
      CardItemView checkCode = rootView.findViewById(id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.completion_date;
      CardItemView completionDate = rootView.findViewById(id);
      if (completionDate == null) {
        break missingId;
      }

      id = R.id.finish1_part_hexiao_btn;
      Button finish1PartHexiaoBtn = rootView.findViewById(id);
      if (finish1PartHexiaoBtn == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      CardItemView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.manufacture_date;
      CardItemView manufactureDate = rootView.findViewById(id);
      if (manufactureDate == null) {
        break missingId;
      }

      id = R.id.product_model;
      CardItemView productModel = rootView.findViewById(id);
      if (productModel == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      CardItemView purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.receipt_no;
      CardItemView receiptNo = rootView.findViewById(id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.screen_model;
      CardItemView screenModel = rootView.findViewById(id);
      if (screenModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast then needs a
      // ConstraintLayout root.
      return new ActivityFinishTaskBinding((ConstraintLayout) rootView, btnCancel,
          btnSalesBilling, btnSave, btnSubmit, checkCode, completionDate, finish1PartHexiaoBtn,
          invoiceNo, manufactureDate, productModel, purchaseDate, receiptNo, screenModel, toolbar);
    }
    // id still holds the value set just before the failing null check, because each assignment
    // precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
