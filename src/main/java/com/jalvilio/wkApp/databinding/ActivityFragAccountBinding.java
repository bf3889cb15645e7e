/*
 * Gives typed access to the five child views of the activity_frag_account layout and to its
 * LinearLayout root. inflate builds the layout, attaches it to a parent only on request, then
 * calls bind. bind checks each required view in turn and builds the object only when none is
 * missing. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFragAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTotalmoneyTv;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView payOnlineTv;

  @NonNull
  public final LinearLayout titleLl;

  private ActivityFragAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTotalmoneyTv, @NonNull TextView cashTv, @NonNull ImageView homeIv,
      @NonNull TextView payOnlineTv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.accountTotalmoneyTv = accountTotalmoneyTv;
    this.cashTv = cashTv;
    this.homeIv = homeIv;
    this.payOnlineTv = payOnlineTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; the parent, if any, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_frag_account, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last ID assigned before a break is the one reported below. If cash_tv is missing, for
    // example, the search stops there and home_iv, payOnline_tv and title_ll are never looked up.
    missingId: {
      id = R.id.account_totalmoney_tv;
      TextView accountTotalmoneyTv = rootView.findViewById(id);
      if (accountTotalmoneyTv == null) {
        break missingId;
      }

      id = R.id.cash_tv;
      TextView cashTv = rootView.findViewById(id);
      if (cashTv == null) {
        break missingId;
      }

      // home_iv and title_ll are the same IDs that ActivityGetorreturnBinding looks up in its own
      // layout.
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.payOnline_tv;
      TextView payOnlineTv = rootView.findViewById(id);
      if (payOnlineTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // All five lookups passed; a root that is not a LinearLayout would fail this cast with a
      // ClassCastException.
      return new ActivityFragAccountBinding((LinearLayout) rootView, accountTotalmoneyTv, cashTv,
          homeIv, payOnlineTv, titleLl);
    }
    // getResourceName turns the ID into a readable name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
