/*
 * Binds the activity_get_pay layout: a LinearLayout root with fourteen child views, including a
 * SmartTabLayout, a ViewPager and a ListViewForScrollView. inflate creates the views and passes
 * the root to bind, which looks up each child by ID. The first ID that is not found stops the
 * search and is reported in a NullPointerException. When every lookup succeeds, the private
 * constructor stores the views in final public fields. ActivityGetPay2Binding binds most of the
 * same IDs; this layout has tab_layout where that one has payment buttons.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.ListViewForScrollView;

public final class ActivityGetPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetMoneySubmit;

  @NonNull
  public final EditText etTaskMoney;

  @NonNull
  public final ImageView getmoneyHomeIv;

  @NonNull
  public final LinearLayout getmoneyLl;

  @NonNull
  public final ListViewForScrollView getpayRecordLv;

  @NonNull
  public final LinearLayout llHide;

  /**
   * Typed as the SmartTabLayout class from com.ogaclejapan.smarttablayout; the view with ID
   * tab_layout must be that class, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView tvGetMoneyFind;

  @NonNull
  public final TextView tvTaskAddr;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPro;

  @NonNull
  public final TextView tvTaskTel;

  @NonNull
  public final ViewPager vpGetMoney;

  /**
   * Private, so instances exist only after bind has checked all fourteen views; parameter order
   * must match the call at the end of bind.
   */
  private ActivityGetPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetMoneySubmit, @NonNull EditText etTaskMoney,
      @NonNull ImageView getmoneyHomeIv, @NonNull LinearLayout getmoneyLl,
      @NonNull ListViewForScrollView getpayRecordLv, @NonNull LinearLayout llHide,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView tvGetMoneyFind,
      @NonNull TextView tvTaskAddr, @NonNull TextView tvTaskId, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPro, @NonNull TextView tvTaskTel, @NonNull ViewPager vpGetMoney) {
    this.rootView = rootView;
    this.btnGetMoneySubmit = btnGetMoneySubmit;
    this.etTaskMoney = etTaskMoney;
    this.getmoneyHomeIv = getmoneyHomeIv;
    this.getmoneyLl = getmoneyLl;
    this.getpayRecordLv = getpayRecordLv;
    this.llHide = llHide;
    this.tabLayout = tabLayout;
    this.tvGetMoneyFind = tvGetMoneyFind;
    this.tvTaskAddr = tvTaskAddr;
    this.tvTaskId = tvTaskId;
    this.tvTaskName = tvTaskName;
    this.tvTaskPro = tvTaskPro;
    this.tvTaskTel = tvTaskTel;
    this.vpGetMoney = vpGetMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root; a given parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_get_pay, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view's ID. If ll_hide
    // is absent, for example, the six views found so far are dropped, tab_layout and the rest are
    // not searched, and ll_hide is reported.
    missingId: {
      id = R.id.btn_get_money_submit;
      Button btnGetMoneySubmit = rootView.findViewById(id);
      if (btnGetMoneySubmit == null) {
        break missingId;
      }

      id = R.id.et_task_money;
      EditText etTaskMoney = rootView.findViewById(id);
      if (etTaskMoney == null) {
        break missingId;
      }

      id = R.id.getmoney_home_iv;
      ImageView getmoneyHomeIv = rootView.findViewById(id);
      if (getmoneyHomeIv == null) {
        break missingId;
      }

      id = R.id.getmoney_ll;
      LinearLayout getmoneyLl = rootView.findViewById(id);
      if (getmoneyLl == null) {
        break missingId;
      }

      id = R.id.getpay_record_lv;
      ListViewForScrollView getpayRecordLv = rootView.findViewById(id);
      if (getpayRecordLv == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic findViewById result is cast to SmartTabLayout on this assignment.
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_money_find;
      TextView tvGetMoneyFind = rootView.findViewById(id);
      if (tvGetMoneyFind == null) {
        break missingId;
      }

      id = R.id.tv_task_addr;
      TextView tvTaskAddr = rootView.findViewById(id);
      if (tvTaskAddr == null) {
        break missingId;
      }

      id = R.id.tv_taskId;
      TextView tvTaskId = rootView.findViewById(id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_pro;
      TextView tvTaskPro = rootView.findViewById(id);
      if (tvTaskPro == null) {
        break missingId;
      }

      id = R.id.tv_task_tel;
      TextView tvTaskTel = rootView.findViewById(id);
      if (tvTaskTel == null) {
        break missingId;
      }

      id = R.id.vp_get_money;
      ViewPager vpGetMoney = rootView.findViewById(id);
      if (vpGetMoney == null) {
        break missingId;
      }

      // Only reached when all lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityGetPayBinding((LinearLayout) rootView, btnGetMoneySubmit, etTaskMoney,
          getmoneyHomeIv, getmoneyLl, getpayRecordLv, llHide, tabLayout, tvGetMoneyFind, tvTaskAddr,
          tvTaskId, tvTaskName, tvTaskPro, tvTaskTel, vpGetMoney);
    }
    // Only reached after a break; converts the numeric ID to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
