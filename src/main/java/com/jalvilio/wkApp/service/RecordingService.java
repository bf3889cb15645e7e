package com.jalvilio.wkApp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.CallRecorderPay;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ossService.OssService;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 通话录音服务：拨打客户电话前启动（extra "TASK" 为工单）。电话接通（摘机）时开始录音，
 * 挂断后停止，录音经 OssService 上传，再把工单、号码和录音文件提交给服务器，然后结束服务。
 * 启动后一段时间内没有接通电话也会结束。
 */
public class RecordingService extends Service implements OssService.OssServicePutListener {

    private static final String TAG = "RecordingService";
    public static final String EXTRA_TASK = "TASK";

    /**
     * 启动后等待电话接通的最长时间
     */
    private static final long WAIT_CALL_MILLIS = 2 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TelephonyManager mTelephonyManager;
    private PhoneStateListener mPhoneStateListener;

    private Task mTask;
    private String mPhone;
    private MediaRecorder mRecorder;
    private File mRecordFile;
    private String mObjectKey;
    private OssService mOss;

    private final Runnable mStopIfNoCall = new Runnable() {
        @Override
        public void run() {
            if (mRecorder == null) {
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRecorder != null) {
            // 正在录上一通电话
            return START_NOT_STICKY;
        }
        Object task = intent != null ? intent.getSerializableExtra(EXTRA_TASK) : null;
        if (!(task instanceof Task)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        mTask = (Task) task;
        mPhone = null;
        listenCallState();
        mHandler.removeCallbacks(mStopIfNoCall);
        mHandler.postDelayed(mStopIfNoCall, WAIT_CALL_MILLIS);
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")
    private void listenCallState() {
        if (mPhoneStateListener != null) {
            return;
        }
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyManager == null) {
            stopSelf();
            return;
        }
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    mPhone = phoneNumber;
                }
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    startRecord();
                } else if (state == TelephonyManager.CALL_STATE_IDLE && mRecorder != null) {
                    stopRecordAndUpload();
                }
            }
        };
        try {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            Log.w(TAG, "no phone state permission", e);
            mPhoneStateListener = null;
            stopSelf();
        }
    }

    private void startRecord() {
        if (mRecorder != null || mTask == null) {
            return;
        }
        File dir = getExternalFilesDir("record");
        if (dir == null) {
            dir = new File(getFilesDir(), "record");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        long now = System.currentTimeMillis();
        String name = mTask.getId() + "_" + now + ".aac";
        mRecordFile = new File(dir, name);
        mObjectKey = "record/" + new SimpleDateFormat("yyyyMM/dd/", Locale.CHINA).format(new Date(now)) + name;
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mRecordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot record", e);
            recorder.release();
            mRecordFile.delete();
            mRecordFile = null;
        }
    }

    /**
     * @return 是否录到了内容
     */
    private boolean stopRecord() {
        if (mRecorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        return ok && mRecordFile != null && mRecordFile.exists();
    }

    private void stopRecordAndUpload() {
        if (!stopRecord() || !UserLocal.getInstance().isLogin()) {
            stopSelf();
            return;
        }
        if (mOss == null) {
            mOss = new OssService(getApplicationContext());
            mOss.setOssServicePutListener(this);
        }
        mOss.asyncPutImage(mObjectKey, mRecordFile.getAbsolutePath(), null);
    }

    @Override
    public void upLoadSuc(String log, UploadImageItem item) {
        AppUser user = UserLocal.getInstance().getUser();
        CallRecorderPay record = new CallRecorderPay();
        record.setComid(user.getCompanyId());
        record.setTaskid(mTask.getId());
        record.setUid(user.getId());
        record.setPhone(!TextUtils.isEmpty(mPhone) ? mPhone : mTask.getBuyerPhone());
        record.setAttachment(mObjectKey);
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
                + "Task.ashx?action=addCallRecord";
        HttpUtil.sendRecordPost(url, record, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.w(TAG, "report call record", e);
                finish();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                // 已提交，删除本地录音
                if (response.isSuccessful() && mRecordFile != null) {
                    mRecordFile.delete();
                }
                finish();
            }
        });
    }

    @Override
    public void upLoadFai(String log) {
        Log.w(TAG, "upload call record failed: " + log);
        finish();
    }

    private void finish() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        stopRecord();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
