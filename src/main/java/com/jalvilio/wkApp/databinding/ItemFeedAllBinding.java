/*
 * Binds the item_feed_all layout, a RelativeLayout holding four TextViews found by ID. inflate
 * builds the tree and hands its root to bind. bind either stores the four views in final fields or
 * throws naming the first ID it could not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemFeedAllBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFeedContent;

  @NonNull
  public final TextView itemFeedDate;

  @NonNull
  public final TextView itemFeedName;

  @NonNull
  public final TextView itemFeedRead;

  private ItemFeedAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFeedContent,
      @NonNull TextView itemFeedDate, @NonNull TextView itemFeedName,
      @NonNull TextView itemFeedRead) {
    this.rootView = rootView;
    this.itemFeedContent = itemFeedContent;
    this.itemFeedDate = itemFeedDate;
    this.itemFeedName = itemFeedName;
    this.itemFeedRead = itemFeedRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the item root, and parent only supplies
    // LayoutParams. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_feed_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAllBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      // With the name and read views both absent, the error names item_feed_name, the first
      // failing lookup in this order.
      id = R.id.item_feed_content;
      TextView itemFeedContent = rootView.findViewById(id);
      if (itemFeedContent == null) {
        break missingId;
      }

      id = R.id.item_feed_date;
      TextView itemFeedDate = rootView.findViewById(id);
      if (itemFeedDate == null) {
        break missingId;
      }

      id = R.id.item_feed_name;
      TextView itemFeedName = rootView.findViewById(id);
      if (itemFeedName == null) {
        break missingId;
      }

      id = R.id.item_feed_read;
      TextView itemFeedRead = rootView.findViewById(id);
      if (itemFeedRead == null) {
        break missingId;
      }

      return new ItemFeedAllBinding((RelativeLayout) rootView, itemFeedContent, itemFeedDate,
          itemFeedName, itemFeedRead);
    }
    // Only a break reaches here, with id still set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
