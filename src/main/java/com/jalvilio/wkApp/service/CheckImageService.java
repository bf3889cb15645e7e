package com.jalvilio.wkApp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;

import java.util.List;

/**
 * 检查图片服务：定时查看本地上传队列（UploadImageLocalDao），有上传失败的图片时广播
 * "com.update.failCount"，首页据此显示上传失败提示。
 * <p>
 * 服务启动时（应用刚打开）队列里还是“未上传”（0）的记录，是上次运行中断留下的，记为失败（-1），
 * 这样它们也会显示在失败列表中，并由 UploadService 重传。
 */
public class CheckImageService extends Service {

    public static final String ACTION_FAIL_COUNT = "com.update.failCount";

    /**
     * 检查间隔
     */
    private static final long CHECK_PERIOD = 60 * 1000L;

    private HandlerThread mThread;
    private Handler mHandler;
    private UploadImageLocalDao mDao;
    /**
     * 上次广播时的失败数量，数量不变时不再重复广播
     */
    private int mLastFailCount = 0;

    private final Runnable mCheckTask = new Runnable() {
        @Override
        public void run() {
            check();
            mHandler.postDelayed(this, CHECK_PERIOD);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mDao = UploadImageLocalDao.getInstance(getApplicationContext());
        mThread = new HandlerThread("CheckImageService");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                markInterrupted();
            }
        });
        mHandler.post(mCheckTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * 上次运行中断、仍为 0 的记录记为失败
     */
    private void markInterrupted() {
        List<UploadImageItem> items = mDao.getImageItemList();
        for (UploadImageItem item : items) {
            if (item.getUploadResult() == 0) {
                mDao.setResult(item.getID(), -1);
            }
        }
    }

    private void check() {
        int failCount = 0;
        List<UploadImageItem> items = mDao.getImageItemList();
        for (UploadImageItem item : items) {
            if (item.getUploadResult() == -1) {
                failCount++;
            }
        }
        if (failCount > 0 && failCount != mLastFailCount) {
            Intent intent = new Intent(ACTION_FAIL_COUNT);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        mLastFailCount = failCount;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
