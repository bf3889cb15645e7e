/*
 * Drives the home screen of a task app by wiring a grid of shortcut buttons. Each button either
 * reconfigures the host's task list through StartTaskListener or asks the host to open another
 * screen through StartActListener with one of the START_ request codes. Counters arrive in
 * updateNumByCount, from MainVM's live data or through IMainFragmentView; that method refreshes
 * the badge numbers, raises a pending-work notification and tells the host list to reload when the
 * task totals change. initData opens the MMKV stores, creates the presenter and prunes hidden
 * buttons, so it must run before clicks are handled. The static selected field records which
 * for-result screen was opened, so update() can react when the user comes back.
 */
package com.jalvilio.wkApp.frag.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.MyNotification;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.databinding.FragmentMainBinding;
import com.jalvilio.wkApp.iview.IMainFragmentView;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.listener.HideKeyBoardListener;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.presenter.MainFragmentPresenter;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.download.DownLoadDocActivity;
import com.jalvilio.wkApp.ui.warranty.ProductWarrantyActivity;
import com.jalvilio.wkApp.ui.web.AppWebActivity;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.viewmodel.main.MainVM;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Home fragment bound to FragmentMainBinding and MainVM; it is both the click listener for its own
 * buttons and the view the presenter reports back to.
 */
public class MainFragment extends BaseBVFragment<FragmentMainBinding, MainVM> implements View.OnClickListener, IMainFragmentView {
    private final String TAG = MainFragment.class.getSimpleName();
    /**
     * Request code of the last screen opened for a result, or -1 when none is pending; being
     * static, it is shared by every instance of the fragment.
     */
    public static int selected = -1;
    /**
     * Online state shown on the main_online toggle; initData overwrites it with the value the
     * presenter reads back.
     */
    private boolean onLine = true;
    /**
     * Request codes handed to the host's StartActListener, which maps each one to a screen; the
     * for-result codes are also stored in selected.
     */
    public static final int START_QCODE = 8;
    public static final int START_PROBLEM = 9;
    public static final int START_NOTICE = 10;
    public static final int START_FEE = 11;
    public static final int START_POLICY = 12;
    public static final int START_ROBORDER = 14;
    public static final int START_DOC = 15;
    public static final int START_FEED = 17;
    public static final int START_ADD = 19;
    public static final int START_WARE = 22;
    public static final int START_BOM = 21;
    public static final int START_IMAGEPRO = 109;
    public static final int START_MYSTOCK = 110;
    public static final int START_QRCODE = 111;
    public static final int START_VIDEO = 112;
    /**
     * Host callbacks captured in onAttach; each stays null when the host activity does not
     * implement that interface, which is why most click branches check them first.
     */
    private StartTaskListener listener;
    private StartActListener actListener;
    private ChangeContentListener2 changeContentListener;
    /**
     * Cleared in onDestroy and returned by continueThread.
     */
    private boolean flag = true;
    public MainFragmentPresenter presenter;
    private TaskCountChangeReceiver taskCountChangeReceiver;
    public static final int START_MONEYRECORD = 2;
    public static final int START_APPLYRECORD = 3;
    public static final int START_SAPPLY = 4;
    public static final int START_SALE_RECORD = 5;   //销售出库记录
    public static final int START_GETORRETURN = 6;   // 领退查询
    private HideKeyBoardListener hideListener;
    /**
     * MMKV stores opened in initData: the app-settings store holding the hidden-icon list, and the
     * encrypted user-info store holding the AppUser parcel.
     */
    private MMKV mAppSetMK;
    private MMKV mUserMK;

    public static final int CHANGE_ACCOUT = 100;
    public static final int START_RELATION = 23;
    /**
     * Last task totals seen by updateNumByCount; they start at 0, so the first non-zero count
     * reported triggers a list reload.
     */
    private int numAll;
    private int numDwc;
    private int numWwc;

    /**
     * Handler bound to the Looper of the thread that creates the fragment; updateNumByCount posts
     * to it, and MyHandler handles START_WARE messages.
     */
    private final Handler mHandler = new MyHandler(this);

