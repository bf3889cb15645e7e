/*
 * Drives a home-screen fragment that shows work-order counters, a search box, an online/offline
 * toggle and a grid of shortcut buttons, each leading to another screen or action. The host
 * activity is reached through the optional listener interfaces captured in onAttach, and
 * MainFragmentPresenter handles data and persistence. The presenter receives the fragment's
 * MyHandler and posts results to it. MyHandler forwards those messages back to the presenter or
 * handles the warehouse-permission reply itself, and the presenter then calls updateNumByCount to
 * refresh the counters and badges. The static selected code records which screen was opened for a
 * result, so that update() knows what to refresh when control returns.
 */
package com.jalvilio.wkApp.frag.main;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.MyNotification;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.frag.BaseOldFragment;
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

import me.leolin.shortcutbadger.ShortcutBadger;

public class MainFragment2 extends BaseOldFragment implements View.OnClickListener, IMainFragmentView {

    private final String TAG = "MainFragment";

    //变量声明
    public static final int CHANGE_ACCOUT = 100;
    //结果返回标识
    public static final int START_QCODE =8;
    /**
     * Request codes passed to StartActListener. Several of them are also stored in selected, so
     * that update() can branch on the screen the user is coming back from.
     */
    public static final int START_PROBLEM=9;
    public static final int START_MONEYRECORD=2;
    public static final int START_APPLYRECORD=3;
    public static final int START_SAPPLY=4;
    public static final int START_SALE_RECORD=5;
    public static final int START_GETORRETURN=6;
    public static final int START_NOTICE=10;
    public static final int START_FEE=11;
    public static final int START_POLICY=12;
    public static final int START_ROBORDER=14;
    public static final int START_DOC=15;
    public static final int START_FEED = 17;
    public static final int START_ADD=19;
    public static final int START_BOM=21;
    public static final int START_WARE=22;
    public static final int START_RELATION= 23;
    public static final int START_IMAGEPRO = 109;
    public static final int START_MYSTOCK = 110;
    public static final int START_QRCODE = 111;
    public static final int START_VIDEO = 112;
    /**
     * Static, so one value is shared by every instance of this fragment. It is -1 when no
     * returning screen needs handling, and update() resets it to -1 after acting on a code.
     */
    public static int selected=-1;
    /**
     * Only a local mirror of the toggle. onActivityCreated replaces it with
     * presenter.getConnect(), and each tap stores the flipped value back through
     * presenter.setConnect.
     */
    private boolean onLine=true;

    //控件
    private TextView main_title;
    private TextView main_online;
    private Button main_search_btn;
    private EditText main_search_et;
    private ImageView main_imagestate;
    private ImageView main_qrcode;
    private GridLayout main_button_grid;
    /**
     * Shortcut buttons in the grid. Clicks on them all go to onClick, which tells them apart by
     * view id.
     */
    private TextView main_dwc_tv,main_wwc_tv,main_all_tv,main_add_tv,main_add_wash_tv,main_roborder_tv,main_moneyrecord_tv,main_applyrecord_tv
            ,main_search_apply_tv, main_search_bom_tv, main_saleRecord_tv,main_getorreturnor_tv,main_warehouse_allotting_tv
            ,main_mystock_tv,main_problem_tv,main_relationlist_tv
            ,main_fee_tv,main_policy_tv,main_doc_tv,main_notice_tv,main_feed_message_tv,main_product_service,main_video_center_tv,main_vip_service;
    /**
     * Small count badges beside the buttons. setNumByNet shows them with a number or hides them
     * when the count is zero or less.
     */
    private TextView main_dwc_hint_tv,main_wwc_hint_tv,main_all_hint_tv,main_roborder_hint_tv,main_returnorget_hint_tv,main_problem_hint_tv
            ,main_fee_hint_tv,main_policy_hint_tv
            ,main_feed_hint_tv,main_notice_hint_tv;
    /**
     * Wrappers that setHideView removes instead of the inner button for the return, problem, fee,
     * policy, message and notice entries.
     */
    private FrameLayout main_return_layout,main_problem_layout
            ,main_fee_layout,main_policy_layout,main_message_layout,main_notice_layout;

    /**
     * Root view, inflated once and kept, so that onCreateView returns the same instance on later
     * calls.
     */
    private View view;//根Fragment的View

