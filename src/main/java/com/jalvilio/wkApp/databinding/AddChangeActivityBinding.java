/*
 * Binds R.layout.add_change_activity, whose root is a LinearLayout, to typed references for a home
 * ImageView, an inner LinearLayout, a date TextView, two Spinners and a submit Button. inflate
 * builds the tree and passes it to bind, which resolves all six children in one pass. A binding
 * exists only when every child was found, so its fields never need null checks.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class AddChangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addchangeHomeIv;

  @NonNull
  public final LinearLayout addchangeLl;

  @NonNull
  public final TextView changeorderDateTv;

  /**
   * One of two Spinner fields; this one is bound to changeorder_fromWareSp and changeorderToWareSp
   * to changeorder_toWareSp, so the two must not be swapped when the layout changes.
   */
  @NonNull
  public final Spinner changeorderFromWareSp;

  @NonNull
  public final Button changeorderSubmitBtn;

  @NonNull
  public final Spinner changeorderToWareSp;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private AddChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addchangeHomeIv, @NonNull LinearLayout addchangeLl,
      @NonNull TextView changeorderDateTv, @NonNull Spinner changeorderFromWareSp,
      @NonNull Button changeorderSubmitBtn, @NonNull Spinner changeorderToWareSp) {
    this.rootView = rootView;
    this.addchangeHomeIv = addchangeHomeIv;
    this.addchangeLl = addchangeLl;
    this.changeorderDateTv = changeorderDateTv;
    this.changeorderFromWareSp = changeorderFromWareSp;
    this.changeorderSubmitBtn = changeorderSubmitBtn;
    this.changeorderToWareSp = changeorderToWareSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the root itself; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.add_change_activity, parent, false);
    // Adding happens only here, which is why attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming that
    // view. The six lookups follow the order in the code, and only the first failure is reported.
    missingId: {
      id = R.id.addchange_home_iv;
      ImageView addchangeHomeIv = rootView.findViewById(id);
      if (addchangeHomeIv == null) {
        break missingId;
      }

      id = R.id.addchange_ll;
      LinearLayout addchangeLl = rootView.findViewById(id);
      if (addchangeLl == null) {
        break missingId;
      }

      id = R.id.changeorder_DateTv;
      TextView changeorderDateTv = rootView.findViewById(id);
      if (changeorderDateTv == null) {
        break missingId;
      }

      id = R.id.changeorder_fromWareSp;
      Spinner changeorderFromWareSp = rootView.findViewById(id);
      if (changeorderFromWareSp == null) {
        break missingId;
      }

      id = R.id.changeorder_SubmitBtn;
      Button changeorderSubmitBtn = rootView.findViewById(id);
      if (changeorderSubmitBtn == null) {
        break missingId;
      }

      id = R.id.changeorder_toWareSp;
      Spinner changeorderToWareSp = rootView.findViewById(id);
      if (changeorderToWareSp == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new AddChangeActivityBinding((LinearLayout) rootView, addchangeHomeIv, addchangeLl,
          changeorderDateTv, changeorderFromWareSp, changeorderSubmitBtn, changeorderToWareSp);
    }
    // For example, if the date TextView is found but changeorder_fromWareSp is not, the message
    // names changeorder_fromWareSp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
