/*
 * Shows a three-page dialog for one task inside TaskDetailActivity. The first page edits an
 * appointment date and time window and dials the customer's numbers, the second submits a reason
 * for leaving the task unfinished, and the third lists feedback and posts new feedback with
 * pictures and one video. create must be called first: it reads the task from the activity, builds
 * the pages inside a ViewPager tied to the tab layout, and wires every view, so all other methods
 * depend on the fields it sets. Network and database work runs on new threads or queued calls, and
 * results return to the UI thread through runOnUiThread, a Handler or callbacks. Pictures and
 * videos picked in the activity arrive through update and updateVideo or on send, then pass
 * through sendPic and sendVideo into TaskDao.addFeedback.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.jalvilio.common.compress.ImageCompress;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.AppTimeDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.GetPayAdapter;
import com.jalvilio.wkApp.adapter.task.FeedbackAdapter;
import com.jalvilio.wkApp.data.bean.HangReson;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.FeedbackInfo;
import com.jalvilio.wkApp.data.bean.task.FeedbackSection;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.helper.oss.OssHelper;
import com.jalvilio.wkApp.helper.oss.UploadResult;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.TaskService;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.UploadVideoUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 反馈弹窗
 */
public class TaskFeedBackDialog implements IDialog, View.OnClickListener {

    /**
     * These three values are stored in selected when a picker opens, so that setTime knows which
     * button should receive the value picked later.
     */
    private static final int S_LEFT = 1; // 选中的开始时间
    private static final int S_RIGHT = 2; // 选中的结束时间
    private static final int D_APPOINT_TIME = 3; // 预约时间
    /**
     * Written on the worker thread that checks video permission; MyHandler reads its own copy from
     * the message instead of this field.
     */
    private VerificationModel verificationModel;
    View viewParent;
    private Dialog dialog;
    private TaskDetailActivity act;
    private ViewPager mViewPager;
    private SmartTabLayout mTabLayout;
    /**
     * The three page views in tab order, handed to GetPayAdapter as the pager's pages.
     */
    private List<View> lists = new ArrayList<>();

    //预约
    private View v1; // 客户预约控件
    private TextView task_customer_phone1_value, task_customer_phone2_value, task_customer_comphone_value;
    private LinearLayout task_dial_phone1, task_dial_phone2, task_dial_phone3;
    private Button task_customer_phone1_bt, task_customer_phone2_bt, task_customer_comphone_bt, task_customer_date_value, task_customer_time1_value, task_customer_time2_value;
    private TextView task_customer_commit_bt, task_customer_cancel_bt;

    //过程反馈
    private View v2; // 过程反馈控件
    /**
     * Shown while the unfinished-task call from feedBackSubmit is in flight; both callback paths
     * dismiss it.
     */
    private ProgressDialog progressDialog = null;
    CardItemView backCause;
    EditText txtBackReason;
    TextView taskBackFinishBt, taskBackCancelBt;
    /**
     * Reason names from the server, written on the getReasons worker thread and replaced only when
     * the server returns a non-empty list.
     */
    protected String[] backTaskReason;
    /**
     * Choices for the reason picker: "手动输入" under key "0", then the server reasons numbered from
     * 1. It stays null until getReasons publishes it, and clicks on back_cause are ignored until
     * then.
     */
    protected ArrayList<KeyValuePair> reasons;
    protected DialogList listDialog;
    /**
     * Holds S_LEFT, S_RIGHT or D_APPOINT_TIME for the picker that is open now.
     */
    private int selected;
    private BaseDialog timeDialog;
    private BaseDialog dateDialog;


    //留言反馈
    private View v3; // 留言反馈控件
    private IDialog waitDialog;
    private EditText feedbackEditText;
    private Button button;
    private TextView info;
    private Button closeBtn;
    private Button btn_feedVideo;
    private RecyclerView feedBackListView;
    private WaitDialog wdialog;
    /**
     * Created in the constructor with the no-argument Handler constructor, so its messages run on
     * the Looper of the thread that built this dialog. That thread must be the UI thread, because
     * MyHandler touches views.
     */
    private MyHandler myHandler;

