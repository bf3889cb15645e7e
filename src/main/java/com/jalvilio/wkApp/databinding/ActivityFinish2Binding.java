/*
 * Binds the activity_finish2 layout, exposing its LinearLayout root and the table row
 * finish2_pic_tr, and throws if that row is absent.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFinish2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow finish2PicTr;

  private ActivityFinish2Binding(@NonNull LinearLayout rootView, @NonNull TableRow finish2PicTr) {
    this.rootView = rootView;
    this.finish2PicTr = finish2PicTr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent, which bind needs;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinish2Binding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed: the check and the exception sit inline,
    // both using R.id.finish2_pic_tr.
    TableRow finish2PicTr = rootView.findViewById(R.id.finish2_pic_tr);
    if (finish2PicTr == null) {
      String missingId = rootView.getResources().getResourceName(R.id.finish2_pic_tr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityFinish2Binding((LinearLayout) rootView, finish2PicTr);
  }
}
