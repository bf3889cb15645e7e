package com.jalvilio.wkApp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.branoto.net.HttpRequest;
import com.jalvilio.common.compress.ImageCompress;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ossService.OssService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 图片上传服务：在后台定时重传本地上传队列（UploadImageLocalDao）中上传失败（-1）的图片和视频。
 * 每条先经 OssService 上传文件，再请求该条的 uploadUrl 写入服务器；成功的记录删除，
 * 失败的记录计数（超过 3 次不再出现在队列里）。每写入一条广播 "com.upload.result"，
 * 一轮结束后仍有失败的记录时广播 "com.update.failCount"。
 * <p>
 * 新提交的记录（0）由提交页面的 UploadImageUtil 上传，这里不动；录音由 UploadVoiceUtil 上传。
 */
public class UploadService extends Service implements OssService.OssServicePutListener {

    private static final String TAG = "UploadService";
    public static final String ACTION_UPLOAD_RESULT = "com.upload.result";

    /**
     * 两轮重传的间隔
     */
    private static final long UPLOAD_PERIOD = 5 * 60 * 1000L;
    /**
     * 等待一次 OSS 上传回调的最长时间
     */
    private static final long PUT_TIMEOUT_SECONDS = 120;

    private HandlerThread mThread;
    private Handler mHandler;
    private UploadImageLocalDao mDao;
    private OssService mOss;

    private CountDownLatch mPutLatch;
    private volatile boolean mPutSuccess;
    private volatile UploadImageItem mPutItem;

    private final Runnable mUploadTask = new Runnable() {
        @Override
        public void run() {
            try {
                uploadFailedItems();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            mHandler.postDelayed(this, UPLOAD_PERIOD);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mDao = UploadImageLocalDao.getInstance(getApplicationContext());
        mOss = new OssService(getApplicationContext());
        mOss.setOssServicePutListener(this);
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // 给 CheckImageService 留出标记中断记录的时间
        mHandler.postDelayed(mUploadTask, 10 * 1000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void uploadFailedItems() throws InterruptedException {
        if (!UserLocal.getInstance().isLogin() || !isNetworkConnected()) {
            return;
        }
        List<UploadImageItem> items = mDao.getImageItemList();
        for (UploadImageItem item : items) {
            if (item.getUploadResult() != -1 || item.getUploadName() == null
                    || item.getUploadName().contains("voice")) {
                continue;
            }
            String path = item.getOriginalPath();
            if (path == null || "".equals(path) || !new File(path).exists()) {
                mDao.delImageByID(item.getID());
                continue;
            }
            if (!item.getUploadName().contains("video")) {
                path = compress(path);
                if (path == null) {
                    continue;
                }
            }
            if (put(item, path)) {
                report(item);
            } else {
                mDao.setResult(item.getID(), -1);
                mDao.setUploadCount(item.getID(), item.getUploadCount());
            }
        }
        for (UploadImageItem item : mDao.getImageItemList()) {
            if (item.getUploadResult() == -1) {
                Intent intent = new Intent(CheckImageService.ACTION_FAIL_COUNT);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                break;
            }
        }
    }

    /**
     * 压缩到应用的图片目录，失败时返回 null（该条留到下一轮）
     */
    private String compress(String path) {
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String outputPath = outputDir != null ? outputDir.getAbsolutePath() : getFilesDir().getAbsolutePath();
        try {
            File file = ImageCompress.with(getApplicationContext()).setTargetDir(outputPath).load(path).get(path);
            return file != null ? file.getPath() : path;
        } catch (IOException e) {
            Log.w(TAG, "compress " + path, e);
            return null;
        }
    }

    /**
     * 上传一个文件并等待 OSS 回调
     */
    private boolean put(UploadImageItem item, String path) throws InterruptedException {
        mPutSuccess = false;
        mPutItem = item;
        mPutLatch = new CountDownLatch(1);
        mOss.asyncPutImage(item.getUploadName(), path, item);
        if (!mPutLatch.await(PUT_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            return false;
        }
        return mPutSuccess;
    }

    @Override
    public void upLoadSuc(String log, UploadImageItem item) {
        if (item != mPutItem) {
            return;
        }
        mPutSuccess = true;
        if (mPutLatch != null) {
            mPutLatch.countDown();
        }
    }

    @Override
    public void upLoadFai(String log) {
        Log.w(TAG, "upload failed: " + log);
        mPutSuccess = false;
        if (mPutLatch != null) {
            mPutLatch.countDown();
        }
    }

    /**
     * 把已上传的文件写入服务器：finish 记录的返回为 "1"，其他记录返回 ret 为 "1" 的 JSON
     */
    private void report(UploadImageItem item) {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + item.getUploadUrl();
        String result;
        try {
            result = HttpRequest.sendGet(url);
        } catch (IOException e) {
            Log.w(TAG, "report " + item.getID(), e);
            result = "";
        }
        boolean ok;
        if (item.getUploadName().contains("finish")) {
            ok = "1".equals(result);
        } else {
            ok = false;
            if (!"".equals(result)) {
                try {
                    ok = "1".equals(new JSONObject(result).getString("ret"));
                } catch (JSONException e) {
                    Log.w(TAG, "report " + item.getID() + ": " + result, e);
                }
            }
        }
        if (ok) {
            mDao.setResult(item.getID(), 1);
            mDao.delImageByID(item.getID());
        } else {
            mDao.setResult(item.getID(), -1);
            mDao.setUploadCount(item.getID(), item.getUploadCount());
        }
        Intent intent = new Intent(ACTION_UPLOAD_RESULT);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mThread.quitSafely();
        // stops a pass that is waiting for an OSS callback
        mThread.interrupt();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
