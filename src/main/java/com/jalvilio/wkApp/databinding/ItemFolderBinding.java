/*
 * Holds direct references to the views of the item_folder layout so callers can fill a folder row
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each child by id and passes them to the private constructor. bind can also be called
 * alone on a view that was inflated elsewhere. The root must be a RelativeLayout, and rlItemFolder
 * refers to that same root rather than to a child found by id.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFolderChecked;

  @NonNull
  public final ImageView ivItemFolderPhoto;

  /**
   * Same object as the one getRoot returns; bind assigns it by casting rootView, without calling
   * findViewById.
   */
  @NonNull
  public final RelativeLayout rlItemFolder;

  @NonNull
  public final TextView tvItemFolderCount;

  @NonNull
  public final TextView tvItemFolderName;

  private ItemFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemFolderChecked, @NonNull ImageView ivItemFolderPhoto,
      @NonNull RelativeLayout rlItemFolder, @NonNull TextView tvItemFolderCount,
      @NonNull TextView tvItemFolderName) {
    this.rootView = rootView;
    this.ivItemFolderChecked = ivItemFolderChecked;
    this.ivItemFolderPhoto = ivItemFolderPhoto;
    this.rlItemFolder = rlItemFolder;
    this.tvItemFolderCount = tvItemFolderCount;
    this.tvItemFolderName = tvItemFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against, so the caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent, and attaching happens separately below. This means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_folder_checked;
      ImageView ivItemFolderChecked = rootView.findViewById(id);
      if (ivItemFolderChecked == null) {
        break missingId;
      }

      id = R.id.iv_item_folder_photo;
      ImageView ivItemFolderPhoto = rootView.findViewById(id);
      if (ivItemFolderPhoto == null) {
        break missingId;
      }

      // This step has no lookup, so it cannot break out. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and it runs only after both image views were found.
      RelativeLayout rlItemFolder = (RelativeLayout) rootView;

      id = R.id.tv_item_folder_count;
      TextView tvItemFolderCount = rootView.findViewById(id);
      if (tvItemFolderCount == null) {
        break missingId;
      }

      id = R.id.tv_item_folder_name;
      TextView tvItemFolderName = rootView.findViewById(id);
      if (tvItemFolderName == null) {
        break missingId;
      }

      return new ItemFolderBinding((RelativeLayout) rootView, ivItemFolderChecked, ivItemFolderPhoto,
          rlItemFolder, tvItemFolderCount, tvItemFolderName);
    }
    // getResourceName turns the failing int id into its full "package:type/entry" name, so the
    // message names the view, for example the iv_item_folder_photo entry when only the photo view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