    /**
     * Handles START_WARE messages whose obj carries the permission result: true opens the
     * warehouse-allot screen through the host, false shows the no-permission toast.
     */
    private static class MyHandler extends Handler {
        private MainFragment mf;

        public MyHandler(MainFragment mf) {
            this.mf = mf;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mf == null) return;
            switch (msg.what) {
                case START_WARE:
                    // Precondition: obj must be a non-null Boolean, since the cast unboxes it and
                    // anything else throws here.
                    if ((boolean)(msg.obj)) {
                        if (mf.actListener != null) {
                            mf.actListener.start(new Intent(), START_WARE);
                        }
                    } else {
                        mf.showToast("暂无仓库调拨权限，请联系管理员");
                    }
                    break;
            }
        }
    }


    @Override
    protected Class<MainVM> getViewModelClass() {
        return MainVM.class;
    }

    /**
     * Sets up views: pads the title bar below the status bar, starts the online toggle as
     * selected, and hides the process-image entry until changeImagestate shows it. It then wires
     * clicks and observers.
     */
    @Override
    protected void initViews(View v) {
        StatusBarUtil.setViewsPadding(mBinding.mainTitleLl);
        mBinding.mainOnline.setSelected(true);
        mBinding.mainImagestate.setVisibility(View.GONE);
        addListener();
        initObser();
    }

    /**
     * Observes MainVM with the fragment as lifecycle owner, so the callbacks are removed once it
     * is destroyed. Home counts go straight to updateNumByCount. The warehouse-allot permission
     * result, requested by the warehouse button click, either opens the screen or shows the
     * no-permission toast.
     */
    private void initObser() {
        mViewModel.getHomeCountLive().observe(this,this::updateNumByCount);
        mViewModel.getWarehouseAllotPowerLive().observe(this,b-> {
            if (b) {
                actListener.start(new Intent(), START_WARE);
            } else {
                showToast("暂无仓库调拨权限，请联系管理员");
            }

        });
    }


    /**
     * Picks up each host callback only when the host context implements that interface, so a host
     * may support any subset of them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StartTaskListener)
            listener = (StartTaskListener) context;
        if (context instanceof StartActListener) {
            actListener = (StartActListener) context;
        }
        if (context instanceof HideKeyBoardListener) {
            hideListener = (HideKeyBoardListener) context;
        }
        if (context instanceof ChangeContentListener2) {
            changeContentListener = (ChangeContentListener2) context;
        }
    }

    /**
     * Order matters here. Both MMKV stores must be open before setHideView and the vip-card click
     * read them, and the presenter must exist before its connect state, web URLs and title are
     * read. The task-count receiver is registered on the activity and is unregistered in
     * onDestroy.
     */
    @Override
    protected void initData() {
        mAppSetMK = MMKV.mmkvWithID("app_setting");
        mUserMK = MMKV.mmkvWithID("user_info",MMKV.SINGLE_PROCESS_MODE,"MMKV_CRYPT_KEY");
        presenter = new MainFragmentPresenter(this, getActivity());
        onLine = presenter.getConnect();
        selectOnLine();
        presenter.addWebUrls();
        mBinding.mainTitle.setText(presenter.getTitle());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalvilio.TaskCountChange");
        taskCountChangeReceiver = new TaskCountChangeReceiver();
        mActivity.registerReceiver(taskCountChangeReceiver, filter);
        setHideView();
    }


    /**
     * Single click handler for every view wired in addListener, dispatched by view id. Task-list
     * buttons set the host's state filter, keyword search and QR-search flags before calling
     * startTask. Screen buttons go through actListener, and the for-result ones first record their
     * code in selected so update() knows what has returned.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_search_btn) {  //查询
            if (listener == null) return;
            String content = mBinding.mainSearchEt.getText().toString();
            // A keyword search uses the same state filter "-1" as the all button, with the typed
            // text as the keyword and QR search cleared.
            listener.setState("-1");
            listener.setSearch(true, content);
            listener.setQrSearch(false, "");
            listener.startTask();
            // Makes the button focusable and requests focus on it, so focus leaves the search box.
            mBinding.mainSearchBtn.setFocusable(true);
            mBinding.mainSearchBtn.setFocusableInTouchMode(true);
            mBinding.mainSearchBtn.requestFocus();
        } else if (id == R.id.main_qrcode) {   //扫码
            if (actListener != null) {
                // Set before launching so that update() reads the scanned code when the host calls
                // it after the result comes back.
                selected = START_QRCODE;
                actListener.startInputForResult(START_QRCODE, new Intent());
            }
        } else if (id == R.id.main_imagestate) {  //维修过程图示
            if (actListener != null) {
                selected = START_IMAGEPRO;
                actListener.start(new Intent(), START_IMAGEPRO);
            }
        } else if (id == R.id.main_dwc_tv) {  //待完成
            if (listener != null) {
                // Each tab replaces the state filter and clears both search modes, so an earlier
                // keyword or scanned code does not carry over.
                listener.setState("5");
                listener.setSearch(false, null);
                listener.setQrSearch(false, "");
                listener.startTask();
            }
        } else if (id == R.id.main_wwc_tv) {  //未完成
            if (listener != null) {
                listener.setState("8|9");
                listener.setSearch(false, null);
                listener.setQrSearch(false, "");
                listener.startTask();
            }
        } else if (id == R.id.main_all_tv) {  //全部
            if (listener != null) {
                listener.setState("-1");
                listener.setSearch(false, null);
                listener.setQrSearch(false, "");
                listener.startTask();
            }
        } else if (id == R.id.main_roborder_tv) {  //抢单
            if (actListener != null) {
                selected = START_ROBORDER;
                actListener.startInputForResult(START_ROBORDER, new Intent());
            }
        } else if (id == R.id.main_add_tv) {//新增
            if (actListener != null) {
                selected = START_ADD;
                actListener.startInputForResult(START_ADD, new Intent());
            }
        } else if (id == R.id.main_moneyrecord_tv) {//收款记录
            if (actListener != null) {
                actListener.start(new Intent(), START_MONEYRECORD);
            }
        } else if (id == R.id.main_applyrecord_tv) {  //申请记录
            if (actListener != null) {
                actListener.start(new Intent(), START_APPLYRECORD);
            }
        } else if (id == R.id.main_search_apply_tv) {  //配件查询
            if (actListener != null) {
                actListener.start(new Intent(), START_SAPPLY);
            }
        } else if (id == R.id.main_saleRecord_tv) {  //领机记录
            if (actListener != null) {
                actListener.start(new Intent(), START_SALE_RECORD);
            }
        } else if (id == R.id.main_getorreturn_tv) {  // 领退机单
            if (actListener != null) {
                selected = START_GETORRETURN;
                actListener.startInputForResult(START_GETORRETURN, new Intent());
            }
        } else if (id == R.id.main_warehouse_allotting_tv) {  //仓库调拨
            // Only asks MainVM for the permission; the result comes back through the observer set
            // up in initObser.
            mViewModel.getwarehoseAllotPower();
        } else if (id == R.id.main_mystock_tv) {  //我的仓库
            if (actListener != null) {
                actListener.start(new Intent(), START_MYSTOCK);
            }
        } else if (id == R.id.main_problem_tv) {  //故障查询
            // Web entries take their address from presenter.readyWeb, keyed by the menu label, and
            // pass it to the host as the url extra.
            Intent intent = new Intent();
            intent.putExtra("url", presenter.readyWeb("故障查询"));
            if (actListener != null) {
                actListener.start(intent, START_PROBLEM);
            }
        } else if (id == R.id.main_relationlist_tv) {
            //关联机单
            if (actListener != null) {
                actListener.start(new Intent(), START_RELATION);
            }
        } else if (id == R.id.main_notice_tv) {  //通知公告
            Intent intent = new Intent();
            intent.putExtra("url", presenter.readyWeb("通知公告"));
            if (actListener != null) {
                actListener.start(intent, START_NOTICE);
            }
        } else if (id == R.id.main_fee_tv) {  //收费标准
            Intent intent = new Intent();
            intent.putExtra("url", presenter.readyWeb("收费标准"));
            if (actListener != null) {
                actListener.start(intent, START_FEE);
            }
        } else if (id == R.id.main_policy_tv) {  //保修政策
            // Unlike the plain web entries, this intent already names its target activity; the
            // host still receives it together with START_POLICY.
            Intent intent = new Intent(getActivity(), ChargingActivity.class);
            intent.putExtra("url", presenter.readyWeb("保修政策"));
            if (actListener != null) {
                actListener.start(intent, START_POLICY);
            }
        } else if (id == R.id.main_doc_tv) {  //技术资料
            Intent intent = new Intent(getActivity(), DownLoadDocActivity.class);
            intent.putExtra("url", presenter.readyWeb("技术资料"));
            if (actListener != null) {
                actListener.start(intent, START_DOC);
            }
        } else if (id == R.id.main_video_center_tv) {  //视频中心
            if (actListener != null) {
                actListener.start(new Intent(), START_VIDEO);
            }
        } else if (id == R.id.main_feed_message_tv) {  //反馈留言
            if (actListener != null) {
                actListener.start(new Intent(), START_FEED);
            }
        } else if (id == R.id.main_online) {  //在线
            // Flips the state, redraws the toggle and persists it through the presenter as 1 for
            // online or 0 for offline; initData reads it back on the next start.
            onLine = !onLine;
            selectOnLine();
            presenter.setConnect(onLine ? 1 : 0);
        } else if (id == R.id.main_search_bom_tv) { //bom查询
            if (actListener != null) {
                actListener.start(new Intent(), START_BOM);
            }
        } else if (id == R.id.main_product_service) { // 产品服务卡
            // Started directly rather than through actListener, so it opens even when the host
            // implements no listener.
            Intent intent = new Intent(getActivity(), ProductWarrantyActivity.class);
            startActivity(intent);
        } else if (id == R.id.main_vip_service) { // 计时月卡
            // Reads the logged-in user parcel from the user store; when the entry is missing, a
            // data-error toast is shown instead of opening the page.
            AppUser user = mUserMK.decodeParcelable("app_user",AppUser.class);
            if (user == null) {
                showToast("App数据异常");
                return;
            }
            // The user's host number, company id, user id and name are concatenated into the
            // address as they are, and the result is opened in AppWebActivity.
            String url = "http://www" + user.getHostNum() + ".vendor.example/forapp1//View/VipCard/?comId="
                    + user.getCompanyId() + "&userId=" + user.getId()
                    + "&userName=" + user.getName();
            AppWebActivity.start(getActivity(),url);
        } else if (id == R.id.main_add_wash_tv) {
            // Opens a mini program through the WeChat SDK instead of an in-app screen.
            addWashTask();
        }
    }

    /**
     * Keeps the toggle's selected state and its online/offline label in step with onLine.
     */
    private void selectOnLine() {
        mBinding.mainOnline.setSelected(onLine);
        mBinding.mainOnline.setText(onLine ? "在线" : "离线");
    }

    /**
     * Removes the shortcut buttons that the settings mark as hidden. The list is read from MMKV;
     * when it is empty, the older common_set SharedPreferences key is used and its value is copied
     * into MMKV, so later launches read MMKV only. When neither holds a value, nothing is removed.
     */
    private void setHideView() {
        String mainIconHide = mAppSetMK.decodeString("icon_hide","");
        if (TextUtils.isEmpty(mainIconHide)) {
            SharedPreferences sp = mActivity.getSharedPreferences("common_set", Context.MODE_PRIVATE);
            mainIconHide = sp.getString("IconHide", "");
            if (TextUtils.isEmpty(mainIconHide)) return;
            mAppSetMK.encode("icon_hide",mainIconHide);
        }

        Resources res = getResources();
        // The list is comma-separated, and each entry must equal a current label string resource
        // exactly; entries that match no label are skipped.
        String[] strs = mainIconHide.split(",");
        for (String str : strs) {
            if (res.getString(R.string.main_text_receipts).equals(str)) {  //收款记录
                // Some branches remove a wrapping layout (return, problem, fee, policy, message,
                // notice) rather than the text view that addListener wires.
                mBinding.mainButtonGrid.removeView(mBinding.mainMoneyrecordTv);
            } else if (res.getString(R.string.main_text_apply).equals(str)) {  //申请记录
                mBinding.mainButtonGrid.removeView(mBinding.mainApplyrecordTv);
            } else if (res.getString(R.string.main_text_bom).equals(str)) {  //bom
                mBinding.mainButtonGrid.removeView(mBinding.mainSearchBomTv);
            } else if (res.getString(R.string.main_text_part).equals(str)) {  //配件查询
                mBinding.mainButtonGrid.removeView(mBinding.mainSearchApplyTv);
            } else if (res.getString(R.string.main_text_sales).equals(str)) {  //领机记录
                mBinding.mainButtonGrid.removeView(mBinding.mainSaleRecordTv);
            } else if (res.getString(R.string.main_text_return).equals(str)) {  //领退查询
                mBinding.mainButtonGrid.removeView(mBinding.mainReturnLayout);
            } else if (res.getString(R.string.main_text_allotting).equals(str)) {  //仓库调拨
                mBinding.mainButtonGrid.removeView(mBinding.mainWarehouseAllottingTv);
            } else if (res.getString(R.string.main_text_warehouse).equals(str)) {  //我的仓库
                mBinding.mainButtonGrid.removeView(mBinding.mainMystockTv);
            } else if (res.getString(R.string.main_text_problem).equals(str)) {  //故障查询
                mBinding.mainButtonGrid.removeView(mBinding.mainProblemLayout);
            } else if (res.getString(R.string.main_text_relation).equals(str)) {  //关联机单
                mBinding.mainButtonGrid.removeView(mBinding.mainRelationlistTv);
            } else if (res.getString(R.string.main_text_fee).equals(str)) {  //收费标准
                mBinding.mainButtonGrid.removeView(mBinding.mainFeeLayout);
            } else if (res.getString(R.string.main_text_policy).equals(str)) {  //保修政策
                mBinding.mainButtonGrid.removeView(mBinding.mainPolicyLayout);
            } else if (res.getString(R.string.main_text_doc).equals(str)) {  //技术资料
                mBinding.mainButtonGrid.removeView(mBinding.mainDocTv);
            } else if (res.getString(R.string.main_text_video).equals(str)) {  //视频中心
                mBinding.mainButtonGrid.removeView(mBinding.mainVideoCenterTv);
            } else if (res.getString(R.string.main_text_message).equals(str)) {  //留言反馈
                mBinding.mainButtonGrid.removeView(mBinding.mainMessageLayout);
            } else if (res.getString(R.string.main_text_notice).equals(str)) {  //通知公告
                mBinding.mainButtonGrid.removeView(mBinding.mainNoticeLayout);
            }  else if (res.getString(R.string.main_text_home).equals(str)) {  //上门下单
                mBinding.mainButtonGrid.removeView(mBinding.mainAddWashTv);
            } else if (res.getString(R.string.main_text_service_card).equals(str)) {  //产品服务卡
                mBinding.mainButtonGrid.removeView(mBinding.mainProductService);
            } else if (res.getString(R.string.main_text_vip_card).equals(str)) {  //计时月卡
                mBinding.mainButtonGrid.removeView(mBinding.mainVipService);
            }
        }
    }

    /**
     * Registers this fragment as the click listener of each interactive view; onClick tells them
     * apart by id, so a new button needs both a line here and a branch there.
     */
    private void addListener() {
        mBinding.mainOnline.setOnClickListener(this);
        mBinding.mainSearchBtn.setOnClickListener(this);
        mBinding.mainQrcode.setOnClickListener(this);
        mBinding.mainImagestate.setOnClickListener(this);
        mBinding.mainDwcTv.setOnClickListener(this);
        mBinding.mainWwcTv.setOnClickListener(this);
        mBinding.mainAllTv.setOnClickListener(this);
        mBinding.mainAddTv.setOnClickListener(this);
        mBinding.mainRoborderTv.setOnClickListener(this);
        mBinding.mainMoneyrecordTv.setOnClickListener(this);
        mBinding.mainApplyrecordTv.setOnClickListener(this);
        mBinding.mainSearchApplyTv.setOnClickListener(this);
        mBinding.mainSearchBomTv.setOnClickListener(this);
        mBinding.mainSaleRecordTv.setOnClickListener(this);
        mBinding.mainGetorreturnTv.setOnClickListener(this);
        mBinding.mainWarehouseAllottingTv.setOnClickListener(this);
        mBinding.mainMystockTv.setOnClickListener(this);
        mBinding.mainProblemTv.setOnClickListener(this);
        mBinding.mainRelationlistTv.setOnClickListener(this);
        mBinding.mainFeeTv.setOnClickListener(this);
        mBinding.mainPolicyTv.setOnClickListener(this);
        mBinding.mainDocTv.setOnClickListener(this);
        mBinding.mainVideoCenterTv.setOnClickListener(this);
        mBinding.mainFeedMessageTv.setOnClickListener(this);
        mBinding.mainNoticeTv.setOnClickListener(this);
        mBinding.mainProductService.setOnClickListener(this);
        mBinding.mainVipService.setOnClickListener(this);
        mBinding.mainAddWashTv.setOnClickListener(this);
    }

    /**
     * Pending count at the last notification; updateNumByCount compares against it so the same
     * value does not notify twice in a row.
     */
    private int beforeCount = 0;

    /**
     * Applies a fresh set of counters. Example: going from all=10, pending=3, unfinished=2 to 10,
     * 4, 2 raises a notification for 4 and reloads the host list, and then every badge is redrawn.
     */
    @Override
    public void updateNumByCount(HomeCount count) {
        int oAllCount = count.getTaskAll();
        int oDwcCount = count.getTaskTreat();
        int oWwcCount = count.getTaskUnFinish();

        // Notifies only when the pending count changes to a positive value. beforeCount is
        // reset when the count drops to 0, so going 3 → 0 → 3 notifies a second time.
        if (oDwcCount != beforeCount && oDwcCount > 0) {
            updateNotify(oDwcCount);
            beforeCount = oDwcCount;
        } else if (oDwcCount == 0) {
            beforeCount = 0;
        }

        // Reloads the host's task list only when one of the three task totals differs from the
        // previous call.
        if (oAllCount != numAll || oDwcCount != numDwc || oWwcCount != numWwc) {
            if (listener != null) {   //更新列表
                listener.updateTask();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 3000);
            }
        }
        // Stored after the comparison, so the next call compares against these values.
        numAll = oAllCount;
        numDwc = oDwcCount;
        numWwc = oWwcCount;

        setNumByNet(mBinding.mainAllHintTv, numAll); //全部
        setNumByNet(mBinding.mainDwcHintTv, numDwc); //待完成
        setNumByNet(mBinding.mainWwcHintTv, numWwc); //未完成
        // Badges other than the task badges are shown straight from the payload, with no change
        // tracking.
        setNumByNet(mBinding.mainFeeHintTv, count.getFeeCount());      //收费标准
        setNumByNet(mBinding.mainNoticeHintTv, count.getNoticeCount());   //通知公告
        setNumByNet(mBinding.mainPolicyHintTv, count.getBaoxiuCount()); //保修政策
        setNumByNet(mBinding.mainProblemHintTv, count.getGuZhangCount()); //故障查询
        setNumByNet(mBinding.mainFeedHintTv, count.getFeedBackCount()); //反馈留言
        setNumByNet(mBinding.mainRoborderHintTv, count.getTaskGrab()); //抢单
        setNumByNet(mBinding.mainReturnorgetHintTv, count.getWarehouseTotalCount()); //领退

        if (listener != null) {
            // Page count at 20 tasks per page, rounded up: 45 tasks give 44/20+1 = 3, 20 give 1
            // and 21 give 2. Zero tasks give 1, because Java integer division truncates -1/20 to
            // 0.
            int largePage = (count.getTaskAll() - 1) / 20 + 1;
            listener.setLargePage(largePage);
        }
    }

    /**
     * Shows a badge only for positive counts; zero or a negative value hides it with GONE, so it
     * takes no space.
     */
    private void setNumByNet(TextView tv, int num) {
        if (num <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(num));
        }
    }

    //更新角标
    @Override
    public void updateNotify(int dwcCount) {
        // Builds a notification that opens MainActivity and reports the pending count. It is
        // posted with id 0, so repeated calls replace the same notification instead of stacking.
        NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        String str = "有" + dwcCount + "张待完成工单";
        Notification notification = MyNotification.notifySystem(getActivity().getApplicationContext(), intent,
                str, str, "你有" + dwcCount + "张待完成工单", 2);

        //先清空数量徽章，再设置
        ShortcutBadger.applyCount(getActivity(), 0);
        // The badge is set to one less than the pending count, e.g. 3 pending gives 2. The
        // notification is posted only when this call returns true, and the badge is cleared again
        // afterwards.
        boolean state = ShortcutBadger.applyCount(getActivity(), dwcCount - 1);
        LogUtil.e("updateNotify.dwcCount=" + dwcCount);
        LogUtil.e("ShortcutBadger.state=" + state);
        if (state) {
            manager.notify(0, notification);
        }
        //最后清空数量徽章
        ShortcutBadger.applyCount(getActivity(), 0);
    }


    @Override
    public void toast(String str) {
        showToast(str);
    }

    /**
     * Returns true until onDestroy clears flag, so code that checks it through IMainFragmentView
     * can stop once the fragment is gone.
     */
    @Override
    public boolean continueThread() {
        return flag;
    }

    /**
     * Clears flag first, then unregisters the receiver that initData registered on the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        flag = false;
        if (taskCountChangeReceiver != null && getActivity() != null)
            getActivity().unregisterReceiver(taskCountChangeReceiver);
    }

    /**
     * Asks the host to show the keyboard for the search box; nothing happens when the host does
     * not implement HideKeyBoardListener.
     */
    @Override
    public void showKeyBoard() {
        if (hideListener != null) {
            hideListener.show(mBinding.mainSearchEt);
        }
    }

    /**
     * Reacts to the screen recorded in selected and resets it to -1, so the same return is not
     * handled twice. Only the QR-scan case uses a result: it takes the scanned value from the host
     * and, when that value is a String, runs a task search by that code.
     */
    @Override
    public void update() {
        super.update();
        switch (selected) {
            case START_ROBORDER:
            case START_GETORRETURN:
            case START_ADD:
                selected = -1;
                break;
            case START_IMAGEPRO:
                selected = -1;
                // Hides the process-image entry again once that screen has been visited;
                // changeImagestate shows it.
                mBinding.mainImagestate.setVisibility(View.GONE);
                break;
            case START_QRCODE:
                selected = -1;
                Object obj = null;
                if (changeContentListener != null)
                    obj = changeContentListener.getChange();
                // A missing host callback, or a null or non-String result, ends here; selected was
                // already reset, so that scan is dropped.
                if (!(obj instanceof String)) return;
                String sn = (String) obj;
                if (listener != null) {
                    // Sets only the QR-search flag; the state filter and keyword search left by
                    // the last tab or search click stay as they were.
                    listener.setQrSearch(true, sn);
                    listener.startTask();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows the process-image entry that initViews and update hide.
     */
    @Override
    public void changeImagestate() {
        mBinding.mainImagestate.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the host to drive its task list. The fragment first sets the state filter,
     * keyword and QR search, then calls startTask; updateTask reloads after the counts change, and
     * setLargePage passes the page count.
     */
    public interface StartTaskListener {
        void startTask();

        void setState(String state);

        void setSearch(boolean b, String content);

        void setQrSearch(boolean b, String content);

        void updateTask();

        void setLargePage(int i);
    }


    /**
     * Registered in initData for the task-count action and unregistered in onDestroy; onReceive
     * returns without using the broadcast.
     */
    class TaskCountChangeReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            return;
        }


    }

    /**
     * Builds a launch request for the release build of a mini program at its index page and sends
     * it through the WeChat OpenSDK API created for this activity.
     */
    private void addWashTask() {
        IWXAPI miniProgramAPI = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/index/index";//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        miniProgramAPI.sendReq(req);//发送调用
    }

}
