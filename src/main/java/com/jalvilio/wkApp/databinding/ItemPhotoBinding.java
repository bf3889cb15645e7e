/*
 * Binds item_photo, a FrameLayout root holding an ImageView and a Selected view, to typed fields.
 * Both inflate overloads delegate to bind. bind resolves the two children by id in order and
 * throws a NullPointerException naming the first id it cannot find, so a returned instance never
 * holds a null child.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradazo.view.Selected;
import com.jalvilio.wkApp.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final Selected viewItemSelect;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemPhoto,
      @NonNull Selected viewItemSelect) {
    this.rootView = rootView;
    this.ivItemPhoto = ivItemPhoto;
    this.viewItemSelect = viewItemSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does that, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_item_photo;
      ImageView ivItemPhoto = rootView.findViewById(id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      id = R.id.view_item_select;
      // The lookup result is assigned to the Selected type, so a view with this id of another
      // class fails with ClassCastException rather than the missing-view error.
      Selected viewItemSelect = rootView.findViewById(id);
      if (viewItemSelect == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemPhotoBinding((FrameLayout) rootView, ivItemPhoto, viewItemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
