/*
 * Backs a screen for submitting an approval process: the constructor sets up the view, starts a
 * background load of audit candidates and registers itself as the OssService upload listener.
 * getApplyType reads apply types from the local DAO on a worker thread and posts them to the view
 * on the UI thread. save sends the form through Retrofit; on success the server's message is used
 * as the new process id, and the chosen images and files are uploaded to OSS with that id. Each
 * finished OSS upload comes back through upLoadSuc, which posts a form to the company host that
 * links the stored object to the process. The user field, the weak activity reference and the oss
 * instance are shared by every step.
 */
package com.jalvilio.wkApp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvotro.multiphotopicker.model.ImageItem;
import com.jalvilio.common.compress.ImageCompress;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.ProcessAudit;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.ApiService;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.ossService.OssService;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.iview.IProcessManagerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Both OSS results come back to this class through its OssServicePutListener callbacks.
 */
public class ProcessManagementPresenter implements OssService.OssServicePutListener {

    private IProcessManagerView view;
    private WeakReference<Activity> wact;
    private OssService oss;

    /**
     * Result codes handed to ResultListener.getStatus by save's callbacks.
     */
    public static final int SUCCESSED = 0;
    public static final int POST_FORM_FALUE = -1;

    /**
     * save's callbacks call this without a null check, so setListenner must be called before the
     * save response arrives.
     */
    private com.jalvilio.wkApp.presenter.ProcessManagementPresenter.ResultListener listener;

    public interface ResultListener {
        void getStatus(int resultCode);
    }

    public void setListenner(ResultListener listenner) {
        this.listener = listenner;
    }

    /**
     * Filled by getAudits on a worker thread. It stays null until that load finishes, or if the
     * load throws IOException.
     */
    private java.util.ArrayList<ProcessAudit> mList;

    public java.util.ArrayList<ProcessAudit> getmList() {
        return this.mList;
    }

    /**
     * Calls run in a fixed order: the OssService is created and wired first, then the view's
     * initHead, initView and addListener, then the audit load starts, and last the current user is
     * cached. save and the upload methods depend on that cached user.
     */
    public ProcessManagementPresenter(IProcessManagerView i_view, Activity wact) {
        this.view = i_view;
        this.wact = new WeakReference<>(wact);
        if (oss == null) {
            oss = new OssService(this.wact.get());
            oss.setOssServicePutListener(this);
        }
        i_view.initHead();
        i_view.initView();
        i_view.addListener();
        getAudits();
        user=UserLocal.getInstance().getUser();
    }