    /**
     * Sections shown in the feedback grid: each record is a header section followed by one section
     * per media URL.
     */
    private List<FeedbackSection> feedbackLists = new ArrayList<>();
    private Button btn_feedpic;
    /**
     * Local picture paths from act.getPics. They are re-read before every send and cleared after a
     * send is saved.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Local video paths from act.getVideos. MyHandler clears them when permission is refused, and
     * a saved send clears them as well.
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * Video upload records queued by sendVideo. The field is never cleared, so every call passes
     * the whole list to insertByNoRepeat.
     */
    private List<UploadImageItem> items = new ArrayList<>();
    private FeedbackAdapter adapter;
    /**
     * The record for the send in progress. sendPic and sendVideo append media URLs to it, and a
     * saved send inserts it at the top of the grid.
     */
    private FeedbackInfo sendFeed;

    private Task task;
    /**
     * Message code used to pass the video permission result to MyHandler.
     */
    private static final int CHECK_VIDEO_POWER = 6666;

    public TaskFeedBackDialog() {
        myHandler = new MyHandler();
    }

    @Override
    public IDialog create(Activity activity) {
        // The cast means create only accepts a TaskDetailActivity; any other Activity throws
        // ClassCastException.
        this.act = (TaskDetailActivity) activity;
        viewParent = LayoutInflater.from(activity).inflate(R.layout.dialog_task_feedback, null);
        // initData must run before initViewPager, because initPage1 and loadFeedList both read
        // task.
        initData();
        initView();
        initViewPager();
        // The dialog exists only after this point; show and dismiss both do nothing while it is
        // null.
        dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(viewParent);
        return this;
    }

    private void initData() {
        task = act.getTaskData();
    }

    private void initView() {
        mTabLayout = viewParent.findViewById(R.id.tab_layout);
    }

    private void initViewPager() {
        mViewPager = viewParent.findViewById(R.id.vp_feedback);
        v1 = LayoutInflater.from(act).inflate(R.layout.widget_task_appoint, null);
        v2 = LayoutInflater.from(act).inflate(R.layout.widget_task_feedback, null);
        v3 = LayoutInflater.from(act).inflate(R.layout.dialog_feedback, null);
        // Pages are added in tab order: appointment, then process feedback, then information
        // feedback.
        v1.setTag("预约");
        lists.add(v1);
        v2.setTag("过程反馈");
        lists.add(v2);
        v3.setTag("信息反馈");
        lists.add(v3);
        GetPayAdapter adapter = new GetPayAdapter(lists);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // The page initialisers run after the adapter is set. Each one only finds views inside its
        // own inflated page, so their relative order does not matter.
        initPage1();
        initPage2();
        initPage3();
    }

    /**
     * 客户预约
     */
    private void initPage1() {
        task_customer_phone1_value = v1.findViewById(R.id.task_customer_phone1_value);
        task_customer_phone2_value = v1.findViewById(R.id.task_customer_phone2_value);
        task_customer_comphone_value = v1.findViewById(R.id.task_customer_comphone_value);
        task_dial_phone1 = v1.findViewById(R.id.task_dial_phone1);
        task_dial_phone2 = v1.findViewById(R.id.task_dial_phone2);
        task_dial_phone3 = v1.findViewById(R.id.task_dial_phone3);
        task_customer_date_value = v1.findViewById(R.id.task_customer_date_value);
        task_customer_time1_value = v1.findViewById(R.id.task_customer_time1_value);
        task_customer_time2_value = v1.findViewById(R.id.task_customer_time2_value);
        task_customer_phone1_bt = v1.findViewById(R.id.task_customer_phone1_bt);
        task_customer_phone2_bt = v1.findViewById(R.id.task_customer_phone2_bt);
        task_customer_comphone_bt = v1.findViewById(R.id.task_customer_comphone_bt);
        task_customer_commit_bt = v1.findViewById(R.id.task_customer_commit_bt);
        task_customer_cancel_bt = v1.findViewById(R.id.task_customer_cancel_bt);

        // Each number is trimmed before use. An empty number hides its whole dial row, so a dial
        // button is never shown with a blank number.
        String buyphone = task.getBuyerPhone().trim();
        String buyphone2 = task.getBuyerPhone2().trim();
        String callphone = task.getCallPhone().trim();
        // "请选择" is the placeholder that the commit check rejects as a missing date.
        String appointmentDateStr = "请选择";
        String appointmentTime1Str = task.getExpectantTime1().trim();
        String appointmentTime2Str = task.getExpectantTime2().trim();
        // The formatted appointment date replaces the placeholder only when the task already has
        // one.
        if (task.isExpectantTime()) {
            appointmentDateStr = DateUtils.formatDate(task.getExpectantTime());
        }

        if (buyphone.length() > 0) {
            task_customer_phone1_value.setText(buyphone);
        } else {
            task_dial_phone1.setVisibility(View.GONE);
        }
        if (buyphone2.length() > 0) {
            task_customer_phone2_value.setText(buyphone2);
        } else {
            task_dial_phone2.setVisibility(View.GONE);
        }
        if (callphone.length() > 0) {
            task_customer_comphone_value.setText(callphone);
        } else {
            task_dial_phone3.setVisibility(View.GONE);
        }
        task_customer_date_value.setText(appointmentDateStr);
        // A first expected time equal to the text "null" counts as unset, and both time buttons
        // then keep their layout text.
        if (!appointmentTime1Str.equals("null")) {
            task_customer_time1_value.setText(appointmentTime1Str);
            task_customer_time2_value.setText(appointmentTime2Str);
        }

        task_customer_date_value.setOnClickListener(this);
        task_customer_time1_value.setOnClickListener(this);
        task_customer_time2_value.setOnClickListener(this);
        task_customer_phone1_bt.setOnClickListener(this);
        task_customer_phone2_bt.setOnClickListener(this);
        task_customer_comphone_bt.setOnClickListener(this);
        task_customer_commit_bt.setOnClickListener(this);
        task_customer_cancel_bt.setOnClickListener(this);
    }

