/*
 * Shows one work order, loaded by the id in the launching intent, and hosts the actions a worker
 * takes on it: calling or texting the customer, navigating, accepting, arriving, finishing,
 * transferring, hanging, paying and printing. onCreate stores the id and starts the presenter's
 * loads. The presenter answers through the view callbacks, mainly setTask and setCompanySet, which
 * fill the header, the bottom buttons and four tabbed fragments. Server checks that were given
 * mHandler reply as messages on MHandler, and launched screens reply through onActivityResult,
 * keyed by the request-code constants. Those replies refresh the task and set this screen's result
 * for its caller. The fields task, companySet, mPoint and the static selectType are shared by
 * click handlers, dialogs and list callbacks, so several actions depend on the earlier loads
 * having finished.
 */
package com.jalvilio.wkApp.ui.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;

import com.lvrenyang.myprinter.Global;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.utils.DataUtils;
import com.lvrenyang.utils.FileUtils;
import com.bradazo.ui.PhotoActivity;
import com.tencent.example.location.Location2Service;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.VKFragmentPagerAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.Phone;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoItem;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivityTaskDetailBinding;
import com.jalvilio.wkApp.dialog.AppointDialog;
import com.jalvilio.wkApp.dialog.BTUnconHintDialog;
import com.jalvilio.wkApp.dialog.CallDialog;
import com.jalvilio.wkApp.dialog.DepositsDialog;
import com.jalvilio.wkApp.dialog.FeedbackDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.InputPairDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.dialog.PhoneDialog;
import com.jalvilio.wkApp.dialog.PopMoreDialog;
import com.jalvilio.wkApp.dialog.TaskFeedBackDialog;
import com.jalvilio.wkApp.dialog.task.PrintTaskDialog;
import com.jalvilio.wkApp.dialog.task.TransferWorkerDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.task.DetailPage1Fragment;
import com.jalvilio.wkApp.frag.task.DetailPage2Fragment;
import com.jalvilio.wkApp.frag.task.DetailPage3Fragment;
import com.jalvilio.wkApp.frag.task.DetailPage4Fragment;
import com.jalvilio.wkApp.iview.ITaskDetailView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.CallPhoneListener;
import com.jalvilio.wkApp.listener.RefreshListener;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.model.ModelFinish;
import com.jalvilio.wkApp.presenter.TaskDetailPresenter;
import com.jalvilio.wkApp.service.RecordingService;
import com.jalvilio.wkApp.ui.FlowTaskActivity;
import com.jalvilio.wkApp.ui.PolicyUserInfoActivity;
import com.jalvilio.wkApp.ui.SetApartActivity;
import com.jalvilio.wkApp.ui.detail.DetailImagesActivity;
import com.jalvilio.wkApp.ui.detail.DetailPartsActivity;
import com.jalvilio.wkApp.ui.finish.FinishActivity;
import com.jalvilio.wkApp.ui.pay.GetPayActivity;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;
import com.jalvilio.wkApp.ui.video.VideoRecordActivity;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.utils.HttpUtil;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.MapUtil;
import com.jalvilio.wkApp.utils.PrinterUtil;
import com.jalvilio.wkApp.utils.Tools;
import com.jalvilio.wkApp.viewmodel.task.TaskDetailVM;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 工单详情界面
 */
