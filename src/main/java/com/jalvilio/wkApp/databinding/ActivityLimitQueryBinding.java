/*
 * Exposes the activity_limit_query layout as typed fields: a LinearLayout root with three
 * TableRows, two text views, the home icon, a nested LinearLayout and a RecyclerView. The two
 * inflate methods create the view tree and pass it to bind. bind looks up the eight ids in a fixed
 * order and builds the binding only when every one resolves, so no field is ever null afterwards.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityLimitQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow limitCreditTr;

  @NonNull
  public final TextView limitCreditTv;

  @NonNull
  public final ImageView limitHomeIv;

  @NonNull
  public final TableRow limitPartsTr;

  @NonNull
  public final TextView limitPartsTv;

  @NonNull
  public final TableRow limitRechargeTr;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final RecyclerView rechargeRv;

  private ActivityLimitQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow limitCreditTr, @NonNull TextView limitCreditTv,
      @NonNull ImageView limitHomeIv, @NonNull TableRow limitPartsTr,
      @NonNull TextView limitPartsTv, @NonNull TableRow limitRechargeTr,
      @NonNull LinearLayout rechargeLayout, @NonNull RecyclerView rechargeRv) {
    this.rootView = rootView;
    this.limitCreditTr = limitCreditTr;
    this.limitCreditTv = limitCreditTv;
    this.limitHomeIv = limitHomeIv;
    this.limitPartsTr = limitPartsTr;
    this.limitPartsTv = limitPartsTv;
    this.limitRechargeTr = limitRechargeTr;
    this.rechargeLayout = rechargeLayout;
    this.rechargeRv = rechargeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching stays under the explicit check below. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_limit_query, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitQueryBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Rows and their text views are bound separately. limitCreditTr and limitCreditTv, for
      // example, let callers work on a whole row or just its text.
      id = R.id.limit_credit_tr;
      TableRow limitCreditTr = rootView.findViewById(id);
      if (limitCreditTr == null) {
        break missingId;
      }

      id = R.id.limit_credit_tv;
      TextView limitCreditTv = rootView.findViewById(id);
      if (limitCreditTv == null) {
        break missingId;
      }

      id = R.id.limit_home_iv;
      ImageView limitHomeIv = rootView.findViewById(id);
      if (limitHomeIv == null) {
        break missingId;
      }

      id = R.id.limit_parts_tr;
      TableRow limitPartsTr = rootView.findViewById(id);
      if (limitPartsTr == null) {
        break missingId;
      }

      id = R.id.limit_parts_tv;
      TextView limitPartsTv = rootView.findViewById(id);
      if (limitPartsTv == null) {
        break missingId;
      }

      id = R.id.limit_recharge_tr;
      TableRow limitRechargeTr = rootView.findViewById(id);
      if (limitRechargeTr == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      // rechargeLayout is a nested LinearLayout distinct from the private rootView, even though
      // both are LinearLayouts.
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_rv;
      RecyclerView rechargeRv = rootView.findViewById(id);
      if (rechargeRv == null) {
        break missingId;
      }

      // The unchecked cast makes a non-LinearLayout root fail here with ClassCastException rather
      // than the missing-view exception.
      return new ActivityLimitQueryBinding((LinearLayout) rootView, limitCreditTr, limitCreditTv,
          limitHomeIv, limitPartsTr, limitPartsTv, limitRechargeTr, rechargeLayout, rechargeRv);
    }
    // Reports the first absent id in lookup order. If both limit_parts_tr and recharge_rv are
    // missing, only package:id/limit_parts_tr appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
