/*
 * Builds and runs an appointment dialog for a task held by an Activity that supplies it through
 * AppointListener. create copies the task's phone numbers, expected date and two time slots into
 * the views and wires every button; show then displays the dialog at 80% of the screen width. The
 * date and time buttons open pickers, and all of them report through setTime, so the selected
 * field records which button opened a picker and the value lands in the right view. Commit checks
 * that all three values are set and that the first time is not after the second. It then saves
 * them on a worker thread with TaskDao and reports back on the UI thread. The phone buttons hand
 * the chosen number to the activity through StartActListener.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.AppTimeDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.listener.RefreshListener;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

import java.io.IOException;

/**
 * 实现对话框接口
 */
public class AppointDialog implements IDialog, View.OnClickListener, TimeDialog.TimeListener {
    /**
     * Values of selected; each names the view that setTime writes to. Before any picker opens,
     * selected is 0 and setTime changes nothing.
     */
    private final static int S_LEFT = 1;
    private final static int S_RIGHT = 2;
    private final static int D_APPOINT_TIME = 3;

    private TextView task_customer_cancel_bt, task_customer_commit_bt;
    private TextView task_customer_phone1_value;
    private TextView task_customer_phone2_value;
    private TextView task_customer_comphone_value;
    private Button task_customer_time1_value, task_customer_time2_value, task_customer_date_value, task_customer_phone1_bt,
            task_customer_phone2_bt, task_customer_comphone_bt;
    private LinearLayout task_dial_phone1, task_dial_phone2, task_dial_phone3;

    /**
     * Built lazily on the first click and reused afterwards; the single time picker serves both
     * time buttons.
     */
    private BaseDialog dateDialog, timeDialog;

    private Activity act;
    private StartActListener actListener;
    private AppointListener listener;
    private CancelListener mCancelListener;
    private RefreshListener refreshListener;

    private int selected;

    private WaitDialog wdialog;

    private Dialog dialog;

    /**
     * Returns null, with no dialog built, when the activity does not implement AppointListener or
     * has no task. StartActListener and RefreshListener are taken only if the activity implements
     * them. canCancel must be called before this method, because mCancelable is applied only here.
     */
    @Override
    public IDialog create(Activity act) {
        this.act = act;
        if (act instanceof AppointDialog.AppointListener) {
            listener = (AppointDialog.AppointListener) act;
        }
        if (act instanceof StartActListener) {
            actListener = (StartActListener) act;
        }
        if (act instanceof RefreshListener) {
            refreshListener = (RefreshListener) act;
        }
        if (null == listener) {
            return null;
        }
        View v = LayoutInflater.from(act).inflate(R.layout.dialog_self_layout, null);
        task_customer_phone1_value = (TextView) v.findViewById(R.id.task_customer_phone1_value);
        task_customer_phone2_value = (TextView) v.findViewById(R.id.task_customer_phone2_value);
        task_customer_comphone_value = (TextView) v.findViewById(R.id.task_customer_comphone_value);
        task_dial_phone1 = (LinearLayout) v.findViewById(R.id.task_dial_phone1);
        task_dial_phone2 = (LinearLayout) v.findViewById(R.id.task_dial_phone2);
        task_dial_phone3 = (LinearLayout) v.findViewById(R.id.task_dial_phone3);
        task_customer_date_value = (Button) v.findViewById(R.id.task_customer_date_value);
        task_customer_time1_value = (Button) v.findViewById(R.id.task_customer_time1_value);
        task_customer_time2_value = (Button) v.findViewById(R.id.task_customer_time2_value);
        task_customer_phone1_bt = (Button) v.findViewById(R.id.task_customer_phone1_bt);
        task_customer_phone2_bt = (Button) v.findViewById(R.id.task_customer_phone2_bt);
        task_customer_comphone_bt = (Button) v.findViewById(R.id.task_customer_comphone_bt);
        task_customer_commit_bt = (TextView) v.findViewById(R.id.task_customer_commit_bt);
        task_customer_cancel_bt = (TextView) v.findViewById(R.id.task_customer_cancel_bt);
        Task task = listener.getTaskData();
        if (task == null) {
            return null;
        }

        // A number that is empty after trimming hides its whole dial row instead of showing a
        // blank entry.
        String phone1 = task.getBuyerPhone().trim();
        String phone2 = task.getBuyerPhone2().trim();
        String comphone = task.getCallPhone().trim();
        String date = null;
        // The stored date is formatted and shown only when the task flags one; otherwise the 请选择
        // placeholder is shown, which commit treats as unset.
        if (task.isExpectantTime()) {
            date = DateUtils.formatDate(task.getExpectantTime());
        } else {
            date = "请选择";
        }
        String time1 = task.getExpectantTime1().trim();
        String time2 = task.getExpectantTime2().trim();
        if (phone1.length() > 0) {
            task_customer_phone1_value.setText(phone1);
        } else {
            task_dial_phone1.setVisibility(View.GONE);
        }
        if (phone2.length() > 0) {
            task_customer_phone2_value.setText(phone2);
        } else {
            task_dial_phone2.setVisibility(View.GONE);
        }
        if (comphone.length() > 0) {
            task_customer_comphone_value.setText(comphone);
        } else {
            task_dial_phone3.setVisibility(View.GONE);
        }
        task_customer_date_value.setText(date);
        // When the first slot is the literal text "null", both time buttons keep their layout
        // text.
        if (!time1.equals("null")) {
            task_customer_time1_value.setText(time1);
            task_customer_time2_value.setText(time2);
        }
        // The dialog is only built here, not shown; show sizes it once it is on screen.
        dialog = new Dialog(act, R.style.MyDialog);
        dialog.setContentView(v);
        task_customer_date_value.setOnClickListener(this);
        task_customer_time1_value.setOnClickListener(this);
        task_customer_time2_value.setOnClickListener(this);
        task_customer_phone1_bt.setOnClickListener(this);
        task_customer_phone2_bt.setOnClickListener(this);
        task_customer_comphone_bt.setOnClickListener(this);
        task_customer_commit_bt.setOnClickListener(this);
        task_customer_cancel_bt.setOnClickListener(this);
        dialog.setCancelable(mCancelable);
        return this;
    }

