/*
 * Uploads local files to an Alibaba Cloud OSS bucket and hands back a public URL for each stored
 * object. One lazily built instance owns a single OSSClient, made from the application context and
 * a plain-text key pair, and every upload call funnels into one of two routines: a private
 * asynchronous one that reports through UploadListener with the item's list position, and a public
 * blocking one that returns an UploadResult. Object keys come from getObjectKey as a year/month
 * folder plus a time-and-UUID file name, optionally placed under a prefix folder. getsInstance
 * must be called first, since the client only exists once the instance is built.
 */
package com.jalvilio.wkApp.helper.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilio.common.utils.date.DateUtils;

import java.util.List;
import java.util.UUID;

/**
 * OSS存储服务助手类
 */
public class OssHelper {


    /**
     * The key pair feeds the credential provider when the singleton is built; BUCKET_NAME is the
     * target of every put request and every public URL, and ENDPOINT is where the client sends
     * them.
     */
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String BUCKET_NAME = "vk90";
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";


    private static final String TAG = "OssHelper";

    // 文件类型：JPG
    public static final String TYPE_JPG = "jpg";

    // 文件类型：Mp3
    public static final String TYPE_MP3 = "mp3";

    // 音频文件名前缀
    public static final String PREFIX_AUDIO = "audio";

    // 文件类型：MP4
    public static final String TYPE_MP4 = "mp4";

    // 视频文件名前缀
    public static final String PREFIX_VIDEO = "video";

    // 图片文件名前缀
    public static final String PREFIX_IMAGE = "image";

    // 头像文件名前缀
    public static final String PREFIX_PORTRAIT = "portrait";

    // 反馈路径
    public static final String PATH_FEEDBACK = "upload/feedback";

    // 急速达图片路径
    public static final String PATH_TASK_EXPRESS = "voucher/TaskExpress";

    /**
     * Volatile so that, under the double-checked locking in getsInstance, another thread never
     * sees a reference to a partly constructed helper.
     */
    private static volatile OssHelper sInstance;

    private OssHelper() {
    }

    private OssHelper(Context context) {
        // Keeping the application context rather than the caller's means the long-lived singleton
        // does not hold on to an Activity.
        Context appContext = context.getApplicationContext();
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        mOSSClient = new OSSClient(appContext, ENDPOINT, credentialProvider);
    }

    /**
     * Only the first call's context builds the client; later calls return the same instance and
     * ignore their argument. The outer check skips locking once the instance exists, and the inner
     * check stops two threads that both saw null from building two clients.
     */
    public static OssHelper getsInstance(Context context) {
        if (sInstance == null) {
            synchronized (OssHelper.class) {
                if (sInstance == null) {
                    sInstance = new OssHelper(context);
                }
            }
        }
        return sInstance;
    }

    public void uploadImage(String filePath, UploadListener listListener) {
        // -1 is never a list index, so a listener can tell this single upload apart from batch
        // items.
        uploadImage(filePath, -1, listListener);
    }

    public void uploadImage(String filePath, int position, UploadListener listener) {
        // An empty prefix makes upload skip the prefix folder, so the object is stored at
        // "yyyy/MM/<millis>_<uuid>.jpg" with no leading folder.
        uploadImage(filePath, position, "", listener);
    }

    public void uploadImage(String filePath, int position, String prefix, UploadListener listener) {
        // Every image key ends in .jpg, since TYPE_JPG is the type passed to getObjectKey.
        upload(filePath, prefix, getObjectKey(TYPE_JPG, filePath), position, listener);
    }

    public void uploadImages(List<String> filePaths, UploadListener listener) {
        // A null or empty list starts no uploads and so triggers no callbacks. Each upload is
        // started without waiting for the previous one, so completions can arrive in any order;
        // the list index passed as position lets a listener place each result.
        if (filePaths != null && filePaths.size() > 0) {
            for (int i = 0; i < filePaths.size(); i++) {
                uploadImage(filePaths.get(i), i, listener);
            }
        }
    }

    public UploadResult uploadImage(String filePath) {
        // Unlike the asynchronous single-image overload, this blocking path uses the "image"
        // prefix, giving keys like "image/yyyy/MM/<millis>_<uuid>.jpg".
        return uploadImage(filePath, PREFIX_IMAGE);
    }

    public UploadResult uploadImage(String filePath, String prefix) {
        return upload(filePath, prefix, getObjectKey(TYPE_JPG, filePath));
    }