    /**
     * Saves the appointment through TaskDao.upTaskOrderTime on a worker thread while a WaitDialog
     * is showing. A reply of "1" shows success and calls act.refresh(); any other reply shows
     * failure. On IOException msg stays "", so the toast reads "保存失败:" with nothing after it.
     */
    private void timeCommmit(int taskId, String date, String expectantTime1,
                             String expectantTime2) {
        wdialog = new WaitDialog();
        wdialog.create(act);
        wdialog.show();
        // Final copies that the worker Runnable captures.
        final int TaskID = taskId;
        final String STime = date;
        final String STime1 = expectantTime1;
        final String STime2 = expectantTime2;
        new Thread(new Runnable() {
            public void run() {
                TaskDao dao = TaskDao.getInstance(act);
                String msg = "";
                try {
                    msg = dao.upTaskOrderTime(TaskID,
                            STime, STime1, STime2);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                final String returnMsg = msg;

                act.runOnUiThread(new Runnable() {
                    public void run() {
                        // The reply is trimmed, so "1 " also counts as saved; a null reply falls
                        // to the failure branch.
                        if (returnMsg != null && returnMsg.trim().equals("1")) {
                            Toast.makeText(act, "保存成功", Toast.LENGTH_SHORT)
                                    .show();
                            act.refresh();
                            wdialog.dismiss();
                        } else {
                            Toast.makeText(act, "保存失败:" + returnMsg,
                                    Toast.LENGTH_SHORT).show();
                            wdialog.dismiss();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * {@link AppTimeDialog.OnListener}
     */
    private void setTime(String time) {
        // Routes a picked value to the button chosen in onClick. The date picker also calls this,
        // so D_APPOINT_TIME receives a formatted date string, not a time.
        switch (selected) {
            case S_RIGHT:
                task_customer_time2_value.setText(time);
                break;
            case S_LEFT:
                task_customer_time1_value.setText(time);
                break;
            case D_APPOINT_TIME:
                task_customer_date_value.setText(time);
            default:
                break;
        }
    }

    /**
     * 过程反馈
     */
    private void initPage2() {
        backCause = v2.findViewById(R.id.back_cause);
        taskBackFinishBt = v2.findViewById(R.id.task_back_finish_bt);
        taskBackCancelBt = v2.findViewById(R.id.task_back_cancel_bt);
        txtBackReason = v2.findViewById(R.id.txt_back_reason);
        backCause.setOnClickListener(this);
        taskBackFinishBt.setOnClickListener(this);
        taskBackCancelBt.setOnClickListener(this);
        // Reasons start loading here, so the list is usually ready before the user taps the reason
        // row.
        getReasons();
        // Built once per dialog and reused by every feedBackSubmit call.
        progressDialog = new ProgressDialog(act);
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在提交...");
        // 点击对话框外部不可取消
        progressDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Loads the hang reasons for the current user's company on a worker thread and builds the
     * picker choices. For example, server reasons ["A","B"] become ("0","手动输入"), ("1","A"),
     * ("2","B"). After an IOException a toast appears, but the list is still published with the
     * manual entry plus any earlier reasons.
     */
    private void getReasons() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    List<HangReson> reasonList = null;
                    AppUser user = UserLocal.getInstance().getUser();
                    reasonList = DataListDao.getInstance(act)
                            .getHangList(user.getCompanyId());
                    // A null or empty server list leaves backTaskReason unchanged.
                    if (reasonList != null && reasonList.size() > 0) {
                        int size = reasonList.size();
                        String reasons[] = new String[size];

                        for (int i = 0; i < size; i++) {
                            reasons[i] = reasonList.get(i).getName();
                        }
                        backTaskReason = reasons;
                    }

                } catch (IOException e) {
                    act.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(act, "网络通讯异常!", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }
                // The manual-entry choice always sits at index 0, which the picker listener in
                // onClick relies on.
                final ArrayList<KeyValuePair> list = new ArrayList<KeyValuePair>();
                list.add(new KeyValuePair("0", "手动输入"));

                if (backTaskReason != null && backTaskReason.length > 0) {
                    int i = 1;
                    for (String msg : backTaskReason) {
                        list.add(new KeyValuePair(String.valueOf(i), msg));
                        i++;
                    }
                }
                // reasons is assigned on the UI thread because onClick reads it there.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reasons = list;
                    }
                });
            }
        }).start();
    }

    /**
     * Sends the unfinished-task reason for this task with the current user's name. The reason
     * comes from the free-text box when it is visible (manual entry chosen); otherwise it comes
     * from the selected description. A reply equal to "操作成功" also deletes the local finish record
     * for this task, and every reply is shown as a toast.
     */
    private void feedBackSubmit() {
        AppUser uInfo = UserLocal.getInstance().getUser();

        int taskId = task.getId();
        String personName = uInfo.getName();
        String dropReason = backCause.getDesText();
        String cancelReason;
        if (txtBackReason.getVisibility() == View.VISIBLE) {
            cancelReason = txtBackReason.getText().toString();
        } else {
            cancelReason = dropReason;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("WaiterName", personName);
        map.put("DropCancelReason", cancelReason);
        // The reason key is always sent empty; the text travels in DropCancelReason.
        map.put("reason", "");
        TaskService taskService = AppNetworkApi.getInstance().getService(TaskService.class);
        // The progress dialog is shown before the call is queued, so a fast reply cannot arrive
        // before it is visible.
        progressDialog.show();
        Call<String> call = taskService.updateUnFinish(map);
        BaseCallback<String> callback = new BaseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if ("操作成功".equals(message)) {
                    Toast.makeText(act, message, Toast.LENGTH_LONG).show();
                    TaskLocalDao.getInstance(act).deleteFinishByID(task.getId());
                } else {
                    Toast.makeText(act, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(act, "操作失败，网络错误", Toast.LENGTH_LONG).show();
            }
        };
        call.enqueue(callback);
    }

    /**
     * Stops with a toast unless there is text, a picture or a video. sendFeed must be built before
     * addFeedback, because the uploads append their URLs to it.
     */
    private void feedAll() {
        String content = feedbackEditText.getText().toString();
        if (content.length() == 0 && (paths == null || paths.isEmpty()) && (videoPath == null || videoPath.isEmpty())) {
            Toast.makeText(act, "请输入回复的内容或图片", Toast.LENGTH_SHORT).show();
            return;
        }

        AppUser user = UserLocal.getInstance().getUser();
        sendFeed = getData(user, task, content);
        addFeedback(user, task, content);
    }

    /**
     * Runs the uploads and the save on one worker thread, then updates the grid on the UI thread.
     */
    private void addFeedback(AppUser user, Task task, final String content) {
        int taskID = task.getId();
        int userID = user.getId();
        final String userName = user.getName();

        final int TaskID = taskID;
        final int UID = userID;
        final String UNAME = userName;

        // This is the shared waitDialog from initPage3; loadFeedList uses the same instance.
        waitDialog.show();

        new Thread(new Runnable() {

            public void run() {
                TaskDao dao = TaskDao.getInstance(act);
                boolean result = false;
                // Uploads run on the worker thread before the feedback record is saved. Each
                // returns "" when there is nothing to send; a failed picture upload gives null,
                // and then nothing is saved.
                String picUrls = sendPic();
                String videoUrls = picUrls == null ? null : sendVideo(task);
                try {
                    if (picUrls != null) {
                        result = dao.addFeedback(TaskID, UID, UNAME,
                                content, picUrls, videoUrls);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the UI Runnable can read the result.
                final boolean saved = result;
                act.runOnUiThread(new Runnable() {

                    public void run() {
                        // The wait dialog closes one second after the result arrives, whether or
                        // not the save succeeded.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                waitDialog.dismiss();
                            }
                        }, 1000L);

                        if (saved) {
                            // If this is the first record after an empty list, the grid replaces
                            // the "暂无反馈记录" text.
                            if (feedBackListView.getVisibility() == View.GONE) {
                                feedBackListView.setVisibility(View.VISIBLE);
                                info.setVisibility(View.GONE);
                            }
                            // Each media URL is inserted at position 0, and then the header is
                            // inserted at 0. For URLs [a, b] the grid top becomes header, b, a, so
                            // the header sits above its media, which appear in reverse order.
                            List<String> mediaUrls = sendFeed.getMediaUrls();
                            if (!mediaUrls.isEmpty()) {
                                for (String media : mediaUrls) {
                                    adapter.addData(0, new FeedbackSection(false, media));
                                }
                            }
                            adapter.addData(0, new FeedbackSection(true, sendFeed));

                            feedBackListView.scrollToPosition(0);

                            Toast.makeText(act, "回复成功...", Toast.LENGTH_SHORT)
                                    .show();
                            feedbackEditText.setText("");
                            // Resetting the lists and labels means the next send starts without
                            // attachments.
                            if (paths != null && paths.size() > 0) {
                                paths.clear();
                                btn_feedpic.setText("图片");
                            }
                            if (videoPath != null && videoPath.size() > 0) {
                                videoPath.clear();
                                btn_feedVideo.setText("视频");
                            }
                        } else {
                            Toast.makeText(act, "回复失败...", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Called after the activity picks pictures. It replaces paths with the activity's list and
     * shows the count, for example three pictures give "图片[3]".
     */
    public void update() {
        paths = act.getPics();
        if (paths != null && paths.size() > 0) {
            btn_feedpic.setText("图片[" + paths.size() + "]");
        } else {
            btn_feedpic.setText("图片");
        }
    }

    /**
     * The label "视频[1]" also marks that a video is attached: the video button refuses a new
     * recording while its text is not exactly "视频".
     */
    public void updateVideo() {
        btn_feedVideo.setTextSize(15);
        btn_feedVideo.setText("视频[1]");
    }

    /**
     * Compresses the selected pictures into the app's external pictures directory, or "" when that
     * is unavailable. Each file is then uploaded, and the URLs are returned joined by commas.
     * A failed upload, or an exception while pictures are selected, returns null.
     */
    private String sendPic() {
        StringBuilder builder = new StringBuilder();
        List<File> files;
        List<String> listParams = new ArrayList<>();// 上传后的图片地址
        File filesDir = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String directory = "";
        if (null != filesDir) {
            directory = filesDir.getAbsolutePath();
        }

        // Every selected path is queued for compression into directory.
        ImageCompress.Builder builder1 = ImageCompress.with(act)
                .setTargetDir(directory);
        for (String item : paths) {
            builder1.load(item);
        }
        try {
            // Compression is blocking, which is acceptable here because sendPic is only called
            // from the addFeedback worker thread.
            files = builder1.get();
            for (File file : files) {
                UploadResult uploadResult = OssHelper.getsInstance(act).uploadImage(file.getAbsolutePath(), "upload/feedback");
                if (!uploadResult.isSuccess()) {
                    return null;
                }
                listParams.add(uploadResult.getUrl());
            }
            // The picture cache is cleared only after every upload has succeeded.
            PictureCacheManager.deleteCacheDirFile(act, PictureMimeType.ofImage());//清理缓存压缩文件
        } catch (Exception e) {
            e.printStackTrace();
            // When no pictures are selected, an exception does not block sending; the method
            // returns "" and text-only feedback is still saved.
            if (!paths.isEmpty()) {
                return null;
            }
        }
        if (listParams.size() > 0) {
            if (null != sendFeed) {
                sendFeed.getMediaUrls().addAll(listParams);
            }
            // Empty URLs are skipped. For example, [u1, "", u2] builds "u1,u2,", and removing the
            // trailing comma gives "u1,u2".
            for (String item : listParams) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                builder.append(item);
                builder.append(",");
            }
            // 最后把多余的逗号去掉
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }

        return builder.toString();
    }

    /**
     * Does not upload anything itself. For each video it records a target name under
     * "feedback/video/", queues an upload record, stores the records with insertByNoRepeat and
     * starts UploadVideoUtil. It returns the names each followed by a comma; unlike sendPic, the
     * trailing comma is kept.
     */
    private String sendVideo(Task model) {
        StringBuilder builder = new StringBuilder();
        List<String> listParams = new ArrayList<>();// 视频的上传路径
        if (null != videoPath) {
            for (String item : videoPath) {
                // One timestamp gives both the upload name and the record ID of this video.
                long time = System.currentTimeMillis();
                String name = ImageTimeUtils.getUpLoadVideoName(time);
                UploadImageItem uploadItem = new UploadImageItem();
                uploadItem.setID(time + "");
                uploadItem.setTaskId(model.getId());
                uploadItem.setOriginalPath(item);
                uploadItem.setUploadName("feedback/video/" + name);

                listParams.add("feedback/video/" + name);
                builder.append("feedback/video/").append(name).append(",");
                // A new record starts with result and count both at 0.
                uploadItem.setUploadResult(0);
                uploadItem.setUploadCount(0);
                items.add(uploadItem);
            }
            // The target names also go into sendFeed, so the saved record shows these videos in
            // the grid.
            sendFeed.getMediaUrls().addAll(listParams);
        }
        UploadImageLocalDao.getInstance(act).insertByNoRepeat(items);
        UploadVideoUtil instance = UploadVideoUtil.getInstance(act);
        try {
            instance.start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Builds the record shown after a successful send from the text, the sender's id and name, and
     * the current time; sendPic and sendVideo fill its media list later.
     */
    private FeedbackInfo getData(AppUser user, Task task, String content) {
        int userID = user.getId();
        String currTime = com.jalvilio.wkApp.utils.DateUtils.getCurrTime();
        String userName = user.getName();

        FeedbackInfo info = new FeedbackInfo();
        info.setContent(content);
        info.setFromUserID(userID);
        info.setFromUserName(userName);
        info.setAddTime(currTime);
        return info;
    }

    /**
     * 信息反馈
     */
    private void initPage3() {
        feedbackEditText = v3.findViewById(R.id.txt_feedback);
        button = v3.findViewById(R.id.btn_feedback);
        info = v3.findViewById(R.id.tv_info);
        closeBtn = v3.findViewById(R.id.btn_close);
        btn_feedpic = v3.findViewById(R.id.btn_feedpic);
        btn_feedVideo = v3.findViewById(R.id.btn_feedVideo);
        feedBackListView = v3.findViewById(R.id.feedback_list);

        // Created here and shared by loadFeedList and addFeedback; canCancel(true) is passed to
        // it.
        waitDialog = new WaitDialog();
        waitDialog.create(act);
        waitDialog.canCancel(true);

        // Three columns, so media thumbnails fill a grid under each header.
        feedBackListView.setLayoutManager(new GridLayoutManager(act, 3));
        feedBackListView.addItemDecoration(new GridItemDecoration());
        adapter = new FeedbackAdapter();
        feedBackListView.setAdapter(adapter);
        // The list starts loading before the listeners are attached, so the wait dialog covers the
        // first load.
        loadFeedList();
        addListener();
    }

    /**
     * Fetches this task's feedback asynchronously. Each record becomes a header section followed
     * by one section per URL from generateMediaUrl; for example, a record with two media gives
     * header, m1, m2. Only onSuccess is overridden here, and updateFeedList closes the wait
     * dialog.
     */
    private void loadFeedList() {
        if (waitDialog != null) {
            waitDialog.show();
        }

        //异步加载反馈列表
        TaskDao.getInstance(act.getApplicationContext()).getFeedbackList(task.getId(), new BaseCallback<List<FeedbackInfo>>() {
            @Override
            public void onSuccess(List<FeedbackInfo> feedbackInfos) {
                List<FeedbackSection> results = new ArrayList<>();
                for (FeedbackInfo info : feedbackInfos) {
                    results.add(new FeedbackSection(true, info));
                    List<String> media = info.generateMediaUrl();
                    if (!media.isEmpty()) {
                        for (String m : media) {
                            results.add(new FeedbackSection(false, m));
                        }
                    }
                }
                // The list is replaced, not merged, so a repeated load does not duplicate entries.
                TaskFeedBackDialog.this.feedbackLists = results;
                updateFeedList();
            }
        });
    }

    /**
     * A null list only shows an error toast. An empty list hides the grid and shows "暂无反馈记录". In
     * every case the wait dialog closes 500 ms later.
     */
    private void updateFeedList() {
        if (feedbackLists == null) {
            Toast.makeText(act, "获取反馈失败...", Toast.LENGTH_SHORT).show();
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
        }, 500L);
    }

    private void addListener() {
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Attachments are re-read from the activity on every send, so the latest picks are
                // used.
                paths = act.getPics();
                videoPath = act.getVideos();

                // When a video is attached, permission is checked on a worker thread first. Only
                // the first video's file name is sent as the code. The result reaches MyHandler,
                // which then calls feedAll. If the check throws, a network error toast is shown
                // and nothing is sent.
                if (videoPath != null && videoPath.size() > 0) {
                    String name = videoPath.get(0);
                    // The code is the file name after the last "/"; for example "/x/y/v1.mp4"
                    // gives "v1.mp4".
                    String code = name.substring(name.lastIndexOf("/") + 1);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            TaskDao dao = TaskDao.getInstance(act);
                            try {
                                verificationModel = dao.checkShortVideoPower(UserLocal.getInstance().getUser(), task.getId(), code);
                                Message message = new Message();
                                message.obj = verificationModel;
                                message.what = CHECK_VIDEO_POWER;
                                // The message goes through myHandler so that MyHandler can touch
                                // views and call feedAll on the UI thread.
                                myHandler.sendMessage(message);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                act.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(act, "网络通讯异常!", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    feedAll();
                }
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        btn_feedpic.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                act.selectPictures(paths);
            }
        });

        btn_feedVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly "视频" means no video is attached yet; any other label, such as "视频[1]",
                // blocks a second recording.
                if ("视频".equals(btn_feedVideo.getText().toString())) {
                    act.recordVideo();
                } else {
                    Toast.makeText(act, "一次只能发送一条反馈视频", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles the clicks for pages one and two by view id. The dial buttons only set telNum, and
     * the dial intent starts at the end of the method.
     */
    @Override
    public void onClick(View v) {
        String telNum = null;
        int id = v.getId();
        // A new listener is built on every click, but only the one passed when timeDialog is first
        // created is used. It works for both time buttons because setTime reads selected when the
        // time is picked.
        AppTimeDialog.OnListener timeListener = new AppTimeDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                setTime(act.getString(R.string.date_hour_minute_format, hour, minute));
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        };
        if (id == R.id.task_customer_date_value) {
            selected = D_APPOINT_TIME;
            // The date dialog is built once and reused for later clicks.
            if (dateDialog == null) {
                dateDialog = new AppDateDialog.Builder(act)
                        .setListener(new AppDateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                setTime(act.getString(R.string.date_year_month_day_format, year, month, day));
                            }
                        })
                        .create();
            }
            dateDialog.show();
        } else if (id == R.id.task_customer_time1_value) {
            selected = S_LEFT;
            if (timeDialog == null) {
                // Times run from 7 to 23 in 30-minute steps without seconds, formatted with
                // date_hour_minute_format.
                timeDialog = new AppTimeDialog.Builder(act)
                        .setIgnoreSecond()
                        .setHourRange(7, 23)
                        .setMinuteInterval(30)
                        .setListener(timeListener)
                        .create();
            }
            timeDialog.show();
        } else if (id == R.id.task_customer_time2_value) {
            selected = S_RIGHT;
            if (timeDialog == null) {
                timeDialog = new AppTimeDialog.Builder(act)
                        .setIgnoreSecond()
                        .setHourRange(7, 23)
                        .setMinuteInterval(30)
                        .setListener(timeListener)
                        .create();
            }
            timeDialog.show();
        } else if (id == R.id.task_customer_commit_bt) {
            int taskId = task.getId();
            String STime = task_customer_date_value.getText().toString();
            String STime1 = task_customer_time1_value.getText().toString();
            String STime2 = task_customer_time2_value.getText().toString();

            // The date and both times must be set before saving. An empty text or the "请选择"
            // placeholder is rejected.
            if (STime.trim().equals("请选择") || STime1.trim().equals("") || STime2.trim().equals("")
                    || STime1.trim().equals("请选择")
                    || STime2.trim().equals("请选择")) {
                Toast.makeText(act, "你忘记填时间了", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both times are parsed as "H:M". For example, "09:30" to "08:00" gives h1 9 > h2 8
            // and is rejected. Equal times such as "10:00" to "10:00" pass, because only a later
            // start is refused.
            String
                    s1_hms[] = STime1.split(":"),
                    s2_hms[] = STime2.split(":");
            int h1 = Integer.parseInt(s1_hms[0].trim()), h2 = Integer.parseInt(s2_hms[0].trim());
            int m1 = Integer.parseInt(s1_hms[1].trim()), m2 = Integer.parseInt(s2_hms[1].trim());
            if (h1 > h2 || (h1 == h2 && m1 > m2)) {
                Toast.makeText(act, "您填写的时间不能交叉！", Toast.LENGTH_SHORT).show();
                return;
            }

            timeCommmit(taskId, STime, STime1, STime2);
        } else if (id == R.id.task_customer_cancel_bt) {
            dismiss();
        } else if (id == R.id.task_customer_phone1_bt) {
            telNum = task_customer_phone1_value.getText().toString();
        } else if (id == R.id.task_customer_phone2_bt) {

            telNum = task_customer_phone2_value.getText().toString();
        } else if (id == R.id.task_customer_comphone_bt) {
            telNum = task_customer_comphone_value.getText().toString();
        } else if (id == R.id.back_cause) {
            if (reasons == null) {
                return;
            }
            // The picker is built once with the reasons known at that moment, so later reloads do
            // not reach it.
            if (listDialog == null) {
                listDialog = new DialogList();
                listDialog.setDate(this.reasons);
                listDialog
                        .setOnItemClickListener(new DialogList.temClickListener() {

                            @Override
                            void onItemClick(String obj, int i) {
                                // Index 0 is manual entry: it shows the free-text box and clears
                                // the description, so feedBackSubmit reads the typed reason
                                // instead.
                                if (i == 0) {
                                    txtBackReason.setVisibility(View.VISIBLE);
                                    backCause.setDesText("");
                                } else {
                                    backCause.setDesText(obj);
                                    txtBackReason.setVisibility(View.GONE);
                                }
                            }
                        });
                listDialog.create(act);
            }
            listDialog.show();
        } else if (id == R.id.task_back_finish_bt) {
            feedBackSubmit();
        } else if (id == R.id.task_back_cancel_bt) {
            dismiss();
        }

        // Only the three dial buttons set telNum. The number goes to the activity under "telNum"
        // with START_LISTEN_TEL.
        if (telNum != null) {
            Intent intent = new Intent();
            intent.putExtra("telNum", telNum);
            act.start(intent, TaskDetailActivity.START_LISTEN_TEL);
        }
    }

    /**
     * Has no effect and returns this only so calls can be chained.
     */
    @Override
    public IDialog canCancel(boolean cancel) {
        return this;
    }

    /**
     * Has no effect and returns this only so calls can be chained.
     */
    @Override
    public IDialog delayDismiss(int mills) {
        return this;
    }

    /**
     * Does nothing before create or after the activity is destroyed. The size is applied after
     * show; for example, a 1080x1920 screen gives an 864x1152 dialog.
     */
    @Override
    public void show() {
        if (dialog != null && !act.isDestroyed()) {
            dialog.show();
            Display d = act.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的0.8
            p.height = (int) (d.getHeight() * 0.6); // 高度为屏幕的0.6
            dialog.getWindow().setAttributes(p);
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Handles the video permission result. Any ret other than "1" shows the server message, drops
     * the video and restores the label and text size. feedAll is called in both cases, so text and
     * pictures are still sent.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHECK_VIDEO_POWER) {
                VerificationModel verificationModel = (VerificationModel) msg.obj;
                if (!"1".equals(verificationModel.getRet())) {
                    String m = verificationModel.getMsg();
                    Toast.makeText(act, m + "，视频发送失败，其他内容可正常发送", Toast.LENGTH_SHORT).show();
                    videoPath.clear();
                    btn_feedVideo.setTextSize(18);
                    btn_feedVideo.setText("视频");
                }
                feedAll();
            }
        }
    }
}
