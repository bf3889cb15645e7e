/*
 * Binds the item_feed_back layout: a LinearLayout root holding three TextViews and a RecyclerView,
 * all required. inflate creates the tree and passes it to bind. bind looks the four views up by ID
 * in order and stores them in final fields, or throws a NullPointerException naming the first ID
 * not found. The RecyclerView is only located here, and its adapter and layout manager are left to
 * the caller.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackListitemContent;

  @NonNull
  public final TextView feedbackListitemFromusername;

  @NonNull
  public final TextView feedbackListitemTime;

  /**
   * Found by ID like the text views. If the layout puts another view type under recycler_view, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackListitemContent, @NonNull TextView feedbackListitemFromusername,
      @NonNull TextView feedbackListitemTime, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.feedbackListitemContent = feedbackListitemContent;
    this.feedbackListitemFromusername = feedbackListitemFromusername;
    this.feedbackListitemTime = feedbackListitemTime;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs LayoutParams. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.feedback_listitem_content;
      TextView feedbackListitemContent = rootView.findViewById(id);
      if (feedbackListitemContent == null) {
        break missingId;
      }

      id = R.id.feedback_listitem_fromusername;
      TextView feedbackListitemFromusername = rootView.findViewById(id);
      if (feedbackListitemFromusername == null) {
        break missingId;
      }

      id = R.id.feedback_listitem_time;
      TextView feedbackListitemTime = rootView.findViewById(id);
      if (feedbackListitemTime == null) {
        break missingId;
      }

      // This is the last lookup, so if only this view is missing, the message names recycler_view
      // after the three text views were found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFeedBackBinding((LinearLayout) rootView, feedbackListitemContent,
          feedbackListitemFromusername, feedbackListitemTime, recyclerView);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception text
    // shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
