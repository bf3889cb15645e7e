/*
 * Hosts the app's four-tab main screen. It keeps a home, task, parts-application and
 * personal-center fragment alive and switches between them by hiding all four and showing one. The
 * fragments call back into this activity through the listener interfaces it implements to open
 * activities and dialogs. Request codes map to target activities, and replies come back through
 * onActivityResult into applyPage1Obj or fields such as state, time and the search text, which the
 * visible fragment reads on its next update(). Static flags on TaskFragment and ApplyPage1Fragment
 * tell that update() which kind of refresh to do. onCreate registers a receiver, starts background
 * services, creates notification channels and binds NotifyTaskService, and onDestroy releases
 * these again.
 */
package com.jalvilio.wkApp;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lvrenyang.myprinter.Global;
import com.lvrenyang.myprinter.WorkService;
import com.tencent.example.location.Location2Service;
import com.tencent.example.vector.SimpleMarkerActivity;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.jalvilio.common.utils.SoftInputUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseVmActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.FlagDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.dialog.PwdDialog;
import com.jalvilio.wkApp.frag.ApplyPage1Fragment;
import com.jalvilio.wkApp.frag.ApplyPartFragment;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.main.HomeFragment;
import com.jalvilio.wkApp.frag.main.PersonalCenterFragment;
import com.jalvilio.wkApp.frag.task.TaskFragment;
import com.jalvilio.wkApp.helper.UpdateHelper;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.listener.HideKeyBoardListener;
import com.jalvilio.wkApp.listener.ISetData;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.service.CheckImageService;
import com.jalvilio.wkApp.service.NotifyGpsService;
import com.jalvilio.wkApp.service.NotifyTaskService;
import com.jalvilio.wkApp.service.RecordingService;
import com.jalvilio.wkApp.service.UploadService;
import com.jalvilio.wkApp.ui.ApplyRecordActivity;
import com.jalvilio.wkApp.ui.BOMQueryActivity;
import com.jalvilio.wkApp.ui.BlueToothConnectedActivity;
import com.jalvilio.wkApp.ui.DeclareActivity;
import com.jalvilio.wkApp.ui.ElecManagerActivity;
import com.jalvilio.wkApp.ui.FeedbackActivity;
import com.jalvilio.wkApp.ui.GetOrReturnActivity;
import com.jalvilio.wkApp.ui.MoneyRecordActivity;
import com.jalvilio.wkApp.ui.MyQrCodeActivity;
import com.jalvilio.wkApp.ui.MyStocksActivity;
import com.jalvilio.wkApp.ui.ProcessManagementActivity;
import com.jalvilio.wkApp.ui.RelationListActivity;
import com.jalvilio.wkApp.ui.RobOrderActivity;
import com.jalvilio.wkApp.ui.SaleRecordActivity;
import com.jalvilio.wkApp.ui.ServiceProgressQueryActivity;
import com.jalvilio.wkApp.ui.TaskActivity;
import com.jalvilio.wkApp.ui.VipSearchActivity;
import com.jalvilio.wkApp.ui.WarehouseAllottingActivity;
import com.jalvilio.wkApp.ui.account.UserDataActivity;
import com.jalvilio.wkApp.ui.attend.AttendActivity;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.download.DownLoadDocActivity;
import com.jalvilio.wkApp.ui.image.ImageUploadFailActivity;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.machine.EngineeringMachineActivity;
import com.jalvilio.wkApp.ui.mine.wallet.DistributeRecordActivity;
import com.jalvilio.wkApp.ui.mine.wallet.MineWalletActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.parts.PartsQueryActivity2;
import com.jalvilio.wkApp.ui.task.TaskDayLookActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.ui.video.VideoCenterActivity;
import com.jalvilio.wkApp.utils.ActivityUtil;
import com.jalvilio.wkApp.utils.CheckNetworkStateUtil;
import com.jalvilio.wkApp.viewmodel.main.MainVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each implemented listener is a channel back from a fragment or dialog; most getters simply hand
 * back a field that a matching setter or result callback filled in.
 */
