/*
 * Gives typed access to the four views of dialog_task_feedback: two LinearLayouts, a
 * SmartTabLayout and a ViewPager. Both inflate methods and a direct call on an existing tree end
 * in bind. bind finds each id in turn and builds the instance only if all four are present. A
 * missing id stops binding with a NullPointerException naming it, and a root that is not a
 * LinearLayout fails the cast.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.jalvilio.wkApp.R;

public final class DialogTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final LinearLayout llHide;

  /**
   * The tab strip and the pager are exposed separately; nothing in this class connects them, so
   * the caller must link them.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager vpFeedback;

  private DialogTaskFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackLl, @NonNull LinearLayout llHide,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager vpFeedback) {
    this.rootView = rootView;
    this.feedbackLl = feedbackLl;
    this.llHide = llHide;
    this.tabLayout = tabLayout;
    this.vpFeedback = vpFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order feedback_ll, ll_hide, tab_layout, vp_feedback. If both ll_hide and
    // vp_feedback were absent, only ll_hide would be reported.
    missingId: {
      id = R.id.feedback_ll;
      LinearLayout feedbackLl = rootView.findViewById(id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_feedback;
      ViewPager vpFeedback = rootView.findViewById(id);
      if (vpFeedback == null) {
        break missingId;
      }

      return new DialogTaskFeedbackBinding((LinearLayout) rootView, feedbackLl, llHide, tabLayout,
          vpFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
