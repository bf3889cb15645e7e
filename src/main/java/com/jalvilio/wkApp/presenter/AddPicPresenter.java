/*
 * Presenter for the add-picture screen. On background threads it loads the task, the pictures and
 * videos already stored for it, and the image categories, then hands results to the view or posts
 * them to the screen's Handler with what codes from AddPicActivity. submit turns new photos,
 * classified photos, category photos and videos into UploadImageItem rows, writes them to the
 * local upload queue and then starts UploadImageUtil. The activity is reached only through a weak
 * reference, used both as the DAO context and for runOnUiThread.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralvotro.multiphotopicker.model.ImageItem;
import com.ralvotro.multiphotopicker.util.ImageDisplayer;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.DownPic;
import com.jalvilio.wkApp.data.bean.DownPicUrl;
import com.jalvilio.wkApp.data.bean.ImageCategory;
import com.jalvilio.wkApp.data.bean.ImageClassify;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoItem;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.PicDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;
import com.jalvilio.wkApp.ui.pic.IAddPicView;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.PicUtil;
import com.jalvilio.wkApp.utils.UploadImageUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPicPresenter {
    /**
     * setTask and dismissDialog are only ever called from runOnUiThread blocks; updateList runs on
     * whatever thread calls getPicList.
     */
    private IAddPicView view;
    /**
     * Held weakly so the presenter does not keep the activity alive; getTaskById returns early
     * when the reference is already cleared.
     */
    private WeakReference<Activity> wact;

    /**
     * Runs initHead, initView and addListener in that order, so the view must be able to build its
     * header, widgets and listeners as soon as the presenter is created.
     */
    public AddPicPresenter(IAddPicView iAddPicView, AddPicActivity act) {
        this.view = iAddPicView;
        wact = new WeakReference<Activity>(act);
        iAddPicView.initHead();
        iAddPicView.initView();
        iAddPicView.addListener();
    }

    /**
     * Can show the task twice. The copy from the local task store goes to the view as soon as it
     * is found, then the copy from TaskDao.getById replaces it. If the remote fetch throws, task
     * still holds the local copy and it is shown again. If the remote fetch returns null, or
     * neither source finds the task, the second post sets nothing.
     */
    public void getTaskById(final int taskId) {
        if (wact.get() == null) {
            return;
        }
        new Thread(new Runnable() {
            // Shared by the worker thread and the UI runnable posted at the end, which reads
            // whatever value it holds when it runs.
            Task task = null;

            public void run() {

                task = TaskLocalDao.getInstance(wact.get()).getTaskById(taskId);
                if (task != null) {
                    // Copied into a final local so the first UI update keeps the local version
                    // even after task is reassigned by the remote fetch below.
                    final Task localTask = task;
                    wact.get().runOnUiThread(new Runnable() {
                        public void run() {
                            view.setTask(localTask);
                        }
                    });
                }

                try {
                    task = TaskDao.getInstance(wact.get()).getById(taskId);
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }

                // Posted whether or not the fetch worked; the null check happens on the UI thread.
                wact.get().runOnUiThread(new Runnable() {
                    public void run() {
                        if (task != null) {
                            view.setTask(task);
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * For each stored image of this task under the user's company, downloads the bitmap on this
     * worker thread. It then posts one DOWNLOAD_PIC message whose map holds imageUrl, imageName,
     * imageView (the bitmap after PicUtil.toSquareCorner with 500 and 0) and del (the platform
     * delete icon id). Entries with an empty file URL, or whose download returns null, are
     * skipped. Messages go out in list order, one per image.
     */
    public void getBeforePic(final int taskId, final Handler mHandler) {
        new Thread(new Runnable() {
            public void run() {
                PicDao picDao = PicDao.getInstance(wact.get());
                // A null or empty result sends no messages at all.
                ArrayList<DownPicUrl> temp = picDao.getImageUrls(UserLocal.getInstance().getUser().getCompanyId(), taskId);
                if (temp != null && temp.size() > 0) {
                    for (int i = 0; i < temp.size(); i++) {
                        // A fresh map per entry, because each one is handed off as its own message
                        // object.
                        Map<String, Object> map = new HashMap<>();
                        if (!TextUtils.isEmpty(temp.get(i).getFileUrl())) {
                            // The download URL and the cache key below are the same string:
                            // PIC_URL1, then /voucher/finish/, then the stored file URL.
                            final Bitmap bitmap = picDao.returnBitMap((HttpRequestURL.PIC_URL1 + "/voucher/finish/" + temp.get(i).getFileUrl()));
                            final String url = (HttpRequestURL.PIC_URL1 + "/voucher/finish/" + temp.get(i).getFileUrl());
                            LogUtil.e("AddPicUrl=" + url);
                            if (bitmap != null) {
                                //将图片放入缓存
                                wact.get().runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The full-size bitmap is put in the display cache on the
                                        // UI thread, keyed by the same URL that the message
                                        // carries.
                                        ImageDisplayer.getInstance(wact.get()).put(url, bitmap);
                                    }
                                });
                                Bitmap bitmapRound = PicUtil.toSquareCorner(wact.get(), bitmap, 500, 0);
                                map.put("imageUrl", url);
                                String imageName;
                                // A blank or whitespace-only name falls back to 其他; otherwise the
                                // trimmed name is used, so " Front " becomes "Front".
                                if (temp.get(i).getName().trim().length() == 0) {
                                    imageName = "其他";
                                } else {
                                    imageName = temp.get(i).getName().trim();
                                }

                                map.put("imageName", imageName);
                                map.put("imageView", bitmapRound);
                                map.put("del", android.R.drawable.ic_delete);
                                // obtainMessage takes a pooled Message already targeted at
                                // mHandler; the screen tells the payload type by what.
                                Message msg = mHandler.obtainMessage();
                                msg.obj = map;
                                msg.what = AddPicActivity.DOWNLOAD_PIC;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Works like getBeforePic, but the images come grouped by category from getImageUrlsCategory.
     * Every image in every group is downloaded and posted as DOWNLOAD_PIC2, and each map also
     * carries imageClassifyId from the image's getImgNameId. Groups are visited in the keySet
     * iteration order of the returned map.
     */
    public void getPicUploaded(final int taskId, final Handler mHandler) {
        new Thread(new Runnable() {
            public void run() {
                PicDao picDao = PicDao.getInstance(wact.get());
                Map<String, ArrayList<DownPic>> temp1 = picDao.getImageUrlsCategory(UserLocal.getInstance().getUser().getCompanyId(), taskId);
                if (temp1 != null && temp1.size() > 0) {
                    for (String key : temp1.keySet()) {
                        // Each group is checked for null or empty on its own, so one empty
                        // category does not stop the others.
                        ArrayList<DownPic> temp = temp1.get(key);
                        if (temp != null && temp.size() > 0) {
                            for (int i = 0; i < temp.size(); i++) {
                                DownPic downPic = temp.get(i);
                                if (!TextUtils.isEmpty(downPic.getFileUrl())) {
                                    final Bitmap bitmap = picDao.returnBitMap((HttpRequestURL.PIC_URL1 + "/voucher/finish/" + downPic.getFileUrl()));
                                    final String url = (HttpRequestURL.PIC_URL1 + "/voucher/finish/" + downPic.getFileUrl());
                                    LogUtil.e("AddPicUrl=" + url);
                                    if (bitmap != null) {
                                        //将图片放入缓存
                                        wact.get().runOnUiThread(new Runnable() {
                                            public void run() {
                                                ImageDisplayer.getInstance(wact.get()).put(url, bitmap);
                                            }
                                        });
                                        Bitmap bitmapRound = PicUtil.toSquareCorner(wact.get(), bitmap, 500, 0);
                                        Map<String, Object> map = new HashMap<>();
                                        // This key is the only field in which these maps differ
                                        // from the DOWNLOAD_PIC ones.
                                        map.put("imageClassifyId", downPic.getImgNameId());
                                        map.put("imageUrl", url);
                                        String imageName;
                                        if (downPic.getName().trim().length() == 0) {
                                            imageName = "其他";
                                        } else {
                                            imageName = downPic.getName().trim();
                                        }

                                        map.put("imageName", imageName);
                                        map.put("imageView", bitmapRound);
                                        map.put("del", android.R.drawable.ic_delete);
                                        Message msg = mHandler.obtainMessage();
                                        msg.obj = map;
                                        msg.what = AddPicActivity.DOWNLOAD_PIC2;
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }

                    }


                }
            }
        }).start();
    }

    /**
     * Reads the stored video names for the current user id (the picture loaders use the company
     * id) and this task. It posts one DOWNLOAD_VIDEO_PIC message per name, each carrying a
     * VideoItem with only sourcePath set; nothing is downloaded here.
     */
    public void getBeforeVideo(final int taskId, final Handler mHandler) {
        new Thread(
                new Runnable() {
                    public void run() {
                        PicDao picDao = PicDao.getInstance(wact.get());
                        ArrayList<String> tempVedio = picDao.getVideoNames(UserLocal.getInstance().getUser().getId(), taskId);
                        if (tempVedio != null && tempVedio.size() > 0) {

                            for (int i = 0; i < tempVedio.size(); i++) {


                                VideoItem vedioseItem = new VideoItem();

                                // The name is appended directly after SHORT_VIDEO_URL with no
                                // separator added.
                                vedioseItem.sourcePath = HttpRequestURL.SHORT_VIDEO_URL + tempVedio.get(i);

                                Message msg1 = mHandler.obtainMessage();
                                msg1.what = AddPicActivity.DOWNLOAD_VIDEO_PIC;
                                msg1.obj = vedioseItem;
                                mHandler.sendMessage(msg1);
                            }
                        }
                    }
                }
        ).start();
    }

    /**
     * Gives the view a fixed two-item choice list, key 0 for taking a photo and key 1 for picking
     * from the album, synchronously on the caller's thread.
     */
    public void getPicList() {
        KeyValuePair keyValuePair1 = new KeyValuePair("0", "拍照");
        KeyValuePair keyValuePair2 = new KeyValuePair("1", "从相册中选择");
        List<KeyValuePair> list = new ArrayList<>();
        list.add(keyValuePair1);
        list.add(keyValuePair2);
        view.updateList(list);
    }

    /**
     * 查询该视频是否有权限录制或上传，结果通过 Handler 以 what=2001 发送。
     * taskId 任务ID
     * 视频名称取自第一个视频的文件名
     */
    public void checkShortVideoPower(final int taskId, final List<VideoItem> temp, final Handler mHandler) {
        // Only the first video is used, so temp must hold at least one item. Its file name is the
        // text after the last slash: /sdcard/v/abc.mp4 gives abc.mp4, and a path with no slash is
        // used whole because lastIndexOf returns -1. On IOException the message is still sent,
        // with obj null, so the receiver must accept a null VerificationModel.
        new Thread(
                new Runnable() {
                    // Obtained when the runnable is built on the calling thread, then filled and
                    // sent later from the worker.
                    Message msg = mHandler.obtainMessage();
                    VerificationModel ver = null;

                    public void run() {
                        AppUser user = UserLocal.getInstance().getUser();
                        String temp1 = temp.get(0).sourcePath;
                        String fileName = temp1.substring(temp1.lastIndexOf("/") + 1, temp1.length());
                        try {
                            ver = TaskDao.getInstance(wact.get().getApplicationContext()).checkShortVideoPower(user, taskId, fileName);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ver = null;
                        }
                        msg.obj = ver;
                        msg.what = AddPicActivity.CHECK_SHORT_VIDEO_RESULT;
                        mHandler.sendMessage(msg);

                    }
                }
        ).start();
    }


    /**
     * 将四组数据生成上传项写入本地上传队列，写入成功后开始上传
     * 1.拍照上传
     * 2.分类拍照上传
     * 3.按分类设置上传
     * 4.短视频上传
     *
     * @param taskId
     * @param addPic
     * @param classifiedAddPic
     * @param categoryStr
     * @param videos
     */
    public void submit(final int taskId, List<ImageItem> addPic, List<ImageItem> classifiedAddPic, List<ImageCategory> categoryStr, List<VideoItem> videos) {
        // All items are built on the calling thread before any database work. Each group is
        // skipped when its list is null or empty, and items are queued in this order: plain
        // photos, classified photos, category photos, videos.
        AppUser appUser = UserLocal.getInstance().getUser();
        final ArrayList<UploadImageItem> uploadItems = new ArrayList<>();
        if (addPic != null && addPic.size() > 0) {
            //上传拍照图片
            int i = 0;
            for (ImageItem item : addPic) {
                long current = System.currentTimeMillis();
                i++;
                String uploadName = ImageTimeUtils.getUpLoadName(current);
                UploadImageItem uploadImageItem = new UploadImageItem();
                // Each id is the current millis, then the 1-based position within this group, then
                // getRandom(). For example, millis 1234 and position 2 give "12342" followed by
                // the random part. Positions restart in every group, so two items built in the
                // same millisecond with the same position in different groups differ only by the
                // random part.
                uploadImageItem.setID(String.valueOf(current) + i + ImageTimeUtils.getRandom());
                // Plain photos have no category, so their type and type id are empty strings.
                uploadImageItem.setUploadImageType("");
                uploadImageItem.setUploadImageTypeId("");
                uploadImageItem.setTaskId(taskId);
                uploadImageItem.setOriginalPath(item.sourcePath);
                // The stored upload name puts the file under voucher/finish/, the folder the
                // download methods read from, while the URL below carries only the bare name.
                uploadImageItem.setUploadName("voucher/finish/" + uploadName);
                String uploadUrl = "/task.ashx?action=updatetaskfile&taskid=" + taskId + "&comid="
                        + appUser.getCompanyId() + "&uid=" + appUser.getId() + "&fileName=" + uploadName;
                uploadImageItem.setUploadUrl(uploadUrl);
                // Every item built here starts with result 0 and upload count 0.
                uploadImageItem.setUploadResult(0);
                uploadImageItem.setUploadCount(0);
                uploadItems.add(uploadImageItem);
            }
        }

        if (classifiedAddPic != null && classifiedAddPic.size() > 0) {
            //上传分类拍照

            int i = 0;
            for (ImageItem item : classifiedAddPic) {
                long current = System.currentTimeMillis();
                i++;
                String uploadName = ImageTimeUtils.getUpLoadName(current);
                UploadImageItem uploadImageItem = new UploadImageItem();
                uploadImageItem.setID(String.valueOf(current) + i + ImageTimeUtils.getRandom());
                // Classified photos take their category name and id from the ImageItem itself.
                uploadImageItem.setUploadImageType(item.imageClassify);
                uploadImageItem.setUploadImageTypeId(item.imageClassifyId);
                uploadImageItem.setTaskId(taskId);
                uploadImageItem.setOriginalPath(item.sourcePath);
                uploadImageItem.setUploadName("voucher/finish/" + uploadName);
                String imageClassifyName = "";
                String upLoader = "";
                try {
                    // Category and user names go into a query string, so they are URL-encoded as
                    // UTF-8, a charset every Java platform supports; the empty defaults apply only
                    // if encoding throws.
                    imageClassifyName = URLEncoder.encode(item.imageClassify, "UTF-8");
                    upLoader = URLEncoder.encode(appUser.getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //imageNameId 项目名名称ID
                String uploadUrl = "/task.ashx?action=updatetaskfile2&taskid=" + taskId + "&comid="
                        + appUser.getCompanyId() + "&uid=" + appUser.getId() + "&fileName=" + uploadName + "&handler=" + upLoader
                        + "&imageName=" + imageClassifyName + "&imageNameId=" + item.imageClassifyId;
                uploadImageItem.setUploadUrl(uploadUrl);
                uploadImageItem.setUploadResult(0);
                uploadImageItem.setUploadCount(0);
                uploadItems.add(uploadImageItem);
            }
        }

        List<ImageClassify> imageClassifyItems;
        if (categoryStr != null && categoryStr.size() > 0) {
            //按分类设置上传图片

            for (ImageCategory categoryItem : categoryStr) {
                // Position numbering restarts at 1 for each category, as in the other groups.
                imageClassifyItems = categoryItem.getItems();
                int i = 0;
                for (ImageClassify item : imageClassifyItems) {
                    long current = System.currentTimeMillis();
                    i++;
                    String uploadName = ImageTimeUtils.getUpLoadName(current);

                    UploadImageItem uploadImageItem = new UploadImageItem();
                    uploadImageItem.setID(String.valueOf(current) + i + ImageTimeUtils.getRandom());
                    uploadImageItem.setUploadImageType(item.getName());
                    uploadImageItem.setUploadImageTypeId(item.getID());
                    uploadImageItem.setTaskId(taskId);
                    uploadImageItem.setOriginalPath(item.getSourcePath());
                    uploadImageItem.setUploadName("voucher/finish/" + uploadName);
                    String imageClassifyName = "";
                    String upLoader = "";
                    try {
                        imageClassifyName = URLEncoder.encode(item.getName(), "UTF-8");
                        upLoader = URLEncoder.encode(appUser.getName(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    //imageSetId 分类设置ID
                    String uploadUrl = "/task.ashx?action=updatetaskfile2&taskid=" + taskId + "&comid="
                            + appUser.getCompanyId() + "&uid=" + appUser.getId() + "&fileName=" + uploadName + "&handler=" + upLoader
                            + "&imageName=" + imageClassifyName + "&imageSetId=" + item.getID();
                    // Uses the same updatetaskfile2 action as classified photos, but sends the
                    // item id as imageSetId, where classified photos send imageNameId.
                    uploadImageItem.setUploadUrl(uploadUrl);
                    uploadImageItem.setUploadResult(0);
                    uploadImageItem.setUploadCount(0);
                    uploadItems.add(uploadImageItem);
                }
            }

        }

        if (videos != null && videos.size() > 0) {
            int i = 0;
            for (VideoItem item : videos) {
                long current = System.currentTimeMillis();
                i++;
                UploadImageItem shortVideoItem = new UploadImageItem();
                // Videos get their name from getUpLoadVideoName and the video/ prefix, and have no
                // type fields set. Their URL uses the UploadShrotVideo action, userid instead of
                // uid, and no handler or image name.
                String upLoadVideoName = ImageTimeUtils.getUpLoadVideoName(current);
                shortVideoItem.setID(String.valueOf(current) + i + ImageTimeUtils.getRandom());
                shortVideoItem.setTaskId(taskId);
                shortVideoItem.setOriginalPath(item.sourcePath);
                shortVideoItem.setUploadName("video/" + upLoadVideoName);
                String uploadUrl = "/task.ashx?action=UploadShrotVideo&taskid=" + taskId + "&comid" +
                        "=" + appUser.getCompanyId() + "&userid=" + appUser.getId() + "&fileName=" + upLoadVideoName;
                shortVideoItem.setUploadUrl(uploadUrl);
                shortVideoItem.setUploadResult(0);
                shortVideoItem.setUploadCount(0);
                uploadItems.add(shortVideoItem);
            }
        }
        // The queue insert runs off the calling thread. UploadImageUtil is started and the dialog
        // dismissed on the UI thread only when insertByNoRepeat reports success; otherwise neither
        // happens.
        new Thread(new Runnable() {
            // Written by the worker thread and read by the UI runnable, which is posted only after
            // the insert has returned.
            boolean insertFinish = false;

            @Override
            public void run() {
                // The whole list is inserted in one call, even when it is empty because every
                // input list was null or empty.
                insertFinish = UploadImageLocalDao.getInstance(wact.get()).insertByNoRepeat(uploadItems);

                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (insertFinish) {
                            UploadImageUtil.getInstance(wact.get()).start();
                            view.dismissDialog();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the image categories for the task's brand, product classify and service classify ids
     * together with the user's company id. GET_IMAGE_CLASSIFY is posted, with the list as obj,
     * only when the list is non-empty; a null task, an IOException or an empty result sends
     * nothing.
     */
    public void getImageClassify(final Task taskItem, final Handler mHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The null check runs inside the new thread, so a thread is still started for a
                // null task.
                if (taskItem == null) return;
                List<ImageCategory> categoryItems = null;
                try {
                    categoryItems = TaskDao.getInstance(wact.get()).getImageCategorys(taskItem.getProductBrandId(), taskItem.getProductClassifyId(),
                            taskItem.getServiceClassifyId(), UserLocal.getInstance().getUser().getCompanyId());
                } catch (IOException e) {
                    e.printStackTrace();
                    categoryItems = null;
                }

                if (categoryItems != null && categoryItems.size() > 0) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = AddPicActivity.GET_IMAGE_CLASSIFY;
                    msg.obj = categoryItems;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }
}