    private StartTaskListener listener;
    private StartActListener actListener;
    private HideKeyBoardListener hideListener;
    private ChangeContentListener2 changeContentListener;

    //成员变量
    public MainFragmentPresenter presenter;//Presenter实例

    /**
     * Counts from the previous updateNumByCount call. They start at 0, so the first set of counts
     * that is not all zero counts as a change.
     */
    private int numAll,numDwc,numWwc;//对应查询项的数据量
    /**
     * Returned by continueThread. onDestroy sets it to false, so callers that poll it see false
     * once the fragment is destroyed.
     */
    private boolean flag=true;//循环数据

    /**
     * App settings store, and a user store opened encrypted in single-process mode that holds the
     * AppUser read by the VIP entry.
     */
    private MMKV mAppSetMK, mUserMK;

    /**
     * The presenter receives this handler, and its messages are handled in
     * MyHandler.handleMessage.
     */
    private Handler handler=new MyHandler(this);



    //Activity方法及接口
    @Override
    public void onAttach(Activity activity) {
        // Each listener is kept only if the host implements it. Otherwise it stays null, and the
        // clicks or callbacks that need it do nothing.
        super.onAttach(activity);
        //宿主监听
        if(activity instanceof  StartTaskListener){
            listener= (StartTaskListener) activity;
        }
        if(activity instanceof StartActListener){
            actListener= (StartActListener) activity;
        }
        if(activity instanceof HideKeyBoardListener){
            hideListener= (HideKeyBoardListener) activity;
        }
        if(activity instanceof ChangeContentListener2){
            changeContentListener= (ChangeContentListener2) activity;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only when view is null keeps one view tree, together with the widget fields
        // bound to it, for this fragment's lifetime.
        if(view==null){
            //获取视图
            view = inflater.inflate(R.layout.fragment_main2,container, false);
        }
        return view;
    }
    private void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The steps run in order. The MMKV stores must exist before initView, because setHideView
        // reads mAppSetMK. initView must bind main_online before selectOnLine uses it. The count
        // check then starts with the handler that will receive its results.
        super.onActivityCreated(savedInstanceState);
        mAppSetMK = MMKV.mmkvWithID("app_setting");
        mUserMK = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
        presenter=new MainFragmentPresenter(this,getActivity());
        initView();
        // Replaces the true set in initView with the stored connection state, and selectOnLine
        // then redraws the toggle to match.
        onLine = presenter.getConnect();
        selectOnLine();
        // Starts the count refresh. Its results reach updateNumByCount by way of the handler and
        // the presenter.
        presenter.checkUpdateTaskCount(handler);
        presenter.addWebUrls();

        //设置标题
        main_title.setText(presenter.getTitle());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jalvilio.TaskCountChange");

        // If this method runs again, the receiver from the earlier run is unregistered first, so
        // no more than one instance listens for the broadcast.
        if(taskCountChangeReceiver != null && getActivity() != null){
            getActivity().unregisterReceiver(taskCountChangeReceiver);
        }
        taskCountChangeReceiver = new TaskCountChangeReceiver();
        if(getActivity() != null) {
            // Registered only when the host is present. A later call here or onDestroy
            // unregisters it, so each registration must stay paired with one of those calls.
            getActivity().registerReceiver(taskCountChangeReceiver, intentFilter);
        }
    }

