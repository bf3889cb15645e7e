/*
 * Binds the item_bucket_list layout: a RelativeLayout root with count and title TextViews and a
 * cover ImageView. inflate builds the tree and delegates to bind. bind finds each child by id and
 * returns a holder only if all are present, throwing otherwise.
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

public final class ItemBucketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three view fields are final and non-null once bind has returned, so callers can use them
   * without checks.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private ItemBucketListBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done separately so that bind gets
    // the item root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBucketListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookup order is count, cover, title, so the first absent id in that order is the one
      // reported.
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBucketListBinding((RelativeLayout) rootView, count, cover, title);
    }
    // For example, a missing cover view gives "com.jalvilio.wkApp:id/cover" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
