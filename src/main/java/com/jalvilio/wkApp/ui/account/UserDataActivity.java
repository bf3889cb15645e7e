/*
 * Shows this month's and last month's user data as two fragments stacked in one frame, switched by
 * two tab buttons. initFragments creates the fragments or recovers them by tag, then initView
 * binds the views and marks the month tab. Each tab click updates the selected button, the visible
 * underline text view and nowFragment, then selectFragment hides both fragments and shows
 * nowFragment. The activity adds itself to ActivityList on create and removes itself on destroy.
 * As a StartActListener, start forwards the given intent to ChargingActivity.
 */
package com.jalvilio.wkApp.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.UserDataLastMonthFragment;
import com.jalvilio.wkApp.frag.UserDataMonthFragment;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;

public class UserDataActivity extends BaseActivity implements View.OnClickListener,
    StartActListener {

  private Button user_month_btn;
  private Button user_last_month_btn;
  private TextView user_month_tv;
  private TextView user_last_month_tv;
  private ImageView data_home_iv;
  /**
   * Set in initFragments and used by selectFragment, so initFragments must run before any tab
   * switch; initView calls it first.
   */
  private FragmentManager manager = null;

  private BaseOldFragment monthFragment;
  private BaseOldFragment lastMonthFragment;

  /**
   * Always one of the two fragments, starting as monthFragment.
   */
  private BaseOldFragment nowFragment; // 当前显示的是哪一个fragment

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_data);
    initHead();
    initView(savedInstanceState);
    // Must follow initView, which looks up the views these listeners are set on; otherwise the
    // fields would still be null.
    addListener();
    ActivityList.addActivity(this);
  }

  private void initHead() {
    View mDataView = findViewById(R.id.data_ll);
    StatusBarUtil.setViewsPadding(mDataView);
  }

  private void addListener() {
    data_home_iv.setOnClickListener(this);
    user_month_btn.setOnClickListener(this);
    user_last_month_btn.setOnClickListener(this);
  }

  /**
   * 初始化界面
   */
  private void initView(Bundle savedInstanceState) {
    // Runs before the views are looked up, so manager and both fragments exist when selectFragment
    // is called at the end of this method.
    initFragments(savedInstanceState);
    user_month_btn = findViewById(R.id.user_month_btn);
    user_last_month_btn = findViewById(R.id.user_last_month_btn);
    user_month_tv = findViewById(R.id.user_month_tv);
    user_last_month_tv = findViewById(R.id.user_last_month_tv);
    data_home_iv = findViewById(R.id.data_home_iv);
    selectButton(user_month_btn);
    showUnderLine(user_month_tv);
    selectFragment();
  }


  /**
   * 展示选择的Fragment
   */
  private void selectFragment() {
    FragmentTransaction transaction = manager.beginTransaction();
    // Hiding both before showing one keeps exactly one fragment visible, whichever was shown
    // before.
    transaction.hide(monthFragment);
    transaction.hide(lastMonthFragment);
    transaction.show(nowFragment);
    transaction.commit();
  }

  /**
   * 初始化当月、上月数据Fragment
   */
  private void initFragments(Bundle savedInstanceState) {
    manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // After recreation, the fragment manager restores fragments under their tags. Reusing them
    // avoids adding a second pair on top of the restored ones.
    monthFragment = (UserDataMonthFragment) manager.findFragmentByTag("monthFragment");
    lastMonthFragment = (UserDataLastMonthFragment) manager.findFragmentByTag("lastMonthFragment");
    // A new pair is created when there is no saved state or the month fragment is not found. The
    // last-month fragment is created only together with it.
    if (savedInstanceState == null || monthFragment == null) {
      monthFragment = new UserDataMonthFragment();
      lastMonthFragment = new UserDataLastMonthFragment();
      transaction.add(R.id.user_data_frame, monthFragment, "monthFragment");
      transaction.add(R.id.user_data_frame, lastMonthFragment, "lastMonthFragment");
    }
    transaction.show(monthFragment);
    transaction.hide(lastMonthFragment);
    transaction.commit();
    // Runs the commit at once so both fragments are attached before selectFragment starts its own
    // transaction.
    manager.executePendingTransactions();
    nowFragment = monthFragment;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The decor view's children are removed before the activity is dropped from ActivityList.
    View view = getWindow().getDecorView();
    ViewGroup viewGroup = (ViewGroup) view;
    viewGroup.removeAllViews();
    ActivityList.removeActivity(this);
    System.gc();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action-bar home button closes the page, like data_home_iv in onClick.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * 按钮、布局的点击事件
   *
   * @param view 点击的布局
   */
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.data_home_iv) { // 点击返回Home
      finish();
    } else if (id == R.id.user_month_btn) { // 当月数据
      selectButton(user_month_btn);
      showUnderLine(user_month_tv);
      nowFragment = monthFragment;
      selectFragment();
    } else if (id == R.id.user_last_month_btn) { // 上月数据
      selectButton(user_last_month_btn);
      showUnderLine(user_last_month_tv);
      nowFragment = lastMonthFragment;
      selectFragment();
    }
  }

  /**
   * 显示下方横线
   */
  private void showUnderLine(TextView TxtView) {
    user_month_tv.setVisibility(View.INVISIBLE);
    user_last_month_tv.setVisibility(View.INVISIBLE);
    TxtView.setVisibility(View.VISIBLE);
  }

  /**
   * 颜色变化
   */
  private void selectButton(Button button) {
    // The selected state drives the tab color. Clearing both first leaves only the passed button
    // selected.
    user_month_btn.setSelected(false);
    user_last_month_btn.setSelected(false);
    button.setSelected(true);
  }

  @Override
  public void start(Intent intent, int timeout) {
    // setClass replaces any target already in the intent, so the intent always opens
    // ChargingActivity. setFlags replaces its existing flags with CLEAR_TOP, which removes
    // activities above an existing ChargingActivity in the task.
    intent.setClass(this, ChargingActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void startInputForResult(int index, Intent intent) {

  }

}
