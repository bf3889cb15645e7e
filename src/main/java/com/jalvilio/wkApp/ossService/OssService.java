package com.jalvilio.wkApp.ossService;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvilio.wkApp.data.bean.UploadImageItem;

/**
 * Uploads local files to the app's OSS bucket. Results come back through the put listener on the
 * SDK's worker thread, so a listener posts to the UI thread itself when it needs to.
 */
public class OssService {

    public interface OssServicePutListener {
        /**
         * @param objectKey the key the file was stored under
         * @param item      the item passed to {@link #asyncPutImage}
         */
        void upLoadSuc(String objectKey, UploadImageItem item);

        void upLoadFai(String msg);
    }

    private static final String TAG = "OssService";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String BUCKET_NAME = "vk90";
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    private final OSS mOss;
    private OssServicePutListener mListener;

    public OssService(Context context) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        mOss = new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider, conf);
    }

    public void setOssServicePutListener(OssServicePutListener listener) {
        mListener = listener;
    }

    /**
     * Starts the upload of localPath under objectKey and returns at once.
     */
    public void asyncPutImage(String objectKey, String localPath, UploadImageItem item) {
        if (objectKey == null || objectKey.isEmpty()) {
            if (mListener != null) mListener.upLoadFai("上传文件名为空");
            return;
        }
        if (localPath == null || !new java.io.File(localPath).exists()) {
            if (mListener != null) mListener.upLoadFai("上传文件不存在: " + localPath);
            return;
        }
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, localPath);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "upload ok: " + objectKey);
                if (mListener != null) {
                    mListener.upLoadSuc(objectKey, item);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String msg;
                if (clientException != null) {
                    msg = clientException.getMessage();
                } else if (serviceException != null) {
                    msg = serviceException.getErrorCode() + ": " + serviceException.getRawMessage();
                } else {
                    msg = "上传失败";
                }
                Log.e(TAG, "upload fail: " + objectKey + " " + msg);
                if (mListener != null) {
                    mListener.upLoadFai(msg);
                }
            }
        });
    }
}
