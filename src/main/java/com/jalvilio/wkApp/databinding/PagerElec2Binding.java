/*
 * Wraps the pager_elec2 layout, exposing a LinearLayout and a ListView found by ID under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind returns
 * a binding only when both views are present and otherwise throws with the resource name of the
 * first one missing.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerElec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout elec2AddLl;

  @NonNull
  public final ListView elec2Lv;

  private PagerElec2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout elec2AddLl,
      @NonNull ListView elec2Lv) {
    this.rootView = rootView;
    this.elec2AddLl = elec2AddLl;
    this.elec2Lv = elec2Lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerElec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerElec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout root, not the parent; the addView
    // below attaches it when asked, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.pager_elec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerElec2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is updated before each lookup so the throw below names whichever view failed;
    // elec2_add_ll is checked before elec2_lv.
    missingId: {
      id = R.id.elec2_add_ll;
      LinearLayout elec2AddLl = rootView.findViewById(id);
      if (elec2AddLl == null) {
        break missingId;
      }

      id = R.id.elec2_lv;
      ListView elec2Lv = rootView.findViewById(id);
      if (elec2Lv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new PagerElec2Binding((LinearLayout) rootView, elec2AddLl, elec2Lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