    //加载申请类型
    public void getApplyType() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stops early if the activity has already been collected, since the DAO needs
                    // a context.
                    if (wact.get() == null)
                        return;
                    AppUser user = UserLocal.getInstance().getUser();
                    int companyId = user.getCompanyId();
                    List<DataList> dataLists = DataListDao.getInstance(wact.get()).getApplyType(companyId);
                    List<KeyValuePair> newList = getNewList(dataLists);
                    updateList(newList);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    //加载审核人
    private void getAudits() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (wact.get() == null)
                        return;
                    AppUser user = UserLocal.getInstance().getUser();
                    int companyId = user.getCompanyId();
                    mList = DataListDao.getInstance(wact.get()).getProcessAudit(companyId);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Posts the message to the view on the UI thread.
     */
    private void showToast(final String str) {

        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.showToast(str);
            }
        });
    }

    protected void updateList(final List<KeyValuePair> list) {
        // Skips the update when the activity is gone, because runOnUiThread needs a live Activity.
        if (wact.get() == null)
            return;
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.updateList(list);
            }
        });
    }

    /**
     * Builds the display list with the header first, then one KeyValuePair per DataList as (ID,
     * name). For example, two rows give [("0","--"), (id1,name1), (id2,name2)]. A null dataLists
     * gives a list with only the header, or an empty list when the header is also null.
     */
    private List<KeyValuePair> getNewList(List<DataList> dataLists, KeyValuePair header) {
        List<KeyValuePair> newList;
        if (dataLists != null) {
            newList = new ArrayList<KeyValuePair>();
            if (header != null) {
                newList.add(header);
            }

            for (DataList dataList : dataLists) {
                newList.add(new KeyValuePair(dataList.getID(), dataList.getName()));
            }
        } else {
            newList = new ArrayList<KeyValuePair>();
            if (header != null) {
                newList.add(header);
            }

        }
        return newList;
    }

    /**
     * Uses ("0", "--") as the first entry, giving the list a placeholder choice.
     */
    private List<KeyValuePair> getNewList(List<DataList> dataLists) {
        return getNewList(dataLists, new KeyValuePair("0", "--"));
    }

    /**
     * Set at the end of the constructor, and read by save, the upload methods and upLoadSuc to
     * build the host URL.
     */
    private AppUser user;
    /**
     * 提交流程
     * @param processname 流程名称
     * @param processtypeId 申请类型
     * @param remark 备注
     * @param money  金额
     * @param mDataList 图片
     * @param list 文件
     * @param auditdata 流程审核人
     */
    public void save(String processname,String processtypeId,String remark,String money,List<ImageItem> mDataList,List<File> list, ProcessAudit auditdata) {
        // The handler fields come from the cached user. The audit choice is sent as a JSON string
        // under "userlist".
        Map<String, Object> data = new HashMap<>();
        data.put("handlerId", user.getId());
        data.put("handlerName", user.getName());
        data.put("processClassId", processtypeId);
        data.put("processName", processname);
        data.put("remark", remark);
        data.put("money", money);
        data.put("userlist", GsonHelper.toJson(auditdata));
        AppNetworkApi.getInstance().getService(ApiService.class)
                .saveProcess(user.getCompanyId(), data).enqueue(new BaseCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // SUCCESSED is reported before any uploads start. Upload outcomes after that are
                // only logged and never reach the listener.
                if (result.isSuccess()) {
                    listener.getStatus(SUCCESSED);
                    //在这里保存图片，取出返回的页面流程ID
                    uploadPhoto(mDataList, result.getMessage());
                    uploadFile(list, result.getMessage());
                } else {
                    listener.getStatus(POST_FORM_FALUE);
                }
            }

            // Failure carrying a code and message from BaseCallback. Like the transport failure
            // below, it maps to POST_FORM_FALUE.
            @Override
            public void onFailure(int i, String error) {
                listener.getStatus(POST_FORM_FALUE);
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                listener.getStatus(POST_FORM_FALUE);
            }
        });

    }


    /**
     * 上传图片
     */
    private void uploadPhoto(List<ImageItem> mDataList,String ProcessId) {
        // Each image becomes one UploadImageItem whose upload URL contains "updateProcessImage".
        // upLoadSuc uses that marker to choose the image branch.
        int comid = user.getCompanyId();
        final ArrayList<UploadImageItem> items = new ArrayList<>();
        LogUtil.e("PROCESS", "准备图片阿里云上传" + comid);
        if (mDataList.size() > 0) {
            LogUtil.e("PROCESS", "准备阿里云上传" + mDataList.size());
            for (ImageItem selectedImage : mDataList) {
                // The item ID and the upload name are both derived from the current time in
                // milliseconds, taken again on each pass of the loop.
                long uid = System.currentTimeMillis();
                String uname = ImageTimeUtils.getUpLoadName(uid);
                UploadImageItem item = new UploadImageItem();
                item.setID(uid + ImageTimeUtils.getRandom());
                item.setOriginalPath(selectedImage.sourcePath);
                item.setUploadImageType("");
                item.setUploadImageTypeId("");
                // The prefix matters: upLoadSuc strips "voucher/processpic/" from this name to get
                // the path it posts.
                item.setUploadName("voucher/processpic/upvk90/" + uname);
                item.setUploadUrl("/OA.ashx?action=updateProcessImage&comid=" + comid);
                item.setUploadCount(0);
                item.setUploadResult(0);
                item.setProcessId(ProcessId);
                items.add(item);
            }
            LogUtil.e("PROCESS", "准备图片阿里云上传" + items.size());
            // Compression, the MediaStore query and starting each upload all run on the UI thread.
            wact.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("PROCESS", "ITEMS" + items.size());
                    Activity activity = wact.get();
                    // Compressed copies go to the app's external Pictures directory. If that
                    // directory is unavailable, the path stays "".
                    File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String path = "";
                    if (filesDir != null) {
                        path = filesDir.getAbsolutePath();
                    }
                    ImageCompress.Builder builder = ImageCompress.with(activity.getApplicationContext())
                            .setTargetDir(path);
                    // On Android Q and later, ACCESS_MEDIA_LOCATION is needed to read location
                    // EXIF from the original media. requestPermissions does not block, so this
                    // loop goes on while the request is still pending.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_MEDIA_LOCATION);
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.ACCESS_MEDIA_LOCATION}, 555);
                        }
                    }
                    for (UploadImageItem item : items) {
                        //上传阿里云
                        try {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                List<String> list1 = new ArrayList<>();
                                String[] projection = new String[]{
                                        MediaStore.Images.Media._ID,
                                        MediaStore.Images.Media.DISPLAY_NAME
                                };
                                String selection = MediaStore.Images.Media.DISPLAY_NAME + "=?";
                                // Takes the display name after the last '/'. For example,
                                // "/storage/emulated/0/DCIM/a.jpg" gives "a.jpg".
                                String[] selectionArgs = new String[]{item.getOriginalPath().substring(item.getOriginalPath().lastIndexOf('/') + 1)};
                                Cursor query = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
                                if (query != null) {
                                    // 最多检查前10条记录
                                    for (int i = 0; i < 10; i++) {
                                        if (!(query.moveToNext() && i < 10)) break;
                                        String displayName = query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                                        String id = query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                                        // A row counts only if the original path contains its
                                        // display name. The first such row is the one used below.
                                        if (item.getOriginalPath().contains(displayName)) list1.add(id);
                                    }
                                    query.close();

                                }
                                // If no row matched, or the query returned null, the EXIF read is
                                // skipped and the item is still compressed and uploaded.
                                if (!list1.isEmpty()) {
                                String id=list1.get(0);
                                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                float[] l = new float[2];
                                InputStream stream = null;
                                // setRequireOriginal is applied only when the permission is
                                // granted, because opening a require-original URI without it
                                // fails.
                                Uri uri1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_MEDIA_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED ? MediaStore.setRequireOriginal(uri) : uri;
                                try {
                                    stream = activity.getApplication().getContentResolver().openInputStream(uri1);
                                    if (stream != null) {
                                        // Fills l with latitude and longitude when the image has
                                        // location tags. getLatLong returns false and leaves l
                                        // untouched when it does not.
                                        ExifInterface exifInterface = new ExifInterface(stream);
                                        exifInterface.getLatLong(l);
                                        stream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                }
                                Log.i("PROCESS","" + 2);
                            }
                               // Compresses the image into the target directory and uploads the
                               // resulting file under the item's upload name. Any exception here
                               // is logged and skips only this item.
                               File file = builder.load(item.getOriginalPath()).get(item.getOriginalPath());
                               LogUtil.e("PROCESS", "阿里云上传Ready");
                               uploadByOss(item.getUploadName(), file, item);
                        } catch (Exception e) {
                            LogUtil.e("PROCESS", "错误" + e.getMessage());
                        }
                    }
                }
            });
        }
    }
    /**
     * 上传文件
     */
    private void uploadFile(List<File> list,String processId) {
        // Files follow the same pattern as images, but use the "updatefile" marker and the
        // "voucher/process/" prefix. A file upload also records the file's own name for the later
        // form post.
        int comid=user.getCompanyId();
        final ArrayList<UploadImageItem> items = new ArrayList<>();
        LogUtil.e("PROCESS", "准备文件阿里云上传"+comid);
        LogUtil.e("PROCESS", "准备阿里云上传"+list.size());
        // The items are built in the same order as list, so items.get(i) and list.get(i) below
        // refer to the same file.
        if (list.size() > 0) {
            for (File file : list) {
                UploadImageItem item=new UploadImageItem();
                long uid = System.currentTimeMillis();
                String uname = ImageTimeUtils.getUpLoadFileName(uid,file.getName());
                item.setID(uid + ImageTimeUtils.getRandom());
                item.setFileName(file.getName());
                item.setOriginalPath(file.getAbsolutePath());
                item.setUploadImageType("");
                item.setUploadImageTypeId("");
                item.setUploadName("voucher/process/upvk90/"+uname);
                item.setUploadUrl("/OA.ashx?action=updatefile&comid=" + comid);
                item.setUploadCount(0);
                item.setUploadResult(0);
                item.setProcessId(processId);
                LogUtil.e("PROCESS", "准备文件阿里云上传"+file.getName());
                items.add(item);
            }

            wact.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("PROCESS", "阿里云上传Ready");
                  // The original File is uploaded as is; unlike images, files are not compressed.
                  for(int i=0;i<items.size();i++)
                    uploadByOss(items.get(i).getUploadName(), list.get(i),items.get(i));
                }
            });
        }
    }

    @Override
    public void upLoadSuc(String uploadfilPath, UploadImageItem uploadItem) {
        if(uploadItem==null)
            return;

        OkHttpClient client = new OkHttpClient();
        LogUtil.e("PROCESS", "阿里云成功");
        if(uploadItem.getUploadUrl().contains("updateProcessImage")) {
            LogUtil.e("PROCESS", "图片提交");
            // Host URL: URL1 + the user's host number + URL2 + the item's relative upload URL,
            // which already includes the comid query.
            String url = HttpRequestURL.URL1 + user.getHostNum()+HttpRequestURL.URL2+uploadItem.getUploadUrl();
            // For example, "voucher/processpic/upvk90/x.jpg" becomes "upvk90/x.jpg".
            String picpath = uploadItem.getUploadName().replace("voucher/processpic/", "");
            // An empty path means there is nothing to link, so no request is sent.
            if(picpath.equals(""))
            return;
            FormBody body = new FormBody.Builder().add("picpath", picpath)
                    .add("processId", uploadItem.getProcessId())
                    .build();
            Request request = new Request.Builder().url(url).post(body).build();
            LogUtil.e("PROCESS", "URL:" + url);
            LogUtil.e("PROCESS", "picpath:" + picpath);
            LogUtil.e("PROCESS", "processId:" + uploadItem.getProcessId());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    LogUtil.e("PROCESS", "图片提交失败");
                }
                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String result = body.string();
                        // The server answers "1" on success. Any other reply is not acted on.
                        if (result.equals("1")) {
                            LogUtil.e("PROCESS", "图片提交成功");
                        }
                    }
                }
            });
        }

        if(uploadItem.getUploadUrl().contains("updatefile")) {
            LogUtil.e("PROCESS", "文件提交");
            String url = HttpRequestURL.URL1 + user.getHostNum()+HttpRequestURL.URL2+uploadItem.getUploadUrl();
            String fileName = uploadItem.getFileName();
            // For example, "voucher/process/upvk90/f.pdf" becomes "upvk90/f.pdf", sent as filepath
            // together with the original file name.
            String picpath = uploadItem.getUploadName().replace("voucher/process/", "");
            if(picpath.equals("")) return;
            FormBody body = new FormBody.Builder()
                        .add("fileName", fileName)
                        .add("filepath", picpath)
                        .add("processId", uploadItem.getProcessId())
                        .build();
            Request request = new Request.Builder().url(url).post(body).build();
            LogUtil.e("PROCESS", "URL:" + url);
            LogUtil.e("PROCESS", "filepath:" + picpath);
            LogUtil.e("PROCESS", "fileName:" + fileName);
            LogUtil.e("PROCESS", "processId:" + uploadItem.getProcessId());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    LogUtil.e("PROCESS", "文件提交失败");
                }
                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    String result = null;
                    result = response.body().string();
                    LogUtil.e("PROCESS", result);
                    // Only the literal reply "1" is treated as success, and the outcome is only
                    // logged.
                    if (result.equals("1")) {
                        LogUtil.e("PROCESS", "文件提交成功");
                    }
                }
            });
        }
    }

    @Override
    public void upLoadFai(String e) {
        LogUtil.e("PROCESS", "阿里云上传失败"+e);
    }

    /**
     * Synchronized on the presenter, so calls that start uploads run one at a time. The file path
     * goes to OssService along with the item, so the item can come back as upLoadSuc's uploadItem.
     */
    private synchronized void uploadByOss(String objectName, File file,UploadImageItem item) {
        LogUtil.e("PROCESS", "阿里云开始上传");
        oss.asyncPutImage(objectName, file.getPath(), item);
    }

}