    private TaskCountChangeReceiver taskCountChangeReceiver;
    /**
     * Listens for the task-count broadcast registered in onActivityCreated and asks the presenter
     * for a single count refresh, so other parts of the app can update the counters without
     * waiting.
     */
    class TaskCountChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The null checks let a broadcast that arrives before setup, or while the fields are
            // cleared, pass without effect.
            if(presenter != null && handler != null) {
                presenter.checkUpdateTaskCountOnce(handler);
            }
        }
    }


    //监听
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Task-list entries configure and start the list
        // through StartTaskListener. Screen entries launch through StartActListener with a request
        // code. A few entries start an activity directly or call into the presenter.
        switch (v.getId()){
            case R.id.main_dwc_tv:
                // The three counter buttons differ only in the state string they pass ("5", "8|9"
                // or "-1"). Each one clears any text and QR search before calling startTask, so
                // filters from an earlier search don't carry over.
                if(listener!=null){
                    listener.setState("5");
                    listener.setSearch(false,null);
                    listener.setQrSearch(false,"");
                    listener.startTask();
                }
                break;
            case R.id.main_wwc_tv:
                if(listener!=null){
                    listener.setState("8|9");
                    listener.setSearch(false,null);
                    listener.setQrSearch(false,"");
                    listener.startTask();
                }
                break;
            case R.id.main_all_tv:
                if(listener!=null){
                    listener.setState("-1");
                    listener.setSearch(false,null);
                    listener.setQrSearch(false,"");
                    listener.startTask();
                }
                break;
            case R.id.main_add_tv:
                if(actListener!=null){
                    // selected is set before the launch so that update(), running when the user
                    // returns, refreshes the task counts for this entry.
                    selected=START_ADD;
                    actListener.startInputForResult(START_ADD,new Intent());
                }
                break;
            case R.id.main_add_wash_tv:
                addWashTask();
                break;
            case R.id.main_roborder_tv:
                if(actListener!=null){
                    selected=START_ROBORDER;
                    actListener.startInputForResult(START_ROBORDER,new Intent());
                }
                break;
            case R.id.main_moneyrecord_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_MONEYRECORD);
                }
                break;
            case R.id.main_applyrecord_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_APPLYRECORD);
                }
                break;
            case R.id.main_search_bom_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_BOM);
                }
                break;
            case R.id.main_search_apply_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_SAPPLY);
                }
                break;
            case R.id.main_saleRecord_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_SALE_RECORD);
                }
                break;
            case R.id.main_returnorget_tv:
                if(actListener!=null){
                    selected=START_GETORRETURN;
                    actListener.startInputForResult(START_GETORRETURN,new Intent());
                }
                break;
            case R.id.main_warehouse_allotting_tv:
                // Has no listener check. The presenter answers through the handler, and MyHandler
                // handles the START_WARE message with the permission result.
                presenter.iswarehousechange(handler);
                break;
            case R.id.main_mystock_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_MYSTOCK);
                }
                break;
            case R.id.main_problem_tv: {
                Intent intent=new Intent();
                // presenter.readyWeb turns the entry's label into a String array carried under the
                // "url" extra. The intent names no component, so only the request code tells these
                // entries apart for StartActListener.
                String[] url = presenter.readyWeb("故障查询");
                intent.putExtra("url",url);
                if(actListener!=null){
                    actListener.start(intent, START_PROBLEM);
                }
                break;
            }
            case R.id.main_relationlist_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_RELATION);
                }
                break;
            case R.id.main_fee_tv: {
                Intent intent=new Intent();
                String[] url = presenter.readyWeb("收费标准");
                intent.putExtra("url",url);
                if(actListener!=null){
                    actListener.start(intent, START_FEE);
                }
                break;
            }
            case R.id.main_policy_tv: {
                // The policy and document entries give an explicit target activity along with the
                // same "url" extra and their request codes.
                Intent intent=new Intent(getActivity(), ChargingActivity.class);
                String[] url = presenter.readyWeb("保修政策");
                intent.putExtra("url",url);
                if(actListener!=null){
                    actListener.start(intent, START_POLICY);
                }
                break;
            }
            case R.id.main_doc_tv: {
                Intent intent=new Intent(getActivity(), DownLoadDocActivity.class);
                String[] url = presenter.readyWeb("技术资料");
                intent.putExtra("url",url);
                if(actListener!=null)
                    actListener.start(intent, START_DOC);
                break;
            }
            case R.id.main_video_center_tv:
                if(actListener!=null){
                    actListener.start(new Intent(), START_VIDEO);
                }
                break;
            case R.id.main_feed_message_tv:
                if(actListener!=null){
                    actListener.start(new Intent(),START_FEED);
                }
                break;
            case R.id.main_notice_tv: {
                Intent intent=new Intent();
                String[] url = presenter.readyWeb("通知公告");
                intent.putExtra("url",url);
                if(actListener!=null){
                    actListener.start(intent, START_NOTICE);
                }
                break;
            }
            case R.id.main_imagestate:
                if(actListener!=null){
                    selected=START_IMAGEPRO;
                    actListener.start(new Intent(),START_IMAGEPRO);
                }
                break;
            case R.id.main_search_btn:
                if(listener!=null){
                    // Text that still equals the placeholder hint means nothing was typed, so the
                    // search runs with an empty string. State is "-1" and QR search is turned off.
                    String s = main_search_et.getText().toString();
                    if (s.equals("单号/客户姓名/客户电话/地址/标记")){
                        s="";
                    }
                    listener.setState("-1");
                    listener.setSearch(true,s);
                    listener.setQrSearch(false,"");
                    listener.startTask();

                    //查询后恢复提示文字
                    main_search_et.setText("单号/客户姓名/客户电话/地址/标记");
                    //让搜索按钮获取焦点
                    main_search_btn.setFocusable(true);
                    // Moves focus off the edit text once the hint is restored, so that the next
                    // focus on the field fires the listener in addListener again and clears the
                    // hint.
                    main_search_btn.setFocusableInTouchMode(true);
                    main_search_btn.requestFocus();
                }
                break;
            case R.id.main_qrcode:
                if(actListener!=null){
                    selected=START_QRCODE;
                    actListener.startInputForResult(START_QRCODE,new Intent());
                }
                break;
            case R.id.main_online://在线状态
                // Flips the flag, redraws the toggle, and stores the new state as 1 for online and
                // 0 for offline.
                onLine=!onLine;
                selectOnLine();
                presenter.setConnect(onLine?1:0);
                break;
            case R.id.main_product_service:
                startActivity(new Intent(getActivity(), ProductWarrantyActivity.class));
                break;
            case R.id.main_vip_service: {
                // Reads the current user from the encrypted store under "app_user". If it is
                // missing, a toast is shown and the method returns, so no page opens.
                AppUser appUser = mUserMK.decodeParcelable("app_user", AppUser.class);
                if(appUser == null){
                    showToast("App数据异常");
                    return;
                }
                // The page address is built from the user's host number, company id, id and name,
                // and then opened in AppWebActivity.
                String url = "http://www"+appUser.getHostNum()+".vendor.example/forapp1/View/VipCard/?comId="+appUser.getCompanyId()+"&userId="+appUser.getId()+"&userName="+appUser.getName();
                AppWebActivity.start(getActivity(), url);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Keeps the toggle's selected state and its label in step with onLine.
     */
    private void selectOnLine(){
        main_online.setSelected(onLine);
        if(onLine){
            main_online.setText("在线");
        }else{
            main_online.setText("离线");
        }
    }

    //初始化
    public void initHead(){
        // Pads the title row by way of StatusBarUtil so that it sits clear of the status bar.
        StatusBarUtil.setViewsPadding(view.findViewById(R.id.main_title_ll));
    }
    public void initView(){
        // Binds every widget field from the cached root view, then prunes the grid with
        // setHideView. Everything here must run before addListener and before any code that
        // touches these fields.
        main_title=(TextView)view.findViewById(R.id.main_title);
        main_online=(TextView)view.findViewById(R.id.main_online);
        // Shown online at first. selectOnLine later sets the real state from the presenter.
        main_online.setSelected(true);
        main_search_btn=(Button)view.findViewById(R.id.main_search_btn);
        main_search_et=(EditText)view.findViewById(R.id.main_search_et);
        main_imagestate=(ImageView)view.findViewById(R.id.main_imagestate);
        main_qrcode = (ImageView)view.findViewById(R.id.main_qrcode);
        // The new-message indicator stays hidden until changeImagestate shows it, and update()
        // hides it again after returning from START_IMAGEPRO.
        main_imagestate.setVisibility(View.GONE);
        main_button_grid=(GridLayout)view.findViewById(R.id.main_button_grid);
        //按钮
        main_dwc_tv=(TextView)view.findViewById(R.id.main_dwc_tv);
        main_wwc_tv=(TextView)view.findViewById(R.id.main_wwc_tv);
        main_all_tv=(TextView)view.findViewById(R.id.main_all_tv);
        main_add_tv=(TextView)view.findViewById(R.id.main_add_tv);
        main_roborder_tv=(TextView) view.findViewById(R.id.main_roborder_tv);
        main_moneyrecord_tv=(TextView)view.findViewById(R.id.main_moneyrecord_tv);
        main_applyrecord_tv=(TextView)view.findViewById(R.id.main_applyrecord_tv);
        main_search_bom_tv =(TextView) view.findViewById(R.id.main_search_bom_tv);
        main_search_apply_tv=(TextView)view.findViewById(R.id.main_search_apply_tv);
        main_saleRecord_tv=(TextView)view.findViewById(R.id.main_saleRecord_tv);
        main_getorreturnor_tv=(TextView)view.findViewById(R.id.main_returnorget_tv);
        main_warehouse_allotting_tv=(TextView) view.findViewById(R.id.main_warehouse_allotting_tv);
        main_mystock_tv=(TextView)view.findViewById(R.id.main_mystock_tv);
        main_problem_tv=(TextView) view.findViewById(R.id.main_problem_tv);
        main_relationlist_tv=(TextView) view.findViewById(R.id.main_relationlist_tv);
        main_fee_tv=(TextView) view.findViewById(R.id.main_fee_tv);
        main_policy_tv=(TextView) view.findViewById(R.id.main_policy_tv);
        main_doc_tv=(TextView) view.findViewById(R.id.main_doc_tv);
        main_video_center_tv = (TextView)view.findViewById(R.id.main_video_center_tv);
        main_feed_message_tv=(TextView)view.findViewById(R.id.main_feed_message_tv);
        main_notice_tv=(TextView)view.findViewById(R.id.main_notice_tv);
        main_product_service=(TextView)view.findViewById(R.id.main_product_service);
        main_vip_service=(TextView)view.findViewById(R.id.main_vip_service);
        main_add_wash_tv=(TextView) view.findViewById(R.id.main_add_wash_tv);
        //按钮父容器隐藏
        main_return_layout=(FrameLayout)view.findViewById(R.id.main_return_layout);
        main_problem_layout=(FrameLayout)view.findViewById(R.id.main_problem_layout);
        main_fee_layout=(FrameLayout)view.findViewById(R.id.main_fee_layout);
        main_policy_layout=(FrameLayout)view.findViewById(R.id.main_policy_layout);
        main_message_layout=(FrameLayout)view.findViewById(R.id.main_message_layout);
        main_notice_layout=(FrameLayout)view.findViewById(R.id.main_notice_layout);
        //提示
        main_dwc_hint_tv=(TextView)view.findViewById(R.id.main_dwc_hint_tv);
        main_wwc_hint_tv=(TextView)view.findViewById(R.id.main_wwc_hint_tv);
        main_all_hint_tv=(TextView)view.findViewById(R.id.main_all_hint_tv);
        main_roborder_hint_tv=(TextView) view.findViewById(R.id.main_roborder_hint_tv);
        main_returnorget_hint_tv=(TextView) view.findViewById(R.id.main_returnorget_hint_tv);
        main_problem_hint_tv=(TextView) view.findViewById(R.id.main_problem_hint_tv);
        main_fee_hint_tv=(TextView) view.findViewById(R.id.main_fee_hint_tv);
        main_policy_hint_tv=(TextView) view.findViewById(R.id.main_policy_hint_tv);
        main_feed_hint_tv=(TextView) view.findViewById(R.id.main_feed_hint_tv);
        main_notice_hint_tv=(TextView) view.findViewById(R.id.main_notice_hint_tv);
        //根据配置设置隐藏
        setHideView();
    }
    /**
     * Hides shortcut buttons listed in a comma-separated setting of button labels. Each token is
     * compared with the label string resources, and the matching view is removed from the grid.
     * Tokens that match no label are skipped. For example, a setting holding the fee and notice
     * labels removes main_fee_layout and main_notice_layout.
     */
    private void setHideView(){
        String hide = "";
        //先从MMKV里取icon_hide的数据
        hide = mAppSetMK.decodeString("icon_hide");
        // Migration path. When MMKV has no value, the older "common_set" preferences are read from
        // key "IconHide". If a value is found there it is copied into MMKV, so later calls read
        // MMKV only. If both are empty, nothing is hidden.
        if(TextUtils.isEmpty(hide)){
            //如果为空,则去旧的SharedPreferences找,如果再为空,则直接返回
            SharedPreferences commonSetPrefs = getActivity().getSharedPreferences("common_set", Context.MODE_PRIVATE);
            hide = commonSetPrefs.getString("IconHide","");
            if(TextUtils.isEmpty(hide)) {
                return;
            }
            //把原来的数据存到新地方
            mAppSetMK.encode("icon_hide", hide);
        }
        Resources resources = getResources();
        // String.split drops trailing empty strings, so a trailing comma adds no extra token.
        String[] split = hide.split(",");
        for(int i=0,len=split.length;i<len;i++){
            String s = split[i];
            // Each token is matched against the label resources in order, and at most one view is
            // removed for it.
            if(resources.getString(R.string.main_text_receipts).equals(s)){
                main_button_grid.removeView(main_moneyrecord_tv);
            }else if(resources.getString(R.string.main_text_apply).equals(s)){
                main_button_grid.removeView(main_applyrecord_tv);
            }else if(resources.getString(R.string.main_text_bom).equals(s)){
                main_button_grid.removeView(main_search_bom_tv);
            }else if(resources.getString(R.string.main_text_part).equals(s)){
                main_button_grid.removeView(main_search_apply_tv);
            }else if(resources.getString(R.string.main_text_sales).equals(s)){
                main_button_grid.removeView(main_saleRecord_tv);
            }else if(resources.getString(R.string.main_text_return).equals(s)){
                main_button_grid.removeView(main_return_layout);
            }else if(resources.getString(R.string.main_text_allotting).equals(s)){
                main_button_grid.removeView(main_warehouse_allotting_tv);
            }else if(resources.getString(R.string.main_text_warehouse).equals(s)){
                main_button_grid.removeView(main_mystock_tv);
            }else if(resources.getString(R.string.main_text_problem).equals(s)){
                main_button_grid.removeView(main_problem_layout);
            }else if(resources.getString(R.string.main_text_relation).equals(s)){
                main_button_grid.removeView(main_relationlist_tv);
            }else if(resources.getString(R.string.main_text_fee).equals(s)){
                main_button_grid.removeView(main_fee_layout);
            }else if(resources.getString(R.string.main_text_policy).equals(s)){
                main_button_grid.removeView(main_policy_layout);
            }else if(resources.getString(R.string.main_text_doc).equals(s)){
                main_button_grid.removeView(main_doc_tv);
            }else if(resources.getString(R.string.main_text_video).equals(s)){
                main_button_grid.removeView(main_video_center_tv);
            }else if(resources.getString(R.string.main_text_message).equals(s)){
                main_button_grid.removeView(main_message_layout);
            }else if(resources.getString(R.string.main_text_notice).equals(s)){
                main_button_grid.removeView(main_notice_layout);
            }else if(resources.getString(R.string.main_text_home).equals(s)){
                main_button_grid.removeView(main_add_wash_tv);
            }else if(resources.getString(R.string.main_text_service_card).equals(s)){
                main_button_grid.removeView(main_product_service);
            }else if(resources.getString(R.string.main_text_vip_card).equals(s)){
                main_button_grid.removeView(main_vip_service);
            }
        }

    }
    /**
     * Gives every grid child an equal share of the screen width. For example, 1080 px across 4
     * columns sets each child to 270 px. colum must be positive, because zero throws
     * ArithmeticException.
     */
    private void upDateGridLayoutChildWidth(int colum) {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        int newWidth=width/colum;
        for(int i=0;i<main_button_grid.getChildCount();i++){
            View childView = main_button_grid.getChildAt(i);

            // The divider keeps its own width and is left out of the even split.
            if (childView.getId() == R.id.main_diver)
                continue;

            ViewGroup.LayoutParams childParam = childView.getLayoutParams();

            childParam.width=newWidth;
            childView.setLayoutParams(childParam);
        }
    }

    //事件方法
    public void addListener() {
        // Points every button at onClick. The search field also gets a focus listener that clears
        // the placeholder hint and asks the presenter to open the keyboard.
        main_online.setOnClickListener(this);
        // Clears the field only when it gains focus while still showing the exact hint text, so
        // text the user typed is kept.
        main_search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String s = main_search_et.getText().toString();
                if(hasFocus&&s!=null&&s.equals("单号/客户姓名/客户电话/地址/标记")){
                    main_search_et.setText("");
                    presenter.popKeyBoard();
                }
            }
        });
        main_search_btn.setOnClickListener(this);
        main_qrcode.setOnClickListener(this);
        main_imagestate.setOnClickListener(this);
        main_dwc_tv.setOnClickListener(this);
        main_wwc_tv.setOnClickListener(this);
        main_all_tv.setOnClickListener(this);
        main_add_tv.setOnClickListener(this);
        main_roborder_tv.setOnClickListener(this);
        main_moneyrecord_tv.setOnClickListener(this);
        main_applyrecord_tv.setOnClickListener(this);
        main_search_apply_tv.setOnClickListener(this);
        main_search_bom_tv.setOnClickListener(this);
        main_saleRecord_tv.setOnClickListener(this);
        main_getorreturnor_tv.setOnClickListener(this);
        main_warehouse_allotting_tv.setOnClickListener(this);
        main_mystock_tv.setOnClickListener(this);
        main_problem_tv.setOnClickListener(this);
        main_relationlist_tv.setOnClickListener(this);
        main_fee_tv.setOnClickListener(this);
        main_policy_tv.setOnClickListener(this);
        main_doc_tv.setOnClickListener(this);
        main_video_center_tv.setOnClickListener(this);
        main_feed_message_tv.setOnClickListener(this);
        main_notice_tv.setOnClickListener(this);
        main_product_service.setOnClickListener(this);
        main_vip_service.setOnClickListener(this);
        main_add_wash_tv.setOnClickListener(this);
    }
    @Override
    public void updateNumByCount(HomeCount homeCount){
        // Compares the three task totals with the previous ones. Any difference makes the host
        // reload its task list and schedules one more count check 3000 ms later. The totals and
        // every badge are then refreshed.
        int all=homeCount.getTaskAll();
        int dwc=homeCount.getTaskTreat();
        int wwc=homeCount.getTaskUnFinish();
        //工单数量发生变化的时候，通知Activity更新工单列表
        if(!(all==numAll&&dwc==numDwc&&wwc==numWwc)){
            // Example: stored totals 10/3/2 and new totals 11/3/2 count as a change. If the
            // delayed recheck then returns 11/3/2, nothing more is scheduled.
            if(listener!=null){
                listener.updateTask();
                // Posted on the fragment's handler, so onDestroy's removeCallbacksAndMessages
                // cancels it if it has not run yet.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.checkUpdateTaskCountOnce(handler);
                    }
                },3000);
            }
        }

        // Stored even when unchanged, so the next call compares against the latest totals.
        numAll = all;
        numDwc = dwc;
        numWwc = wwc;
        //设置
        setNumByNet(main_all_hint_tv,numAll);
        setNumByNet(main_dwc_hint_tv,numDwc);
        setNumByNet(main_wwc_hint_tv,numWwc);
        //获取每个GridView按钮上的未读信息数
        setNumByNet(main_fee_hint_tv,homeCount.getFeeCount());
        setNumByNet(main_notice_hint_tv,homeCount.getNoticeCount());
        setNumByNet(main_policy_hint_tv,homeCount.getBaoxiuCount());
        setNumByNet(main_problem_hint_tv,homeCount.getGuZhangCount());
        setNumByNet(main_feed_hint_tv,homeCount.getFeedBackCount());
        setNumByNet(main_roborder_hint_tv,homeCount.getTaskGrab());
        setNumByNet(main_returnorget_hint_tv,homeCount.getWarehouseTotalCount());


        if(listener != null){
            int taskAll = homeCount.getTaskAll();
            // Number of pages of 20 tasks, rounded up. Examples: 45 gives 44/20 + 1 = 3, 20 gives
            // 1, and 0 gives 1, since -1/20 truncates to 0 in Java.
            int largePage = (taskAll - 1) / 20 + 1;
            listener.setLargePage(largePage);
        }
    }

    private void setNumByNet(TextView tv,int n){
        // Counts of zero or below hide the badge. For example, 5 shows the text "5".
        if(n <= 0){
            tv.setVisibility(View.GONE);
        }else{
            tv.setVisibility(View.VISIBLE);
            tv.setText(n + "");
        }
    }

    @Override
    public void updateNotify(int size){
        // Builds a notification whose texts include the pending count, and also drives the
        // launcher badge through ShortcutBadger. Tapping the notification opens MainActivity.
        NotificationManager manager=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent resultIntent = new Intent(getActivity(), MainActivity.class);
        Notification notification = MyNotification.notifySystem(getActivity().getApplicationContext(), resultIntent,
                "有" + size + "张待完成工单", "有" + size + "张待完成工单", "你有" + size + "张待完成工单", 2);
        //先清空角标，再设置数量（传入的数量减一）
        ShortcutBadger.applyCount(getActivity(), 0);
        // The badge is first cleared to 0, then set to size - 1. For example, size 3 applies 2.
        // The result reports whether ShortcutBadger could apply a count on this launcher.
        boolean state = ShortcutBadger.applyCount(getActivity(), size-1);
        LogUtil.e("updateNotify.dwcCount="+size);
        LogUtil.e("ShortcutBadger.state=" + state);
        // The notification is posted only when the badge call succeeded. It always uses id 0, so
        // each post replaces the previous one.
        if(state)
            manager.notify(0, notification);
        // Clears the badge again after the notification has been handled.
        ShortcutBadger.applyCount(getActivity(), 0);
    }
    @Override
    public void toast(String msg){
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean continueThread() {
        // Reports whether the fragment is still alive. It stays true until onDestroy.
        return flag;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling callers, then drops every pending message and delayed runnable, including
        // the 3000 ms recheck, before the receiver is unregistered.
        flag=false;
        handler.removeCallbacksAndMessages(null);
        // Matches the registration in onActivityCreated. It needs the activity to still be
        // attached at this point.
        if(taskCountChangeReceiver != null && getActivity() != null){
            getActivity().unregisterReceiver(taskCountChangeReceiver);
        }
    }
    @Override
    public void showKeyBoard() {
        // Opens the keyboard through the host for the search field. Without a HideKeyBoardListener
        // it does nothing.
        if(hideListener!=null){
            hideListener.show(main_search_et);
        }
    }

    @Override
    public void update() {
        super.update();
        // Handles the return from the screen recorded in selected and resets selected to -1 first,
        // so a second call does not repeat the work. Robbed-order, return and add refresh the
        // counts. QR reads the scanned value from the host. Image-pro hides the indicator.
        switch (selected){
            case START_ROBORDER:
            case START_GETORRETURN:
                selected=-1;
                if(presenter==null){
                    return;
                }
                presenter.checkUpdateTaskCount(handler);
                break;
            case START_ADD:
                selected=-1;
                if(presenter==null){
                    return;
                }
                presenter.checkUpdateTaskCount(handler);
                break;
            case START_QRCODE:
                selected=-1;
                // The scan result is used only when the host returns a String. The task list then
                // runs as a QR search with that code.
                Object qrcode = null;
                if(changeContentListener!=null){
                    qrcode=changeContentListener.getChange();
                }
                if(qrcode instanceof String){
                    String code = (String) qrcode;
                    if(listener!=null){
                        listener.setQrSearch(true,code);
                        listener.startTask();
                    }
                }

                break;
            case START_IMAGEPRO:
                selected=-1;
                // The new-message indicator is hidden once the screen opened from it has been
                // left.
                main_imagestate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /*显示新消息标识*/
    @Override
    public void changeImagestate() {
        // Shows the new-message indicator that initView hid, so the user can open START_IMAGEPRO
        // from it.
        main_imagestate.setVisibility(View.VISIBLE);
    }

    private void addWashTask() {
        // Builds a WeChat open-SDK API for the app id and asks WeChat to open the release build of
        // the mini program at its index page path.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        //填好了小程序ID，就可以跳转小程序了
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/index/index";                  //填小程序页面路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Static nested handler that reaches the fragment only through mf. START_WARE messages carry
     * the warehouse-permission result, and every other message goes back to
     * presenter.loadDataByCornerResult.
     */
    private static class MyHandler extends Handler{

        private MainFragment2 mf;

        public MyHandler(MainFragment2 mf){
            this.mf = mf;
        }

        @Override
        public void handleMessage(Message msg) {
            if(mf == null)
                return;

            // msg.obj is cast to boolean. With permission, the warehouse screen is started.
            // Without it, a toast asks the user to contact an administrator.
            if(msg.what == START_WARE) {
                boolean hasPermission = (boolean) msg.obj;
                if (hasPermission) {
                    if (mf.actListener != null) {
                        mf.actListener.start(new Intent(), START_WARE);
                    }
                } else {
                    mf.showToast("暂无仓库调拨权限，请联系管理员");
                }
            }else
                mf.presenter.loadDataByCornerResult(msg);
        }
    }


    //成员接口
    public interface StartTaskListener {
        /**
         * Implemented by the host activity. onClick calls setState, setSearch and setQrSearch
         * before startTask so that the list starts with one consistent filter.
         */
        public void setState(String state);
        public void setSearch(boolean isSearch,String searchString);
        public void setQrSearch(boolean isSearchByQr,String code);
        public void startTask();

        /**
         * updateTask is called when task totals change. setLargePage receives the page count for
         * 20 tasks per page.
         */
        public void updateTask();
        public void setLargePage(int largePage);
    }
}
