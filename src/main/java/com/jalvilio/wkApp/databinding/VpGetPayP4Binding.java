/*
 * Binds the vp_get_pay_p4 layout, exposing two TextViews and an ImageView under a LinearLayout
 * root through final fields. Callers inflate through inflate or hand an existing tree to bind;
 * both end in bind, which searches by ID and refuses to build a partial holder.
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

public final class VpGetPayP4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPaySurText;

  @NonNull
  public final TextView btnPaySurTv;

  @NonNull
  public final ImageView paySurRefresh;

  private VpGetPayP4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnPaySurText,
      @NonNull TextView btnPaySurTv, @NonNull ImageView paySurRefresh) {
    this.rootView = rootView;
    this.btnPaySurText = btnPaySurText;
    this.btnPaySurTv = btnPaySurTv;
    this.paySurRefresh = paySurRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGetPayP4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGetPayP4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, not the parent, because attaching is left to the
    // following addView call.
    View root = inflater.inflate(R.layout.vp_get_pay_p4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGetPayP4Binding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in field order: btn_pay_sur_text, btn_pay_sur_tv, then pay_sur_refresh; if
    // only the last is missing, id still holds R.id.pay_sur_refresh when the block is left, and
    // that name goes into the exception.
    missingId: {
      id = R.id.btn_pay_sur_text;
      TextView btnPaySurText = rootView.findViewById(id);
      if (btnPaySurText == null) {
        break missingId;
      }

      id = R.id.btn_pay_sur_tv;
      TextView btnPaySurTv = rootView.findViewById(id);
      if (btnPaySurTv == null) {
        break missingId;
      }

      id = R.id.pay_sur_refresh;
      ImageView paySurRefresh = rootView.findViewById(id);
      if (paySurRefresh == null) {
        break missingId;
      }

      return new VpGetPayP4Binding((LinearLayout) rootView, btnPaySurText, btnPaySurTv,
          paySurRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
