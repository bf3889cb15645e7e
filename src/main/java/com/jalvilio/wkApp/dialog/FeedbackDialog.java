/*
 * Shows a centered popup for replying to a task: it lists earlier replies, lets the host activity
 * pick pictures or record a video, and sends text plus media. The host activity must implement
 * FeedbackListener. It supplies the task and the selected picture and video paths, opens the
 * picker or recorder when asked, and then calls update or updateVideo to refresh the button
 * labels. Sending goes through these steps in order: an optional video permission check off the
 * main thread, its result back through MyHandler, then feedAll, then addFeedback. On a worker
 * thread addFeedback uploads the pictures, stores the video entries and posts the reply, then
 * updates the list on the UI thread. The FeedbackInfo in sendFeed is built before the uploads and
 * collects their media URLs for that display.
 */
package com.jalvilio.wkApp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.jalvilio.common.compress.ImageCompress;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.common.utils.DisplayUtils;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.task.FeedbackAdapter;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.FeedbackInfo;
import com.jalvilio.wkApp.data.bean.task.FeedbackSection;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.helper.oss.OssHelper;
import com.jalvilio.wkApp.helper.oss.UploadResult;
import com.jalvilio.wkApp.utils.DateUtils;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.UploadVideoUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//任务反馈

public class FeedbackDialog implements IDialog {