public class TaskDetailActivity extends BaseBVActivity<ActivityTaskDetailBinding, TaskDetailVM>
        implements ITaskDetailView, View.OnClickListener, FeedbackDialog.FeedbackListener,
        StartActListener, AppointDialog.AppointListener, CallDialog.AppointListener,
        RefreshListener, IUpdateListData, ModelFinish.RefreshListener, CallPhoneListener {
    /**
     * Created the first time the "Enabled_100017" action is picked, then reused. onActivityResult
     * pushes new pictures and videos into it, and onDestroy dismisses it.
     */
    private TaskFeedBackDialog taskFeedBackDialog;

    /**
     * Callback shape for passing the loaded task, together with an activity to work against, to a
     * receiver.
     */
    public interface InitDataListener {
        void initData(Task task, Activity act);
    }

    /**
     * Created and registered with WorkService in onCreate, and also handed to the presenter's
     * edit, sell-order, arrive, deposit and fee calls so their answers come back as messages on
     * MHandler. onDestroy unregisters it and sets it to null.
     */
    private Handler mHandler;

    /**
     * Built first in onCreate because every load that follows goes through it.
     */
    private TaskDetailPresenter presenter;
    //工单
    private Task task;
    /**
     * Built once in addPages and bound to the pager. Later task reloads do not replace it.
     */
    private VKFragmentPagerAdapter adapter;
    //每个页面内容
    private BaseOldFragment page1;
    private BaseOldFragment page2;
    private BaseOldFragment page3;
    private BaseOldFragment page4;
    //工具
    private WeakReference<Activity> wact;

    /**
     * A new instance is made on each tap of the info view. onActivityResult updates it with picked
     * pictures and recorded videos while it exists.
     */
    private FeedbackDialog feedbackDialog;
    /**
     * Made once on the first apply tap and shown again on later taps. It is separate from the
     * non-cancellable appointment dialog that setTask may raise.
     */
    private AppointDialog appointDialog;
    private CallDialog callDialog;
    private PhoneDialog phoneDialog;
    /**
     * Recreated by updateList for each non-empty list. Its rows come from getData and the choice
     * comes back through setSelected.
     */
    private IDialog listDialog;
    /**
     * Made once with two fee fields that both start at "0". On commit, the two texts are sent in
     * list order, and MHandler dismisses the dialog on FEE_APPLY_RESULT.
     */
    private InputPairDialog feeApplyDialog;
    private DepositsDialog depositsDialog;
    /**
     * Taken from the "is_hide_single_info" extra before the first load, so that setTask can
     * overwrite the phones and several text fields with "*****" before the task is cached.
     */
    private boolean isHideSingleInfo;//是否隐藏电话等信息
    /**
     * Holds the normalized number so that the CALLPHONE_PERMISSION grant callback can dial it
     * after the permission request returns.
     */
    private String callNumber;

    /**
     * Reached when a number is picked in the phone list dialog. The list is dismissed before
     * dialing so it does not stay over the dialer.
     */
    @Override
    public void callPhone(String telNum) {
        if (phoneDialog != null) {
            phoneDialog.dismiss();
        }
        callPhoneByCheckPermission(telNum);
    }

    /**
     * Normalizes a number that contains '-' or '#' by splitting on non-digits and keeping the
     * longest digit run. For example, "010-12345678#23" splits into "010", "12345678" and "23",
     * and "12345678" is kept. A tie keeps the earlier run because the comparison is strictly
     * greater. With both phone permissions held, it starts the recording service, opens the dialer
     * and reports the call to the server. Otherwise it requests them, and the grant branch repeats
     * the same three steps with the stored number.
     */
    private void callPhoneByCheckPermission(String telNum) {
        callNumber = telNum;
        if (callNumber.contains("-") || callNumber.contains("#")) {
            String[] split = callNumber.split("\\D");
            String result = "";
            for (String s : split) {
                if (s.length() > result.length()) {
                    result = s;
                }
            }
            callNumber = result;
        }
        if (checkPermission(Manifest.permission.CALL_PHONE)
                && checkPermission(Manifest.permission.READ_CALL_LOG)) {
            startRecordingService();
            startActivity(Tools.getCallIntent(callNumber));
            presenter.updateTelTaskFlow(task.getId());
        } else {
            requestPermission(CALLPHONE_PERMISSION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new TaskDetailPresenter(this, this);

        Intent intent = getIntent();
        // -1 is the default when the extra is absent. A missing id therefore closes the screen
        // before any request is sent or the handler is registered.
        int id = intent.getIntExtra("taskId", -1);//默认值为-1
        if (id == -1) {
            finish();
            return;
        }

        // This wait dialog is dismissed at the end of the UI work posted by setTask.
        showWaitDialog();
        // The id lives in the view model so that actions which only need the id, such as grabbing
        // the order or the policy requests, work while task is still null.
        mViewModel.setTaskId(id);
        // Read before getTask is started so that masking is already decided when setTask runs.
        isHideSingleInfo = intent.getBooleanExtra("is_hide_single_info", false);
        presenter.getTask(id);
        wact = new WeakReference<>(this);
        // The answer arrives through setCompanySet. Until then companySet is null, and the depart
        // menu and the finish action ask for it again instead of proceeding.
        presenter.getCompanySet();
        setTaskDetailHideList();
        getShowPolicy(id);
        //获取工单详情的意见和反馈数量的条数
        presenter.getFeedCount(id);

        // Each screen has its own handler. It is registered with WorkService so printer events
        // reach this screen, and onDestroy removes it.
        WorkService.addHandler(mHandler = new MHandler(this));

        // Observers are bound to this activity's lifecycle, so LiveData stops delivering to them
        // after destroy.
        initObser();
    }

    /**
     * The transfer observer, on success, returns the task id under "delTask" with RESULT_OK and
     * closes the screen. On failure with an empty message it substitutes a default text. A toast
     * is shown in both cases. The depart observer sets departSate to 1 locally on success, so the
     * next depart menu no longer offers acceptance without a reload.
     */
    private void initObser() {
        mViewModel.getSaveTWLive().observe(this, model -> {
            String msg = model.getMessage();
            if (model.isSuccess()) {
                Intent intent2 = new Intent();
                intent2.putExtra("delTask", task.getId());
                setResult(RESULT_OK, intent2);
                finish();
            } else if (TextUtils.isEmpty(msg)) {
                msg = "转派失败";
            }
            showToast(msg);
        });
        mViewModel.getUpdateDepartStateLive().observe(this, b -> {
            if (b) {
                task.setDepartSate(1);
                showToast("更新信息成功");
            } else {
                showToast("更新信息失败");
            }
        });
    }

    @Override
    protected Class<TaskDetailVM> getViewModelClass() {
        return TaskDetailVM.class;
    }

    /**
     * The tab layout is tied to the pager here, before any adapter exists. The tab titles appear
     * once addPages sets the adapter after the first task arrives. An offscreen limit of 1 keeps
     * the neighboring page alive while swiping.
     */
    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);

        //tabs
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Called from setTask only while page1 is null, so the four fragments are built once per
     * activity. All four are given the same Bundle, which holds the serialized task under
     * "detailTask" and the isInsure flag. The flag is read at this moment, so setInsure has to run
     * before the first setTask for the pages to see it. The title order matches the order in which
     * the fragments are added.
     */
    private void addPages(Task task) {
        page1 = new DetailPage1Fragment();
        page2 = new DetailPage2Fragment();
        page3 = new DetailPage3Fragment();
        Bundle args = new Bundle();
        args.putInt("attachmentTaskId", task.getId());
        page3.setArguments(args);
        page4 = new DetailPage4Fragment();

        ArrayList<BaseOldFragment> fragments = new ArrayList<>();
        //每个页面传递task
        Bundle args1 = new Bundle();
        args1.putSerializable("detailTask", task);
        args1.putBoolean("isInsure", isInsureInfo);
        page1.setArguments(args1);
        page2.setArguments(args1);
        page3.setArguments(args1);
        page4.setArguments(args1);

        fragments.add(page1);
        fragments.add(page2);
        fragments.add(page3);
        fragments.add(page4);

        adapter = new VKFragmentPagerAdapter(getSupportFragmentManager(), fragments, task);
        adapter.setTitles(new String[]{"产品信息", "业务信息", "其他信息", "申请记录"});
        mBinding.viewPager.setAdapter(adapter);
    }

    /**
     * The toolbar's back arrow just finishes. Every header and bottom control listed here is
     * dispatched by id in onClick.
     */
    @Override
    public void addListener() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.detailTelnowTv.setOnClickListener(this);
        mBinding.detailCallTv.setOnClickListener(this);
        mBinding.detailMsgTv.setOnClickListener(this);
        mBinding.detailRouteTv.setOnClickListener(this);
        mBinding.detailInfoTv.setOnClickListener(this);
        mBinding.detailPartsTv.setOnClickListener(this);
        mBinding.detailImagesTv.setOnClickListener(this);
        mBinding.detailAddorderTv.setOnClickListener(this);
        mBinding.detailPrintTv.setOnClickListener(this);
        mBinding.detailRoborderBtn.setOnClickListener(this);
        mBinding.detailApplyBtn.setOnClickListener(this);
        mBinding.detailFinishBtn.setOnClickListener(this);
        mBinding.detailDepartBtn.setOnClickListener(this);
        mBinding.detailSaveBtn.setOnClickListener(this);
        mBinding.detailTurnBtn.setOnClickListener(this);
        mBinding.detailExitBtn.setOnClickListener(this);
        mBinding.detailBillBtn.setOnClickListener(this);
        mBinding.detailPartBtn.setOnClickListener(this);
        mBinding.detailMoneyBtn.setOnClickListener(this);
        mBinding.detailPicBtn.setOnClickListener(this);
        mBinding.detailCancelHangBtn.setOnClickListener(this);
        mBinding.detailEditBtn.setOnClickListener(this);
    }

    /**
     * Filled asynchronously by initGeocode when the address lookup succeeds. While it is null,
     * setSelected falls back to fixed coordinates.
     */
    private LatLng mPoint;
    /**
     * Message codes that MHandler switches on, for the server answers to the sell-order check, the
     * edit-permission check and the arrive update.
     */
    public static final int IS_SELLORDER = 1000;
    public static final int CHECK_EDIT_PERMISSION = 1001;
    //更新到达结果
    public static final int ARRIVE_RESULT = 1002;
    /**
     * Flags for start(): START_TEL dials directly, and START_LISTEN_TEL goes through normalization
     * and the permission check.
     */
    public static final int START_TEL = 0x1;
    public static final int START_LISTEN_TEL = 0x2;
    /**
     * Request codes for screens opened for a result. onActivityResult matches them to decide how
     * to refresh and what to return to the caller.
     */
    private static final int GET_MONEY = 3;
    // 修改工单
    private static final int EDIT_TASK = 4;
    // 完工
    private static final int FINISH_TASK = 5;
    //申请撤回
    private static final int BACK_TASK = 6;
    //图片选择
    private static final int SELECT_PIC = 7;
    private static final int TAKE_CAMERA = 2000;
    private static final int HANG_TASK = 8;

    /**
     * Request codes for permission prompts. onPermissionsGranted uses each one to rerun the action
     * it guarded.
     */
    private static final int PERMISSION_LOCATION = 2352;
    private static final int CALLPHONE_PERMISSION = 2353;
    private static final int PERMISSION_LOCATION_FINISH = 2354;
    private static final int STORAGE_PERMISSION = 20001;
    private static final int VIDEO_PERMISSION = 20002;

    private static final int ADD_TASK = 9;

    // 图片缓存集合
    private List<String> imageList = new ArrayList<>();
    /**
     * Each recorded video path returned with TAKE_CAMERA is appended here and exposed through
     * getVideos. The list is not cleared by this class.
     */
    private List<String> videoList = new ArrayList<>();
    /**
     * Paths already chosen, handed to the picture picker so it can preselect them.
     */
    private List<String> paths = new ArrayList<>();

    /**
     * Set to true in initBottomButton when the service classification contains "配送". The part
     * button then opens the flow screen instead of the part write-off.
     */
    private boolean isPeiSong = false;//判断是否配送类工单

    /**
     * Values for selectType, which tell getData and setSelected which list is in use.
     */
    private static final int TYPE_TURN = 3251;
    private static final int TYPE_PRINT = 3252;
    private static final int TYPE_MAPAPP = 3253;
    /**
     * turnList is returned by getData only when selectType is TYPE_TURN. Every other type gets
     * tempList.
     */
    private List<KeyValuePair> turnList;
    private List<KeyValuePair> tempList;
    /**
     * Set just before a list or print dialog is shown, and read by getData and setSelected.
     * Because it is static, it is shared by every instance of this activity.
     */
    private static int selectType = -1;
    /**
     * Message codes whose answers MHandler shows after dismissing the fee or deposit dialog.
     */
    public static final int FEE_APPLY_RESULT = 1005;
    public static final int DEPOSITS_RESULT = 1004;

    /**
     * "0" means no known amount, so the pay screen gets no "money" extra from it. getMoneyPage at
     * -1 means no "page" extra is sent.
     */
    private String nowMoney = "0";
    private int getMoneyPage = -1;

    //是否有保险信息
    private boolean isInsureInfo = false;

    // 到达时上报的位置
    private double lat = 0.0;
    private double lng = 0.0;
    private String address = "";

    //是否显示保险信息
    private void getShowPolicy(int taskid) {
        HttpUtil.sendRequestByOkhttp(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                        + HttpRequestURL.URL2 + "Policy.ashx?action=getPolicy&uid=" + UserLocal.getInstance().getUser().getId()
                        + "&taskid=" + taskid
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the callback thread. OkHttp lets a body be
                        // consumed only once, so the string is captured before posting.
                        final String result = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if ("1".equals(result)) {
                                    mBinding.detailSaveBtn.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.detailSaveBtn.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    private void addPolicy(int taskid) {
        // A non-200 reply shows the status code. Otherwise the server's body is shown as is.
        // Network failures show a toast.
        HttpUtil.sendRequestByOkhttp(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                        + HttpRequestURL.URL2 + "Policy.ashx?action=policyAdd&uid=" + UserLocal.getInstance().getUser().getId()
                        + "&taskid=" + taskid
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast("网络故障，请检查网络");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The code and the body are both captured on the callback thread, because
                        // the runnable runs later on the UI thread.
                        final int code = response.code();
                        final String result = response.body().string();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (code != 200) {
                                    showToast("请求出错，错误代码：" + code);
                                    return;
                                }
                                showToast(result);
                            }
                        });
                    }
                });
    }

    /**
     * Same request shape as addPolicy. A 200 reply whose body is exactly "1" becomes a fixed
     * success toast, and any other body is shown as the server sent it.
     */
    private void cancelPolicy(int taskid) {
        HttpUtil.sendRequestByOkhttp(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                        + HttpRequestURL.URL2 + "Policy.ashx?action=policyCancel&uid=" + UserLocal.getInstance().getUser().getId()
                        + "&taskid=" + taskid
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast("网络故障，请检查网络");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final int code = response.code();
                        final String result = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (code != 200) {
                                    showToast("请求出错，错误代码：" + code);
                                    return;
                                }
                                if ("1".equals(result)) {
                                    showToast("取消保险成功");
                                } else {
                                    showToast(result);
                                }
                            }
                        });
                    }
                });
    }


    /**
     * The index order matters: the save popup maps position 0 to addPolicy, 1 to cancelPolicy and
     * 2 to the insured-person screen.
     */
    private final String[] saveList = {"保险起效", "取消保险", "被保人信息"};


    /**
     * Dispatches by view id. Most branches read the task field, so they assume setTask has already
     * run.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.detail_roborder_btn) {
            presenter.robOrder(mViewModel.getTaskId());
        } else if (id == R.id.detail_depart_btn) {
            // When the task is not loaded, state and arrive default to 0. Without companySet, the
            // menu cannot be built: the set is requested again and a network error is shown
            // instead. The menu entries depend on the depart state, the arrive flag, the company's
            // menu power and its pay-money setting, and a pick goes to moreSelected.
            int departState = 0, arrive = 0;
            if (task != null) {
                departState = task.getDepartSate();
                arrive = task.getArrive();
            }
            if (companySet == null) {
                presenter.getCompanySet();
                showToast("网络故障，请检查网络");
                return;
            }
            List<TaskMoreAction> moreActionData = TaskMoreAction.Companion.getMoreActionData(departState, arrive, companySet.getAppMenuPower(), companySet.getAppPayMoneySet());

            new PopMoreDialog<TaskMoreAction>(moreActionData).setPopViewParent(mBinding.detailDepartBtn)
                    .setItemClickListener(this::moreSelected)
                    .create(this);
        } else if (id == R.id.detail_save_btn) {
            new PopMoreDialog<>(Arrays.asList(saveList)).setPopViewParent(mBinding.detailSaveBtn)
                    .setItemClickListener((position, data) -> {
                        if (position == 0) {
                            addPolicy(mViewModel.getTaskId());
                        } else if (position == 1) {
                            cancelPolicy(mViewModel.getTaskId());
                        } else if (position == 2) {
                            startActivity(new Intent(this, PolicyUserInfoActivity.class));
                        }
                    }).create(this);
        } else if (id == R.id.detail_edit_btn) {
            // The answer comes back as CHECK_EDIT_PERMISSION on mHandler, and only "1" opens the
            // edit screen.
            LogUtil.e("TaskDetailActivity", "Handler: " + mHandler);
            presenter.checkEditPermission(mHandler);
        } else if (id == R.id.detail_call_tv) {
            // Made once and reshown on later taps.
            if (callDialog == null) {
                callDialog = new CallDialog();
                callDialog.create(TaskDetailActivity.this);
            }
            callDialog.show();
        } else if (id == R.id.detail_telnow_tv) {
            // When star hiding is on and the task is over time, dialing is refused before any list
            // is built.
            if (MainActivity.IsTaskShowStar && this.task.isOverTime()) {
                showToast("号码已隐藏，请拨打有效号码");
                return;
            }
            // 当前号码栏列表
            List<Phone> list = new ArrayList<Phone>();
            // The primary phone is always first. The incoming-call number is added only when it is
            // non-empty and differs from both other phones. The second phone is added when it is
            // non-empty and differs from the primary. For example, with primary "138", second ""
            // and call "138", the list has one entry and is dialed at once. With "138", "139" and
            // "137", three entries are offered. The call number is compared untrimmed.
            String phoneNum1 = task.getBuyerPhone().trim();
            String phoneNum2 = task.getBuyerPhone2().trim();
            String phoneTel = task.getCallPhone();
            list.add(new Phone(phoneNum1, "客户电话"));
            if (!phoneTel.equals(phoneNum2) && !phoneNum1.equals(phoneTel) && !"".equals(phoneTel)) {
                list.add(new Phone(phoneTel, "来电号码"));
            }
            if (!TextUtils.isEmpty(phoneNum2) && !TextUtils.equals(phoneNum1, phoneNum2)) {
                list.add(new Phone(phoneNum2, "其他电话"));
            }

            // A single entry skips the chooser and dials the trimmed primary phone.
            if (list.size() == 1) {
                //只有一个号码时直接拨打
                callPhoneByCheckPermission(task.getBuyerPhone().trim());
            } else {
                // 显示号码列表供选择
                phoneDialog = new PhoneDialog();
                // A new chooser is built each time. The picked number returns through callPhone.
                phoneDialog.setList(list);
                phoneDialog.setListener(this);
                phoneDialog.create(TaskDetailActivity.this);
                phoneDialog.show();
            }
        } else if (id == R.id.detail_msg_tv) {
            // Opens the SMS app for the trimmed primary phone. The server is only told after the
            // app opens.
            sendSMS(task.getBuyerPhone().trim());
        } else if (id == R.id.detail_route_tv) {
            // Both location permissions are required here, but the grant callback accepts either
            // one. selectType is set before the map-app list is fetched so that the chosen row is
            // routed to navigation. The geocode runs alongside it, so mPoint may still be null
            // when a row is picked.
            if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                selectType = TYPE_MAPAPP;
                presenter.getMapAppList();
                initGeocode();
            } else {
                requestPermission(PERMISSION_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else if (id == R.id.detail_info_tv) {
            // Opening the feedback dialog hides the unread-count badge.
            mBinding.detailInfoHintTv.setVisibility(View.GONE);
            feedbackDialog = new FeedbackDialog();
            feedbackDialog.create(this);
        } else if (id == R.id.detail_parts_tv) {
            Intent mIntent = new Intent(this, DetailPartsActivity.class);
            mIntent.putExtra("task", task);
            startActivity(mIntent);
        } else if (id == R.id.detail_images_tv) {
            Intent intent = new Intent(this, DetailImagesActivity.class);
            intent.putExtra("task", task);
            startActivity(intent);
        } else if (id == R.id.detail_addorder_tv) {
            // The new task's id comes back with ADD_TASK and is passed on to this screen's caller.
            Intent k = new Intent(this, TaskAddActivity.class);
            k.putExtra("taskDetail", task);
            k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(k, ADD_TASK);
        } else if (id == R.id.detail_print_tv) {
            // With no work thread, the print service is started and isFirstInitPrintService is
            // set. MHandler's message 100 then handles the launching intent and opens the print
            // dialog after a delay. With the thread already present, the print dialog opens at
            // once.
            if (WorkService.workThread == null) {
                //蓝牙小票打印机初始化
                isFirstInitPrintService = true;
                showWaitDialog(R.string.dialog_tips_init_bluetooth_printer, true);
                Intent intent1 = new Intent(this, WorkService.class);
                startService(intent1);
            } else {
                // 选项
                selectType = TYPE_PRINT;
                isFirstInitPrintService = false;
                PrintTaskDialog.newInstance(task, companySet)
                        .show(getSupportFragmentManager());
            }
        } else if (id == R.id.detail_bill_btn) {//销售开单
            // A "finished_operate" preference that is missing or 0 blocks the sale order.
            // Otherwise the server check answers as IS_SELLORDER on mHandler.
            if (getSharedPreferences("common_set", MODE_PRIVATE).getInt("finished_operate", 0) == 0) {
                showToast("没有完工后销售开单的权限");
                return;
            }
            presenter.isSellOrder(mHandler);
        } else if (id == R.id.detail_part_btn) {
            // Delivery tasks open the flow screen. Other tasks need the same preference as the
            // sale order, and call changeOrder with the print flag off, which separates this path
            // from the print menu's part write-off.
            if (isPeiSong) {
                //进入配送管理
                Intent intent1 = new Intent(this, FlowTaskActivity.class);
                intent1.putExtra("task", task);
                startActivity(intent1);
            } else {
                //配件核销
                if (task != null) {
                    if (getSharedPreferences("common_set", MODE_PRIVATE).getInt("finished_operate", 0) == 0) {
                        showToast("没有完工后配件核销的权限");
                        return;
                    }
                    presenter.setPrintPartOrder(false);
                    presenter.changeOrder(task);
                }
            }
        } else if (id == R.id.detail_pic_btn) {
            // 拍照
            ModelFinish.getInstance().clear();

            // The shared ModelFinish is cleared first so that pictures left from an earlier finish
            // flow are not carried into this images-only capture.
            Intent k1 = new Intent(this, AddPicActivity.class);
            k1.putExtra("onlyImages", true);
            k1.putExtra("taskDetail", task);
            startActivity(k1);
        } else if (id == R.id.detail_cancel_hang_btn) {
            // RESULT_OK is set immediately, without waiting for the server. The button swap
            // happens later in cancleHangOn.
            presenter.cancelHangOn(task.getId());
            setResult(RESULT_OK);
        } else if (id == R.id.detail_money_btn) {//进入收款界面
            // The amount is picked in order. nowMoney is parsed when it is not "0". Otherwise a
            // positive online-pay amount is used. Otherwise no amount is sent. For example,
            // nowMoney "0" with an online-pay amount of 50.0 sends 50.0.
            Intent intent1 = new Intent(this, GetPayActivity.class);
            intent1.putExtra("task", task);
            intent1.putExtra("isPre", false);
            if (!nowMoney.equals("0")) {
                intent1.putExtra("money", Double.parseDouble(nowMoney));
            } else if (task.getOnlinePayMoneyShow() > 0) {
                intent1.putExtra("money", task.getOnlinePayMoneyShow());
            }
            if (getMoneyPage != -1) {
                intent1.putExtra("page", getMoneyPage);
            }
            intent1.putExtra("fromDetail", true);
            startActivityForResult(intent1, GET_MONEY);
        } else if (id == R.id.detail_apply_btn) {
            // Made once and reshown. Its choices come back through the AppointListener methods.
            if (appointDialog == null) {
                // 预约消息栏
                appointDialog = new AppointDialog();
                appointDialog.create(TaskDetailActivity.this);
            }
            appointDialog.show();
        } else if (id == R.id.detail_finish_btn) {
            // With both location permissions held, the finish screen opens directly. After a
            // prompt, a grant of either permission or a denial also opens it, so location is not a
            // hard requirement here.
            if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    && checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                goFinishActivity();
            } else {
                requestPermission(PERMISSION_LOCATION_FINISH, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else if (id == R.id.detail_turn_btn) {// 转单
            // selectType is set before the dialog so that getData serves turnList for this flow.
            selectType = TYPE_TURN;
            TransferWorkerDialog.newInstance().show(getSupportFragmentManager());
        } else if (id == R.id.detail_exit_btn) {
            // The task goes in a Bundle under "TaskDetailed". BACK_TASK refreshes this screen and
            // returns the id under "backId".
            Intent intent2 = new Intent(this, TaskBackActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TaskDetailed", task);
            intent2.putExtras(bundle);
            startActivityForResult(intent2, BACK_TASK);
        }
    }

    /**
     * Chooses by the action's key string, and the row position is not used. Keys not listed fall
     * through to default and do nothing.
     */
    private void moreSelected(int position, TaskMoreAction data) {

        switch (data.getKey()) {
            // Acceptance is sent only while departSate is 0. The result arrives through the
            // depart-state LiveData observer.
            case "Enabled_100004"://确认接单
                if (task.getDepartSate() == 0) {
                    mViewModel.updateDepartState(task.getId());
                }
                break;
            // Arrival is sent only while arrive is 0. ARRIVE_RESULT then sets arrive to 1 locally
            // when the server answers "1".
            case "Enabled_100005"://到达
                if (task.getArrive() == 0) {
                    if (address.isEmpty()) {
                        address = Location2Service.getLastAddress();
                    }
                    presenter.updateArrive(task.getId(), lat, lng, address, mHandler);
                }
                break;
            case "Enabled_100006":
                Intent assignIntent = new Intent(this, SetApartActivity.class);
                assignIntent.putExtra("Task", task);
                startActivity(assignIntent);
                break;
            // Does not open a screen here. The task is handed back to the caller under "partTask",
            // with "isFromTaskDetail" true, and this screen closes.
            case "Enabled_100007":
                Intent assignIntent2 = new Intent();
                assignIntent2.putExtra("partTask", task);
                assignIntent2.putExtra("isFromTaskDetail", true);
                setResult(RESULT_OK, assignIntent2);
                finish();
                break;
            // Both hang variants share HANG_TASK, so their results go through the same refresh in
            // onActivityResult.
            case "Enabled_100008"://挂单
                Intent intent1 = new Intent(this, TaskHangActivity.class);
                intent1.putExtra("TaskDetailed", task);
                startActivityForResult(intent1, HANG_TASK);
                break;
            case "Enabled_100009"://改派挂单
                Intent intent2 = new Intent(this, TaskRepairHangActivity.class);
                intent2.putExtra("TaskDetailed", task);
                startActivityForResult(intent2, HANG_TASK);
                break;
            case "Enabled_100010":
                Intent partIntent = new Intent(this, TaskWorkProjectActivity.class);
                partIntent.putExtra("task_id", task.getId());
                startActivity(partIntent);
                break;
            // These four keys open the same logistics screen. The picked action itself is passed
            // so that screen can tell them apart.
            case "Enabled_100011":
            case "Enabled_100012":
            case "Enabled_100013":
            case "Enabled_100014":
                Intent logisticsIntent = new Intent(this, TaskLogisticsActivity.class);
                logisticsIntent.putExtra("task_id", task.getId());
                logisticsIntent.putExtra("more_action", data);
                startActivity(logisticsIntent);
                break;
            // Made once. Its commit sends the entered text together with mHandler, and
            // DEPOSITS_RESULT dismisses it and reports the result.
            case "Enabled_100015"://保存定金
                if (depositsDialog == null) {
                    depositsDialog = new DepositsDialog();
                    depositsDialog.create(this);
                    depositsDialog.setDepositsListener(new DepositsDialog.DepositsListener() {
                        @Override
                        public void onCommit(String s) {
                            presenter.updateDeposits(task.getId(), s, mHandler);
                        }
                    });
                }
                depositsDialog.show();
                break;
            case "Enabled_100003"://费用申请
                if (feeApplyDialog == null) {
                    List<KeyValuePair> feeList = new ArrayList<>();
                    feeList.add(new KeyValuePair("配件费用", "0"));
                    feeList.add(new KeyValuePair("远程费用", "0"));
                    feeApplyDialog = new InputPairDialog("费用申请", feeList);
                    feeApplyDialog.create(this);

                    feeApplyDialog.setOnFinishListener(new InputPairDialog.OnFinishListener() {
                        @Override
                        public void onCommit(List<KeyValuePair> data) {
                            // Fields are read by index, in the order they were added: parts fee
                            // first, then remote fee.
                            String price1 = data.get(0).getText();
                            String price2 = data.get(1).getText();
                            presenter.feeApply(task.getId(), price1, price2, mHandler);
                        }
                    });
                }
                feeApplyDialog.show();
                break;
            // Same pay screen as the money button, but as a prepayment and without an amount
            // extra.
            case "Enabled_100016":
                Intent getPayIntent = new Intent(this, GetPayActivity.class);
                getPayIntent.putExtra("task", task);
                getPayIntent.putExtra("isPre", true);
                if (getMoneyPage != -1) {
                    getPayIntent.putExtra("page", getMoneyPage);
                }
                getPayIntent.putExtra("fromDetail", true);
                startActivityForResult(getPayIntent, GET_MONEY);
                break;
            case "Enabled_100017"://添加申请记录
                if (taskFeedBackDialog == null) {
                    taskFeedBackDialog = new TaskFeedBackDialog();
                    taskFeedBackDialog.create(this);
                }
                taskFeedBackDialog.show();
                break;
            default:
                break;
        }
    }

    //打开销售开单
    private void openSellOrder() {
        // Reached only from MHandler when the sale-order check answers "1". The print flag is
        // turned off here, whereas the print menu turns it on before the same addSellOrder call.
        if (task != null) {
            presenter.setPrintSellOrder(false);
            presenter.addSellOrder(task);
        }
    }

    //打开修改工单页面
    private void openEditAct() {
        // Reached only from MHandler when the edit check answers "1". EDIT_TASK later reloads the
        // task from the local store.
        Intent intent1 = new Intent(TaskDetailActivity.this, EditTaskActivity.class);
        intent1.putExtra("taskDetail", task);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent1, EDIT_TASK);
    }

    //进入完工界面
    private void goFinishActivity() {
        // Needs companySet, because its finish-image setting picks the next screen: the picture
        // screen when set, the finish form otherwise. The shared ModelFinish is cleared and given
        // this activity as its refresh listener before launch. The task is passed under both
        // "taskDetail" and "task".
        if (companySet == null) {
            presenter.getCompanySet();
            showToast("网络故障，请检查网络");
            return;
        }
        ModelFinish finish = ModelFinish.getInstance();
        finish.clear();
        finish.setRefreshListener(this);
        boolean isFinishImage = companySet.getFinishImageSet();
        Class<?> activity = isFinishImage ? AddPicActivity.class : FinishActivity.class;
        Intent intent3 = new Intent(this, activity);
        intent3.putExtra("FinishImageSet", isFinishImage);
        intent3.putExtra("taskDetail", task);
        intent3.putExtra("task", task);
        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent3, FINISH_TASK);
    }

    /**
     * Each request code reruns the action it guarded. The video branch checks all four permissions
     * again, so the recorder starts only when every one is held. The two location branches accept
     * either location permission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case STORAGE_PERMISSION:
                openPhotoMain();
                break;
            case VIDEO_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)
                        && checkPermission(Manifest.permission.RECORD_AUDIO)
                        && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent1 = new Intent(this, VideoRecordActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent1, TAKE_CAMERA);
                }
                break;
            case CALLPHONE_PERMISSION:
                if (checkPermission(Manifest.permission.CALL_PHONE)
                        && checkPermission(Manifest.permission.READ_CALL_LOG)) {
                    startRecordingService();
                    startActivity(Tools.getCallIntent(callNumber));
                    presenter.updateTelTaskFlow(task.getId());
                }
                break;
            case PERMISSION_LOCATION:
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    selectType = TYPE_MAPAPP;
                    presenter.getMapAppList();
                    initGeocode();
                }
                break;
            case PERMISSION_LOCATION_FINISH:
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    goFinishActivity();
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERMISSION_LOCATION_FINISH:
                goFinishActivity();
                break;
            default:
                super.onPermissionsDenied(requestCode, perms);
                break;
        }
    }

    /**
     * Uses an smsto URI with an empty body. The SMS flow is reported only after startActivity
     * returns, so if no app handles the intent, the thrown exception is logged and nothing is
     * reported.
     */
    private void sendSMS(String number) {
        try {
            Uri smsToUri = Uri.parse("smsto:" + number);
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", "");
            startActivity(intent);
            presenter.taskSmsFlow(task.getId());
        } catch (Exception e) {
            // 打印异常
            LogUtil.e(e.getLocalizedMessage(), e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the cached dialogs and removes the handler from WorkService, so printer events
        // stop being delivered to this destroyed screen.
        super.onDestroy();

        if (appointDialog != null) {
            appointDialog.dismiss();
            appointDialog = null;
        }
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }
        if (feedbackDialog != null) {
            feedbackDialog.dismiss();
            feedbackDialog = null;
        }
        if (taskFeedBackDialog != null) {
            taskFeedBackDialog.dismiss();
            taskFeedBackDialog = null;
        }
        WorkService.delHandler(mHandler);
        mHandler = null;
    }

    /**
     * Can be called off the main thread (the EDIT_TASK reload calls it from a worker thread), so
     * masking and caching happen on the calling thread and all view work is posted. Later calls
     * only refresh the header and buttons, because the pages are built once. The mandatory
     * appointment check uses companySet as it stands when the runnable runs, so it is skipped if
     * the set has not arrived yet.
     */
    @Override
    public void setTask(Task task) {
        if (isHideSingleInfo) {
            task.setBuyerPhone("*****");
            task.setBuyerPhone2("*****");
            task.setCallPhone("*****");
            task.setServiceClassify("*****");
            task.setRepairType("*****");
            task.setTaskPostscript("*****");
        }
        // 缓存工单
        this.task = task;

        runOnUiThread(() -> {
            if (task == null) {
                finish();
                return;
            }

            // Hides editing for state 7 or any state from 15 up. For example, 15 or 20 hides the
            // button, while 11 leaves it as it is.
            if ("7".equals(String.valueOf(task.getState())) || task.getState() >= Integer.parseInt("15")) {
                mBinding.detailEditBtn.setVisibility(View.GONE);
            }
            initHeadPanel();
            //根据工单状态选择性隐藏按钮
            initBottomButton(task);

            if (page1 == null) {
                addPages(task);
            }

            // A task in state 5 with no expected time, under a company that requires one, gets a
            // non-cancellable appointment dialog. Cancelling it closes this screen.
            if (companySet != null && companySet.isOpenExpectTime() && !task.isExpectantTime() && task.getState() == 5) {
                AppointDialog appointDialog = new AppointDialog();
                appointDialog.setCancelListener((v, dialog) -> {
                    showToast("必须填写预约日期才能操作工单");
                    finish();
                });
                appointDialog.canCancel(false).create(this).show();
            }

            dismissWaitDialog();
        });
    }

    /**
     * Every group is hidden first, so a reload with a new state never leaves an old group showing.
     * At most one group is then shown, chosen by the state label in the order listed. State 11 is
     * checked only when the label matches none of the three texts.
     */
    private void initBottomButton(Task task) {

        //先全部隐藏，后根据条件开启
        mBinding.detailDfpLl.setVisibility(View.GONE);
        mBinding.detailDwcLl.setVisibility(View.GONE);
        mBinding.detailHfLl.setVisibility(View.GONE);
        mBinding.detailCancelHangBtn.setVisibility(View.GONE);

        if ("待分配".equals(task.getStateStr())) {
            mBinding.detailDfpLl.setVisibility(View.VISIBLE);
        } else if ("待完成".equals(task.getStateStr())) {
            mBinding.detailDwcLl.setVisibility(View.VISIBLE);
            LogUtil.e("待完成显示");
        } else if ("暂缓".equals(task.getStateStr())) {
            mBinding.detailCancelHangBtn.setVisibility(View.VISIBLE);
        } else if (String.valueOf(task.getState()).equals("11")) {
            mBinding.detailHfLl.setVisibility(View.VISIBLE);
        }
        if (task.getServiceClassify().contains("配送")) {
            mBinding.detailPartBtn.setText("我要转单");
            isPeiSong = true;
        }

    }

    //初始化头部布局
    private void initHeadPanel() {
        // The address is town followed by street. The distance text is appended only when it is
        // above 0, so 0 or a negative value shows no distance.
        mBinding.detailWorkerName.setText(getString(R.string.task_detail_worker_name, task.getBuyerName()));
        mBinding.detailTelphone.setText(getString(R.string.task_detail_telephone, task.getBuyerPhone()));

        StringBuilder builder = new StringBuilder();
        builder.append(task.getBuyerTown());
        builder.append(task.getBuyerAddress());
        double distance = task.getBuyerDistance();
        if (distance > 0) {
            builder.append(getString(R.string.task_adress_distance, distance));
        }
        mBinding.detailAddress.setText(builder.toString());
    }

    /**
     * A positive count shows the badge with that number, and 0 or less hides it.
     */
    @Override
    public void setFeedCount(int i) {
        if (i > 0) {
            mBinding.detailInfoHintTv.setVisibility(View.VISIBLE);
            mBinding.detailInfoHintTv.setText(String.valueOf(i));
        } else {
            mBinding.detailInfoHintTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until the first setTask.
     */
    @Override
    public Task getTaskData() {
        return task;
    }

    /**
     * START_TEL dials the extra's number directly, without normalization, without a permission
     * check and without reporting the call, but it does respect star hiding. START_LISTEN_TEL goes
     * through callPhoneByCheckPermission and skips the star check.
     */
    @Override
    public void start(Intent intent, int flag) {
        switch (flag) {
            case START_TEL:
                if (MainActivity.IsTaskShowStar && task.isOverTime()) {
                    showToast("号码已隐藏，请拨打有效号码");
                    return;
                }

                String telNum = intent.getExtras().getString("telNum", "");
                if (telNum != null && telNum.length() > 0) {
                    startRecordingService();

                    startActivity(Tools.getCallIntent(telNum));
                }

                break;
            case START_LISTEN_TEL:
                String number = intent.getStringExtra("telNum");
                if (!TextUtils.isEmpty(number)) {
                    callPhoneByCheckPermission(number);
                }
                break;
        }
    }

    /**
     * The list dialog calls this to get its rows, so selectType must already name the flow.
     */
    @Override
    public List<KeyValuePair> getData() {
        if (selectType == TYPE_TURN) {
            return turnList;
        }
        return tempList;
    }

    /**
     * For printing, the row position is the print type. For maps, rows 0, 1 and 2 go to the three
     * MapUtil navigation helpers with a 0, 0 and "" start and the customer's coordinates and
     * address text. Other positions, and TYPE_TURN, do nothing here.
     */
    @Override
    public void setSelected(int position) {
        if (selectType == TYPE_PRINT) {
            print(position);
        } else if (selectType == TYPE_MAPAPP) {
            String location = task.getBuyerCity().trim() + task.getBuyerDistrict().trim() + task.getBuyerAddress();
            // 未解析出客户坐标时使用默认坐标
            double pointLat = 39.984104;
            double pointLng = 116.307503;
            if (mPoint != null) {
                pointLat = mPoint.getLatitude();
                pointLng = mPoint.getLongitude();
            }
            if (position == 0) {
                startBaiduMap(location, pointLat, pointLng);
            } else if (position == 1) {
                startGaodeMap(location, pointLat, pointLng);
            } else if (position == 2) {
                MapUtil.openTencentMap(this, 0, 0, "", pointLat, pointLng, location);
            }
        }
    }

    /**
     * Posts to the UI thread, so network callbacks can call it directly.
     */
    @Override
    public void showToast(final String value) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(TaskDetailActivity.this, value,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posted to the UI thread so the presenter can call it from background callbacks.
     */
    @Override
    public void startIntent(Intent i) {
        final Intent intent = i;
        runOnUiThread(new Runnable() {
            public void run() {
                startActivity(intent);
            }
        });
    }

    /**
     * The new task arrives through setTask, which refreshes the header and buttons but keeps the
     * existing pages.
     */
    @Override
    public void refresh() {
        presenter.getTask(mViewModel.getTaskId());

    }

    /**
     * Tells the presenter about the change, then reloads, and marks RESULT_OK so the caller sees
     * that the task changed.
     */
    @Override
    public void refreshTaskData() {
        int taskId = mViewModel.getTaskId();
        presenter.updateTask(taskId);
        presenter.getTask(taskId);
        setResult(RESULT_OK);
    }

    /**
     * Any result other than RESULT_OK, including a back-out from a picker, is ignored before the
     * request code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Open feedback dialogs are told to update before the new path is appended.
            case TAKE_CAMERA:
                if (data != null) {
                    String filePath = data.getStringExtra("video_path");
                    VideoItem videoItem = new VideoItem();
                    videoItem.sourcePath = filePath;
                    if (feedbackDialog != null) {
                        feedbackDialog.updateVideo();
                    }
                    if (taskFeedBackDialog != null){
                        taskFeedBackDialog.updateVideo();
                    }
                    // 缓存路径
                    videoList.add(filePath);
                }
                break;
            // The returned list replaces imageList entirely and is not merged with it. Open
            // dialogs then read it through getPics.
            case SELECT_PIC:
                // 接收图片
                imageList = data.getStringArrayListExtra("imageList");
                if (feedbackDialog != null) {
                    feedbackDialog.update();
                }
                if (taskFeedBackDialog != null){
                    taskFeedBackDialog.update();
                }
                break;
            // The edited task is read from the local store on a worker thread and passed to
            // setTask, which posts its view work. The caller's result is set at once with the
            // current task's id, without waiting for that thread.
            case EDIT_TASK:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Task taskDetail = TaskLocalDao.getInstance(wact.get())
                                .getTaskById(mViewModel.getTaskId());
                        if (taskDetail != null) {
                            setTask(taskDetail);
                        }
                    }
                }).start();
                Intent k = new Intent();
                k.putExtra("backId", task.getId());
                setResult(RESULT_OK, k);
                break;
            // Finishing and hanging both notify the presenter, reload the task, and return
            // RESULT_OK with no extras.
            case FINISH_TASK:
            case HANG_TASK:
                presenter.updateTask(mViewModel.getTaskId());
                refresh();
                setResult(RESULT_OK);
                break;
            // The id is taken from the view model, so it is valid even if task has not been
            // reloaded yet.
            case BACK_TASK:
                refresh();
                Intent intent2 = new Intent();
                intent2.putExtra("backId", mViewModel.getTaskId());
                setResult(RESULT_OK, intent2);
                break;
            // Passes the new task's id on, or -1 when the child returned none.
            case ADD_TASK:
                Intent intent1 = new Intent();
                intent1.putExtra("taskId", data.getIntExtra("taskId", -1));
                setResult(RESULT_OK, intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Back closes the screen directly and consumes the key, bypassing the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The given paths are kept for preselection. The picker opens now if storage access is held,
     * or after the STORAGE_PERMISSION grant.
     */
    @Override
    public void selectPictures(List<String> paths) {
        this.paths = paths;
        if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openPhotoMain();
        } else {
            requestPermission(STORAGE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * A copy of paths is sent only when it is non-empty. The picked list comes back as SELECT_PIC.
     */
    private void openPhotoMain() {
        Intent intent = new Intent(this, PhotoActivity.class);
        if (this.paths.size() > 0) {
            intent.putStringArrayListExtra("imageList", new ArrayList<>(paths));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SELECT_PIC);
    }

    @Override
    public List<String> getPics() {
        return imageList;
    }

    @Override
    public List<String> getVideos() {
        return videoList;
    }

    /**
     * The recorder opens only when camera, audio and both storage permissions are held. Otherwise
     * VIDEO_PERMISSION retries after the grant, and the path returns with TAKE_CAMERA.
     */
    @Override
    public void recordVideo() {
        if (checkPermission(Manifest.permission.CAMERA)
                && checkPermission(Manifest.permission.RECORD_AUDIO)
                && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent1 = new Intent(this, VideoRecordActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent1, TAKE_CAMERA);
        } else {
            requestPermission(VIDEO_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public int getUserID() {
        return UserLocal.getInstance().getUser().getId();
    }

    //公司设置
    private CompanySet companySet = null;

    /**
     * Runs on the UI thread. A name in the app menu power list hides the matching button: "App退单"
     * hides the exit button and "App转派" hides the transfer button. A null set shows both buttons.
     */
    @Override
    public void setCompanySet(CompanySet set) {
        runOnUiThread(() -> {
            // 公司参数
            this.companySet = set;
            if (set != null && set.getAppMenuPower().contains("App退单")) {
                //隐藏退单
                LogUtil.e("退单隐藏");
                mBinding.detailExitBtn.setVisibility(View.GONE);
            } else {
                //显示退单
                mBinding.detailExitBtn.setVisibility(View.VISIBLE);
            }

            if (set != null && set.getAppMenuPower().contains("App转派")) {
                LogUtil.e("转派隐藏");
                mBinding.detailTurnBtn.setVisibility(View.GONE);
            } else {
                mBinding.detailTurnBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The server confirmed cancelling the hang, so the pending-work group is shown again and the
     * cancel button is hidden.
     */
    @Override
    public void cancleHangOn() {
        mBinding.detailDwcLl.setVisibility(View.VISIBLE);
        mBinding.detailCancelHangBtn.setVisibility(View.GONE);
    }

    /**
     * Shared content is printed only when the print work thread exists. The intent is stored as
     * the current one first so that getIntent matches what is handled.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WorkService.workThread != null) {
            setIntent(intent);
            handleIntent(intent);
        }
    }

    /**
     * Only ACTION_SEND with a MIME type is handled: plain text, any image type, or anything else
     * as raw bytes. MHandler also calls this with the launching intent once the print service
     * first starts.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            } else {
                handleSendRaw(intent);
            }
        }
    }

    /**
     * The text is read from the file behind the EXTRA_STREAM URI, not from extra text. When
     * connected, the fixed command bytes go first and the file text second. The screen closes
     * afterwards whether or not the printer was connected.
     */
    private void handleSendText(Intent intent) {
        Uri mUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

        if (mUri != null) {
            if (WorkService.workThread.isConnected()) {
                // 打印机初始化指令
                byte[] bytes = new byte[]{0x1b, 0x40, 0x1c, 0x26,
                        0x1b, 0x39, 0x01};
                // "bytespara1" carries the bytes, "intpara1" the start offset and "intpara2" the
                // length, which here is the full array.
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                WorkService.workThread.handleCmd(100100, data);
            }

            if (WorkService.workThread.isConnected()) {
                // getBytes uses the platform's default charset for the text sent to the printer.
                String strTxt = FileUtils.ReadToString(mUri.getPath());
                byte[] bytes = strTxt.getBytes();

                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                data.putInt("intpara3", 128);
                WorkService.workThread.handleCmd(100307, data);
            } else {
                Toast.makeText(this,
                        Global.toast_notconnect, Toast.LENGTH_SHORT)
                        .show();
            }
            finish();
        }
    }

    /**
     * Sends the whole file as bytes, with 256 as the third parameter. Unlike the text and image
     * paths, it does not close the screen.
     */
    private void handleSendRaw(Intent intent) {
        Uri mUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (mUri != null) {
            if (WorkService.workThread.isConnected()) {
                byte[] bytes = FileUtils.ReadToMem(mUri.getPath());

                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                data.putInt("intpara3", 256);
                WorkService.workThread.handleCmd(100307, data);
            } else {
                Toast.makeText(this,
                        Global.toast_notconnect, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Decodes in two passes. The first reads only the bounds, and the second decodes with
     * inSampleSize set to width divided by 1200 by integer division when wider than 1200. For
     * example, 3000 pixels wide gives a sample size of 2, so roughly 1500 pixels are decoded. 384
     * is passed as the maximum bitmap width. The screen closes afterwards even when decoding
     * returns null.
     */
    private void handleSendImage(Intent intent) {
        Uri mUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (mUri != null) {
            String real = getRealPathFromURI(mUri);
            Bitmap mBitmap = null;

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(real, opt);
            opt.inJustDecodeBounds = false;
            int scale = 1;
            int picScale = 1200;
            if (opt.outWidth > picScale) {
                scale = opt.outWidth / picScale;
            }

            opt.inSampleSize = scale;

            mBitmap = BitmapFactory.decodeFile(real, opt);
            opt = null;
            if (mBitmap != null) {
                if (WorkService.workThread.isConnected()) {
                    Bundle data = new Bundle();
                    data.putParcelable("parce1", mBitmap);
                    data.putInt("intpara1", 384); // 位图最大宽度
                    data.putInt("intpara2", 0);
                    WorkService.workThread.handleCmd(100108, data);
                } else {
                    Toast.makeText(this,
                            Global.toast_notconnect, Toast.LENGTH_SHORT)
                            .show();
                }
            }
            finish();
        }
    }

    /**
     * Runs the loader's query synchronously on the calling thread. It returns null when there is
     * no cursor, no DATA column or no row, and the cursor is closed in every case that opened one.
     */
    private String getRealPathFromURI(Uri contentURI) {
        final String[] proj = {MediaStore.Images.Media.DATA};

        CursorLoader loader = new CursorLoader(this, contentURI, proj, null,
                null, null);

        Cursor cursor = loader.loadInBackground();
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * A null or empty list is ignored, so no empty dialog appears. Otherwise the list becomes
     * tempList and a fresh list dialog reads it through getData.
     */
    @Override
    public void updateList(List<KeyValuePair> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        tempList = data;
        listDialog = new ListDialog();
        listDialog.create(TaskDetailActivity.this);
        listDialog.show();
    }

    /**
     * Holds the activity through a weak reference, so queued messages do not keep a destroyed
     * screen alive, and returns early once it has been collected. Codes it does not list are
     * ignored.
     */
    static class MHandler extends Handler {
        WeakReference<TaskDetailActivity> mActivity;

        MHandler(TaskDetailActivity activity) {
            mActivity = new WeakReference<TaskDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TaskDetailActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                case IS_SELLORDER:
                    String sellOrder = (String) msg.obj;
                    // Only the exact string "1" counts as allowed. Any other reply, including
                    // null, shows the no-permission toast.
                    if ("1".equals(sellOrder)) {
                        theActivity.openSellOrder();
                    } else {
                        Toast.makeText(theActivity, "暂无销售开单的权限，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case CHECK_EDIT_PERMISSION:
                    String permission = (String) msg.obj;
                    if ("1".equals(permission)) {
                        theActivity.openEditAct();
                    } else {
                        Toast.makeText(theActivity, "暂无编辑工单的权限，请联系管理员", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ARRIVE_RESULT:
                    String arriveResult = (String) msg.obj;
                    if ("1".equals(arriveResult)) {
                        Toast.makeText(theActivity, "更新成功", Toast.LENGTH_SHORT).show();
                        theActivity.task.setArrive(1);
                    } else {
                        Toast.makeText(theActivity, "更新失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // arg1 equal to 1 is treated as a successful print: the server's print count is
                // updated and a success toast is shown. Any other value shows failure.
                case 100101:
                    int printerstate = msg.arg1;

                    if (printerstate == 1) {//打印
                        theActivity.presenter.updateBloothPrintCount(theActivity.mViewModel.getTaskId());
                    }
                    Toast.makeText(theActivity, printerstate == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
                    break;
                // Acts only when the print service was started from the print button. The
                // launching intent is handled first. Two seconds later the wait dialog is
                // dismissed and the print dialog opens, with selectType set to printing.
                case 100:
                    if (theActivity.isFirstInitPrintService) {
                        theActivity.handleIntent(theActivity.getIntent());
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                theActivity.dismissWaitDialog();
                                selectType = TYPE_PRINT;
                                PrintTaskDialog.newInstance(theActivity.task, theActivity.companySet)
                                        .show(theActivity.getSupportFragmentManager());
                            }
                        }, 2 * 1000);
                    }
                    break;
                case DEPOSITS_RESULT:
                    if (theActivity.depositsDialog != null) {
                        theActivity.depositsDialog.dismiss();
                    }
                    String depositsResult = (String) msg.obj;
                    if ("1".equals(depositsResult)) {
                        Toast.makeText(theActivity, "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(theActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case FEE_APPLY_RESULT:
                    if (theActivity.feeApplyDialog != null) {
                        theActivity.feeApplyDialog.dismiss();
                    }
                    int status = msg.arg1;
                    // The server's text is shown as it arrives, whatever the outcome.
                    String feeApplyResult = (String) msg.obj;
                    Toast.makeText(theActivity, feeApplyResult, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Type 0 prints the dispatch ticket in any state. Types 1 and up require state 11 or higher:
     * type 1 builds the finish ticket with the user's company name and service phone, type 2 runs
     * the sale order with printing on, and any other value runs the part write-off with printing
     * on. For example, state 5 with type 1 shows the finish-first toast and prints nothing. Null
     * ticket bytes stop silently.
     */
    private void print(int type) {
        if (task == null) {
            return;
        }

        if (type == 0) {
            /** 派工单 */
            List<byte[]> result1 = PrinterUtil.printSendTask(this, task);
            byte[] prints = DataUtils.byteListToBytes(result1);
            if (prints == null) {
                return;
            }
            printTask(prints);
        } else if (type == 1) {
            /** 完工单 */
            if (task.getState() < 11) {
                showToast("打印前请先完成该工单");
                return;
            }
            String companyName = UserLocal.getInstance().getUser().getCompanyName();
            String servicePhone = UserLocal.getInstance().getUser().getServicePhone();
            List<byte[]> result2 = PrinterUtil.printFinishTask(this, task, companyName, servicePhone, companySet);
            byte[] prints = DataUtils.byteListToBytes(result2);
            if (prints == null) {
                return;
            }
            printTask(prints);
        } else if (type == 2) {
            /** 销售开单 */
            if (task.getState() < 11) {
                showToast("打印前请先完成该工单");
                return;
            }
            presenter.setPrintSellOrder(true);
            presenter.addSellOrder(task);
        } else {
            /** 配件核销 */
            if (task.getState() < 11) {
                showToast("打印前请先完成该工单");
                return;
            }
            presenter.setPrintPartOrder(true);
            presenter.changeOrder(task);
        }
    }

    // 打印
    private void printTask(byte[] prints) {
        // Printing needs Bluetooth enabled and a connected work thread. Otherwise the unconnected
        // hint dialog is shown and the bytes are dropped.
        if (BluetoothUtil.isBluetoothEnabled()) {
            if (WorkService.workThread.isConnected()) {
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", prints);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", prints.length);
                WorkService.workThread.handleCmd(100100, data);
            } else {
                // 提示蓝牙未连接
                BTUnconHintDialog mBTUnconHintDialog = new BTUnconHintDialog();
                mBTUnconHintDialog.create(TaskDetailActivity.this).show();
            }
        } else {
            BTUnconHintDialog mBTUnconHintDialog = new BTUnconHintDialog();
            mBTUnconHintDialog.create(TaskDetailActivity.this).show();
        }
    }

    /**
     * A null model is treated as a network failure. ret "1" shows the message, returns RESULT_OK
     * and closes the screen. Any other ret only shows the message.
     */
    @Override
    public void setRobOrderResult(VerificationModel model) {
        if (model != null) {
            if (model.getRet().equals("1")) {
                showToast(model.getMsg());
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(model.getMsg());
            }
        } else {
            showToast("网络故障，请检查网络");
        }
    }

    /**
     * Read only when addPages builds the pages, so later changes do not reach existing fragments.
     */
    @Override
    public void setInsure(boolean isInsure) {
        this.isInsureInfo = isInsure;
    }

    /**
     * Joins city, district and street, and queries only when the result is longer than 5
     * characters. A shorter address leaves mPoint as it was. A null success response is ignored,
     * and a failure is only logged.
     */
    private void initGeocode() {
        // 查询客户地址的经纬度
        String addr = task.getBuyerCity().trim() + task.getBuyerDistrict().trim() + task.getBuyerAddress();

        if (addr.length() > 5) {
            TencentSearch tencentSearch = new TencentSearch(this);
            Address2GeoParam param = new Address2GeoParam(addr);
            tencentSearch.address2geo(param, new HttpResponseListener<BaseObject>() {
                @Override
                public void onSuccess(int code, BaseObject response) {
                    if (response == null) {
                        return;
                    }
                    Address2GeoResultObject geoResultObject = (Address2GeoResultObject) response;
                    mPoint = geoResultObject.result.latLng;
                }

                @Override
                public void onFailure(int code, String error, Throwable throwable) {
                    Log.e("腾讯地图", "地址解析错误：" + error);
                }
            });
        }
    }


    // 打开高德地图
    private void startGaodeMap(String location, double lat, double lng) {
        MapUtil.openGaoDeNavi(this, 0, 0, "", lat, lng, location);
    }

    private void startBaiduMap(String location, double lat, double lng) {
        MapUtil.openBaiDuNavi(this, 0, 0, "", lat, lng, location);
    }

    /**
     * The task is passed to the service under "TASK". This service is started before each dial.
     */
    private void startRecordingService() {
        Intent intent = new Intent(this, RecordingService.class);
        intent.putExtra("TASK", task);
        startService(intent);
    }

    /**
     * Set by the print button when it starts the print service, and cleared when the print dialog
     * opens directly. MHandler checks it on message 100.
     */
    private boolean isFirstInitPrintService = false;
    private List<String> taskDetailHideList = new ArrayList<>();

    /**
     * Splits the "task_detail_hide" preference on commas and appends the parts. An empty or
     * missing value leaves the list empty. For example, "a,b," gives "a" and "b", because split
     * drops trailing empty strings. The method appends rather than replaces, and it is called once
     * from onCreate.
     */
    private void setTaskDetailHideList() {
        SharedPreferences sharedPreferences = getSharedPreferences("common_set", MODE_PRIVATE);
        String hideList = sharedPreferences.getString("task_detail_hide", "");
        if (TextUtils.isEmpty(hideList)) {
            return;
        }
        if (taskDetailHideList == null) {
            taskDetailHideList = new ArrayList<>();
        }
        String[] split = hideList.split(",");
        Collections.addAll(taskDetailHideList, split);
    }

    /**
     * Returns the live list, so callers see the entries loaded in onCreate.
     */
    public List<String> getTaskDetailHideList() {
        return taskDetailHideList;
    }

    @Override
    public void startInputForResult(int requestCode, Intent intent) {
    }
}