public class MainActivity extends BaseVmActivity<MainVM> implements View.OnClickListener,
        HomeFragment.StartTaskListener, TaskFragment.StateChangeListener,ChangeContentListener2, IUpdateListData,
        PwdDialog.ChangedListener, PersonalCenterFragment.PersonalListener, StartActListener, HideKeyBoardListener,
        DateDialog.TimeListener, FlagDialog.FlagListener, ApplyPage1Fragment.ApplyPage1Listener, ISetData {

    /* 请求定位权限请求码 */
    public static final int PERMISSION_LOCATION = 10;
    /* 请求定位权限请求码 */
    public static final int PERMISSION_LOCATION_ATTEND = 11;
    /* 请求相机权限请求码 条形码识别*/
    public static final int CAMERA_PERMISSION = 12;
    /**
     * Kept separate from CAMERA_PERMISSION so onPermissionsGranted can start the scanner with the
     * remembered pendingScanCode instead of the fixed code 111.
     */
    public final static int CAMERA_PERMISSION2 = 0x682;
    /* 等待相机权限的扫码请求（36 或 37） */
    private int pendingScanCode = PersonalCenterFragment.START_PRODUCTION_SEARCH;
    //菜单点击事件
    private static int rob_menu_select = -1;

    /* 菜单, 返回键响应时间间隔 */

    private long mExitTime;

    /* 当前Fragment */
    private BaseOldFragment nowFragment;
    /* 首页,任务,申请配件,个人 */
    private BaseOldFragment mainFragment, taskFragment, partsFragment, personalFragment;
    /* Fragment管理者 */
    private FragmentManager manager;

    /* 底部tab */
    private TextView bottom_main_first, bottom_main_task, bottom_main_apply, bottom_main_user;

    /* MainFragment,TaskFragment共有参数 */
    public static String FinishTaskShow ;
    /**
     * Task filter shared with the home and task fragments through getState/setState; it is reset
     * to "-1" whenever the task tab is entered from another tab or through the "pages" extra.
     */
    private String state = "-1";
    /**
     * Keyword search flag read by the task fragment; it is cleared together with searchContent and
     * the QR search fields whenever the task tab is entered afresh.
     */
    private boolean isSearch=false;
    private String searchContent;
    public static boolean IsTaskShowStar = false;
    /**
     * Static so fragments can read it without a reference to this activity; it is set from the
     * task-detail result when a task is handed to the parts tab, and cleared when the user taps
     * the parts tab directly.
     */
    public static boolean isFromTaskDetail = false;

    /* Dialog */
    private ListDialog dialog;
    /**
     * Created on first request and then reused; dismissed in both onStop and onDestroy.
     */
    private PwdDialog pwdDialog;
    /**
     * Replaced by a new dialog on every startFlag() call; dismissed in onStop.
     */
    private FlagDialog flagDialog;
    /**
     * Built lazily by checkLocationPermission and kept, so repeated checks show the same dialog
     * again instead of stacking new ones.
     */
    private Dialog locationPerDialog;

    /**
     * Set through DateDialog.TimeListener; setting it refreshes the task list only while that tab
     * is visible.
     */
    private String time;//日期
    /**
     * Only stored and returned through setLargePage/getLargePage; nothing else in this class reads
     * it.
     */
    private int largePage;

    /* 列表Dialog使用 */
    private List<KeyValuePair> updateList;
    /**
     * Index picked in the list dialog, returned by getPos(); setSelected also passes it to the
     * task fragment's filter setter chosen by rob_menu_select.
     */
    private int key;

    /**
     * Fetched lazily by getNotificationManager and cached for later calls.
     */
    private NotificationManager mNotificationManager;
    //NotifyTaskService 服务对象
    private NotifyTaskService.MyBinder myBinder = null;
    //NotifyGpsService 服务对象
    private NotifyGpsService.GpsBinder gpsBinder = null;
    /**
     * Becomes true only when the user confirms the pin-to-top dialog; the task fragment reads it
     * through getIsConfirmTop and can reset it with setIsConfirmTop.
     */
    private boolean isConfirmTop = false;

    /* 服务连接 */
    private final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        // One connection object serves both bindService calls, so the binder's runtime type tells
        // which service connected; each binder is told to act as soon as it arrives.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof NotifyGpsService.GpsBinder) {
                gpsBinder = (NotifyGpsService.GpsBinder) service;
                gpsBinder.notifyGps();
            } else if (service instanceof NotifyTaskService.MyBinder) {
                myBinder = (NotifyTaskService.MyBinder) service;
                myBinder.NotifyTaskCount();
            }
        }
    };

    /**
     * Cancel leaves isConfirmTop unchanged. Confirm sets the flag before taskFragment.update(), so
     * that update already sees the confirmation.
     */
    @Override
    public void showConfirmTopDialog(){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("是否确认置顶")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isConfirmTop = true;
                        taskFragment.update();
                    }
                }).create();
        dialog.show();
    }

    @Override
    public boolean getIsConfirmTop(){
        return isConfirmTop;
    }

    @Override
    public void setIsConfirmTop(boolean isConfirmTop){
        this.isConfirmTop = isConfirmTop;
    }

    /* 动态注册广播 */
    private BroadcastReceiver mreceiver = new BroadcastReceiver() {
        // Handles the two actions registered in onCreate. A parts-application success refreshes
        // the home and task fragments and also forces a pull refresh when the task fragment is a
        // TaskFragment. A fail-count broadcast only updates the home screen's image state.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.setApartSuccess".equals(action)) {//申请配件下一步成功
                mainFragment.update();
                taskFragment.update();
                if(taskFragment instanceof TaskFragment)
                    ((TaskFragment) taskFragment).onRefresh();
            }else if("com.update.failCount".equals(action)){//刷新首页数量
                mainFragment.changeImagestate();
            }
        }
    };

    /**
     * QR search state is only stored here; unlike setSearch(boolean, String), setQrSearch triggers
     * no refresh.
     */
    private String qrsearchContent = "";
    private boolean isQrSearch = false;

    /* 申请配件返回或填表返回 */
    private Object applyPage1Obj;

    /**
     * initView must create the fragments before initObser, whose observers call
     * nowFragment.update(). The receiver is registered earlier, but its callbacks are dispatched
     * on the main thread, so they cannot run before onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.setApartSuccess");
        filter.addAction("com.update.failCount");
        registerReceiver(mreceiver, filter);

        initView(savedInstanceState);
        // No reference to the helper is kept after construction.
        new UpdateHelper(this);
        initObser();
        InitGlobalString();//初始化打印提示文字
        initServices();
        createNotificationChannel();

        //绑定NotifyTaskService服务
        bindNotifyTaskService();
        // Paired with ActivityList.removeActivity in onDestroy.
        ActivityList.addActivity(this);

    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed. An account change reloads the app data in the view model. A deleted abnormal task
     * sets UPDATE_RELOAD before updating whichever tab is current, so selectFragment will also
     * keep that mode if the task tab opens next.
     */
    private void initObser(){
        //观察当前登录账号变更，重新初始化数据
        LiveEventBus.get("account_change", AppUser.class).observe(this, appUser -> {
            mViewModel.initAppData();
        });

        //观察删除的异常任务。
        mViewModel.getDeleteTaskLive().observe(this, result->{
            TaskFragment.selectedUpdate = TaskFragment.UPDATE_RELOAD;
            nowFragment.update();
        });
    }

    /**
     * Must match the MainVM type argument given to the base class.
     */
    @Override
    protected Class<MainVM> getViewModelClass() {
        return MainVM.class;
    }

    /**
     * 绑定NotifyGpsService服务
     **/
    private void bindNotifyGpsService() {
        // Bound only from initServices when location permission is missing; it shares the
        // connection object with the task service.
        Intent intent = new Intent(this,
                NotifyGpsService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 绑定NotifyTaskService服务
     */
    private void bindNotifyTaskService() {
        // Called once from onCreate; the binding is released by unbindService in onDestroy.
        Intent intent = new Intent(this,
                NotifyTaskService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 判断GPS权限是否开启
     **/
    public void checkLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // When both permissions are granted, GPS is started and the explanation dialog, if it is
        // showing, is closed.
        if (checkPermission(perms)) {
            initGPS();
            if (locationPerDialog != null && locationPerDialog.isShowing()) {
                locationPerDialog.dismiss();
            }
            return;
        }
        // The dialog is never built after the activity has been destroyed; once built, it is
        // reused on later calls.
        if (locationPerDialog == null && !isDestroyed()) {
            locationPerDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("管理员要求工程师必须开启定位权限，否则某些功能无法正常使用，请前往设置。")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // Opens the system's application-details page for this package, where
                            // the user can grant location by hand.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(true).create();
        }
        // show() can throw if the window can no longer host a dialog; in that case a long toast
        // carries the message instead.
        if (locationPerDialog!=null&&!locationPerDialog.isShowing()) {
            try {
                locationPerDialog.show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "您必须开启定位权限，请自行设置。", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 设置channelId通知
     ***/
    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26 on. Two channels with the same visible name are created:
        // "DiDa" keeps the default sound, while "Laidan" plays the bundled laidan raw resource.
        // Creating an existing channel ID again on later launches does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0(API v26)及以上版本。
            // Builds an android.resource URI from the package name and the raw resource id, which
            // is the form NotificationChannel.setSound accepts for bundled audio.
            Uri sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.laidan);
            NotificationChannel notificationChannel = new NotificationChannel("DiDa",
                    "来单提醒", NotificationManager.IMPORTANCE_DEFAULT);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setDescription("滴答声");
            NotificationChannel notificationChannel2 = new NotificationChannel("Laidan",
                    "来单提醒", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel2.enableLights(true);
            notificationChannel2.enableVibration(true);
            notificationChannel2.setSound(sound, audioAttributes);
            notificationChannel2.setDescription("来单声");
            List<NotificationChannel> channelList = Arrays.asList(notificationChannel, notificationChannel2);
            getNotificationManager().createNotificationChannels(channelList);
        }
    }


    /**
     * Only the home tab exits. Two presses within 2000 ms finish the activity: a press at t=0
     * shows the toast and records 0, and a press at t=1500 finishes. A press at t=2500 would only
     * show the toast again. On any other tab, back returns to home.
     */
    @Override
    public void onBackPressed() {
        if (nowFragment == mainFragment) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            selectMain();
        }
    }

    /**
     * 底部按钮
     **/
    private void select(TextView v) {
        // Clearing all four tabs before marking one keeps exactly one tab drawn as selected.
        bottom_main_first.setSelected(false);
        bottom_main_task.setSelected(false);
        bottom_main_apply.setSelected(false);
        bottom_main_user.setSelected(false);
        v.setSelected(true);
    }

    /**
     * 为底部按钮添加监听
     **/
    private void addListener() {
        bottom_main_first.setOnClickListener(this);
        bottom_main_task.setOnClickListener(this);
        bottom_main_apply.setOnClickListener(this);
        bottom_main_user.setOnClickListener(this);
    }

    /**
     * 底部导航按钮响应
     ***/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_main_first://首页
                select(bottom_main_first);
                nowFragment = mainFragment;
                selectFragment();
                break;
            case R.id.bottom_main_task://任务
                // Re-tapping the task tab does nothing, so its current filters survive. Entering
                // it from another tab first resets search, QR search and state to their defaults.
                if(bottom_main_task.isSelected()){
                    return;
                }
                isQrSearch=false;
                qrsearchContent="";
                isSearch=false;
                searchContent="";
                state="-1";
                select(bottom_main_task);
                nowFragment = taskFragment;
                selectFragment();
                break;
            case R.id.bottom_main_apply://申请配件
                // A direct tap means the parts tab was not reached from task detail, so any
                // earlier handover flag is dropped.
                isFromTaskDetail = false;
                select(bottom_main_apply);
                nowFragment = partsFragment;
                selectFragment();
                break;
            case R.id.bottom_main_user://个人中心
                select(bottom_main_user);
                nowFragment = personalFragment;
                selectFragment();
                break;
            default:
                break;
        }
    }

    /**
     * 打开选中Fragment
     **/
    private void selectFragment() {
        // Always ends by calling update() on the shown fragment, after the static refresh flags
        // have been adjusted, so the fragment reads the right mode.
        ActivityUtil.hideKeyBoard(this);
        FragmentTransaction transaction = manager.beginTransaction();
        // Falls back to home if no fragment was chosen, so show() and update() below always get a
        // fragment.
        if (nowFragment == null) {
            nowFragment = mainFragment;
        }
        transaction.hide(mainFragment);
        transaction.hide(taskFragment);
        transaction.hide(partsFragment);
        transaction.hide(personalFragment);
        transaction.show(nowFragment);
        // Allows the switch after the activity's state has been saved (for example from a result
        // callback), accepting that the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

        //每次切换，初始化状态
        if (nowFragment == partsFragment&&ApplyPage1Fragment.selected!=ApplyPage1Fragment.S_TASK_ID2) {
            ApplyPage1Fragment.selected = ApplyPage1Fragment.CLEAR_ALL;
        } else if (nowFragment == taskFragment&&TaskFragment.selectedUpdate != TaskFragment.UPDATE_TASK2
                    &&TaskFragment.selectedUpdate!=TaskFragment.UPDATE_RELOAD&&TaskFragment.selectedUpdate!=TaskFragment.ADD_TASK) {
            TaskFragment.selectedUpdate = TaskFragment.UPDATE_TASK;
        }
        // Any other tab resets the parts selection to 0, so a handover flag cannot linger until
        // the parts tab is opened later.
        if(nowFragment!=partsFragment){
            ApplyPage1Fragment.selected =  0;
        }
        nowFragment.update();
    }

    /**
     * 初始化Fragment
     **/
    private void initFragments(Bundle b) {
        // After a restore, the fragment manager still holds the tagged fragments, so they are
        // looked up and reused. New ones are added only on a fresh start or when the home fragment
        // is missing.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //在getSupportFragmentManager中查找
        mainFragment = (HomeFragment) manager.findFragmentByTag("mainFragment");
        taskFragment = (TaskFragment) manager.findFragmentByTag("taskFragment");
        partsFragment = (ApplyPartFragment) manager.findFragmentByTag("partsFragment");
        personalFragment = (PersonalCenterFragment) manager.findFragmentByTag("personalFragment");
        if (b == null || mainFragment == null) {//如果tab为空，这里初始化
            mainFragment = new HomeFragment();
            taskFragment = TaskFragment.newInstance();
            partsFragment = new ApplyPartFragment();
            personalFragment = new PersonalCenterFragment();
            transaction.add(R.id.frame, mainFragment, "mainFragment");
            transaction.add(R.id.frame, taskFragment, "taskFragment");
            transaction.add(R.id.frame, partsFragment, "partsFragment");
            transaction.add(R.id.frame, personalFragment, "personalFragment");
        }
        transaction.show(mainFragment);
        transaction.hide(taskFragment);
        transaction.hide(partsFragment);
        transaction.hide(personalFragment);
        transaction.commit();
        // Runs the commit immediately, so the fragments are attached before initView's
        // selectFragment hides, shows and updates them.
        manager.executePendingTransactions();
        nowFragment = mainFragment;
    }

    /**
     * The toast only flags a null state; the null value is still returned.
     */
    @Override
    public String getState() {
        if (state == null) {
            Toast.makeText(this, "mainactivity state == null", Toast.LENGTH_SHORT).show();
        }
        return state;
    }

    @Override
    public void setState(String state) {
        this.state = state;
        if (state == null) {
            Toast.makeText(this, "mainfragment state == null", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches to the task tab without resetting the search fields or state, unlike a tab tap.
     */
    @Override
    public void startTask() {
        select(bottom_main_task);
        nowFragment = taskFragment;
        selectFragment();
    }

    /**
     * Starts the matching activity for a result under the caller's own request code, so
     * onActivityResult can route the reply back; any code not listed opens InputActivity.
     */
    @Override
    public void startInputForResult(int actId, Intent intent) {
        switch (actId) {
            case HomeFragment.START_GETORRETURN:// 出库入库
                intent.setClass(this, GetOrReturnActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
            case 7:// 选择任务
                intent.setClass(this, TaskActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
            case HomeFragment.START_ROBORDER:
                intent.setClass(this, RobOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
            case ApplyPage1Fragment.R_DETAIL1:// 申请配件-----查询
                intent.setClass(this, PartsQueryActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
            case HomeFragment.START_ADD://回单申报
                intent.setClass(this, DeclareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
            // Without camera permission, the code is remembered in pendingScanCode and the scanner
            // is started later from onPermissionsGranted. That later start uses a new intent, so
            // extras put on this one are not carried over.
            case PersonalCenterFragment.START_PRODUCTION_SEARCH:
            case PersonalCenterFragment.START_BARCODE_SEARCH:
                if(!checkPermission(Manifest.permission.CAMERA)){
                    pendingScanCode = actId;
                    requestPermission(CAMERA_PERMISSION2,Manifest.permission.CAMERA);
                }else{
                    intent.setClass(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, actId);
                }
                break;
            // Uses CAMERA_PERMISSION, whose grant branch starts the scanner with the fixed code
            // 111.
            case 111:
                if(!checkPermission(Manifest.permission.CAMERA)){
                    requestPermission(CAMERA_PERMISSION,Manifest.permission.CAMERA);
                }else {
                    intent.setClass(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, actId);
                }
                break;
            default:
                intent.setClass(this, InputActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, actId);
                break;
        }
    }

    /**
     * Returns whatever was stored last by onActivityResult or setFlag; depending on the path it is
     * a String, a Task, a boxed task id or the "findPart" extra, so callers must check its type.
     */
    @Override
    public Object getChange() {
        return applyPage1Obj;
    }

    /**
     * Only RESULT_OK replies are handled; cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case ApplyPage1Fragment.R_DETAIL2:
                case ApplyPage1Fragment.R_SIZE1:
                    // The text is kept in applyPage1Obj even when another tab is showing; the
                    // parts fragment gets it through getChange() on its next update.
                    applyPage1Obj = data.getExtras().getString("inputBack", "");
                    if (nowFragment == partsFragment) {
                        partsFragment.update();
                    }
                    break;
                case HomeFragment.START_GETORRETURN:
                case HomeFragment.START_ROBORDER:
                case HomeFragment.START_IMAGEPRO:
                    if (nowFragment == mainFragment) {
                        mainFragment.update();
                    }
                    break;
                case 7://选任务后返回
                    applyPage1Obj = data.getSerializableExtra("task");
                    if (nowFragment == partsFragment) {
                        partsFragment.update();
                    }
                    break;
                case TaskFragment.START_MAP:
                    if (nowFragment == taskFragment) {
                        // UPDATE_TASK2 is set only while the task tab is visible; otherwise the
                        // map result is dropped.
                        TaskFragment.selectedUpdate = TaskFragment.UPDATE_TASK2;
                        nowFragment.update();
                    }
                    break;
                case ApplyPage1Fragment.R_DETAIL1://返回配件数量
                    applyPage1Obj = data.getSerializableExtra("findPart");
                    if (nowFragment == partsFragment) {
                        partsFragment.update();
                    }
                    break;
                case HomeFragment.START_ADD://回单申报
                    if (nowFragment == mainFragment) {
                        mainFragment.update();
                    }
                    // -1 means no task id came back. applyPage1Obj still receives -1, but only a
                    // real id sets ADD_TASK, which selectFragment then keeps when the task tab
                    // opens.
                    int taskId = data.getIntExtra("taskId", -1);
                    applyPage1Obj = taskId;
                    if (taskId != -1) {
                        TaskFragment.selectedUpdate = TaskFragment.ADD_TASK;
                    }
                    break;
                case TaskFragment.START_DETAIL://任务详情返回
                    // The extras are checked in priority order: deletion, then re-return, then a
                    // parts request. With none of them, or with no data at all, the current
                    // fragment gets an UPDATE_TASK2 refresh.
                    if (data != null) {
                        int delTask = data.getIntExtra("delTask", -1);//异常任务删除 任务ID
                        int backId = data.getIntExtra("backId", -1);//重新回单
                        Task partTask = (Task) data.getSerializableExtra("partTask");//申请配件
                        if (delTask != -1) {
                            // The view model removes the task; its delete LiveData then fires the
                            // UPDATE_RELOAD observer set up in initObser.
                            mViewModel.deleteLocalTaskById(delTask);
                        } else if (backId != -1) {
                            applyPage1Obj = backId;
                            TaskFragment.selectedUpdate = TaskFragment.UPDATE_BACK;
                            nowFragment.update();
                        } else if (partTask != null) {
                            applyPage1Obj = partTask;
                            isFromTaskDetail = data.getBooleanExtra("isFromTaskDetail", false);
                            // Set before selectFragment, so that method keeps S_TASK_ID2 and the
                            // parts fragment starts from the handed-over task instead of clearing.
                            ApplyPage1Fragment.selected = ApplyPage1Fragment.S_TASK_ID2;
                            select(bottom_main_apply);
                            nowFragment = partsFragment;
                            selectFragment();
                        } else {
                            TaskFragment.selectedUpdate = TaskFragment.UPDATE_TASK2;
                            nowFragment.update();
                        }
                    } else {
                        TaskFragment.selectedUpdate = TaskFragment.UPDATE_TASK2;
                        nowFragment.update();
                    }
                    break;
                case PersonalCenterFragment.START_PRODUCTION_SEARCH://扫码：服务流程
                    Intent progressIntent = new Intent(this, ServiceProgressQueryActivity.class);
                    progressIntent.putExtra("code", data.getExtras().getString("result", ""));
                    startActivity(progressIntent);
                    break;
                case PersonalCenterFragment.START_BARCODE_SEARCH://扫码：条码
                    String barcode = data.getExtras().getString("result", "");
                    // The query address is joined from the URL pieces in HttpRequestURL, the
                    // user's host number, company id and user id, and the scanned code.
                    String barcodeUrl = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/" + "page.aspx?type=barcode&comid=" + UserLocal.getInstance().getUser().getCompanyId() + "&uid=" + UserLocal.getInstance().getUser().getId() + "&code=" + barcode;
                    Intent intent = new Intent();
                    // ChargingActivity receives a two-element array: the page title first, then
                    // the address.
                    intent.putExtra("url", new String[]{"条码查询结果", barcodeUrl});
                    intent.setClass(this, ChargingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                case 111:
                    applyPage1Obj = data.getExtras().getString("result", "");
                    if (nowFragment == mainFragment) {
                        mainFragment.update();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The list is stored even when it is null or empty, so getData() always reflects the latest
     * call; the dialog opens only when there is at least one entry.
     */
    @Override
    public void startList(List<KeyValuePair> list) {
        updateList = list;
        if (list != null && list.size() > 0) {
            dialog = new ListDialog();
            dialog.create(this);
            dialog.show();
        } else {
            Toast.makeText(this, "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    /**
     * On the parts tab, the key is only stored for getPos() before the refresh. On the task tab,
     * rob_menu_select, set earlier through setSelectMenu, picks which filter setter gets the key;
     * an unmatched menu type is ignored.
     */
    @Override
    public void setSelected(int key) {
        this.key = key;
        if (nowFragment == partsFragment) {
            partsFragment.update();
        } else if (nowFragment == taskFragment) {
            TaskFragment mFrag=null;
            if(taskFragment instanceof TaskFragment){
                mFrag=(TaskFragment)taskFragment;
            }
            if(mFrag!=null) {
                if(rob_menu_select==TaskFragment.ROB_SERVICE){
                    mFrag.setServiceText(key);
                }else if(rob_menu_select==TaskFragment.ROB_REPARI){
                    mFrag.setRepairText(key);
                }else if(rob_menu_select==TaskFragment.ROB_CLASSIFY){
                    mFrag.updateSelectProductClassify(key);
                }else if(rob_menu_select==TaskFragment.ROB_ADDRESS){
                    mFrag.updateSelectAddress(key);
                }
            }
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    /**
     * Releases what onCreate and initServices acquired: open dialogs, the receiver, the
     * WorkService handler registration, the started services and the service binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        if (mreceiver != null) {
            unregisterReceiver(mreceiver);
        }
        WorkService.delHandler(mHandler);
        mHandler = null;

        // These services were started rather than only bound, so they keep running until stopped
        // explicitly.
        stopService(new Intent(this, CheckImageService.class));
        stopService(new Intent(this, UploadService.class));
        stopService(new Intent(this, WorkService.class));
        stopService(new Intent(this, RecordingService.class));
        stopService(new Intent(this,Location2Service.class));

        unbindService(connection);
        ActivityList.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent() is not changed here, so every resume repeats this check and switches back to
        // tasks with reset filters unless that tab is already selected.
        if (getIntent().getStringExtra("pages") != null) {
            if (getIntent().getStringExtra("pages").equals("task_list")) {
                if(bottom_main_task.isSelected()){
                    return;
                }
                isQrSearch=false;
                qrsearchContent="";
                isSearch=false;
                searchContent="";
                state="-1";
                select(bottom_main_task);
                nowFragment = taskFragment;
                selectFragment();
            }
        }
    }

    @Override
    public void reLogin() {
        exit();
    }

    /**
     * 退出登录/重新登录
     **/
    private void exit() {
        // Hands over to UserLocal for logout and the next login, then finishes this screen;
        // reLogin and exitLogin both end here.
        UserLocal.getInstance().logoutAndLogin(this);
        finish();
    }

    @Override
    public void startDialog(int dialogType) {
        switch (dialogType) {
            case PersonalCenterFragment.D_VERSION:
                // The isTipsNotUpdate flag is set only after the helper has been constructed.
                UpdateHelper mUpdataHelper = new UpdateHelper(this);
                mUpdataHelper.isTipsNotUpdate = true;
                break;
            case PersonalCenterFragment.D_PWD:
                // Reuses one password dialog across requests.
                if (pwdDialog == null) {
                    pwdDialog = new PwdDialog();
                    pwdDialog.create(this);
                }
                pwdDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitLogin() {
        exit();
    }

    /**
     * Most codes only pick a target class and share the plain start at the end. Codes that need a
     * reply (map, feedback, task detail, failed images) start their activity directly and leave
     * target null. Feedback uses START_DETAIL, so its reply goes through the task-detail branch of
     * onActivityResult; an unknown code starts nothing.
     */
    @Override
    public void start(Intent intent, int actId) {
        Class target = null;
        switch (actId) {
            case HomeFragment.START_MONEYRECORD:
                target = MoneyRecordActivity.class;
                break;
            case HomeFragment.START_APPLYRECORD:
                target = ApplyRecordActivity.class;
                break;
            case HomeFragment.START_SAPPLY:
                target = PartsQueryActivity2.class;
                break;
            case HomeFragment.START_SALE_RECORD:
                target = SaleRecordActivity.class;
                break;
            case 8:
            case HomeFragment.START_PROBLEM:
            case HomeFragment.START_NOTICE:
            case HomeFragment.START_FEE:
            case HomeFragment.START_POLICY:
            case 13:
            case PersonalCenterFragment.START_QCODE:
            case PersonalCenterFragment.START_SUPPORT:
            case PersonalCenterFragment.START_SUNNING_REG:
            case PersonalCenterFragment.START_SUNNING_SELL:
                target = ChargingActivity.class;
                break;
            case HomeFragment.START_DOC:
                target = DownLoadDocActivity.class;
                break;
            case TaskFragment.START_MAP:
                intent.setClass(this, SimpleMarkerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, TaskFragment.START_MAP);
                break;
            case HomeFragment.START_FEED:
                intent.setClass(this, FeedbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, TaskFragment.START_DETAIL);
                break;
            case TaskFragment.START_DETAIL:
                intent.setClass(this, TaskDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, TaskFragment.START_DETAIL);
                break;
            case HomeFragment.START_BOM:
                target = BOMQueryActivity.class;
                break;
            case HomeFragment.START_WARE:
                // Warehouse transfer is refused with a toast while offline, and no activity opens.
                if (!CheckNetworkStateUtil.checkNetworkState(this)) {
                    Toast.makeText(this, "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                target = WarehouseAllottingActivity.class;
                break;
            case HomeFragment.START_RELATION:
                target = RelationListActivity.class;
                break;
            case PersonalCenterFragment.START_DATA:
                target = UserDataActivity.class;
                break;
            case PersonalCenterFragment.START_ATTEND://考勤，需要定位权限
                // With either permission missing, only the request goes out; the grant callback
                // then opens AttendActivity and needs just one of the two permissions.
                if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        && checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    target = AttendActivity.class;
                } else {
                    requestPermission(PERMISSION_LOCATION_ATTEND, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                break;
            case PersonalCenterFragment.START_ELEC:
                target = ElecManagerActivity.class;
                break;
            case PersonalCenterFragment.START_BLUETOOTH://蓝牙
                target = BlueToothConnectedActivity.class;
                break;
            case PersonalCenterFragment.START_DAYLOOK:
                target = TaskDayLookActivity.class;
                break;
            case PersonalCenterFragment.START_WALLET:
                target = MineWalletActivity.class;
                break;
            case PersonalCenterFragment.START_ENGINEERINGM://工程机械
                target = EngineeringMachineActivity.class;
                break;
            case PersonalCenterFragment.START_VIDEO:
            case HomeFragment.START_VIDEO:
                target = VideoCenterActivity.class;
                break;
            case 36://服务流程查询
                target = ServiceProgressQueryActivity.class;
                break;
            case PersonalCenterFragment.START_PROCESSM:
                target = ProcessManagementActivity.class;
                break;
            case PersonalCenterFragment.START_MYQRCODE:
                target = MyQrCodeActivity.class;
                break;
            case PersonalCenterFragment.START_VIP_SEARCH://会员查询
                target = VipSearchActivity.class;
                break;
            case PersonalCenterFragment.START_DISTRIBUTE:
                target = DistributeRecordActivity.class;
                break;
            case HomeFragment.START_IMAGEPRO:
                intent.setClass(this, ImageUploadFailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, HomeFragment.START_IMAGEPRO);
                break;
            case HomeFragment.START_MYSTOCK:
                target = MyStocksActivity.class;
                break;
            default:
                break;
        }
        // Shared launch for every case that picked a target class; it does not wait for a result.
        if (target != null) {
            intent.setClass(this, target);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * 显示首页
     **/
    private void selectMain() {
        select(bottom_main_first);
        nowFragment = mainFragment;
        selectFragment();
    }

    @Override
    public void hide() {
        SoftInputUtil.hideSoftInput(this, getWindow().getDecorView());
    }

    @Override
    public boolean isSearch() {
        return isSearch;
    }

    /**
     * Stores both values, then refreshes the list only when the task tab is visible.
     */
    @Override
    public void setSearch(boolean isS,String s) {
        isSearch=isS;
        searchContent=s;
        if(nowFragment==taskFragment){
            taskFragment.update();
        }
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public void setQrSearch(boolean qrisSearch, String qrcontent) {
        isQrSearch = qrisSearch;
        qrsearchContent = qrcontent;
    }

    @Override
    public boolean isQrSearch() {
        return isQrSearch;
    }

    @Override
    public String getQrSearchContent() {
        return qrsearchContent;
    }

    @Override
    public void show(View v) {
        SoftInputUtil.showSoftInput(this, v);
    }

    @Override
    public void setLargePage(int page) {
        largePage = page;
    }

    @Override
    public int getLargePage() {
        return largePage;
    }

    /**
     * A date picked while another tab shows is kept and read when the task fragment next updates.
     */
    @Override
    public void setTime(String time) {
        this.time = time;
        if(nowFragment==taskFragment){
            taskFragment.update();
        }
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void showWait() {
        showWaitDialog(true);
    }

    @Override
    public void hideWait() {
        dismissWaitDialog();
    }

    @Override
    public void showMyTasks() {
        startTask();
    }


    /**
     * Scans up to 1000 running services and matches by the suffix "." + className, so
     * "UploadService" matches that class in any package; an empty name returns false. Each name
     * seen is logged.
     */
    private boolean isServiceRunning(Context mContext,String className) {
        boolean isRunning = false;
        if(TextUtils.isEmpty(className)) {
            return isRunning;
        }
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> servicesList = activityManager.getRunningServices(1000);

        for(int i = 0; i < servicesList.size(); ++i) {
            Log.i("服务：", servicesList.get(i).service.getClassName().toString() + "");
            if(servicesList.get(i).service.getClassName().toString().endsWith("." + className)){
                return true;
            }
        }

        return isRunning;
    }

    /**
     * 初始化服务
     ***/
    private void initServices() {
        // 图片上传服务 UploadService
        if(!isServiceRunning(this,"UploadService")) {
            // Upload and image-check services are started only when isServiceRunning finds no
            // match, so a service that is still running is not started a second time.
            startService(new Intent(this, UploadService.class));
        }

        // 检查图片服务 CheckImageService
        if(!isServiceRunning(this,"CheckImageService")) {
            startService(new Intent(this, CheckImageService.class));
        }

        // GPS定位服务 Location2Service
        TencentMapInitializer.setAgreePrivacy(true); //初始化前调用接口
        // Both the map and the location SDK are told that privacy consent is given before any
        // location work starts.
        TencentLocationManager.setUserAgreePrivacy(true);

        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (checkPermission(perms)) {
            initGPS();
        } else {
            // Without permission, NotifyGpsService is bound and the request goes out; the
            // PERMISSION_LOCATION branch of onPermissionsGranted starts GPS after a grant.
            bindNotifyGpsService();
            requestPermission(PERMISSION_LOCATION, perms);
        }
    }

    /**
     * 初始化GPS服务
     **/
    protected void initGPS() {
        // Guarded by isServiceRunning, so the repeated calls from initServices,
        // checkLocationPermission and the grant callback start Location2Service at most once while
        // it runs.
        if(!isServiceRunning(this,"Location2Service")) {
            startService(new Intent(this, Location2Service.class));
        }

    }

    /**
     * Each branch re-checks the permission itself before acting. General location needs both
     * permissions, while attendance needs either one.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERMISSION_LOCATION://定位权限
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    initGPS();
                    // Called after GPS has started so the explanation dialog, if open, is closed;
                    // its own initGPS call finds the service already running.
                    checkLocationPermission();
                }
                break;

            case PERMISSION_LOCATION_ATTEND://定位权限(考勤)
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) || checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Intent intent = new Intent(this, AttendActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case CAMERA_PERMISSION://相机
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 111);
                }
                break;
            // The scanner is started with the code (36 or 37) that asked for the permission.
            case CAMERA_PERMISSION2://相机
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, pendingScanCode);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The fragments must exist before select and selectFragment hide, show and update them.
     */
    private void initView(Bundle b) {
        initFragments(b);

        bottom_main_first = findViewById(R.id.bottom_main_first);
        bottom_main_task = findViewById(R.id.bottom_main_task);
        bottom_main_apply = findViewById(R.id.bottom_main_apply);
        bottom_main_user = findViewById(R.id.bottom_main_user);
        select(bottom_main_first);
        selectFragment();

        addListener();
    }

    @Override
    public void updateTask() {
        // UPDATE_BACKGROUND is set and update() runs even when the task tab is hidden.
        TaskFragment.selectedUpdate = TaskFragment.UPDATE_BACKGROUND;
        taskFragment.update();
    }

    /**
     * Unlike setSearch(boolean, String), these two setters only store the value and trigger no
     * refresh.
     */
    @Override
    public void setSearch(String s) {
        searchContent=s;
    }

    @Override
    public void isSearch(boolean isS) {
        isSearch=isS;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are dismissed when the screen stops so none stays attached while it is hidden.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        if (flagDialog != null) {
            flagDialog.dismiss();
        }
    }


    @Override
    public void startFlag() {
        flagDialog = new FlagDialog();
        flagDialog.create(this);
        flagDialog.show();
    }

    @Override
    public void setFlag(String flag) {
        // A flag chosen while another tab shows is ignored; on the task tab it travels through
        // applyPage1Obj.
        if (nowFragment == taskFragment) {
            applyPage1Obj = flag;
            taskFragment.update();
        }
    }

    /**
     * Static, so it outlives any single instance; onDestroy removes it from WorkService and clears
     * it.
     */
    private static Handler mHandler;

    /**
     * Copies four string resources into static fields of Global so code there can read them
     * without a Context.
     */
    private void InitGlobalString() {
        Global.toast_success = getString(R.string.toast_success);
        Global.toast_fail = getString(R.string.toast_fail);
        Global.toast_notconnect = getString(R.string.toast_notconnect);
        Global.toast_usbpermit = getString(R.string.toast_usbpermit);
    }

    /**
     * Replaces the list without opening the dialog, unlike startList.
     */
    @Override
    public void setData(List<KeyValuePair> list) {
        this.updateList = list;
    }

    /**
     * Static, so the chosen menu type is kept until the next call and read by setSelected when the
     * list dialog returns a key.
     */
    @Override
    public void setSelectMenu(int selectMenuType) {
        rob_menu_select = selectMenuType;
    }
}
