/*
 * Binds the activity_get_pay2 layout: twenty views under a LinearLayout root, among them six
 * buttons, one text entry, a ViewPager and a ListViewForScrollView. inflate builds the layout and
 * delegates to bind; bind can also be used alone on a tree that already exists. bind fetches each
 * view by ID in a fixed order and stops at the first one absent, throwing a NullPointerException
 * that names it. Only when all are found does the private constructor store them. Many IDs here,
 * such as btn_get_money_submit, et_task_money and vp_get_money, are also bound by
 * ActivityGetPayBinding; this layout adds five payment buttons in place of that layout's
 * tab_layout.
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

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.ListViewForScrollView;

/**
 * Every public field is final and marked non-null, since bind refuses to build the object if any
 * view is missing.
 */
public final class ActivityGetPay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFacepay;

  @NonNull
  public final Button btnGetMoneySubmit;

  @NonNull
  public final Button btnPayAli;

  @NonNull
  public final Button btnPayPrises;

  @NonNull
  public final Button btnPaySurplus;

  @NonNull
  public final Button btnPayWei;

  /**
   * Bound by ID only; reading or checking its text is left to callers.
   */
  @NonNull
  public final EditText etTaskMoney;

  @NonNull
  public final LinearLayout getPayWayLayout;

  @NonNull
  public final ImageView getmoneyHomeIv;

  @NonNull
  public final LinearLayout getmoneyLl;

  /**
   * Typed as the app's own ListViewForScrollView, so the view with this ID must be that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView getpayRecordLv;

  @NonNull
  public final LinearLayout llHide;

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

  /**
   * Only the pager view is bound here; its adapter and pages are not set by this class.
   */
  @NonNull
  public final ViewPager vpGetMoney;

  /**
   * Private; the argument order must match the call at the end of bind, since many parameters
   * share a type and a swap would compile silently.
   */
  private ActivityGetPay2Binding(@NonNull LinearLayout rootView, @NonNull Button btnFacepay,
      @NonNull Button btnGetMoneySubmit, @NonNull Button btnPayAli, @NonNull Button btnPayPrises,
      @NonNull Button btnPaySurplus, @NonNull Button btnPayWei, @NonNull EditText etTaskMoney,
      @NonNull LinearLayout getPayWayLayout, @NonNull ImageView getmoneyHomeIv,
      @NonNull LinearLayout getmoneyLl, @NonNull ListViewForScrollView getpayRecordLv,
      @NonNull LinearLayout llHide, @NonNull TextView tvGetMoneyFind,
      @NonNull TextView tvTaskAddr, @NonNull TextView tvTaskId, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPro, @NonNull TextView tvTaskTel, @NonNull ViewPager vpGetMoney) {
    this.rootView = rootView;
    this.btnFacepay = btnFacepay;
    this.btnGetMoneySubmit = btnGetMoneySubmit;
    this.btnPayAli = btnPayAli;
    this.btnPayPrises = btnPayPrises;
    this.btnPaySurplus = btnPaySurplus;
    this.btnPayWei = btnPayWei;
    this.etTaskMoney = etTaskMoney;
    this.getPayWayLayout = getPayWayLayout;
    this.getmoneyHomeIv = getmoneyHomeIv;
    this.getmoneyLl = getmoneyLl;
    this.getpayRecordLv = getpayRecordLv;
    this.llHide = llHide;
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
  public static ActivityGetPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is handled separately just
    // below.
    View root = inflater.inflate(R.layout.activity_get_pay2, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPay2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and id is reassigned before each one, so the break leaves id
    // set to the first ID not found. With both btn_pay_ali and vp_get_money absent, for instance,
    // the message names btn_pay_ali and vp_get_money is never searched.
    missingId: {
      id = R.id.btn_facepay;
      Button btnFacepay = rootView.findViewById(id);
      if (btnFacepay == null) {
        break missingId;
      }

      id = R.id.btn_get_money_submit;
      Button btnGetMoneySubmit = rootView.findViewById(id);
      if (btnGetMoneySubmit == null) {
        break missingId;
      }

      id = R.id.btn_pay_ali;
      Button btnPayAli = rootView.findViewById(id);
      if (btnPayAli == null) {
        break missingId;
      }

      id = R.id.btn_pay_prises;
      Button btnPayPrises = rootView.findViewById(id);
      if (btnPayPrises == null) {
        break missingId;
      }

      id = R.id.btn_pay_surplus;
      Button btnPaySurplus = rootView.findViewById(id);
      if (btnPaySurplus == null) {
        break missingId;
      }

      id = R.id.btn_pay_wei;
      Button btnPayWei = rootView.findViewById(id);
      if (btnPayWei == null) {
        break missingId;
      }

      id = R.id.et_task_money;
      EditText etTaskMoney = rootView.findViewById(id);
      if (etTaskMoney == null) {
        break missingId;
      }

      id = R.id.get_pay_way_layout;
      LinearLayout getPayWayLayout = rootView.findViewById(id);
      if (getPayWayLayout == null) {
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
      // findViewById is generic, so the cast to ListViewForScrollView happens on this assignment;
      // a view of another class under this ID throws here rather than producing null.
      ListViewForScrollView getpayRecordLv = rootView.findViewById(id);
      if (getpayRecordLv == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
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

      // Reached only after all nineteen child lookups succeed; the root is then cast to
      // LinearLayout.
      return new ActivityGetPay2Binding((LinearLayout) rootView, btnFacepay, btnGetMoneySubmit,
          btnPayAli, btnPayPrises, btnPaySurplus, btnPayWei, etTaskMoney, getPayWayLayout,
          getmoneyHomeIv, getmoneyLl, getpayRecordLv, llHide, tvGetMoneyFind, tvTaskAddr, tvTaskId,
          tvTaskName, tvTaskPro, tvTaskTel, vpGetMoney);
    }
    // Only reached through a break; getResourceName gives the readable name for the numeric ID
    // held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
