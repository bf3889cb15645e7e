/*
 * Wraps the activity_rob_order layout: a LinearLayout root holding homeIv, two TextViews, a
 * SwipeMenuListView from the app's swipemenulistview package and a LinearLayout titleLl. inflate
 * produces the view tree and hands it to bind. bind checks each of the five children by id. It
 * either returns a fully populated binding or throws a NullPointerException for the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class ActivityRobOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView roborderFilter;

  /**
   * Typed as the app's own SwipeMenuListView. The roborder_lv view must therefore be that class or
   * a subclass, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView roborderLv;

  @NonNull
  public final TextView roborderNullTv;

  @NonNull
  public final LinearLayout titleLl;

  private ActivityRobOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIv,
      @NonNull TextView roborderFilter, @NonNull SwipeMenuListView roborderLv,
      @NonNull TextView roborderNullTv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.roborderFilter = roborderFilter;
    this.roborderLv = roborderLv;
    this.roborderNullTv = roborderNullTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rob_order, parent, false);
    // Attaching happens after inflation, so a true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. The id variable is what
    // tells that throw which view was missing.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.roborder_filter;
      TextView roborderFilter = rootView.findViewById(id);
      if (roborderFilter == null) {
        break missingId;
      }

      id = R.id.roborder_lv;
      SwipeMenuListView roborderLv = rootView.findViewById(id);
      if (roborderLv == null) {
        break missingId;
      }

      id = R.id.roborder_null_tv;
      TextView roborderNullTv = rootView.findViewById(id);
      if (roborderNullTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRobOrderBinding((LinearLayout) rootView, homeIv, roborderFilter,
          roborderLv, roborderNullTv, titleLl);
    }
    // The thrown message names the resource, for example "com.jalvilio.wkApp:id/roborder_lv", so a
    // renamed or deleted id is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
