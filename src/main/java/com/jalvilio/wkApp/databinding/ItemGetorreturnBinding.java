/*
 * Binds the eleven required views of the item_getorreturn layout: nine TextViews, one
 * ConstraintLayout and one LinearLayout, all under a RelativeLayout root. The inflate overloads
 * create the layout and delegate to bind. bind looks up each child by id and fails fast with a
 * named id on the first one that is absent. Once constructed, every public field is non-null and
 * final, so callers read them directly for the lifetime of the binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemGetorreturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAuditTv;

  /**
   * Typed as the androidx ConstraintLayout, so the view declared under item_control_view must be
   * that class or a subclass. Any other type fails with ClassCastException at the assignment in
   * bind, not with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout itemControlView;

  @NonNull
  public final TextView itemGetorreturnDateTv;

  @NonNull
  public final TextView itemGetorreturnPartcode;

  @NonNull
  public final TextView itemGetorreturnPartcount;

  @NonNull
  public final TextView itemGetorreturnPartname;

  @NonNull
  public final TextView itemGetorreturnRemark;

  @NonNull
  public final TextView itemGetorreturnWarehouseName;

  @NonNull
  public final TextView itemGetorreturnWarehouseType;

  /**
   * Typed as LinearLayout, so the view under item_info_view must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemInfoView;

  @NonNull
  public final TextView itemReadStateTv;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null. The constructor itself only stores them.
   */
  private ItemGetorreturnBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuditTv,
      @NonNull ConstraintLayout itemControlView, @NonNull TextView itemGetorreturnDateTv,
      @NonNull TextView itemGetorreturnPartcode, @NonNull TextView itemGetorreturnPartcount,
      @NonNull TextView itemGetorreturnPartname, @NonNull TextView itemGetorreturnRemark,
      @NonNull TextView itemGetorreturnWarehouseName,
      @NonNull TextView itemGetorreturnWarehouseType, @NonNull LinearLayout itemInfoView,
      @NonNull TextView itemReadStateTv) {
    this.rootView = rootView;
    this.itemAuditTv = itemAuditTv;
    this.itemControlView = itemControlView;
    this.itemGetorreturnDateTv = itemGetorreturnDateTv;
    this.itemGetorreturnPartcode = itemGetorreturnPartcode;
    this.itemGetorreturnPartcount = itemGetorreturnPartcount;
    this.itemGetorreturnPartname = itemGetorreturnPartname;
    this.itemGetorreturnRemark = itemGetorreturnRemark;
    this.itemGetorreturnWarehouseName = itemGetorreturnWarehouseName;
    this.itemGetorreturnWarehouseType = itemGetorreturnWarehouseType;
    this.itemInfoView = itemInfoView;
    this.itemReadStateTv = itemReadStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetorreturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose XML layout_ attributes are not applied, since there is no
    // parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetorreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching is done by addView below
    // when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_getorreturn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetorreturnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields, and the first null stops the rest. For example,
    // if both the remark and read-state views are missing, only item_getorreturn_remark is
    // reported.
    missingId: {
      id = R.id.item_audit_tv;
      TextView itemAuditTv = rootView.findViewById(id);
      if (itemAuditTv == null) {
        break missingId;
      }

      id = R.id.item_control_view;
      ConstraintLayout itemControlView = rootView.findViewById(id);
      if (itemControlView == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_date_tv;
      TextView itemGetorreturnDateTv = rootView.findViewById(id);
      if (itemGetorreturnDateTv == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_partcode;
      TextView itemGetorreturnPartcode = rootView.findViewById(id);
      if (itemGetorreturnPartcode == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_partcount;
      TextView itemGetorreturnPartcount = rootView.findViewById(id);
      if (itemGetorreturnPartcount == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_partname;
      TextView itemGetorreturnPartname = rootView.findViewById(id);
      if (itemGetorreturnPartname == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_remark;
      TextView itemGetorreturnRemark = rootView.findViewById(id);
      if (itemGetorreturnRemark == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_warehouseName;
      TextView itemGetorreturnWarehouseName = rootView.findViewById(id);
      if (itemGetorreturnWarehouseName == null) {
        break missingId;
      }

      id = R.id.item_getorreturn_warehouseType;
      TextView itemGetorreturnWarehouseType = rootView.findViewById(id);
      if (itemGetorreturnWarehouseType == null) {
        break missingId;
      }

      id = R.id.item_info_view;
      LinearLayout itemInfoView = rootView.findViewById(id);
      if (itemInfoView == null) {
        break missingId;
      }

      id = R.id.item_read_state_tv;
      TextView itemReadStateTv = rootView.findViewById(id);
      if (itemReadStateTv == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemGetorreturnBinding((RelativeLayout) rootView, itemAuditTv, itemControlView,
          itemGetorreturnDateTv, itemGetorreturnPartcode, itemGetorreturnPartcount,
          itemGetorreturnPartname, itemGetorreturnRemark, itemGetorreturnWarehouseName,
          itemGetorreturnWarehouseType, itemInfoView, itemReadStateTv);
    }
    // Resolves the last id assigned before the break into its resource name. The message therefore
    // identifies exactly which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