    /**
     * Spinner shown while the history loads and while a reply is sent; this dialog's own dismiss
     * closes only the spinner, not the popup.
     */
    private IDialog waitDialog;
    private Activity activity;
    private EditText feedbackEditText;
    private Button button;
    private TextView info;
    private RecyclerView feedBackListView;
    private FeedbackAdapter adapter;
    /**
     * Rows for the adapter: each reply is one header section (true) followed by one section
     * (false) per media URL.
     */
    private List<FeedbackSection> feedbackLists = new ArrayList<>();
    private FeedbackListener listener;
    private PopupWindow popupWindow;
    private Button closeBtn;
    private Button btn_feedpic;
    /**
     * Picture paths to send; replaced by the list from getPics on update and on send, and cleared
     * after a successful reply.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Video paths; only the first one is checked for permission, and a denied check empties the
     * list so the reply goes out without video.
     */
    private List<String> videoPath = new ArrayList<>();
    private Button btn_feedVideo;
    private static final  int CHECK_VIDEO_POWER = 6666;
    private VerificationModel verificationModel;
    /**
     * Upload entries built by sendVideo; the list is kept across sends, so each insertByNoRepeat
     * call also passes entries from earlier replies.
     */
    private List<UploadImageItem> items = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs this dialog; that must be the UI thread, since handleMessage changes views.
     */
    private MyHandler myHandler = new MyHandler();
    /**
     * Reply being sent: built in feedAll, filled with picture and video URLs by sendPic and
     * sendVideo, and shown in the list once the server accepts it.
     */
    private FeedbackInfo sendFeed ;
    /**
     * Called by the host after recording; the label is then no longer exactly "视频", and the video
     * button click uses that to refuse a second recording.
     */
    public void updateVideo(){
        btn_feedVideo.setTextSize(15);
        btn_feedVideo.setText("视频["+"1"+"]");
    }
    /**
     * Builds the popup and shows it at once, so show does nothing. Returns null without building
     * anything when the activity does not implement FeedbackListener. The popup is 80% of the
     * screen width, e.g. 864 px on a 1080 px screen, and is focusable so the text field can take
     * input.
     */
    @Override
    public IDialog create(Activity activity) {
        this.activity = activity;
        if (activity instanceof FeedbackListener) {
            listener = (FeedbackListener) activity;
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);
            waitDialog = new WaitDialog();
            waitDialog.create(activity);
            waitDialog.canCancel(true);
            feedbackEditText = (EditText) view.findViewById(R.id.txt_feedback);
            button = (Button) view.findViewById(R.id.btn_feedback);
            info = (TextView) view.findViewById(R.id.tv_info);
            feedBackListView = (RecyclerView) view.findViewById(R.id.feedback_list);
            feedBackListView.setLayoutManager(new GridLayoutManager(activity, 3));
            feedBackListView.addItemDecoration(new GridItemDecoration());
            adapter = new FeedbackAdapter();
            feedBackListView.setAdapter(adapter);
            closeBtn = view.findViewById(R.id.btn_close);
            btn_feedpic = view.findViewById(R.id.btn_feedpic);
            btn_feedVideo = view.findViewById(R.id.btn_feedVideo);
            int screenWidth = DisplayUtils.getScreenWidth();
            popupWindow = new PopupWindow(view, (int)(screenWidth * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Returning false lets every touch reach the popup's views as usual.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

            // Both calls need the views found above, so they come after the lookups.
            loadFeedList(activity);
            addListener(activity);
            return this;
        }
        return null;
    }

    private void addListener(Activity activity) {

        // Send: reads the current picture and video lists from the host, then either checks the
        // video permission first or sends straight away.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null){
                    return;
                }
                paths=listener.getPics();
                videoPath=listener.getVideos();
                //检验视频是否有权限
                if(videoPath!=null&&videoPath.size()>0){
                    String videopath = videoPath.get(0);
                    // The file name after the last "/" is sent as the code, e.g.
                    // "/sdcard/v/abc.mp4" gives "abc.mp4".
                    String code = videopath.substring(videopath.lastIndexOf("/") + 1);
                    // The check runs off the main thread. On IOException a failure toast is shown,
                    // feedAll is not reached and nothing is sent.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                verificationModel = TaskDao.getInstance(activity).checkShortVideoPower(UserLocal.getInstance().getUser(), listener.getTaskData().getId(), code);
                                Message message = new Message();
                                message.obj=verificationModel;
                                message.what=CHECK_VIDEO_POWER;
                                // Hands the result to MyHandler so the follow-up runs on the UI
                                // thread.
                                myHandler.sendMessage(message);
                            } catch (IOException e) {
                                e.printStackTrace();
                                activity.runOnUiThread(() -> Toast.makeText(activity, "回复失败...", Toast.LENGTH_SHORT).show());
                            }
                        }
                    }).start();
                }else {
                    feedAll();
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_feedpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Passes the current paths so the host can show them as already selected.
                    listener.selectPictures(paths);
                }
            }
        });
        btn_feedVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: only the bare "视频" label, set again after a denial
                // or a successful reply, allows a new recording.
                if ("视频".equals(btn_feedVideo.getText().toString())){
                    if (listener!=null){
                        listener.recordVideo();
                    }
                }else {
                    Toast.makeText(activity, "一次只能发送一条反馈视频", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Rejects a reply only when text, pictures and video are all empty; any one of them is enough.
     * It reads the text field, so it runs on the UI thread, and it builds sendFeed before
     * addFeedback starts the uploads.
     */
    @SuppressLint("SetTextI18n")
    private void feedAll() {
        String content = feedbackEditText.getText().toString();
        if (content.length() == 0) {
            if (paths==null||paths.isEmpty()){
                if (videoPath==null||videoPath.isEmpty()){
                    Toast.makeText(activity, "请输入回复的内容或图片", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        AppUser user = UserLocal.getInstance().getUser();
        if (listener==null){
            return;
        }
        Task task = listener.getTaskData();
        sendFeed = getData(user, task, content);
        addFeedback(user, task, content, activity);
    }
    /**
     * Handles the video permission result on the UI thread. feedAll is called in both branches, so
     * a denied video never blocks the text and pictures.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==CHECK_VIDEO_POWER){
                VerificationModel verificationModel = (VerificationModel) msg.obj;
                // Only ret "1" keeps the video; any other value drops it and resets the label.
                if ("1".equals(verificationModel.getRet())){
                }else {
                    Toast.makeText(activity, verificationModel.getMsg()+"，视频发送失败，其他内容可正常发送", Toast.LENGTH_SHORT).show();
                    videoPath.clear();
                    btn_feedVideo.setTextSize(18);
                    btn_feedVideo.setText("视频");
                }
                feedAll();
            }
        }
    }

    /**
     * The worker thread does the network work in order: pictures, then video, then the reply
     * record. If sendPic returns null, both later steps are skipped and the result stays false.
     * The outcome is then applied on the UI thread.
     */
    private void addFeedback(AppUser user, Task task, String content, Activity activity) {
        int taskid = task.getId();
        int userid = user.getId();
        String userName = user.getName();
        waitDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //发送图片
                String s = sendPic();
                //发送视频
                String s1 = s == null ? null : sendVideo(task);
                boolean b1 = false;
                try {
                    // An IOException or a picture failure leaves b1 false and leads to the failure toast.
                    if (s != null) {
                        b1 = TaskDao.getInstance(activity).addFeedback(taskid, userid, userName, content, s,s1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                boolean b = b1;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the spinner up for one more second before closing it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                waitDialog.dismiss();
                            }
                        }, 1000);

                        if (b) {
                            if (feedBackListView.getVisibility() == View.GONE) {
                                feedBackListView.setVisibility(View.VISIBLE);
                                info.setVisibility(View.GONE);
                            }
                            // Each URL is inserted at position 0 and the header last, so the
                            // header ends on top and the media show in reverse order: URLs [a, b]
                            // give header, b, a.
                            List<String> list = sendFeed.getMediaUrls();
                            if (!list.isEmpty()){
                                for (String string : list){
                                    adapter.addData(0, new FeedbackSection(false, string));
                                }
                            }
                            adapter.addData(0, new FeedbackSection(true, sendFeed));
                            feedBackListView.scrollToPosition(0);
                            Toast.makeText(activity, "回复成功...", Toast.LENGTH_SHORT).show();
                            feedbackEditText.setText("");
                            // Resets inputs and labels so the next reply starts empty.
                            if(paths!=null&& paths.size()>0){
                                paths.clear();
                                btn_feedpic.setText("图片");
                            }
                            if(videoPath!=null&& videoPath.size()>0){
                                videoPath.clear();
                                btn_feedVideo.setText("视频");
                            }
                        } else {
                            Toast.makeText(activity, "回复失败...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * For each video path, builds an upload entry named from the current time, stores the entries
     * through UploadImageLocalDao and starts UploadVideoUtil. Returns the upload names, each
     * followed by a comma, e.g. one video gives "feedback/video/<name>,". With no videos it
     * returns "" but still stores items and starts the util.
     */
    private String sendVideo(Task task) {
        StringBuilder sb = new StringBuilder();
        List<String> editorStr = new ArrayList<>();
        if (videoPath!=null&&videoPath.size()>0){
            for (String path : videoPath){
                //视频本地保存
                long l = System.currentTimeMillis();
                String upLoadVideoName = ImageTimeUtils.getUpLoadVideoName(l);

                UploadImageItem imageItem = new UploadImageItem();
                imageItem.setID(l+"");
                imageItem.setTaskId(task.getId());
                imageItem.setOriginalPath(path);
                imageItem.setUploadName("feedback/video/"+upLoadVideoName);
                editorStr.add("feedback/video/"+upLoadVideoName);
                sb.append("feedback/video/").append(upLoadVideoName).append(",");
                imageItem.setUploadResult(0);
                imageItem.setUploadCount(0);
                items.add(imageItem);
            }
            // Adds the names to the reply shown in the list after success.
            sendFeed.getMediaUrls().addAll(editorStr);
        }
        UploadImageLocalDao.getInstance(activity).insertByNoRepeat(items);
        try {
            UploadVideoUtil.getInstance(activity).start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Builds the locally shown reply with content, sender id and name, and the current time from
     * DateUtils; media URLs are appended later by sendPic and sendVideo.
     */
    protected FeedbackInfo getData(AppUser user, Task task, String content) {
        int userID = user.getId();
        String currTime = DateUtils.getCurrTime();
        String userName = user.getName();
        FeedbackInfo feedbackInfo = new FeedbackInfo();
        feedbackInfo.setContent(content);
        feedbackInfo.setFromUserID(userID);
        feedbackInfo.setFromUserName(userName);
        feedbackInfo.setAddTime(currTime);
        return feedbackInfo;
    }

    /**
     * Shows the spinner and closes it again when there is no listener or task. Otherwise it asks
     * TaskDao for the task's replies and flattens them into sections; only onSuccess is overridden
     * here.
     */
    private void loadFeedList(Activity activity) {
        if (waitDialog != null) {
            waitDialog.show();
        }
        if (listener == null) {
            dismiss();
            return;
        }
        Task task = listener.getTaskData();
        if (task == null) {
            dismiss();
            return;
        }
        TaskDao.getInstance(activity.getApplicationContext()).getFeedbackList(task.getId(), new BaseCallback<List<FeedbackInfo>>() {
            @Override
            public void onSuccess(List<FeedbackInfo> data) {
                List<FeedbackSection> list = new ArrayList<>();
                // Each reply gives a header row followed by its media rows, so replies [r1 with 2
                // URLs, r2 with none] give 4 rows.
                for (FeedbackInfo feed : data) {
                    list.add(new FeedbackSection(true, feed));
                    //添加图片
                    List<String> s = feed.generateMediaUrl();
                    if (!s.isEmpty()){
                        for (String string : s){
                            list.add(new FeedbackSection(false, string));
                        }
                    }

                }
                feedbackLists = list;
                updateFeedList();
            }
        });
    }

    /**
     * Swaps in the full list and shows either the list or an empty-state text; the spinner closes
     * half a second later in every case.
     */
    private void updateFeedList() {
        if (feedbackLists == null) {
            Toast.makeText(activity, "获取反馈失败...", Toast.LENGTH_SHORT).show();
        } else {
            adapter.setList(feedbackLists);
            if (feedbackLists.size() == 0) {
                feedBackListView.setVisibility(View.GONE);
                info.setVisibility(View.VISIBLE);
                info.setText("暂无反馈记录");
            } else {
                feedBackListView.setVisibility(View.VISIBLE);
                info.setVisibility(View.GONE);
            }
        }
        new Handler().postDelayed(() -> {
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        }, 500);
    }

    /**
     * Ignored; the popup's focus and touch handling are set in create.
     */
    @Override
    public IDialog canCancel(boolean canCancel) {
        return this;
    }

    /**
     * 选择图片完成后的回调
     */
    @SuppressLint("SetTextI18n")
    public void update() {
        if (listener ==null){
            return;
        }
        paths = listener.getPics();

        // The label shows the count, e.g. three pictures give "图片[3]".
        if (paths!=null&&paths.size()>0){
            btn_feedpic.setText("图片"+"["+paths.size()+"]");
        }else {
            btn_feedpic.setText("图片");
        }

    }
    /**
     * 发送图片
     */
    private String sendPic(){
        // Compresses each selected picture into the app's external Pictures directory, uploads
        // each result to OSS under "upload/feedback" and returns the URLs joined by commas with no
        // trailing comma, e.g. ["u1", "", "u2"] gives "u1,u2". Returns null when an upload fails,
        // or when compressing or uploading throws while pictures were selected. With no pictures
        // it returns "". Runs on addFeedback's worker thread.
        StringBuilder sb = new StringBuilder();
        File f = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to an empty target directory when external storage is unavailable.
        String absolutePath = f!=null?f.getAbsolutePath():"";
        ImageCompress.Builder builder = ImageCompress.with(activity)
                .setTargetDir(absolutePath);
        List<String> list = new ArrayList<>();
        for (String path : paths) {
            builder.load(path);
        }
        try {
            List<File> resultList = builder.get();
            for (File file : resultList) {
                UploadResult uploadResult = OssHelper.getsInstance(activity).uploadImage(file.getAbsolutePath(), "upload/feedback");
                if (!uploadResult.isSuccess()) {
                    return null;
                }
                list.add(uploadResult.getUrl());
            }
            // The picker's image cache is cleared only after every upload succeeded.
            PictureCacheManager.deleteCacheDirFile(activity, PictureMimeType.ofImage());
        }catch (Exception e){
            e.printStackTrace();
            if (!paths.isEmpty()) {
                return null;
            }
        }

        if (list.size() > 0) {
            if (sendFeed!=null){
                // Every URL, empty ones included, goes to sendFeed; only non-empty ones go into
                // the returned string.
                sendFeed.getMediaUrls().addAll(list);
            }
            for (String uid : list) {
                if (TextUtils.isEmpty(uid)) {
                    continue;
                }
                sb.append(uid).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }
    @Override
    public IDialog delayDismiss(int delay) {
        return this;
    }

    @Override
    public void show() {
    }

    @Override
    public void dismiss() {
        // Closes only the spinner; the popup closes through its close button.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * Implemented by the host activity; getPics and getVideos are read at send time, so the host's
     * lists decide what gets sent.
     */
    public interface FeedbackListener {
        public Task getTaskData();

        public int getUserID();

        void selectPictures(List<String> paths);

        List<String> getPics();
        List<String> getVideos();
        public void recordVideo();
    }
}
