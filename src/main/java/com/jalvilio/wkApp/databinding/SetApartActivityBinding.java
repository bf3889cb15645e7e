/*
 * Binds the set_apart_activity layout: a LinearLayout root with six required children, including a
 * grid view, nested layouts, an image view and a button. inflate creates the tree without
 * attaching it, attaches it to the parent only when asked, and passes the root to bind. bind
 * resolves the ids in a fixed order and throws a NullPointerException naming the first one
 * missing, so a returned instance never has a null field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class SetApartActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridviewLl;

  @NonNull
  public final LinearLayout nowaiterLl;

  @NonNull
  public final GridView setApartGv;

  @NonNull
  public final ImageView setApartHomeIv;

  @NonNull
  public final LinearLayout setApartLl;

  @NonNull
  public final Button setApartSubmitBtn;

  private SetApartActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridviewLl, @NonNull LinearLayout nowaiterLl,
      @NonNull GridView setApartGv, @NonNull ImageView setApartHomeIv,
      @NonNull LinearLayout setApartLl, @NonNull Button setApartSubmitBtn) {
    this.rootView = rootView;
    this.gridviewLl = gridviewLl;
    this.nowaiterLl = nowaiterLl;
    this.setApartGv = setApartGv;
    this.setApartHomeIv = setApartHomeIv;
    this.setApartLl = setApartLl;
    this.setApartSubmitBtn = setApartSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetApartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetApartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; the addView below attaches
    // when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.set_apart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetApartActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id it is about to look up, so a break from any step leaves id pointing
    // at the missing view.
    missingId: {
      id = R.id.gridview_ll;
      LinearLayout gridviewLl = rootView.findViewById(id);
      if (gridviewLl == null) {
        break missingId;
      }

      id = R.id.nowaiter_ll;
      LinearLayout nowaiterLl = rootView.findViewById(id);
      if (nowaiterLl == null) {
        break missingId;
      }

      id = R.id.setApart_gv;
      GridView setApartGv = rootView.findViewById(id);
      if (setApartGv == null) {
        break missingId;
      }

      id = R.id.setApart_home_iv;
      ImageView setApartHomeIv = rootView.findViewById(id);
      if (setApartHomeIv == null) {
        break missingId;
      }

      id = R.id.setApart_ll;
      LinearLayout setApartLl = rootView.findViewById(id);
      if (setApartLl == null) {
        break missingId;
      }

      id = R.id.setApart_submit_btn;
      Button setApartSubmitBtn = rootView.findViewById(id);
      if (setApartSubmitBtn == null) {
        break missingId;
      }

      // Built only after all six views are found; the cast requires the root to be a LinearLayout.
      return new SetApartActivityBinding((LinearLayout) rootView, gridviewLl, nowaiterLl,
          setApartGv, setApartHomeIv, setApartLl, setApartSubmitBtn);
    }
    // With gridview_ll and nowaiter_ll found but setApart_gv absent, id is R.id.setApart_gv and
    // its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
