/*
 * Collects finish photos and short videos for a task, shows its already uploaded "before" pictures
 * and videos, checks that required content is present, and then hands everything to
 * AddPicPresenter before moving to the finish or payment screen. onCreate reads company settings
 * and the task, then asks the presenter for classify slots, earlier pictures and earlier videos.
 * Those results arrive as messages on MyHandler, which appends them to static lists and refreshes
 * the adapters and grid heights. Picker, camera and recorder results come back through
 * onActivityResult into the same lists. The static lists persist across instances until onDestroy
 * nulls them, and initData recreates any that are null.
 */
package com.jalvilio.wkApp.ui.pic;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.multiphotopicker.adapter.ImagePublishBlankAdapter;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.tencent.example.location.Location2Service;
import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FinishImagesAdapter;
import com.jalvilio.wkApp.adapter.ImageClassifyAdapter;
import com.jalvilio.wkApp.adapter.VideoBeforeThumbAdapter;
import com.jalvilio.wkApp.adapter.VideoThumbAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.FinishOtherInfo;
import com.jalvilio.wkApp.data.bean.ImageCategory;
import com.jalvilio.wkApp.data.bean.ImageClassify;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoItem;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.model.ModelFinish;
import com.jalvilio.wkApp.presenter.AddPicPresenter;
import com.jalvilio.wkApp.ui.ShowLogActivity;
import com.jalvilio.wkApp.ui.finish.FinishActivity;
import com.jalvilio.wkApp.ui.image.ImageZoomActivity;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;
import com.jalvilio.wkApp.ui.pay.GetPayActivity;
import com.jalvilio.wkApp.ui.video.VideoExoPlayActivity;
import com.jalvilio.wkApp.ui.video.VideoRecordActivity;
import com.jalvilio.wkApp.utils.ClickUtil;
import com.jalvilio.wkApp.utils.HttpUtil;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.RefreshListViewHeightUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/*
 *完工图片
 */
