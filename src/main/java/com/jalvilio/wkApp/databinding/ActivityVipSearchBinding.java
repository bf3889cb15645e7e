/*
 * Holds typed references to the views of the activity_vip_search layout under a ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind, and bind can also take a root
 * inflated elsewhere. bind looks up seven required children by ID, then either builds the holder
 * or throws, naming the first ID it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityVipSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView vipAdd;

  @NonNull
  public final ConstraintLayout vipHomeCl;

  @NonNull
  public final ImageView vipHomeIv;

  @NonNull
  public final RecyclerView vipListRv;

  @NonNull
  public final SwipeRefreshLayout vipListSrl;

  @NonNull
  public final EditText vipSearchEt;

  /**
   * Private, so bind is the only way to create a holder, and it passes only views it has already
   * checked for null.
   */
  private ActivityVipSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView vipAdd, @NonNull ConstraintLayout vipHomeCl, @NonNull ImageView vipHomeIv,
      @NonNull RecyclerView vipListRv, @NonNull SwipeRefreshLayout vipListSrl,
      @NonNull EditText vipSearchEt) {
    this.rootView = rootView;
    this.textView = textView;
    this.vipAdd = vipAdd;
    this.vipHomeCl = vipHomeCl;
    this.vipHomeIv = vipHomeIv;
    this.vipListRv = vipListRv;
    this.vipListSrl = vipListSrl;
    this.vipSearchEt = vipSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and parent only
    // supplies layout params. When attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_vip_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the view that
    // was missing. Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vip_add;
      ImageView vipAdd = rootView.findViewById(id);
      if (vipAdd == null) {
        break missingId;
      }

      id = R.id.vip_home_cl;
      ConstraintLayout vipHomeCl = rootView.findViewById(id);
      if (vipHomeCl == null) {
        break missingId;
      }

      id = R.id.vip_home_iv;
      ImageView vipHomeIv = rootView.findViewById(id);
      if (vipHomeIv == null) {
        break missingId;
      }

      id = R.id.vip_list_rv;
      RecyclerView vipListRv = rootView.findViewById(id);
      if (vipListRv == null) {
        break missingId;
      }

      id = R.id.vip_list_srl;
      SwipeRefreshLayout vipListSrl = rootView.findViewById(id);
      if (vipListSrl == null) {
        break missingId;
      }

      id = R.id.vip_search_et;
      EditText vipSearchEt = rootView.findViewById(id);
      if (vipSearchEt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityVipSearchBinding((ConstraintLayout) rootView, textView, vipAdd,
          vipHomeCl, vipHomeIv, vipListRv, vipListSrl, vipSearchEt);
    }
    // For example, if vip_list_rv is absent, id still holds R.id.vip_list_rv, and the message
    // carries its full resource name, which ends in id/vip_list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