    /**
     * 上传图片，图片路径PATH_TASK_EXPRESS
     *
     * @param medias
     * @param listener
     */
    public void uploadImagesTaskExpress(List<LocalMedia> medias, UploadListener listener) {
        // With PATH_TASK_EXPRESS as prefix, each key takes the form
        // "voucher/TaskExpress/yyyy/MM/<millis>_<uuid>.jpg".
        uploadImagesFromLocalMedia(medias, PATH_TASK_EXPRESS, listener);
    }

    public void uploadImagesFromLocalMedia(List<LocalMedia> medias, String prefix, UploadListener listListener) {
        if (medias != null && medias.size() > 0) {
            LocalMedia media;
            for (int i = 0; i < medias.size(); i++) {
                media = medias.get(i);
                // A compressed item is uploaded from its compressed copy, otherwise from its real
                // path; the loop index below becomes the position reported back.
                String filePath = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                upload(filePath, prefix, getObjectKey(TYPE_JPG, filePath), i, listListener);
            }
        }
    }

    /**
     * Example key: prefix "upload/feedback" plus fileName "yyyy/MM/<millis>_<uuid>.jpg" gives
     * "upload/feedback/yyyy/MM/<millis>_<uuid>.jpg".
     */
    private void upload(String filePath, String prefix, String fileName, int position, UploadListener listener) {
        // A null or empty prefix leaves the key as fileName alone, since TextUtils.isEmpty treats
        // both the same.
        String objKey = fileName;
        if (!TextUtils.isEmpty(prefix)) {
            objKey = String.format("%s/%s", prefix, fileName);
        }
        Log.d(TAG, "objKey: " + objKey);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objKey, filePath);
        // Created before the request is sent and filled in only inside onSuccess, so until then it
        // carries prefix and fileName but no URL or code.
        final UploadResult uploadResult = new UploadResult(prefix, fileName);

        // Copied into a final local because objKey is reassigned above and so cannot be captured
        // by the anonymous callback.
        final String finalObjKey = objKey;
        mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // The URL is built from bucket and key rather than read from the response; the
            // response supplies only the HTTP status code.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 返回公开访问地址
                String url = mOSSClient.presignPublicObjectURL(BUCKET_NAME, finalObjKey);
                uploadResult.setUrl(url);
                uploadResult.setCode(result.getStatusCode());
                Log.d(TAG, "upload result: " + uploadResult.toString());
                if (listener != null) {
                    listener.onUploadSuccess(position, uploadResult);
                }
            }

            // The SDK reports local errors such as network failures in clientExcepion and
            // server-side errors in serviceException; no position is passed, so batch callers can
            // identify the item only through request.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.d(TAG, "upload fail: " + clientExcepion);
                if (listener != null) {
                    listener.onUploadFailure(request, clientExcepion, serviceException);
                }
            }
        });


    }


    /**
     * Set in the Context constructor and shared by both upload routines; every put request and
     * public URL goes through it.
     */
    private OSSClient mOSSClient;

    /**
     * Blocks the calling thread until OSS answers, so it must run off Android's main thread. On
     * ClientException or ServiceException the error is only logged and the result is still
     * returned without the URL and code this method would otherwise set, so callers must check
     * those fields to tell failure from success.
     */
    public UploadResult upload(String filePath, String prefix, String fileName) {
        String objKey = fileName;
        if (!TextUtils.isEmpty(prefix)) {
            objKey = String.format("%s/%s", prefix, fileName);
        }
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objKey, filePath);
        UploadResult uploadResult = new UploadResult(prefix, fileName);
        // 上传
        try {
            PutObjectResult result = mOSSClient.putObject(put);
            // The URL uses the full objKey including the prefix, while UploadResult keeps prefix
            // and fileName separately.
            uploadResult.setUrl(mOSSClient.presignPublicObjectURL(BUCKET_NAME, objKey));
            uploadResult.setCode(result.getStatusCode());
            Log.d(TAG, "upload result: " + uploadResult.toString());
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            Log.e(TAG, "upload fail: " + e);
        }
        return uploadResult;
    }

    /**
     * Produces "yyyy/MM/<currentTimeMillis>_<uuid>.<type>". The random UUID keeps keys built in the
     * same millisecond distinct, for example ".../1700000000000_<uuid>.jpg".
     */
    public String getObjectKey(String type, String path) {
        String fileName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        return String.format("%s/%s.%s", getDateString(), fileName, type);
    }

    private String getDateString() {
        // The slash in the pattern splits year and month into two folder levels of the key.
        return DateUtils.formatDate("yyyy/MM");
    }

    /**
     * Each finished asynchronous upload calls one of these two methods; nothing is called when the
     * listener passed in was null.
     */
    public interface UploadListener {

        void onUploadSuccess(int position, UploadResult result);

        void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException);
    }


}
