/*
 * Inflates or wraps the item_accountman layout and holds typed references to its five child views
 * plus its ConstraintLayout root. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor, so every instance has all five views present. Callers read the
 * public fields directly, and getRoot gives the view to place in a list or container.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccountmanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCurrent;

  @NonNull
  public final TextView accountDelete;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userAccount;

  private ItemAccountmanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountCurrent,
      @NonNull TextView accountDelete, @NonNull TextView accountInfo,
      @NonNull CircleImageView avatar, @NonNull TextView userAccount) {
    this.rootView = rootView;
    this.accountCurrent = accountCurrent;
    this.accountDelete = accountDelete;
    this.accountInfo = accountInfo;
    this.avatar = avatar;
    this.userAccount = userAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountmanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root have no parent to build
    // LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // in the step below, so bind always receives the item's own root and not the parent. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_accountman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountmanBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.account_current;
      // findViewById searches rootView and all its descendants, so the first view carrying this id
      // anywhere in the tree is taken.
      TextView accountCurrent = rootView.findViewById(id);
      if (accountCurrent == null) {
        break missingId;
      }

      id = R.id.account_delete;
      TextView accountDelete = rootView.findViewById(id);
      if (accountDelete == null) {
        break missingId;
      }

      id = R.id.account_info;
      TextView accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ItemAccountmanBinding((ConstraintLayout) rootView, accountCurrent, accountDelete,
          accountInfo, avatar, userAccount);
    }
    // Only the first missing view in lookup order is reported, by full resource name, e.g.
    // "com.jalvilio.wkApp:id/account_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
