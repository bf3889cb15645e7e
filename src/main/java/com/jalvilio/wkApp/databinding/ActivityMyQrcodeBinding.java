/*
 * Binds the activity_my_qrcode layout, a ConstraintLayout root referenced by its fully qualified
 * name, to five typed children: a CircleImageView, a toolbar, two TextViews and a ViewPager.
 * inflate attaches the root to a parent if asked and then delegates to bind. bind validates each
 * child before constructing, throwing with the resource name of the first absent one. Fields are
 * final once set, and the root is reachable only through getRoot.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilio.wkApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Uses the CircleImageView class from the de.hdodenhof package, so the layout element at avatar
   * must be that class for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyqrcodeAdd;

  @NonNull
  public final TextView tvMyqrcodeName;

  @NonNull
  public final ViewPager vpMyqrcodeImgs;

  private ActivityMyQrcodeBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Toolbar toolbar, @NonNull TextView tvMyqrcodeAdd,
      @NonNull TextView tvMyqrcodeName, @NonNull ViewPager vpMyqrcodeImgs) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.tvMyqrcodeAdd = tvMyqrcodeAdd;
    this.tvMyqrcodeName = tvMyqrcodeName;
    this.vpMyqrcodeImgs = vpMyqrcodeImgs;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with the parent's layout
    // params; attaching is done by hand below and needs parent to be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_myqrcode_add;
      TextView tvMyqrcodeAdd = rootView.findViewById(id);
      if (tvMyqrcodeAdd == null) {
        break missingId;
      }

      id = R.id.tv_myqrcode_name;
      TextView tvMyqrcodeName = rootView.findViewById(id);
      if (tvMyqrcodeName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all five ids resolved; if only
      // vp_myqrcode_imgs is missing, the first four succeed and the thrown message names it.
      id = R.id.vp_myqrcode_imgs;
      ViewPager vpMyqrcodeImgs = rootView.findViewById(id);
      if (vpMyqrcodeImgs == null) {
        break missingId;
      }

      return new ActivityMyQrcodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          avatar, toolbar, tvMyqrcodeAdd, tvMyqrcodeName, vpMyqrcodeImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
