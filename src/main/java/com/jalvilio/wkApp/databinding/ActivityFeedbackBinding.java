/*
 * Gives typed access to the three views of the activity_feedback layout, an image view, a linear
 * layout and a list view, held as final fields. Both inflate overloads funnel into bind, which
 * checks feed_home_iv, feed_ll and feed_lv in that order and either builds the binding or throws
 * naming the first id it did not find.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedHomeIv;

  @NonNull
  public final LinearLayout feedLl;

  @NonNull
  public final ListView feedLv;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedHomeIv,
      @NonNull LinearLayout feedLl, @NonNull ListView feedLv) {
    this.rootView = rootView;
    this.feedHomeIv = feedHomeIv;
    this.feedLl = feedLl;
    this.feedLv = feedLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below so that
    // bind receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feed_home_iv;
      ImageView feedHomeIv = rootView.findViewById(id);
      if (feedHomeIv == null) {
        break missingId;
      }

      id = R.id.feed_ll;
      LinearLayout feedLl = rootView.findViewById(id);
      if (feedLl == null) {
        break missingId;
      }

      id = R.id.feed_lv;
      ListView feedLv = rootView.findViewById(id);
      if (feedLv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws otherwise, after all three lookups have
      // succeeded.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedHomeIv, feedLl, feedLv);
    }
    // Reached only by a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
