/*
 * Binds the activity_limit_query2 layout: a LinearLayout root holding two text views, the home
 * icon, the top bar and a RecyclerView. inflate builds the tree and hands it to bind. bind checks
 * the five ids in turn and returns a binding only when all are found, otherwise it throws with the
 * first missing id's name.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityLimitQuery2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitCreditTv;

  @NonNull
  public final ImageView limitHomeIv;

  @NonNull
  public final TextView limitPartsTv;

  @NonNull
  public final LinearLayout navTopBar;

  @NonNull
  public final RecyclerView rechargeRv;

  private ActivityLimitQuery2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView limitCreditTv, @NonNull ImageView limitHomeIv,
      @NonNull TextView limitPartsTv, @NonNull LinearLayout navTopBar,
      @NonNull RecyclerView rechargeRv) {
    this.rootView = rootView;
    this.limitCreditTv = limitCreditTv;
    this.limitHomeIv = limitHomeIv;
    this.limitPartsTv = limitPartsTv;
    this.navTopBar = navTopBar;
    this.rechargeRv = rechargeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitQuery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitQuery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. The view is never attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.activity_limit_query2, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitQuery2Binding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.limit_credit_tv;
      // A view with this id of a class other than TextView makes the typed assignment throw
      // ClassCastException.
      TextView limitCreditTv = rootView.findViewById(id);
      if (limitCreditTv == null) {
        break missingId;
      }

      id = R.id.limit_home_iv;
      ImageView limitHomeIv = rootView.findViewById(id);
      if (limitHomeIv == null) {
        break missingId;
      }

      id = R.id.limit_parts_tv;
      TextView limitPartsTv = rootView.findViewById(id);
      if (limitPartsTv == null) {
        break missingId;
      }

      id = R.id.nav_top_bar;
      LinearLayout navTopBar = rootView.findViewById(id);
      if (navTopBar == null) {
        break missingId;
      }

      id = R.id.recharge_rv;
      // rechargeRv is only found here, not set up. Any adapter or layout manager it needs must be
      // attached by the caller after binding.
      RecyclerView rechargeRv = rootView.findViewById(id);
      if (rechargeRv == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout, since the cast is unchecked.
      return new ActivityLimitQuery2Binding((LinearLayout) rootView, limitCreditTv, limitHomeIv,
          limitPartsTv, navTopBar, rechargeRv);
    }
    // If nav_top_bar were absent, id would still be R.id.nav_top_bar, and the message would read
    // "Missing required view with ID: " followed by package:id/nav_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