public class AddPicActivity extends BaseActivity implements IAddPicView, View.OnClickListener, IUpdateListData, AdapterView.OnItemClickListener,
        ImagePublishBlankAdapter.IImageBlankDelListener, VideoThumbAdapter.IVideoDelListener, ImageClassifyAdapter.IImageClassifyDelListener {
    public static final String TAG = "AddPicActivity";
    /**
     * Values MyHandler switches on as msg.what; each case expects a different msg.obj type, so a
     * code and its payload must match.
     */
    public static final int DOWNLOAD_PIC = 1;
    public static final int DOWNLOAD_PIC2 = 2;
    public static final int DOWNLOAD_VIDEO_PIC = 2002;
    public static final int GET_IMAGE_CLASSIFY = 232;
    public static final int CHECK_SHORT_VIDEO_RESULT = 2001;
    /**
     * Request codes passed to requestPermission and matched again in onPermissionsGranted to
     * resume the action that needed the permission.
     */
    private static final int PIC_PERMISSION = 20001;
    private static final int VIDEO_PERMISSION = 20002;
    private static final int PIC_OTHER_PERMISSION = 20003;
    private static final int PIC_CLASSIFY_PERMISSION = 20004;
    /**
     * Request code for VideoRecordActivity; its result carries the recorded file path under
     * "video_path".
     */
    private static final int TAKE_CAMERA = 2000;
    /**
     * Index into imageClassifies of the last tapped classify cell, written in onItemClick and read
     * when SELECT_CLASSIFY_IMAGE returns; being static, it outlives the instance that set it.
     */
    private static int selectClassifyPos;
    private ImagePublishBlankAdapter mAdapter;
    private SimpleAdapter beforeAdapter;
    /**
     * Named photo slots; an item counts as filled only when its sourcePath is non-empty, which the
     * submit check and delImageClassify rely on.
     */
    private static List<ImageItem> imageClassifies = new ArrayList<>();
    /**
     * Photos chosen freely through the picker or camera, backing mAdapter; SELECT_IMAGE replaces
     * its whole content, while TAKE_PHOTO appends.
     */
    private static List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Rows for the SimpleAdapter, keyed "imageName", "imageView", "del", plus "imageUrl";
     * imageUrls receives the same URLs in the same order so a grid position maps directly to a
     * zoom index.
     */
    public static List<Map<String, Object>> beforeList = new ArrayList<>();
    public static List<String> imageUrls = new ArrayList<>();
    private VideoThumbAdapter videoAdapter;
    /**
     * Videos recorded on this screen; beforeVideoDataList holds the task's earlier videos
     * delivered through DOWNLOAD_VIDEO_PIC.
     */
    private static List<VideoItem> videoDataList = new ArrayList<>();
    public static List<VideoItem> beforeVideoDataList = new ArrayList<>();
    private VideoBeforeThumbAdapter beforeVideoAdapter;
    private ImageView add_pic_home_iv;
    private LinearLayout finish2_pic_layout;
    private LinearLayout add_pic_video_layout;
    private Button btn_submit, btn_next;
	private Button showLog;
    private ProgressDialog dialog;
    private GridView mGridView;
    private GridView classify_gridView;
    private GridView video_grid;
    private LinearLayout ll_addBefore;
    private GridView beforeGrid;
    private GridView beforeVideoGrid;
    private LinearLayout ll_addVideoBefore;
    private AddPicPresenter presenter;
    private RecyclerView classify_rv;
    private LinearLayoutManager layoutManager;
    private FinishImagesAdapter imagesAdapter;
    private ImageClassifyAdapter classifyAdapter;
    private Task task;
    private MyHandler handler;
    private ModelFinish modelFinish;
    /**
     * Payment amount as text from FinishOtherInfo, parsed to a double only when navigating to
     * GetPayActivity.
     */
    private String money;
    /**
     * True when FinishOtherInfo exists and FinishImageSet was not requested; makes upLoadImage
     * open GetPayActivity instead of FinishActivity.
     */
    private boolean next;
    /**
     * Options for ListDialog, stored by updateList and returned through getData.
     */
    private List<KeyValuePair> pairs;
    /**
     * Path of the camera output file created in openCamera, read back when TAKE_PHOTO returns
     * RESULT_OK.
     */
    private String filePath;
    private ListDialog listDialog;
    private boolean onlyImages;
    public ArrayList<UploadImageItem> items;
    /**
     * Request codes for startActivityForResult, each matched by a case in onActivityResult.
     */
    private final int SELECT_IMAGE = 1000;
    private final int DELETE_IMAGE = 1001;
    private final int TAKE_PHOTO = 1002;
    private final int SELECT_CLASSIFY_IMAGE = 1003;
    private final int SELECT_CLASSIFY_IMAGE2 = 1004;
    /**
     * Passed to PhotoActivity as extras together with the last address taken from Location2Service
     * at launch time.
     */
    private double lat = 0.0;
    private double lng = 0.0;
    private String address = "";

    /**
     * Runs on the thread whose looper it was created on, here the main thread in onCreate, so it
     * may touch views; it holds a direct reference to the activity and checks isDestroyed before
     * every message.
     */
    private static class MyHandler extends Handler {
        private AddPicActivity activity;

        MyHandler(AddPicActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy the views, adapters and static lists may be null, so late presenter
            // results are dropped here.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // Every case below uses adapters that initData creates; a null beforeAdapter means
            // initData has not run yet or onDestroy already cleared it.
            if (activity.beforeAdapter == null) {
                return;
            }
            switch (msg.what) {
                // obj is a map carrying "imageUrl" and "imageName"; the row is shown in the before
                // grid, and its URL also fills every classify slot whose name equals imageName, so
                // an already uploaded picture counts as a filled slot at submit time.
                case DOWNLOAD_PIC:
                    if (activity.ll_addBefore.getVisibility() == View.GONE) {
                        activity.ll_addBefore.setVisibility(View.VISIBLE);
                    }
                    Map<String, Object> picdata = (Map<String, Object>) msg.obj;
                    if (beforeList == null || picdata == null) {
                        Toast.makeText(activity, "出错了~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    beforeList.add(picdata);
                    // An earlier picture exists, so the skip button is shown even when initView
                    // hid it for FinishImageSet.
                    activity.btn_next.setVisibility(View.VISIBLE);
                    activity.btn_next.setText("跳过");
                    {
                        String url = (String) picdata.get("imageUrl");
                        String name = (String) picdata.get("imageName");
                        imageUrls.add(url);
                        activity.beforeAdapter.notifyDataSetChanged();
                        activity.beforeAdapter.notifyDataSetInvalidated();
                        // The height is set at once, and again after 500 ms by
                        // updateBeforeGridHeight, once the new cells have been laid out.
                        activity.rlvhu.setGridViewHeightFix(activity.beforeGrid);
                        activity.updateBeforeGridHeight();

                        // Matches by name, not by position: with two slots both named "A", a
                        // picture named "A" fills both.
                        for (ImageItem item : imageClassifies) {
                            if (item.imageClassify.equals(name)) {
                                item.sourcePath = url;
                            }
                        }
                        activity.classifyAdapter.notifyDataSetChanged();
                        activity.classifyAdapter.notifyDataSetInvalidated();
                        activity.rlvhu.setGridViewHeightFix(activity.classify_gridView);
                        activity.updateClassifyHeight();
                    }
                    break;
                // obj is a map with an int "imageClassifyId" and "imageUrl"; the first category
                // item whose string ID equals that number, for example "7" for 7, gets the URL,
                // and breakFor stops the outer loop too.
                case DOWNLOAD_PIC2:
                    Map<String, Object> data = (Map<String, Object>) msg.obj;
                    int imageClassifyId = (int) data.get("imageClassifyId");
                    String imageUrl = (String) data.get("imageUrl");

                    List<ImageCategory> dataList = activity.imagesAdapter.getDataList();

                    if (dataList != null) {
                        for (ImageCategory category : dataList) {
                            boolean breakFor = false;
                            for (ImageClassify item : category.getItems()) {
                                if (item.getID().equals("" + imageClassifyId)) {
                                    item.setSourcePath(imageUrl);
                                    breakFor = true;
                                    break;
                                }
                            }
                            if (breakFor) {
                                break;
                            }
                        }

                        activity.imagesAdapter.notifyDataSetChanged();
                    }

                    break;
                // A null or empty list leaves the current categories in place; only a non-empty
                // result replaces them.
                case GET_IMAGE_CLASSIFY:
                    List<ImageCategory> list = (List<ImageCategory>) msg.obj;
                    if (list != null && list.size() > 0) {
                        activity.imagesAdapter.setDataList(list);
                        activity.imagesAdapter.notifyDataSetChanged();

                        activity.classifyAdapter.notifyDataSetChanged();
                        activity.classifyAdapter.notifyDataSetInvalidated();
                        activity.rlvhu.setGridViewHeightFix(activity.classify_gridView);
                        activity.updateClassifyHeight();
                    }
                    break;
                // obj is a single VideoItem appended to the earlier-video grid, which is made
                // visible on the first one.
                case DOWNLOAD_VIDEO_PIC:
                    if (activity.ll_addVideoBefore.getVisibility() == View.GONE) {
                        activity.ll_addVideoBefore.setVisibility(View.VISIBLE);
                    }
                    VideoItem videoItem = (VideoItem) msg.obj;
                    beforeVideoDataList.add(videoItem);
                    activity.beforeVideoAdapter.notifyDataSetChanged();
                    activity.beforeVideoAdapter.notifyDataSetInvalidated();
                    activity.rlvhu.setGridViewHeightFix(activity.beforeVideoGrid);
                    activity.updateBeforeVideoGridHeight();
                    break;
                // Reply to checkShortVideoPower sent from the submit path; ret "1" continues the
                // upload, while any other answer or a null model clears the selected flag on
                // btn_submit so the user can tap submit again.
                case CHECK_SHORT_VIDEO_RESULT:
                    VerificationModel model = (VerificationModel) msg.obj;
                    if (model != null) {
                        if ("1".equals(model.getRet())) {
                            activity.upLoadImage();
                        } else {
                            activity.btn_submit.setSelected(false);
                            activity.showToast(model.getMsg());
                        }
                    } else {
                        activity.btn_submit.setSelected(false);
                        activity.showToast("网络异常，请检查网络");
                    }
                    break;
            }
        }
    }

    /**
     * Company settings forwarded to PhotoActivity; both default to false when no company_set JSON
     * is stored.
     */
    private boolean isForceImage;
    private boolean isOpenWatermark;
    /**
     * Section labels that must be present, read from "finish_task_must" in initView and checked by
     * substring in onClick.
     */
    private String mustFinish;
    private int addTaskId;
    private boolean isFinishImageSet = false;
    /**
     * Stays true unless getAppForcePowerSet finds "AppFinishImageCount" in its response; when
     * false, submit accepts partly filled slots as long as at least one is filled.
     */
    private boolean isMustAllNameImage = true;

    /**
     * Two entry modes: with isFromAdd the task is fetched by addTaskId and everything else waits
     * for setTask; otherwise a serialized task must be in the extras, and without one the screen
     * closes immediately.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pic);
        isFinishImageSet = getIntent().getBooleanExtra("FinishImageSet", false);
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        addTaskId = getIntent().getIntExtra("addTaskId", -1);
        MMKV mmkv = MMKV.mmkvWithID("app_setting");
        // CompanySet is read as JSON from the "app_setting" store; a missing or unparsable value
        // gives null, and both flags then fall back to false.
        CompanySet set = GsonHelper.fromJson(mmkv.decodeString("company_set"), CompanySet.class);
        isForceImage = set != null ? set.isForceImage() : false;
        isOpenWatermark = set != null ? set.isOpenWatermark() : false;
        handler = new MyHandler(this);
        presenter = new AddPicPresenter(this, this);

        if (isFromAdd) {
            presenter.getTaskById(addTaskId);
            showWaitDialog();
        } else {
            Serializable ts = getIntent().getSerializableExtra("taskDetail");
            if (ts != null) {
                task = (Task) ts;
            } else {
                showToast("数据加载失败！");
                finish();
                return;
            }

            // Only this path also loads previously uploaded finish pictures through
            // getPicUploaded; setTask does not.
            onlyImages = getIntent().getBooleanExtra("onlyImages", false);
            presenter.getImageClassify(task, handler);
            presenter.getBeforePic(task.getId(), handler);
            presenter.getPicUploaded(task.getId(), handler);
            presenter.getBeforeVideo(task.getId(), handler);
        }
        // Registered in ActivityList here and removed in onDestroy.
        ActivityList.addActivity(this);
        getAppForcePowerSet();
    }

    /**
     * Passes every collection to presenter.submit, then leaves the screen. With onlyImages it just
     * closes. Otherwise, next=false refreshes ModelFinish and opens FinishActivity, and next=true
     * opens GetPayActivity. money is sent only when non-null: blank text becomes 0.0, and " 12.5 "
     * is trimmed and parsed to 12.5.
     */
    private void upLoadImage() {
        presenter.submit(task.getId(), mDataList, imageClassifies, imagesAdapter.getDataList(), videoDataList);
        if(onlyImages) {
            finish();
            return;
        }

        Intent intent;
        if (!next) {
            modelFinish.refreshTask();
            intent = new Intent(AddPicActivity.this, FinishActivity.class);
        } else {
            intent = new Intent(AddPicActivity.this, GetPayActivity.class);
        }
        if (money != null)
            intent.putExtra("money", money.trim().isEmpty() ? 0d : Double.parseDouble(money.trim()));
        intent.putExtra("FinishImageSet", isFinishImageSet);
        intent.putExtra("task", task);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Binds views and must run before initData, which uses classify_rv and the grids; it also
     * loads mustFinish, which the submit check reads.
     */
    @Override
    public void initView() {
        //finsh相关
        add_pic_home_iv = (ImageView) findViewById(R.id.add_pic_home_iv);
        classify_rv = (RecyclerView) findViewById(R.id.classify_rv);
        classify_gridView = (GridView) findViewById(R.id.classify_gridView);
        ll_addBefore = (LinearLayout) findViewById(R.id.ll_addBefore);
        beforeGrid = (GridView) findViewById(R.id.beforeGrid);
        mGridView = (GridView) findViewById(R.id.gridview);
        ll_addVideoBefore = (LinearLayout) findViewById(R.id.ll_addVideoBefore);
        beforeVideoGrid = (GridView) findViewById(R.id.beforeVideoGrid);
        video_grid = (GridView) findViewById(R.id.video_grid);
        add_pic_video_tr = (TableRow) findViewById(R.id.add_pic_video_tr);
        finish2_pic_layout = (LinearLayout) findViewById(R.id.finish2_pic_layout);

        add_pic_video_layout = (LinearLayout) findViewById(R.id.add_pic_video_layout);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setSelected(false);
        // The view with id btn_cancel serves as the skip button; clicks reach it through the
        // R.id.btn_cancel case in onClick.
        btn_next = (Button) findViewById(R.id.btn_cancel);
        btn_next.setVisibility(View.GONE);
        dialog = new ProgressDialog(this);

        // Skip is offered by default and hidden only when the caller passed FinishImageSet.
        if(!isFinishImageSet) {
            btn_next.setVisibility(View.VISIBLE);
            btn_next.setText("跳过");
        }
		showLog = findViewById(R.id.show_log);
		showLog.setVisibility(View.GONE);

        initData();
        // "finish_task_hide" holds labels of sections to hide; the check is a plain substring test
        // against each label.
        SharedPreferences preferences = getSharedPreferences("common_set", MODE_PRIVATE);
        String hideItem = preferences.getString("finish_task_hide", "");
        if (hideItem.contains("完工图片")) {
            finish2_pic_layout.setVisibility(View.GONE);
        }
        if (hideItem.contains("完工视频")) {
            add_pic_video_layout.setVisibility(View.GONE);
        }

        mustFinish = preferences.getString("finish_task_must", "");
    }

    /**
     * Builds every adapter on the static lists. A list is created only when it is null, so content
     * left by an earlier instance that was not destroyed is still shown.
     */
    private void initData() {
        imagesAdapter = new FinishImagesAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        classify_rv.setLayoutManager(layoutManager);
        classify_rv.setAdapter(imagesAdapter);

        if (imageClassifies == null) {
            imageClassifies = new ArrayList<>();
        }
        classifyAdapter = new ImageClassifyAdapter(this, imageClassifies);
        classify_gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        classify_gridView.setAdapter(classifyAdapter);

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (beforeList == null) {
            beforeList = new ArrayList<>();
        }
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }

        mAdapter = new ImagePublishBlankAdapter(this, mDataList);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); //不显示默认选择效果
        mGridView.setAdapter(mAdapter);

        // Maps the three keys to the name text, the preview image and the delete icon of
        // item_before_upload.
        beforeAdapter = new SimpleAdapter(this, beforeList, R.layout.item_before_upload, new String[]{"imageName", "imageView", "del"},
                new int[]{R.id.tv_before_classify_name, R.id.iv_before, R.id.iv_delete_pic});

        //使用setViewBinder接口将模型对象和页面视图的之间的桥梁搭建起来
        beforeAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Object data, String textRepresentation) {
                // Only Bitmap values on ImageViews are handled here; returning false lets
                // SimpleAdapter bind everything else in its default way.
                if ((view instanceof ImageView) && (data instanceof Bitmap)) {
                    ImageView imageView = (ImageView) view;
                    Bitmap bmp = (Bitmap) data;
                    imageView.setImageBitmap(bmp);
                    return true;
                }
                return false;
            }
        });

        beforeGrid.setAdapter(beforeAdapter);

        if (videoDataList == null) {
            videoDataList = new ArrayList<>();
        }
        if (beforeVideoDataList == null) {
            beforeVideoDataList = new ArrayList<>();
        }
        videoAdapter = new VideoThumbAdapter(this, videoDataList);
        video_grid.setAdapter(videoAdapter);

        beforeVideoAdapter = new VideoBeforeThumbAdapter(this, beforeVideoDataList);
        beforeVideoGrid.setAdapter(beforeVideoAdapter);

        // A non-null FinishOtherInfo means a payment step follows, unless FinishImageSet forces
        // the finish screen path.
        modelFinish = ModelFinish.getInstance();
        FinishOtherInfo otherInfo = modelFinish.getInfo();
        if (otherInfo != null && !isFinishImageSet) {
            money = otherInfo.getPayMoney();
            next = true;
        } else {
            next = false;
        }
    }

    /**
     * All five grids share one onItemClick, which dispatches on parent.getId().
     */
    @Override
    public void addListener() {
        add_pic_home_iv.setOnClickListener(this);
        add_pic_video_tr.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mGridView.setOnItemClickListener(this);
        beforeGrid.setOnItemClickListener(this);
        video_grid.setOnItemClickListener(this);
        beforeVideoGrid.setOnItemClickListener(this);
        classify_gridView.setOnItemClickListener(this);
		showLog.setOnClickListener(this);
    }

    /**
     * Pads the root layout so content clears the status bar in immersive mode.
     */
    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.add_pic_ll));
    }

    private boolean isFromAdd = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_pic_home_iv:
                finish();
                break;
            case R.id.finish2_pic_tr:
                if (!checkPermission(Manifest.permission.CAMERA) || !checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermission(PIC_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    presenter.getPicList();
                }
                break;
            case R.id.add_pic_video_tr:
                if (!checkPermission(Manifest.permission.CAMERA) || !checkPermission(Manifest.permission.RECORD_AUDIO) || !checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermission(VIDEO_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    Intent intent = new Intent(this, VideoRecordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, TAKE_CAMERA);
                }
                break;
            // The selected state of btn_submit acts as a busy flag: it is set before submitting
            // and cleared only when the video check fails, which stops a second submission.
            case R.id.btn_submit:
                if (btn_submit.isSelected())
                    return;
                boolean isHasFinishSourcePath = false;
                boolean isHasFinishIamges = mDataList != null && mDataList.size() > 0;
                // True when new videos have been recorded on this screen.
                boolean isHasFinishVideos = videoDataList != null && videoDataList.size() > 0;

                int finishSourcePathCount = 0;
                boolean isFinishAllInputName = true;

                // Walks both slot sources, categories from imagesAdapter and imageClassifies. It
                // records whether any slot is filled, counts filled slots, and notes whether any
                // slot is empty.
                List<ImageCategory> finishs = imagesAdapter.getDataList();
                if (finishs != null) {
                    for (ImageCategory ic : finishs) {
                        List<ImageClassify> imageClassifies2 = ic.getItems();

                        for (ImageClassify img2 : imageClassifies2) {
                            if (img2.getSourcePath() != null && !img2.getSourcePath().isEmpty()) {
                                isHasFinishSourcePath = true;
                                break;
                            }
                        }
                    }

                    for (ImageCategory ic : finishs) {
                        List<ImageClassify> imageClassifies2 = ic.getItems();

                        for (ImageClassify img2 : imageClassifies2) {
                            if (TextUtils.isEmpty(img2.getSourcePath())) {
                                isFinishAllInputName = false;
                            } else {
                                finishSourcePathCount++;
                            }
                        }
                    }
                }

                if (imageClassifies != null) {
                    for (ImageItem c : imageClassifies) {
                        if (c.sourcePath != null && !c.sourcePath.isEmpty()) {
                            isHasFinishSourcePath = true;
                            break;
                        }
                    }

                    for (ImageItem c : imageClassifies) {
                        if (TextUtils.isEmpty(c.sourcePath)) {
                            isFinishAllInputName = false;
                        } else {
                            finishSourcePathCount++;
                        }
                    }
                }

                // Finish images are required only when listed in mustFinish; new photos, a filled
                // slot or an earlier picture each satisfy it.
                if (mustFinish.contains("完工图片") && !isHasFinishIamges && !isHasFinishSourcePath && (beforeList == null || beforeList.size() == 0)) {
                    Toast.makeText(this, "尚未选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Required video is satisfied by either a newly recorded video or an earlier one.
                if (mustFinish.contains("完工视频") && !isHasFinishVideos && (beforeVideoDataList == null || beforeVideoDataList.size() == 0)) {
                    Toast.makeText(this, "尚未拍摄短视频", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With three slots and one filled, isFinishAllInputName is false and the count is
                // 1: this is rejected when isMustAllNameImage is true and accepted when it is
                // false. With no slots at all, the check passes.
                if (!isFinishAllInputName && (isMustAllNameImage || finishSourcePathCount == 0)) {
                    Toast.makeText(this, "请添加必填图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                btn_submit.setSelected(true);
                // With new videos, the upload waits for the presenter's CHECK_SHORT_VIDEO_RESULT
                // message; without them, it runs 100 ms after the progress dialog is shown.
                if (videoDataList != null && videoDataList.size() > 0) {
                    presenter.checkShortVideoPower(task.getId(), videoDataList, handler);
                } else {
                    dialog.setTitle("提示信息");
                    dialog.setMessage("正在准备上传，请稍等......");
                    dialog.setCancelable(false);
                    dialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upLoadImage();
                        }
                    }, 100);
                }
                break;
            // Skip: leaves without submitting, closing outright when only images were requested.
            case R.id.btn_cancel:
            	if(onlyImages) {
            		finish();
            		return;
				}
                goNextDoNothing();
                break;
			case R.id.show_log:
				startActivity(new Intent(this, ShowLogActivity.class));
				break;
        }
    }

    /**
     * Navigates without submitting. FinishActivity is chosen only when next is false and
     * FinishImageSet was passed; every other combination opens GetPayActivity with money, where
     * null or "" becomes "0" and so 0.0.
     */
    private void goNextDoNothing() {
        if (!next && isFinishImageSet) {
            Intent intent = new Intent(AddPicActivity.this, FinishActivity.class);
            intent.putExtra("FinishImageSet", isFinishImageSet);
            intent.putExtra("task", task);
            startActivity(intent);
        } else {
            if (money == null || money.equals("")) {
                money = "0";
            }
            Intent intent = new Intent(AddPicActivity.this, GetPayActivity.class);
            intent.putExtra("money", Double.parseDouble(money.trim()));
            intent.putExtra("task", task);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Each case re-checks every permission it needs rather than trusting perms, so the action
     * starts only once all of them are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PIC_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA) && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    presenter.getPicList();
                }
            case PIC_OTHER_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA) && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openImageMainActivity();
                }
                break;
            case VIDEO_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA) && checkPermission(Manifest.permission.RECORD_AUDIO) && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(this, VideoRecordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, TAKE_CAMERA);
                }
                break;
            case PIC_CLASSIFY_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA) && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openChosenOneActivity();
                }
                break;
        }
    }

    /**
     * Stores the options, then shows ListDialog; an empty or null list is reported as a network
     * failure and no dialog is shown.
     */
    @Override
    public void updateList(List<KeyValuePair> pairList) {
        if (pairList == null || pairList.size() == 0) {
            showToast("获取数据失败，请检查网络");
            return;
        }
        pairs = pairList;
        listDialog = new ListDialog();
        listDialog.create(this);
        listDialog.show();
    }

    /**
     * The 500 ms delay keeps the progress dialog visible briefly; the null check covers the dialog
     * being cleared by onDestroy in the meantime.
     */
    @Override
    public void dismissDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null)
                    dialog.dismiss();
            }
        }, 500);

    }

    @Override
    public List<KeyValuePair> getData() {
        return pairs;
    }

    /**
     * Choice from ListDialog: index 0 opens the camera, index 1 the picker, and any other index
     * does nothing.
     */
    @Override
    public void setSelected(int position) {
        switch (position) {
            case 0:
                openCamera();
                break;
            case 1:
                openImageMainActivity();
                break;
        }
    }

    /**
     * Sends the current photo paths as "imageList" so the picker starts with them. Its
     * SELECT_IMAGE result then replaces mDataList as a whole; any exception while launching is
     * only logged.
     */
    private void openImageMainActivity() {
        LogUtil.d(TAG, "openImageMainActivity: ");
        try {
            Intent intent = new Intent(this, com.bradazo.ui.PhotoActivity.class);
            intent.putExtra("IsForceImage", isForceImage);
            intent.putExtra("IsOpenWatermark", isOpenWatermark);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            this.address = Location2Service.getLastAddress();
            intent.putExtra("address", address);
            if (mDataList != null && mDataList.size() > 0) {
                ArrayList<String> dataList = new ArrayList<>();
                for (ImageItem i : mDataList) {
                    dataList.add(i.sourcePath);
                }
                LogUtil.d(TAG, "openImageMainActivity: mDataList.size=" + mDataList.size());
                intent.putStringArrayListExtra("imageList", dataList);
            } else {
                LogUtil.d(TAG, "openImageMainActivity: mDataList is null");
            }
            startActivityForResult(intent, SELECT_IMAGE);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result code is not checked here; any returned data adds a VideoItem whose path
            // is the "video_path" extra.
            case TAKE_CAMERA:
                if (data != null) {
                    video_grid.setVisibility(View.VISIBLE);
                    String videoPath = data.getStringExtra("video_path");
                    VideoItem videoItem = new VideoItem();
                    videoItem.sourcePath = videoPath;

                    videoDataList.add(videoItem);
                    notifyVideoDataChanged();
                    updateVideoHeight();
                }
                break;
            case SELECT_IMAGE:
                if (data == null) {
                    return;
                }
                mGridView.setVisibility(View.VISIBLE);
                // A null or empty returned list leaves mDataList unchanged; otherwise the returned
                // paths replace it in order.
                List<String> datas = data.getStringArrayListExtra("imageList");
                if (datas != null && datas.size() > 0) {
                    if (mDataList != null) {
                        mDataList.clear();
                        for (String i : datas) {
                            ImageItem item = new ImageItem();
                            item.sourcePath = i;
                            mDataList.add(item);
                        }
                        mGridView.setVisibility(View.VISIBLE);
                        notifyDataChanged();
                        updateHeight();
                    }
                }
                break;
            // ImageZoomActivity returns the remaining photos as a serializable list, which
            // replaces mDataList.
            case DELETE_IMAGE:
                if (data == null)
                    return;
                List<ImageItem> list = (List<ImageItem>) data.getSerializableExtra("list");
                if (list != null && mDataList != null) {
                    mDataList.clear();
                    mDataList.addAll(list);
                    notifyDataChanged();
                }
                break;
            case TAKE_PHOTO:
                // The camera returns no data when EXTRA_OUTPUT is set, so the file path saved in
                // openCamera is used instead.
                if (resultCode == RESULT_OK) {
                    if (mDataList != null) {
                        addImg(filePath);
                    }
                }
                break;
            case SELECT_CLASSIFY_IMAGE:
                if (data == null)
                    return;

                String singlePath = data.getStringExtra("imageCodePath");

                // selectClassifyPos is checked against the list size because the static lists may
                // have been replaced since the tap.
                if (singlePath != null && imageClassifies != null && selectClassifyPos < imageClassifies.size()) {
                    imageClassifies.get(selectClassifyPos).sourcePath = singlePath;
                    classifyAdapter.notifyDataSetChanged();
                }
                break;
            // categoryName and imageClassifyId were saved by openChosenOneActivity2. Id "0" adds
            // to the category, any other id replaces that slot, and a multi-select result adds
            // each path in turn.
            case SELECT_CLASSIFY_IMAGE2:
                if (data == null)
                    return;

                String singlePath2 = data.getStringExtra("imageCodePath");
                List<String> muli = data.getStringArrayListExtra("imageList");

                if (singlePath2 != null) {
                    if (imageClassifyId.equals("0")) {
                        imagesAdapter.addImage(categoryName, singlePath2);
                    } else {
                        imagesAdapter.setImage(categoryName, imageClassifyId, singlePath2);
                    }

                    imagesAdapter.notifyDataSetChanged();
                } else if (muli != null && muli.size() > 0) {
                    for (String mul : muli) {
                        imagesAdapter.addImage(categoryName, mul);
                    }

                    imagesAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /*
     * 添加拍照图片并刷新网格高度
     */
    private void addImg(String path) {
        // The grid height is recomputed after a 300 ms pause on a worker thread, posted back to
        // the UI thread, so the new cell is laid out before it is measured.
        ImageItem image = new ImageItem();
        image.sourcePath = path;
        mDataList.add(image);
        if (mGridView != null) {
            mGridView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (mGridView != null)
                            RefreshListViewHeightUtil.getInstance().setGridViewHeight(mGridView);
                    }
                });

            }
        }).start();
    }

    /**
     * Each of these height helpers re-measures its grid 500 ms after the adapter changed; the null
     * check covers views cleared in the meantime.
     */
    private void updateBeforeGridHeight() {
        beforeGrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (beforeGrid != null)
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(beforeGrid);
            }
        }, 500);
    }

    private void updateBeforeVideoGridHeight() {
        beforeVideoGrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (beforeVideoGrid != null)
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(beforeVideoGrid);
            }
        }, 500);
    }

    private void updateHeight() {
        mGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGridView != null)
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(mGridView);
            }
        }, 500);
    }

    private void updateVideoHeight() {
        video_grid.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (video_grid != null)
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(video_grid);
            }
        }, 500);
    }

    private void updateClassifyHeight() {
        classify_gridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (classify_gridView != null)
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(classify_gridView);
            }
        }, 500);
    }

    /**
     * Shared guard against double taps, used at the top of onItemClick.
     */
    protected ClickUtil cu = ClickUtil.getInstance();
    private RefreshListViewHeightUtil rlvhu = RefreshListViewHeightUtil.getInstance();
    private TableRow add_pic_video_tr;

    /**
     * Refreshes the photo grid and fixes its height at once; callers that also need the delayed
     * pass call updateHeight too.
     */
    private void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
        rlvhu.setGridViewHeightFix(mGridView);
    }

    private void notifyVideoDataChanged() {
        videoAdapter.notifyDataSetChanged();
        rlvhu.setGridViewHeightFix(video_grid);
    }

    /**
     * A non-empty id addresses a category slot: "0" removes by position within categoryName, and
     * other ids remove by id. An empty id addresses the static slot at position, whose path is
     * blanked so submit treats it as unfilled.
     */
    @Override
    public void delImageClassify(int position, String categoryName, String id) {
        if (!id.isEmpty()) {
            if (id.equals("0")) {
                imagesAdapter.delImageClassify(position, categoryName);
            } else {
                imagesAdapter.delImageClassify(categoryName, id);
            }
        } else if (imageClassifies != null && position < imageClassifies.size()) {
            imageClassifies.get(position).sourcePath = "";
            classifyAdapter.notifyDataSetChanged();
            classifyAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public void delImageBlank(int position) {
        mDataList.remove(position);
        notifyDataChanged();
        updateHeight();
    }

    /**
     * The item is read before removal so its file can be deleted from disk after the grid updates;
     * the grid is hidden once no videos remain.
     */
    @Override
    public void delVideo(int position) {
        VideoItem videoItem = videoDataList.get(position);
        videoDataList.remove(position);
        notifyVideoDataChanged();
        updateVideoHeight();
        if (videoDataList.size() == 0) {
            video_grid.setVisibility(View.GONE);
        }
        File videoFile = new File(videoItem.sourcePath);
        if (videoFile.exists())
            videoFile.delete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A second tap arriving too soon after the first is ignored.
        if (cu.isDouble())
            return;
        Intent intent;
        switch (parent.getId()) {
            case R.id.classify_gridView:
                selectClassifyPos = position;

                if (!checkPermission(Manifest.permission.CAMERA) || !checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermission(PIC_CLASSIFY_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    openChosenOneActivity();
                }
                break;
            case R.id.gridview:
                LogUtil.d(TAG, "onItemClick: clicked gridview: position=" + position + " DataSize=" + getDataSize());
                // A position equal to the photo count is treated as the cell after the last photo
                // and opens the picker; any lower position opens the zoom view, which can delete
                // and returns through DELETE_IMAGE.
                if (position == getDataSize()) {
                    if (!checkPermission(Manifest.permission.CAMERA)
                            || !checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || !checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        requestPermission(PIC_OTHER_PERMISSION, Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        openImageMainActivity();
                    }
                } else {
                    intent = new Intent(this, ImageZoomActivity.class);
                    intent.putExtra("image_list", (Serializable) mDataList);
                    intent.putExtra("current_img_position", position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, DELETE_IMAGE);
                }
                break;
            case R.id.beforeGrid:
                // Zooms over imageUrls, whose order matches beforeList, so the tapped position is
                // also the image index.
                if (imageUrls != null && imageUrls.size() > 0) {
                    intent = new Intent(this, NetImageZoomActivity.class);
                    intent.putStringArrayListExtra("net_image_list", (ArrayList<String>) imageUrls);
                    intent.putExtra("current_net_img_position", position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;

            case R.id.video_grid:
                if (videoDataList != null && videoDataList.size() > 0) {
                    VideoItem video = videoDataList.get(position);
                    intent = new Intent(this, VideoExoPlayActivity.class);
                    intent.putExtra("video_path", video.sourcePath);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.beforeVideoGrid:
                if (beforeVideoDataList != null && beforeVideoDataList.size() > 0) {
                    VideoItem video = beforeVideoDataList.get(position);
                    intent = new Intent(this, VideoExoPlayActivity.class);
                    intent.putExtra("video_path", video.sourcePath);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Single-image picker for a static classify slot; its result is written into the slot at
     * selectClassifyPos.
     */
    private void openChosenOneActivity() {
        Intent intent = new Intent(this, com.bradazo.ui.PhotoActivity.class);
        intent.putExtra("IsForceImage", isForceImage);
        intent.putExtra("IsOpenWatermark", isOpenWatermark);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        this.address = Location2Service.getLastAddress();
        intent.putExtra("address", address);
        intent.putExtra("maxSize", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SELECT_CLASSIFY_IMAGE);
    }

    private String categoryName;
    private String imageClassifyId;

    /**
     * The category and id are saved before launching because the result handler needs them; id "0"
     * means adding to the category and allows up to 9 images, any other id allows 1.
     */
    public void openChosenOneActivity2(String categoryName, String imageClassifyId) {
        this.categoryName = categoryName;
        this.imageClassifyId = imageClassifyId;
        Intent intent = new Intent(this, com.bradazo.ui.PhotoActivity.class);
        intent.putExtra("IsForceImage", isForceImage);
        intent.putExtra("IsOpenWatermark", isOpenWatermark);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        this.address = Location2Service.getLastAddress();
        intent.putExtra("address", address);
        intent.putExtra("maxSize", imageClassifyId.equals("0") ? 9 : 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SELECT_CLASSIFY_IMAGE2);
    }

    /**
     * Returns 0 for a null list, which happens after onDestroy.
     */
    private int getDataSize() {
        if (mDataList == null)
            return 0;
        else
            return mDataList.size();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dismisses both dialogs, then nulls adapters and the static lists so the next instance
     * rebuilds them in initData. Pending handler messages are removed so no MyHandler case runs
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
        if (listDialog != null) {
            listDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        mAdapter = null;
        beforeAdapter = null;

		mDataList = null;
		beforeList = null;
		imageUrls = null;

        videoAdapter = null;
        videoDataList = null;
        beforeVideoAdapter = null;
        beforeVideoDataList = null;

		imageClassifies=null;
		classifyAdapter=null;

		if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        System.gc();
    }

    /**
     * Creates a unique file in a DCIM subfolder and deletes it at once so the camera writes it
     * afresh; its path is kept in filePath. From Android N on, a FileProvider content URI is used,
     * and it stays null when no camera activity resolves. Read and write access is granted to
     * every activity that can handle the capture intent.
     */
    private void openCamera() {
        //获取系统版本
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 激活相机
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "com.jalvilio.wkApp");
        if (!file.exists()) {
            file.mkdir();
        }
        File newFile = null;
        try {
            newFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (!newFile.exists()) {
            newFile.getParentFile().mkdirs();
        } else {
            newFile.delete();
        }
        filePath = newFile.getPath();
        Uri uri = null;
        if (currentapiVersion >= Build.VERSION_CODES.N) {
            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                uri = FileProvider.getUriForFile(this, "com.jalvilio.wkApp.provider", newFile);
            }
        } else {
            uri = Uri.fromFile(newFile);
        }
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(openCameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, TAKE_PHOTO);
    }

    /**
     * Callback for getTaskById: a null task closes the screen; otherwise the same loads as the
     * normal path start, except the uploaded-picture query.
     */
    @Override
    public void setTask(Task task) {
        dismissWaitDialog();
        if (task == null) {
            showToast("数据加载失败");
            finish();
            return;
        }
        this.task = task;
        presenter.getImageClassify(task, handler);
        presenter.getBeforePic(task.getId(), handler);
        presenter.getBeforeVideo(task.getId(), handler);
    }

    /**
     * Queries the company's force-power settings; a failure or a non-200 response leaves
     * isMustAllNameImage at true. A body containing "AppFinishImageCount" relaxes the slot rule
     * used by submit.
     */
    private void getAppForcePowerSet() {
        HttpUtil.sendRequestByOkhttp(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "Power.ashx?action=getAppForcePowerSet&comid=" + UserLocal.getInstance().getUser().getCompanyId(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int resCode = response.code();
                if (resCode != 200) {
                    LogUtil.e(TAG, "网络出错，错误代码： " + response.code());
                    response.close();
                    return;
                }
                String result = response.body().string();


                if (result.contains("AppFinishImageCount")) {
                    isMustAllNameImage = false;
                }
            }
        });
    }

    /**
     * Tells BaseActivity to lay out under the status bar; initHead adds the matching padding.
     */
    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }
}
