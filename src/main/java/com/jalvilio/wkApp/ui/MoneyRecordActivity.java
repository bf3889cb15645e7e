/*
 * Shows the current user's money-flow records for one year-month and lets each record be tagged
 * with a flag. initData reads the records on a worker thread through TaskFlowDao and posts the
 * list to MyHandler, which runs on the UI thread, switches between the list and the empty-state
 * text, creates the adapter on first load and calls updateFlow. updateFlow re-applies flag texts
 * saved in the "flow_flag" ModelShare store, keyed by record ID. Swipe item 0 opens FlagDialog,
 * and setFlag then saves the chosen text and updates the row. Picking a new month in the date
 * dialog changes the shown text and reloads.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FlowMoneyAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.FlowMoney;
import com.jalvilio.wkApp.data.dao.TaskFlowDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.DateYearMonDialog;
import com.jalvilio.wkApp.dialog.FlagDialog;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.swipemenulistview.MoneyRecordSwipeMenuCreator;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenu;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收支记录Activity
 */
public class MoneyRecordActivity extends BaseActivity implements View.OnClickListener,
        DateDialog.TimeListener, SwipeMenuListView.OnMenuItemClickListener, FlagDialog.FlagListener {

    private TextView moneyrecord_date_tv, moneyrecord_null_tv;//年月显示, 无数据时显示
    private SwipeMenuListView moneyrecord_lv;//流水显示
    private ImageView moneyrecord_search_iv;//搜索按钮
    private Button moneyrecord_collect_tv;//历史统计

    private BaseDialog mDateDialog; //日期选择
    private DateYearMonDialog dateDialog;
    private FlagDialog flagDialog;

    private FlowMoneyAdapter adapter;
    /**
     * Backs the adapter, so MyHandler clears and refills this same list in place rather than
     * replacing it; the statistics button also sends it to CollectActivity.
     */
    private List<FlowMoney> flowMoneys = new ArrayList<>();//流水集合

    /**
     * Must exist before the first initData call, because the worker Runnable obtains its Message
     * from it as soon as the Runnable is constructed.
     */
    private MyHandler myHandler;

    /**
     * Set together with flow_position in onMenuItemClick and read later by setFlag, once the user
     * has picked a flag in the dialog.
     */
    private FlowMoney money;//选择的流水
    private int flow_position;
    private ModelShare modelShare;//暂存flag数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money_record);
        initHead();
        // Created on the UI thread, so the handler's messages are handled on the main looper,
        // where views may be touched.
        myHandler = new MyHandler(this);
        initView();
        addListener();

        // initView has already filled the text with the current month in "yyyy-MM" form, so the
        // first load is for the current month.
        initData(moneyrecord_date_tv.getText().toString());

        ActivityList.addActivity(this);//加入管理器
    }

    /**
     * 加载流水数据
     */
    private void initData(final String date) {
        showWaitDialog();
        new Thread(new Runnable() {

            // These field initializers run when the anonymous Runnable is constructed on the
            // calling thread, before start(), so the Message is obtained there.
            List<FlowMoney> fms = null;
            Message msg = myHandler.obtainMessage();

            @Override
            public void run() {
                TaskFlowDao dao = TaskFlowDao.getInstance(MoneyRecordActivity.this);
                try {
                    // Loads the records for the logged-in user's ID and the given year-month text.
                    fms = dao.getFlowMoney(UserLocal.getInstance().getUser().getId(), date);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read error sends null, which MyHandler shows the same way as an empty
                    // result.
                    fms = null;
                }
                msg.obj = fms;
                myHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0://打标
                // The position indexes flowMoneys directly, so it must match the adapter's row
                // order, which holds because the adapter wraps this same list.
                money = flowMoneys.get(position);
                this.flow_position=position;
                if (flagDialog == null) {
                    flagDialog = new FlagDialog();
                }
                // create is called every time, even when the dialog object is reused from an
                // earlier tap.
                flagDialog.create(MoneyRecordActivity.this);
                flagDialog.canCancel(true);
                flagDialog.show();
                break;
        }
        // Returning false leaves closing the menu to SwipeMenuListView's default handling.
        return false;
    }

    /**
     * 点击标记
     */
    @Override
    public void setFlag(String text) {

        // Opened lazily with the same table name that updateFlow uses, so both read and write one
        // store.
        if (modelShare == null) {
            modelShare = new ModelShare(MoneyRecordActivity.this, "flow_flag");
        }
        // The flag is saved under the record ID so it survives reloads; updateFlow puts it back on
        // the record after each load.
        modelShare.setObj(money.getID(), text);
        // Also updates the record in memory so the row shows the flag right away, without another
        // load.
        flowMoneys.get(flow_position).setFlag(text);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新标记
     */
    public void updateFlow(){

        if (modelShare == null) {
            modelShare = new ModelShare(MoneyRecordActivity.this, "flow_flag");
        }
        // Maps record ID to flag text; records with no saved entry keep the flag they had when
        // loaded.
        Map<String,Object> flags=modelShare.getData();
        if(flowMoneys!=null) {
            for (FlowMoney f : flowMoneys) {
                if(flags!=null&&flags.containsKey(f.getID())){
                    f.setFlag((String)flags.get(f.getID()));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void initView() {
        moneyrecord_date_tv = (TextView) findViewById(R.id.moneyrecord_date_tv);
        moneyrecord_search_iv = (ImageView) findViewById(R.id.moneyrecord_search_iv);
        moneyrecord_lv = (SwipeMenuListView) findViewById(R.id.moneyrecord_lv);
        // All three switches make the list act as a plain list with no pull-to-refresh or
        // load-more.
        moneyrecord_lv.setBottomShow(false); //隐藏下拉显示
        moneyrecord_lv.setPullLoadEnable(false);//加载更多不可用
        moneyrecord_lv.setPullRefreshEnable(false); //下拉刷新不可用
        MoneyRecordSwipeMenuCreator creator = new MoneyRecordSwipeMenuCreator(this);
        moneyrecord_lv.setMenuCreator(creator);
        moneyrecord_lv.setOnMenuItemClickListener(this);

        moneyrecord_null_tv = (TextView) findViewById(R.id.moneyrecord_null_tv);
        moneyrecord_collect_tv = (Button) findViewById(R.id.moneyrecord_collect_tv);

        // The text is also the query key: onCreate reads it back and passes it to initData.
        moneyrecord_date_tv.setText(DateUtils.formatDate("yyyy-MM"));

        changeHideSize();
    }

    /**
     * 改变提示大小
     */
    public void changeHideSize() {
        // The array is ordered left, top, right, bottom. Index 1 is the top icon, which must be
        // set in the layout or this throws. Its bounds become half its intrinsic size, e.g. 96x96
        // becomes 48x48.
        Drawable[] draws = moneyrecord_null_tv.getCompoundDrawables();
        draws[1].setBounds(0, 0, draws[1].getIntrinsicWidth() / 2,
                draws[1].getIntrinsicHeight() / 2);
        // setCompoundDrawables keeps the bounds set above, while the intrinsic-bounds variant
        // would reset them to full size.
        moneyrecord_null_tv.setCompoundDrawables(draws[0], draws[1], draws[2], draws[3]);
    }

    /**
     * 添加监听
     */
    public void addListener() {
        moneyrecord_date_tv.setOnClickListener(this);
        moneyrecord_search_iv.setOnClickListener(this);
        moneyrecord_null_tv.setOnClickListener(this);
        moneyrecord_collect_tv.setOnClickListener(this);
    }

    /**
     * 初始化头
     */
    public void initHead() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The status bar is made transparent, and padding is added to the toolbar so it is not
        // drawn under the status bar.
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(toolbar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moneyrecord_date_tv://更换年月
                startDialog();
                break;
            // Tapping the empty-state text reloads the same month, which serves as a retry after
            // an error.
            case R.id.moneyrecord_null_tv://加载数据
            case R.id.moneyrecord_search_iv:
                initData(moneyrecord_date_tv.getText().toString());
                break;
            case R.id.moneyrecord_collect_tv://统计
                Intent intent = new Intent(this, CollectActivity.class);
                // Sends whatever records were last loaded for the shown month; the cast works
                // because flowMoneys is an ArrayList.
                intent.putExtra("flowMoney", (Serializable) flowMoneys);
                startActivity(intent);
                break;
            case R.id.home_iv: //返回
                finish();
                break;
        }
    }

    /**
     * 开启年月选择器
     */
    public void startDialog() {
        // Built once and reused, so later opens show the same dialog instance.
        if (mDateDialog == null) {
            mDateDialog = new AppDateDialog.Builder(this)
                    .setIgnoreDay()
                    .setListener((dialog, year, month, day) -> setTime(year + "-" + month))
                    .create();
        }
        mDateDialog.show();
    }

    /**
     * 回调 年月
     */
    @Override
    public void setTime(String s) {
        // Reached both from the AppDateDialog listener and through DateDialog.TimeListener; either
        // way the label changes and the records reload.
        moneyrecord_date_tv.setText(s);
        initData(s);
    }


    @Override
    protected void onDestroy() {
        // Dismisses the wait dialog so it is not left showing if the activity closes while a load
        // is running.
        dismissWaitDialog();
        super.onDestroy();
    }

    private class MyHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a finished activity in memory;
         * handleMessage returns early once it has been collected.
         */
        private WeakReference<Activity> wact;

        public MyHandler(MoneyRecordActivity act) {
            wact = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MoneyRecordActivity act = (MoneyRecordActivity) wact.get();
            if (act == null) {
                return;
            }

            // Runs for every result, including null and empty ones, so the wait dialog never stays
            // up after a load ends.
            dismissWaitDialog();

            List<FlowMoney> fms = (List<FlowMoney>) msg.obj;
            // On null the old contents of flowMoneys are left as they were; only the visibility
            // changes.
            if (fms == null) {//无数据，或加载出错
                moneyrecord_null_tv.setVisibility(View.VISIBLE);
                moneyrecord_lv.setVisibility(View.GONE);
            } else {
                flowMoneys.clear();
                flowMoneys.addAll(fms);
                if (fms.size() == 0) {
                    moneyrecord_null_tv.setVisibility(View.VISIBLE);
                    moneyrecord_lv.setVisibility(View.GONE);
                } else {
                    moneyrecord_null_tv.setVisibility(View.GONE);
                    moneyrecord_lv.setVisibility(View.VISIBLE);
                }
                // The adapter is built on the first non-null result only. Both branches call
                // updateFlow, which also triggers notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new FlowMoneyAdapter(act, flowMoneys);
                    moneyrecord_lv.setAdapter(adapter);
                    updateFlow();
                } else {
                    updateFlow();
                }
            }

        }
    }

}
