/*
 * Wraps the pager_edit3 layout, a ScrollView root holding six CardItemView entries for
 * appointment, fault, remark, repair and service fields. The inflate methods create the tree and
 * pass its root to bind. bind checks the six IDs in a fixed order and constructs the binding only
 * when all are present. The first missing ID ends the search with a NullPointerException naming
 * it. The fields are final and non-null for the life of the binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.R;

public final class PagerEdit3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardItemView itemAppointTime;

  @NonNull
  public final CardItemView itemBrokenPhenomenon;

  @NonNull
  public final CardItemView itemBrokenReason;

  @NonNull
  public final CardItemView itemRemark;

  @NonNull
  public final CardItemView itemRepairType;

  @NonNull
  public final CardItemView itemServiceType;

  /**
   * Private, so only bind creates instances, after it has null-checked each of the six views.
   */
  private PagerEdit3Binding(@NonNull ScrollView rootView, @NonNull CardItemView itemAppointTime,
      @NonNull CardItemView itemBrokenPhenomenon, @NonNull CardItemView itemBrokenReason,
      @NonNull CardItemView itemRemark, @NonNull CardItemView itemRepairType,
      @NonNull CardItemView itemServiceType) {
    this.rootView = rootView;
    this.itemAppointTime = itemAppointTime;
    this.itemBrokenPhenomenon = itemBrokenPhenomenon;
    this.itemBrokenReason = itemBrokenReason;
    this.itemRemark = itemRemark;
    this.itemRepairType = itemRepairType;
    this.itemServiceType = itemServiceType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerEdit3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerEdit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; attaching
    // follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_edit3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEdit3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view: if item_remark and item_service_type are both
    // absent, the block breaks at item_remark, the fourth lookup, and item_service_type is never
    // checked.
    missingId: {
      id = R.id.item_appoint_time;
      // The cast to CardItemView happens on assignment, so a view of another class under
      // item_appoint_time throws ClassCastException.
      CardItemView itemAppointTime = rootView.findViewById(id);
      if (itemAppointTime == null) {
        break missingId;
      }

      id = R.id.item_broken_phenomenon;
      CardItemView itemBrokenPhenomenon = rootView.findViewById(id);
      if (itemBrokenPhenomenon == null) {
        break missingId;
      }

      id = R.id.item_broken_reason;
      CardItemView itemBrokenReason = rootView.findViewById(id);
      if (itemBrokenReason == null) {
        break missingId;
      }

      id = R.id.item_remark;
      CardItemView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_repair_type;
      CardItemView itemRepairType = rootView.findViewById(id);
      if (itemRepairType == null) {
        break missingId;
      }

      id = R.id.item_service_type;
      CardItemView itemServiceType = rootView.findViewById(id);
      if (itemServiceType == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a ScrollView throws
      // ClassCastException here.
      return new PagerEdit3Binding((ScrollView) rootView, itemAppointTime, itemBrokenPhenomenon,
          itemBrokenReason, itemRemark, itemRepairType, itemServiceType);
    }
    // id is the ID from the failed lookup; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
