/*
 * Shows a daily summary for the logged-in user on a chosen date: task totals, money amounts and
 * satisfaction counts. onCreate fills the two-entry time-type spinner and loads today's date. The
 * search icon reloads for the date held in the date text view, but only after the empty,
 * placeholder and future-date checks pass. initData fetches a TaskLook on a worker thread and
 * posts it to MyHandler, which fills the views or shows a network toast when the result is null.
 * selectedTimeType is set from the spinner and read by the worker thread when it runs.
 */
package com.jalvilio.wkApp.ui.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBindingActivity;
import com.jalvilio.wkApp.data.bean.task.TaskLook;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivityDayLookBinding;
import com.jalvilio.wkApp.utils.TimeUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 日报界面
 */
public class TaskDayLookActivity extends BaseBindingActivity<ActivityDayLookBinding> implements View.OnClickListener {

    /**
     * Spinner position plus one: 1 for 预约时间 and 2 for 完工时间. It is sent to getTaskLook as the time
     * type, and the default of 1 matches the spinner's initial selection of 0.
     */
    private int selectedTimeType = 1;
    private MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHead();
        addListener();
        // The handler must exist before initData runs, because the worker thread posts its result
        // through it.
        myHandler=new MyHandler(this);
        initTimeType();
        String date = DateUtils.formatDate();
        initData(date);
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages and clearing the weak reference means a late result finds a
        // null activity in handleMessage and is ignored.
        myHandler.removeCallbacksAndMessages(null);
        myHandler.activityRef.clear();
        super.onDestroy();
    }

    private void initData(final String date) {
        mBinding.daylookDateTv.setText(date);
        showWaitDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = myHandler.obtainMessage();
                AppUser user = UserLocal.getInstance().getUser();
                // Stays null when getTaskLook throws IOException, and MyHandler turns null into
                // the network-error toast.
                TaskLook taskLook = null;
                try {
                    taskLook = TaskDao.getInstance(getApplicationContext()).getTaskLook(user, date,selectedTimeType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                message.obj = taskLook;
                myHandler.sendMessage(message);
            }
        }).start();
    }



    public void addListener() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        mBinding.daylookDateTv.setOnClickListener(this);
        mBinding.daylookSearchIv.setOnClickListener(this);
        mBinding.daylookTimeTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 0 gives 1 and position 1 gives 2. The value applies to the
                // next search, not to the data already shown.
                selectedTimeType = position +1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initHead() {
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
    }

    private void initTimeType() {
        final List<String> timeTypes = new ArrayList<>();
        timeTypes.add("预约时间");
        timeTypes.add("完工时间");
        ArrayAdapter<String> timeTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeTypes);
        timeTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.daylookTimeTypeSp.setAdapter(timeTypeAdapter);
        // Selecting index 0 keeps the spinner consistent with the default selectedTimeType of 1.
        mBinding.daylookTimeTypeSp.setSelection(0);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.daylook_search_iv) {
            // The text view doubles as the store for the chosen date, so search reads back
            // whatever the date dialog last wrote into it.
            String date = mBinding.daylookDateTv.getText().toString();
            long time = TimeUtil.getStrTime(date);
            if (TextUtils.isEmpty(date) || TextUtils.equals("请选择", date)) {
                showToast("请选择日期");
                return;
            }
            // A date later than the current time is rejected before any request is made.
            if (time > System.currentTimeMillis()) {
                showToast("不能大于当前日期");
                return;
            }
            initData(date);
        } else if (vId == R.id.daylook_date_tv) {
            //选择日期
            new AppDateDialog.Builder(this)
                    .setListener((dialog1, year, month, day) -> {
                        // Formats the picked year, month and day with a string resource and writes
                        // the result into the text view. Nothing is loaded until the search icon
                        // is pressed.
                        String format = getString(R.string.date_year_month_day_format, year, month, day);
                        mBinding.daylookDateTv.setText(format);
                    }).show();

        }
    }

    /**
     * Static, and it holds the activity only through a WeakReference, so a queued result message
     * does not keep the activity reachable.
     */
    private static class MyHandler extends Handler{
        WeakReference<TaskDayLookActivity> activityRef;

        public MyHandler(TaskDayLookActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TaskDayLookActivity activity = activityRef.get();
            // Results that arrive after the activity is gone or finishing are discarded.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            TaskLook taskLook= (TaskLook)msg.obj;
            // The wait dialog is closed before the branch, so it goes away on both success and
            // failure.
            activity.dismissWaitDialog();
            if(taskLook!=null){
                String all=String.valueOf(taskLook.getTaskAll());
                String unfinish=String.valueOf(taskLook.getTaskUnFinish());
                String finish=String.valueOf(taskLook.getTaskFinish());
                activity.mBinding.taskTotalCount.setText(all);
                activity.mBinding.taskFinishCount.setText(finish);
                activity.mBinding.taskUnfinishCount.setText(unfinish);
                // Every amount goes through the money_text resource, and the satisfaction counts
                // further down go through pcs_text.
                String finishFeeStr=activity.getString(R.string.money_text,taskLook.getWorkMoney());
                String saleOrderStr=activity.getString(R.string.money_text,taskLook.getSaleMoney());
                String onlineMoneyStr=activity.getString(R.string.money_text,taskLook.getOnlineMoney());
                activity.mBinding.lookFinishFee.setDesText(finishFeeStr);
                activity.mBinding.lookSellOrder.setDesText(saleOrderStr);
                activity.mBinding.lookOnlineMoney.setDesText(onlineMoneyStr);
                String handMoneyStr=activity.getString(R.string.money_text,taskLook.getHandCalMoneys());
                String masterBalanceStr=activity.getString(R.string.money_text,taskLook.getMasterSettlement());
                String masterOutBalanceStr=activity.getString(R.string.money_text,taskLook.getMasterOutSettlement());
                String incentiveStr=activity.getString(R.string.money_text,taskLook.getIncentiveMoney());
                activity.mBinding.lookHandCalMoney.setDesText(handMoneyStr);
                activity.mBinding.lookMasterSettlement.setDesText(masterBalanceStr);
                activity.mBinding.lookMasterSettlement2.setDesText(masterOutBalanceStr);
                activity.mBinding.lookIncentiveMoney.setDesText(incentiveStr);
                String satisfiedStr=activity.getString(R.string.pcs_text,taskLook.getSatisfactionCount());
                String unsatisfiedStr=activity.getString(R.string.pcs_text,taskLook.getUnSatisfactionCount());
                activity.mBinding.lookSatisfied.setDesText(satisfiedStr);
                activity.mBinding.lookUnsatisfied.setDesText(unsatisfiedStr);
            }else{
                activity.showToast("网络异常，请检查网络");
            }
        }
    }
}
