/*
 * Binds activity_account_manage, a ConstraintLayout with a back icon, two text actions, a recycler
 * view and a title bar row, into one holder. Callers either inflate the layout or bind an existing
 * tree. bind resolves the five ids in a fixed order and aborts at the first absent one with a
 * NullPointerException that names it; otherwise it passes all views to the private constructor.
 * Here title_bar is a plain LinearLayout, not a nested binding as on the image chooser screens.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginNew;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same id as on the image choosers, but found here as a LinearLayout and exposed directly, so
   * the caller must look up its children.
   */
  @NonNull
  public final LinearLayout titleBar;

  private ActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEdit, @NonNull ImageView ivBack, @NonNull TextView loginNew,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.ivBack = ivBack;
    this.loginNew = loginNew;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached; the caller attaches it, for instance by passing getRoot
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_edit;
      TextView accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_new;
      TextView loginNew = rootView.findViewById(id);
      if (loginNew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last lookup, and the view found must be the LinearLayout declared in the
      // layout; any other type throws a ClassCastException rather than the missing-view error.
      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAccountManageBinding((ConstraintLayout) rootView, accountEdit, ivBack,
          loginNew, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
