package com.jalvilio.wkApp.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.MyNotification;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.dao.TaskCountDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 工单数量提醒服务（绑定）：定时请求任务统计（Task.ashx?action=getCount），待处理工单增加时
 * 发出提醒并更新桌面角标；数量变化时广播 "com.jalvilio.TaskCountChange"，首页据此刷新数量。
 */
public class NotifyTaskService extends Service {

    private static final String TAG = "NotifyTaskService";
    public static final String ACTION_TASK_COUNT_CHANGE = "com.jalvilio.TaskCountChange";

    /**
     * 两次统计的间隔
     */
    private static final long NOTIFY_PERIOD = 5 * 60 * 1000L;

    private final MyBinder mBinder = new MyBinder();
    private HandlerThread mThread;
    private Handler mHandler;
    /**
     * 上次统计的待处理数量，-1 表示还没有统计过
     */
    private int mLastTreatCount = -1;

    private final Runnable mCountTask = new Runnable() {
        @Override
        public void run() {
            countTasks();
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, NOTIFY_PERIOD);
        }
    };

    public class MyBinder extends Binder {
        /**
         * 立即统计一次，之后按间隔定时统计
         */
        public void NotifyTaskCount() {
            mHandler.removeCallbacks(mCountTask);
            mHandler.post(mCountTask);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void countTasks() {
        if (!UserLocal.getInstance().isLogin()) {
            return;
        }
        HomeCount homeCount;
        try {
            homeCount = TaskCountDao.getInstance(this).getCount();
        } catch (Exception e) {
            Log.w(TAG, "getCount", e);
            return;
        }
        if (homeCount == null) {
            return;
        }
        int treatCount = homeCount.getTaskTreat();
        if (treatCount != mLastTreatCount) {
            if (treatCount > Math.max(mLastTreatCount, 0)) {
                notifyTreat(treatCount);
            }
            ShortcutBadger.applyCount(this, treatCount);
            Intent intent = new Intent(ACTION_TASK_COUNT_CHANGE);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        mLastTreatCount = treatCount;
    }

    private void notifyTreat(int treatCount) {
        Intent clickIntent = new Intent(this, MainActivity.class);
        Notification notification = MyNotification.notifySystem(getApplicationContext(), clickIntent,
                getString(R.string.noift_task_dwc_tips, treatCount),
                getString(R.string.noift_task_dwc_tips, treatCount),
                getString(R.string.noift_task_you_dwc_tips, treatCount),
                NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 与首页的待处理提醒共用 id 0，新的提醒替换旧的
        manager.notify(0, notification);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mThread.quitSafely();
        super.onDestroy();
    }
}