    @Override
    public void show() {
        // Does nothing if create returned early or the activity is destroyed. The width is set
        // after show, as 80% of the display width, e.g. 1080 gives 864 pixels.
        if (null != dialog && !act.isDestroyed()) {
            dialog.show();

            Display d = act.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
            dialog.getWindow().setAttributes(p);
        }
    }

    @Override
    public void dismiss() {
        // Closes the time picker and the wait dialog if they were created, then the main dialog if
        // it is showing.
        if (null != timeDialog) {
            timeDialog.dismiss();
        }
        if (wdialog != null) {
            wdialog.dismiss();
        }

        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Defaults to true and is read only in create.
     */
    private boolean mCancelable = true;

    @Override
    public IDialog canCancel(boolean cancel) {
        mCancelable = cancel;
        return this;
    }

    @Override
    public IDialog delayDismiss(int delayMillis) {
        return this;
    }

    @Override
    public void onClick(View v) {
        String telNum = null;
        int resId = v.getId();

        // Rebuilt on each click but bound only when the time picker is first created; later clicks
        // reuse the picker with that first listener. The listener formats hour and minute with
        // date_hour_minute_format and forwards the text to setTime.
        AppTimeDialog.OnListener timeListener = new AppTimeDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                setTime(act.getString(R.string.date_hour_minute_format, hour, minute));
            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        };
        if (resId == R.id.task_customer_date_value) {
            // selected is set before the picker opens so that setTime writes the chosen date into
            // the date button.
            selected = D_APPOINT_TIME;
            if (dateDialog == null) {
                dateDialog = new AppDateDialog.Builder(act)
                        .setListener(new com.jalvilio.common.ui.dialog.AppDateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                setTime(act.getString(R.string.date_year_month_day_format, year, month, day));
                            }
                        }).create();
            }
            dateDialog.show();
        } else if (resId == R.id.task_customer_time1_value) {
            selected = S_LEFT;
            if (timeDialog == null) {
                // Offers hours 7 through 23 in 30-minute steps, with no seconds.
                timeDialog = new AppTimeDialog.Builder(act)
                        .setIgnoreSecond()
                        .setHourRange(7, 23)
                        .setMinuteInterval(30)
                        .setListener(timeListener).create();
            }
            timeDialog.show();
        } else if (resId == R.id.task_customer_time2_value) {
            selected = S_RIGHT;
            if (timeDialog == null) {
                timeDialog = new AppTimeDialog.Builder(act)
                        .setIgnoreSecond()
                        .setHourRange(7, 23)
                        .setMinuteInterval(30)
                        .setListener(timeListener).create();
            }
            timeDialog.show();
        } else if (resId == R.id.task_customer_commit_bt) {
            int taskId = listener.getTaskData().getId();
            String date = task_customer_date_value.getText().toString();
            String time1 = task_customer_time1_value.getText().toString();
            String time2 = task_customer_time2_value.getText().toString();
            // The date and both time fields are required; "请选择" is the placeholder for an unset value.
            if (date.trim().equals("请选择") || time1.trim().equals("") || time2.trim().equals("")|| time1.trim().equals("请选择") || time2.trim().equals("请选择")) {
                Toast.makeText(act, "你忘记填时间了", Toast.LENGTH_SHORT).show();
                return;
            }
            // Times are parsed as hour:minute, and the start may not be later than the end. For
            // example, 09:30 to 08:00 is refused, while equal times such as 10:00 to 10:00 pass.
            String[] split1 = time1.split(":");
            String[] split2 = time2.split(":");

            int fhour = Integer.parseInt(split1[0].trim());
            int lhour = Integer.parseInt(split2[0].trim());
            int fmin = Integer.parseInt(split1[1].trim());
            int lmin = Integer.parseInt(split2[1].trim());
            if(fhour > lhour || (fhour == lhour && fmin > lmin)){
                Toast.makeText(act, "您填写的时间不能交叉！", Toast.LENGTH_SHORT).show();
                return;
            }
            commmit(taskId, date, time1, time2);
        } else if (resId == R.id.task_customer_cancel_bt) {
            // The cancel listener, if one is set, runs before the dialog closes.
            if (mCancelListener != null){
                mCancelListener.onCancel(v, this);
            }
            dismiss();
        } else if (resId == R.id.task_customer_phone1_bt) {
            telNum = task_customer_phone1_value.getText().toString();
        } else if (resId == R.id.task_customer_phone2_bt) {
            telNum = task_customer_phone2_value.getText().toString();
        } else if (resId == R.id.task_customer_comphone_bt) {
            telNum = task_customer_comphone_value.getText().toString();
        }
        // Only the three phone buttons set telNum; the number goes to the activity as the "telNum"
        // extra, with TaskDetailActivity.START_LISTEN_TEL as the request code.
        if (null != telNum) {
            Intent data = new Intent();
            data.putExtra("telNum", telNum);
            actListener.start(data, TaskDetailActivity.START_LISTEN_TEL);
        }
    }

    /**
     * Shows a WaitDialog and calls upTaskOrderTime on a new thread; an IOException leaves the
     * result empty. Only a reply that trims to "1" counts as saved: the activity is refreshed
     * through RefreshListener and both dialogs close. Any other reply, including the empty one, is
     * shown after "保存失败:", and the appointment dialog stays open for another try.
     */
    private void commmit(final int taskId, final String date, final String time1, final String time2) {
        wdialog = new WaitDialog();
        wdialog.create(act);
        wdialog.show();
        new Thread(
                new Runnable() {

                    @Override
                    public void run() {
                        TaskDao dao;
                        String result = "";
                        try {
                            dao = TaskDao.getInstance(act);
                            result = dao.upTaskOrderTime(taskId, date, time1, time2);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final String finalResult = result;
                        // Toasts and dialogs are touched only on the main thread, so the outcome
                        // is posted back with runOnUiThread.
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (finalResult != null && finalResult.trim().equals("1")) {
                                    Toast.makeText(act, "保存成功", Toast.LENGTH_SHORT).show();
                                    refreshListener.refresh();
                                    wdialog.dismiss();
                                    dismiss();
                                } else {
                                    Toast.makeText(act, "保存失败:" + finalResult, Toast.LENGTH_SHORT).show();
                                    wdialog.dismiss();
                                }
                            }
                        });
                    }
                }
        ).start();

    }

    /**
     * Called by both pickers and as the TimeDialog.TimeListener callback; the text goes to
     * whichever view selected names.
     */
    @Override
    public void setTime(String time) {
        switch (selected) {
            case S_LEFT:
                task_customer_time1_value.setText(time);
                break;
            case S_RIGHT:
                task_customer_time2_value.setText(time);
                break;
            case D_APPOINT_TIME:
                task_customer_date_value.setText(time);
                break;
        }
    }

    /**
     * Required of the host activity; its task is read in create and read again on commit for the
     * task ID.
     */
    public static interface AppointListener {
        Task getTaskData();
    }

    /**
     * Lets the caller react to the cancel button; the dialog passes itself so the listener can
     * tell which one fired.
     */
    public static interface CancelListener {
        void onCancel(View v, AppointDialog appointDialog);
    }

    /**
     * Returns this for chaining. The listener may be set before or after create, since it is read
     * only when cancel is clicked.
     */
    public AppointDialog setCancelListener(CancelListener listener){
        mCancelListener = listener;
        return this;
    }
}
