/*
 * Holds typed references to the views of the fragment_task layout so callers can use them without
 * their own lookups. Either inflate overload builds the view tree and passes it to bind, which
 * finds each of 36 required views by id and, only when every one is present, hands them with the
 * root to the private constructor. All fields are final and set once, so a binding always refers
 * to the views found at bind time. A layout that lacks any required id makes bind throw instead of
 * returning a partial binding.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, kept private and exposed only through getRoot; bind
   * casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id constant, here
   * R.id.DWC_countByAppoint_layout; none is ever null, because bind builds no binding unless every
   * lookup succeeded.
   */
  @NonNull
  public final LinearLayout DWCCountByAppointLayout;

  @NonNull
  public final LinearLayout DWCCountbydayLl;

  @NonNull
  public final TextView DWCDividerTv;

  @NonNull
  public final TextView appointNoCount;

  /**
   * Container views such as this RelativeLayout are required just like leaf views; removing or
   * renaming any of their ids in the layout makes bind fail.
   */
  @NonNull
  public final RelativeLayout appointNoLayout;

  @NonNull
  public final TextView appointNoTv;

  @NonNull
  public final TextView appointYesCount;

  @NonNull
  public final RelativeLayout appointYesLayout;

  @NonNull
  public final TextView appointYesTv;

  /**
   * Typed as EditText, so the view under R.id.declare_search_et must be an EditText or a subclass;
   * a plain TextView under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText declareSearchEt;

  @NonNull
  public final ImageView declareSearchIv;

  @NonNull
  public final ImageView declareSearchNowIv;

  @NonNull
  public final TextView laterCount;

  @NonNull
  public final RelativeLayout laterRl;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView previousCount;

  @NonNull
  public final RelativeLayout previousRl;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final TextView samePhoneCount;

  @NonNull
  public final RelativeLayout samePhoneLayout;

  @NonNull
  public final TextView samePhoneTv;

  @NonNull
  public final Button taskBtn;

  @NonNull
  public final LinearLayout taskF1Ll;

  @NonNull
  public final LinearLayout taskF2Ll;

  @NonNull
  public final LinearLayout taskFLl;

  @NonNull
  public final TextView taskFilter;

  /**
   * Typed as the app's SwipeMenuListView, so the view under R.id.task_lv must be that class or a
   * subclass; findViewById's generic result is cast on assignment, and a different class fails
   * there with ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView taskLv;

  @NonNull
  public final TextView taskNullTv;

  @NonNull
  public final ImageView taskSearch;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final RelativeLayout todayRl;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tomorrowCount;

  @NonNull
  public final RelativeLayout tomorrowRl;

  @NonNull
  public final TextView tomorrowTv;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null
   * and was found under the same root.
   */
  private FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout DWCCountByAppointLayout, @NonNull LinearLayout DWCCountbydayLl,
      @NonNull TextView DWCDividerTv, @NonNull TextView appointNoCount,
      @NonNull RelativeLayout appointNoLayout, @NonNull TextView appointNoTv,
      @NonNull TextView appointYesCount, @NonNull RelativeLayout appointYesLayout,
      @NonNull TextView appointYesTv, @NonNull EditText declareSearchEt,
      @NonNull ImageView declareSearchIv, @NonNull ImageView declareSearchNowIv,
      @NonNull TextView laterCount, @NonNull RelativeLayout laterRl, @NonNull TextView laterTv,
      @NonNull TextView previousCount, @NonNull RelativeLayout previousRl,
      @NonNull TextView previousTv, @NonNull TextView samePhoneCount,
      @NonNull RelativeLayout samePhoneLayout, @NonNull TextView samePhoneTv,
      @NonNull Button taskBtn, @NonNull LinearLayout taskF1Ll, @NonNull LinearLayout taskF2Ll,
      @NonNull LinearLayout taskFLl, @NonNull TextView taskFilter,
      @NonNull SwipeMenuListView taskLv, @NonNull TextView taskNullTv, @NonNull ImageView taskSearch,
      @NonNull TextView taskTitle, @NonNull TextView todayCount, @NonNull RelativeLayout todayRl,
      @NonNull TextView todayTv, @NonNull TextView tomorrowCount,
      @NonNull RelativeLayout tomorrowRl, @NonNull TextView tomorrowTv) {
    this.rootView = rootView;
    this.DWCCountByAppointLayout = DWCCountByAppointLayout;
    this.DWCCountbydayLl = DWCCountbydayLl;
    this.DWCDividerTv = DWCDividerTv;
    this.appointNoCount = appointNoCount;
    this.appointNoLayout = appointNoLayout;
    this.appointNoTv = appointNoTv;
    this.appointYesCount = appointYesCount;
    this.appointYesLayout = appointYesLayout;
    this.appointYesTv = appointYesTv;
    this.declareSearchEt = declareSearchEt;
    this.declareSearchIv = declareSearchIv;
    this.declareSearchNowIv = declareSearchNowIv;
    this.laterCount = laterCount;
    this.laterRl = laterRl;
    this.laterTv = laterTv;
    this.previousCount = previousCount;
    this.previousRl = previousRl;
    this.previousTv = previousTv;
    this.samePhoneCount = samePhoneCount;
    this.samePhoneLayout = samePhoneLayout;
    this.samePhoneTv = samePhoneTv;
    this.taskBtn = taskBtn;
    this.taskF1Ll = taskF1Ll;
    this.taskF2Ll = taskF2Ll;
    this.taskFLl = taskFLl;
    this.taskFilter = taskFilter;
    this.taskLv = taskLv;
    this.taskNullTv = taskNullTv;
    this.taskSearch = taskSearch;
    this.taskTitle = taskTitle;
    this.todayCount = todayCount;
    this.todayRl = todayRl;
    this.todayTv = todayTv;
    this.tomorrowCount = tomorrowCount;
    this.tomorrowRl = tomorrowRl;
    this.tomorrowTv = tomorrowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes have no parent to resolve
    // against, so LayoutInflater drops them; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root; with true it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException. Adding happens before bind, so the root is already in the parent when
    // the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so at any break it still holds the id that came back
    // null; the label lets one shared throw serve all 36 checks.
    missingId: {
      id = R.id.DWC_countByAppoint_layout;
      LinearLayout DWCCountByAppointLayout = rootView.findViewById(id);
      if (DWCCountByAppointLayout == null) {
        break missingId;
      }
      id = R.id.DWC_countbyday_ll;
      LinearLayout DWCCountbydayLl = rootView.findViewById(id);
      if (DWCCountbydayLl == null) {
        break missingId;
      }
      id = R.id.DWC_divider_tv;
      TextView DWCDividerTv = rootView.findViewById(id);
      if (DWCDividerTv == null) {
        break missingId;
      }
      id = R.id.appointNo_count;
      TextView appointNoCount = rootView.findViewById(id);
      if (appointNoCount == null) {
        break missingId;
      }
      id = R.id.appointNo_layout;
      RelativeLayout appointNoLayout = rootView.findViewById(id);
      if (appointNoLayout == null) {
        break missingId;
      }
      id = R.id.appointNo_tv;
      TextView appointNoTv = rootView.findViewById(id);
      if (appointNoTv == null) {
        break missingId;
      }
      id = R.id.appointYes_count;
      TextView appointYesCount = rootView.findViewById(id);
      if (appointYesCount == null) {
        break missingId;
      }
      id = R.id.appointYes_layout;
      RelativeLayout appointYesLayout = rootView.findViewById(id);
      if (appointYesLayout == null) {
        break missingId;
      }
      id = R.id.appointYes_tv;
      TextView appointYesTv = rootView.findViewById(id);
      if (appointYesTv == null) {
        break missingId;
      }
      id = R.id.declare_search_et;
      EditText declareSearchEt = rootView.findViewById(id);
      if (declareSearchEt == null) {
        break missingId;
      }
      id = R.id.declare_search_iv;
      ImageView declareSearchIv = rootView.findViewById(id);
      if (declareSearchIv == null) {
        break missingId;
      }
      id = R.id.declare_search_now_iv;
      ImageView declareSearchNowIv = rootView.findViewById(id);
      if (declareSearchNowIv == null) {
        break missingId;
      }
      id = R.id.later_count;
      TextView laterCount = rootView.findViewById(id);
      if (laterCount == null) {
        break missingId;
      }
      id = R.id.later_rl;
      RelativeLayout laterRl = rootView.findViewById(id);
      if (laterRl == null) {
        break missingId;
      }
      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }
      id = R.id.previous_count;
      TextView previousCount = rootView.findViewById(id);
      if (previousCount == null) {
        break missingId;
      }
      id = R.id.previous_rl;
      RelativeLayout previousRl = rootView.findViewById(id);
      if (previousRl == null) {
        break missingId;
      }
      id = R.id.previous_tv;
      TextView previousTv = rootView.findViewById(id);
      if (previousTv == null) {
        break missingId;
      }
      id = R.id.samePhone_count;
      TextView samePhoneCount = rootView.findViewById(id);
      if (samePhoneCount == null) {
        break missingId;
      }
      id = R.id.samePhone_layout;
      RelativeLayout samePhoneLayout = rootView.findViewById(id);
      if (samePhoneLayout == null) {
        break missingId;
      }
      id = R.id.samePhone_tv;
      TextView samePhoneTv = rootView.findViewById(id);
      if (samePhoneTv == null) {
        break missingId;
      }
      id = R.id.task_btn;
      Button taskBtn = rootView.findViewById(id);
      if (taskBtn == null) {
        break missingId;
      }
      id = R.id.task_f1_ll;
      LinearLayout taskF1Ll = rootView.findViewById(id);
      if (taskF1Ll == null) {
        break missingId;
      }
      id = R.id.task_f2_ll;
      LinearLayout taskF2Ll = rootView.findViewById(id);
      if (taskF2Ll == null) {
        break missingId;
      }
      id = R.id.task_f_ll;
      LinearLayout taskFLl = rootView.findViewById(id);
      if (taskFLl == null) {
        break missingId;
      }
      id = R.id.task_filter;
      TextView taskFilter = rootView.findViewById(id);
      if (taskFilter == null) {
        break missingId;
      }
      id = R.id.task_lv;
      SwipeMenuListView taskLv = rootView.findViewById(id);
      if (taskLv == null) {
        break missingId;
      }
      id = R.id.task_null_tv;
      TextView taskNullTv = rootView.findViewById(id);
      if (taskNullTv == null) {
        break missingId;
      }
      id = R.id.task_search;
      ImageView taskSearch = rootView.findViewById(id);
      if (taskSearch == null) {
        break missingId;
      }
      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }
      id = R.id.today_count;
      TextView todayCount = rootView.findViewById(id);
      if (todayCount == null) {
        break missingId;
      }
      id = R.id.today_rl;
      RelativeLayout todayRl = rootView.findViewById(id);
      if (todayRl == null) {
        break missingId;
      }
      id = R.id.today_tv;
      TextView todayTv = rootView.findViewById(id);
      if (todayTv == null) {
        break missingId;
      }
      id = R.id.tomorrow_count;
      TextView tomorrowCount = rootView.findViewById(id);
      if (tomorrowCount == null) {
        break missingId;
      }
      id = R.id.tomorrow_rl;
      RelativeLayout tomorrowRl = rootView.findViewById(id);
      if (tomorrowRl == null) {
        break missingId;
      }
      id = R.id.tomorrow_tv;
      TextView tomorrowTv = rootView.findViewById(id);
      if (tomorrowTv == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The LinearLayout cast happens here, after the
      // lookups, so a root of another type fails with ClassCastException only once every id has
      // been found.
      return new FragmentTaskBinding((LinearLayout) rootView, DWCCountByAppointLayout,
          DWCCountbydayLl, DWCDividerTv, appointNoCount, appointNoLayout, appointNoTv,
          appointYesCount, appointYesLayout, appointYesTv, declareSearchEt, declareSearchIv,
          declareSearchNowIv, laterCount, laterRl, laterTv, previousCount, previousRl, previousTv,
          samePhoneCount, samePhoneLayout, samePhoneTv, taskBtn, taskF1Ll, taskF2Ll, taskFLl,
          taskFilter, taskLv, taskNullTv, taskSearch, taskTitle, todayCount, todayRl, todayTv,
          tomorrowCount, tomorrowRl, tomorrowTv);
    }
    // getResourceName turns the int into "package:type/entry". For example, a missing list view
    // gives "com.jalvilio.wkApp:id/task_lv".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name built above, so callers
    // cannot tell it apart from a null dereference by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
