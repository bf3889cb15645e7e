/*
 * Android fragment that shows a paged, pull-to-refresh list of tasks. It adds a search bar, a
 * QR-code search mode, a slide-out filter drawer, and two rows of count tiles that appear only for
 * the state code mapped to menu_dwc_btn. Taps, swipe menus and drawer choices become calls on
 * TaskFragmentPresenter, which loads data and reports back through the ITaskFragmentView methods
 * such as endLoad, finishRefresh and updateListFilter. The host activity drives it through
 * StateChangeListener and the static selectedUpdate code: a caller stores a code, then update()
 * runs the matching branch and resets the code to 0. While the drawer is being edited, filter
 * choices live in the s* fields; loadByLeftMenu copies them into the save* fields when it applies
 * them.
 */
package com.jalvilio.wkApp.frag.task;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.AppListDialog;
import com.jalvilio.common.utils.SoftInputUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.toast.ToastUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.customer.CustomerType;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.iview.ITaskFragmentView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.listener.HideKeyBoardListener;
import com.jalvilio.wkApp.listener.ISetData;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.presenter.TaskFragmentPresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenu;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.swipemenulistview.TaskSwipeMenuCreator;
import com.jalvilio.wkApp.utils.TimeUtil;
import com.jalvilio.wkApp.view.XListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the presenter's view and also as its own click, list-refresh, row-tap, swipe-menu and
 * long-click listener. onClick tells every wired view apart by its id.
 */
public class TaskFragment extends BaseOldFragment
        implements ITaskFragmentView, View.OnClickListener, XListView.IXListViewListener,
        AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener, AdapterView.OnItemLongClickListener, IUpdateListData {
    /**
     * Request codes handed to StartActListener.start. START_MAP goes with the intent built from
     * task_btn, and START_DETAIL goes with the intent opened by a row tap.
     */
    public static final int START_MAP = 16;

    public static final int START_DETAIL = 20;
    /**
     * Static, so every instance shares it. It holds the ROB_* code of the list picker opened last
     * and is passed to the host's ISetData.setSelectMenu before the presenter fetches that
     * picker's options.
     */
    private static int rob_menu_select = -1;
    /**
     * Values for selectAddress and selectProduct. They tell updateSelectAddress and
     * updateSelectProductClassify which drawer field a picked list position belongs to.
     */
    public static final int SELECT_DISTRACT = 123131;
    public static final int SELECT_TOWN = 123132;
    public static final int SELECT_CITY = 123133;
    public static final int SELECT_BREED = 123141;
    public static final int SELECT_CLASSIFY = 123142;
    private LinearLayout task_f2_ll, task_f1_ll;
    private ImageView declare_search_iv;
    private ImageView declare_search_now_iv;
    private EditText declare_search_et;

    private TextView task_title;
    private Button task_btn;
    private LinearLayout DWC_countbyday_ll, DWC_countByAppoint_layout;
    private TextView DWC_devide_tv;
    private RelativeLayout previous_rl, today_rl, tomorrow_rl, later_rl, appointYes_layout, appointNo_layout, samePhone_layout;
    private TextView previous_count, today_count, tomorrow_count, later_count, appointYes_count, appointNo_count, samePhone_count;
    private TextView task_filter;
    private ImageView task_search;
    private TextView task_null_tv;
    private SwipeMenuListView task_lv;
    /**
     * 任务页面视图
     */
    private View view;
    /**
     * 任务页面逻辑层
     */
    private TaskFragmentPresenter presenter;
    /**
     * 页面状态监听器
     */
    private StateChangeListener listener;
    /**
     * 选择工单监听器
     */
    private SelectTaskListener listener2;
    /**
     * 外面的数据内容监听
     */
    private ChangeContentListener2 content2Listener;
    /**
     * 当前页面的Activity引用
     */
    private WeakReference<Activity> wact;
    /**
     * 启动页面监听器
     */
    private StartActListener actListener;
    /**
     * 隐藏软键盘监听器
     */
    private HideKeyBoardListener hideListener;
    /**
     * -1 means no picker has been opened since the last reset. With -1, updateSelectAddress
     * ignores a position. updateSelectProductClassify also stores nothing, but it still shows the
     * clean icon.
     */
    private int selectAddress = -1;
    private int selectProduct = -1;
    /**
     * 当前工单状态
     */
    private String state = "-1";
    /**
     * 之前的搜索内容
     */
    private String beforeContent = "";
    /**
     * Date text captured from menu_time_txt_btn in loadByLeftMenu. Search and state reloads in
     * update() clear it to empty.
     */
    private String date;
    /**
     * Set by endLoad when the presenter reports no further pages. resetLoadEnd clears it and turns
     * pull-to-load back on.
     */
    private boolean loadEnd = false;
    /**
     * Guards onLoadMore so that only one load-more request is in flight; finishLoad clears it.
     */
    private boolean isLoad = false;
    /**
     * 点击的是哪条工单
     */
    private int detailPos = -1;
    /**
     * 标记功能点击的是哪条记录
     */
    public int flagPos = -1;
    /**
     * 是否是二维码搜索
     */
    private boolean isQrSearch = false;
    /**
     * Set when a QR search is loaded. The next non-QR UPDATE_TASK then skips its duplicate-request
     * check once, so the list leaves the QR results even when the state and query look unchanged.
     */
    private boolean beforeIsQrSearch = false;
    /**
     * 置顶
     */
    public static final int D_TOP = 9;
    /**
     * 标记更新标记颜色
     */
    public static final int D_FLAG = 8;
    /**
     * 更新工单状态和搜索条件
     */
    public static final int UPDATE_TASK = 1;
    /**
     * 只更新时间
     */
    public static final int UPDATE_TIME = 2;
    /**
     * 更新配置并刷新工单
     */
    public static final int UPDATE_TASK2 = 3;
    /**
     * 重新加载数据
     */
    public static final int UPDATE_RELOAD = 4;
    /**
     * 添加新任务
     */
    public static final int ADD_TASK = 5;
    /**
     * 刷新数据
     */
    public static final int UPDATE_BACKGROUND = 7;
    /**
     * 更新背景色
     */
    public static final int UPDATE_BACK = 6;
    /**
     * 选择哪种更新
     */
    public static int selectedUpdate = 1;
    /**
     * Picker kinds reported to ISetData.setSelectMenu. ROB_ADDRESS covers the city, district and
     * town pickers, and ROB_CLASSIFY covers the brand and type pickers.
     */
    public static final int ROB_SERVICE = 20003;
    public static final int ROB_REPARI = 20004;
    public static final int ROB_CLASSIFY = 20005;
    public static final int ROB_ADDRESS = 20006;
    /**
     * s* fields hold the button currently highlighted in each filter group while the drawer is
     * edited. Each select* method keeps exactly one button of its group selected and records it
     * here, so they must be set before any select* call.
     */
    private Button sButton;
    private Button sTime;
    private Button sMoney;
    private Button sPart;
    private Button sService;
    private Button sRepair;
    private Button sSubmit;
    /**
     * Texts of the service and repair picks, written by setServiceText and setRepairText.
     * menu_sure_btn compares them with saveServiceStr and saveRepairStr.
     */
    private String sServiceStr;
    private String sRepairStr;
    /**
     * save* fields hold the choices last applied by loadByLeftMenu. menu_sure_btn compares them
     * with the s* fields to decide whether a reload is needed, and task_filter restores saveButton
     * when the drawer opens.
     */
    private Button saveTime;
    private Button saveMoney;
    private Button savePart;
    private Button saveService;
    private Button saveRepair;
    private Button saveSubmit;
    private String saveServiceStr;
    private String saveRepairStr;
    private Button saveButton;
    private Button menu_all_btn, menu_dwc_btn, menu_wwc_btn, menu_dsh_btn, menu_dtz_btn, menu_dpj_btn, menu_dhf_btn,
            menu_yhf_btn, menu_wlr_btn, menu_ylr_btn, menu_yjd_btn, menu_yhs_btn, menuYwdBtn;
    private Button menu_time1_choose_btn, menu_time2_choose_btn, menu_time3_choose_btn, menu_time4_choose_btn;
    private Button menu_time_choose_btn;
    private Button menu_time_txt_btn;
    private Button menu_receiverMoney_all_btn, menu_receiverMoney_btn, menu_unreceiverMoney_btn;
    private Button menu_part_all_btn, menu_part_reached_btn, menu_part_shuted_btn;
    private TextView menu_address_city_tv, menu_address_area_tv, menu_address_town_tv;
    private ImageView menu_area_clean_iv;
    private Button menu_serviceClassify_all_btn, menu_serviceClassify_ps_btn, menu_serviceClassify_az_btn, menu_serviceClassify_smwx_btn,
            menu_serviceClasssify_sdwx_btn, menu_serviceClassify_xs_btn, menu_serviceClassify_by_btn, menu_serviceClassify_dhaz_btn,
            menu_serviceClassify_other_btn, menu_serviceClassify_lx_btn, menu_serviceClassify_sdqx_btn, menu_serviceClassify_bzqx_btn
            , menu_serviceClassify_cjqx_btn;
    private Button meny_repairType_all_btn, menu_repairType_bn_btn, menu_repairType_bw_btn, menu_repairType_sqj_btn, menu_repairType_dqr_btn;
    private Button menu_isSubmit_all_btn, menu_isSubmit_btn, menu_notSubmit_btn;
    private TextView menu_product_breed_tv, menu_product_classify_tv;
    private EditText menu_product_type_tv;
    private ImageView menu_classify_clean_iv;
    private Button menu_reset_btn, menu_sure_btn;
    /**
     * Last non-empty list from updateList; the same list is handed to
     * ChangeContentListener2.startList.
     */
    private List<KeyValuePair> tempList = null;
    private DrawerLayout task_drawer;
    private View task_menu;
    private TextView mMenuStartTime;
    private TextView mMenuEndTime;
    /**
     * Subsets of the stored tasks, built by updateCounts and updateSameCounts. The appoint tiles
     * show them through presenter.refreshUIData without a new request, and they stay null until
     * those threads have posted once.
     */
    private List<Task> appointYesList;
    private List<Task> appointNoList;
    private List<Task> appointSamePhoneList;
    /**
     * Day counts written by the updateCounts worker thread and read back when that thread posts to
     * the UI thread.
     */
    private int count_before;
    private int count_today;
    private int count_tomorrow;
    private int count_later;
    /**
     * Current picks from the list dialogs. selectedCity and selectedDistract gate the district and
     * town pickers, and their values are sent as parent ids when the child lists are fetched.
     */
    private KeyValuePair selectRepair;
    private KeyValuePair selectedService;
    private KeyValuePair selectedCity;
    private KeyValuePair selectedDistract;
    private KeyValuePair selectedTown;
    private KeyValuePair selectedBreed;
    private KeyValuePair selectedClassify;
    /**
     * District and town texts as of the last applied filter, captured in loadByLeftMenu.
     */
    private String beforeDistrict = "";
    private String beforeTown = "";
    /**
     * Read from the fragment arguments in addListener. When true, the header is hidden and a row
     * tap returns the task to SelectTaskListener instead of opening its details.
     */
    private boolean selectTask;
    private Button task_service_btn_select, task_repair_btn_select;
    private Button task_service_tv, task_repair_tv;
    /**
     * Service and repair texts read from the drawer when menu_sure_btn is tapped; loadByLeftMenu
     * sends them to the presenter.
     */
    private String tempService = "";
    private String tempRepair = "";
    /**
     * Options from the last non-empty updateListFilter call. setServiceText, setRepairText,
     * updateSelectAddress and updateSelectProductClassify all index into it, so a position must
     * come from that same list.
     */
    private List<KeyValuePair> tempList2 = null;
    private ListDialog listDialog2;
    /**
     * Created on the first tap of menu_time_choose_btn and reused after that; onDestroy dismisses
     * it.
     */
    private DateDialog dateDialog;
    private Button btn_customer_type;

    /**
     * Exposes tempList2 through IUpdateListData. It is null until a filter list has arrived.
     */
    @Override
    public List<KeyValuePair> getData() {
        return tempList2;
    }

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    /**
     * Clears the picker-based parts of the drawer: the service and repair texts, the date range,
     * the area and the product. Button groups are reset separately by menu_reset_btn before this
     * runs, and nothing reloads until menu_sure_btn.
     */
    private void resetSelect() {
        selectedService = null;
        selectRepair = null;
        task_service_tv.setText("");
        task_service_tv.setVisibility(View.INVISIBLE);
        task_repair_tv.setText("");
        task_repair_tv.setVisibility(View.INVISIBLE);
        saveServiceStr = "";
        saveRepairStr = "";
        mMenuStartTime.setText("");
        mMenuEndTime.setText("");
        resetArea();
        resetClassify();
    }

    /**
     * pos indexes tempList2, so an out-of-range pos throws. The pick is only stored and shown
     * here; menu_sure_btn later reads it back from task_service_tv's text.
     */
    public void setServiceText(int pos) {
        selectedService = tempList2.get(pos);
        task_service_tv.setText(selectedService.getText());
        task_service_tv.setVisibility(View.VISIBLE);
        sServiceStr = selectedService.getText();
    }

    /**
     * Same flow as setServiceText, for the repair pick and task_repair_tv.
     */
    public void setRepairText(int pos) {
        selectRepair = tempList2.get(pos);
        task_repair_tv.setText(selectRepair.getText());
        task_repair_tv.setVisibility(View.VISIBLE);
        sRepairStr = selectRepair.getText();
    }

    /**
     * Each host interface is optional. A listener field stays null when the activity does not
     * implement that interface, and many uses below check for null first. The activity is held
     * through a WeakReference so the count threads can notice when it is gone.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof StateChangeListener) {
            listener = (StateChangeListener) activity;
        }
        if (activity instanceof SelectTaskListener) {
            listener2 = (SelectTaskListener) activity;
        }
        if (activity instanceof ChangeContentListener2) {
            content2Listener = (ChangeContentListener2) activity;
        }
        if (activity instanceof StartActListener) {
            actListener = (StartActListener) activity;
        }
        if (activity instanceof HideKeyBoardListener) {
            hideListener = (HideKeyBoardListener) activity;
        }
        wact = new WeakReference<>(activity);
    }

    /**
     * Only inflates the layout and keeps the root; the other view lookups read it through the view
     * field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_task_slide, container, false);
        return view;
    }

    /**
     * Builds the presenter and hands it the list, the host's state and the button-to-code maps.
     * The init*Map methods read button fields filled in by initFilterButton, so those lookups must
     * already have run or the maps get null keys. The updateData call runs only in selectTask mode
     * and relies on addListener having read that flag.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TaskFragmentPresenter(this, getActivity());
        presenter.setListViewAdapter(task_lv);
        if (listener != null) {
            state = listener.getState();
            presenter.setState(state);
        }
        if (selectTask) presenter.updateData();
        initStateMap();
        initMoneyStateMap();
        initPartStateMap();
        initSubmitStateMap();
        initServiceStateMap();
        initRepairStateMap();
        initObserve();
    }

    /**
     * Fires when the presenter publishes customer types, for example after the btn_customer_type
     * tap requests them with presenter.getCustomerType. It is bound to the view lifecycle owner,
     * so it stops with the view. A null or empty result shows a failure toast instead of the
     * dialog.
     */
    private void initObserve() {
        presenter.getCustomerTypeLive().observe(getViewLifecycleOwner(), customerTypes -> {
            if (customerTypes == null || customerTypes.isEmpty()) {
                ToastUtil.show(wact.get(), "获取客户信息失败");
                return;
            }

            showCustomerTypeDialog(customerTypes);
        });
    }

    private void initRepairStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(meny_repairType_all_btn, "");
        map.put(menu_repairType_bn_btn, "保内");
        map.put(menu_repairType_bw_btn, "保外");
        map.put(menu_repairType_sqj_btn, "售前机");
        map.put(menu_repairType_dqr_btn, "待确认");
    }

    private void initServiceStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(menu_serviceClassify_all_btn, "");
        map.put(menu_serviceClassify_ps_btn, "配送");
        map.put(menu_serviceClassify_az_btn, "安装");
        map.put(menu_serviceClassify_smwx_btn, "上门维修");
        map.put(menu_serviceClasssify_sdwx_btn, "送点维修");
        map.put(menu_serviceClassify_xs_btn, "销售");
        map.put(menu_serviceClassify_by_btn, "保养");
        map.put(menu_serviceClassify_dhaz_btn, "带货安装");
        map.put(menu_serviceClassify_other_btn, "其他");
        map.put(menu_serviceClassify_lx_btn, "乐享");
        map.put(menu_serviceClassify_sdqx_btn, "深度清洗");
        map.put(menu_serviceClassify_bzqx_btn, "标准清洗");
        map.put(menu_serviceClassify_cjqx_btn, "拆机清洗");
    }

    /**
     * The DateDialog instance outlives single taps, so it is dismissed here when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
    }

    /**
     * Maps each state button to the code string the presenter uses. A value containing | joins
     * several codes, so menu_wwc_btn and menuYwdBtn each cover more than one. The comparisons
     * elsewhere against "5", "-1" and "8|9" use these same strings, and presenter.setState later
     * receives buttons that are keys here.
     */
    private void initStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(menu_all_btn, "-1");
        map.put(menu_dwc_btn, "5");
        map.put(menu_wwc_btn, "8|9");
        map.put(menu_dsh_btn, "6");
        map.put(menu_dtz_btn, "8");
        map.put(menu_dpj_btn, "9");
        map.put(menu_dhf_btn, "11");
        map.put(menu_yhf_btn, "15");
        map.put(menu_wlr_btn, "17");
        map.put(menu_ylr_btn, "16");
        map.put(menu_yjd_btn, "18");
        map.put(menu_yhs_btn, "19");
        map.put(menuYwdBtn, "11|15|16|17|18|19");
        presenter.setStateMap(map);
    }

    /**
     * The all button maps to both codes joined by |, and the other two map to one code each.
     * sMoney is later passed to setReceiveMoneyState from loadByLeftMenu.
     */
    private void initMoneyStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(menu_receiverMoney_all_btn, "0|1");
        map.put(menu_receiverMoney_btn, "1");
        map.put(menu_unreceiverMoney_btn, "0");
        presenter.setMoneyStateMap(map);
    }

    /**
     * The all button maps to an empty string; the other two map to the text values used as part
     * filters. sPart is later passed to setApplyPartState.
     */
    private void initPartStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(menu_part_all_btn, "");
        map.put(menu_part_reached_btn, "已到货");
        map.put(menu_part_shuted_btn, "已停产");
        presenter.setPartStateMap(map);
    }

    /**
     * Same layout as the money map. sSubmit is later passed to setSubmitState.
     */
    private void initSubmitStateMap() {
        Map<Button, String> map = new HashMap<>();
        map.put(menu_isSubmit_all_btn, "0|1");
        map.put(menu_isSubmit_btn, "1");
        map.put(menu_notSubmit_btn, "0");
        presenter.setSubmitStateMap(map);
    }

    /**
     * Applies StatusBarUtil's padding to the top header container.
     */
    @Override
    public void initHead() {
        View task_f_v = view.findViewById(R.id.task_f_ll);
        StatusBarUtil.setViewsPadding(task_f_v);
    }

    /**
     * Looks up the header, count tiles, list and drawer views. The drawer is locked closed, so a
     * swipe cannot open it, but showLeft can still open and close it in code. initFilterButton
     * must run here because addListener and onActivityCreated use the drawer buttons, and
     * selectDWCcountrl(null) starts with no day tile selected.
     */
    @Override
    public void initView() {
        task_f1_ll = view.findViewById(R.id.task_f1_ll);
        task_f2_ll = view.findViewById(R.id.task_f2_ll);
        declare_search_iv = view.findViewById(R.id.declare_search_iv);
        declare_search_now_iv = view.findViewById(R.id.declare_search_now_iv);
        declare_search_et = view.findViewById(R.id.declare_search_et);
        task_title = view.findViewById(R.id.task_title);
        task_btn = view.findViewById(R.id.task_btn);

        DWC_countbyday_ll = view.findViewById(R.id.DWC_countbyday_ll);
        DWC_countByAppoint_layout = view.findViewById(R.id.DWC_countByAppoint_layout);
        DWC_devide_tv = view.findViewById(R.id.DWC_divider_tv);

        previous_rl = view.findViewById(R.id.previous_rl);
        tomorrow_rl = view.findViewById(R.id.tomorrow_rl);
        today_rl = view.findViewById(R.id.today_rl);
        later_rl = view.findViewById(R.id.later_rl);

        appointYes_layout = view.findViewById(R.id.appointYes_layout);
        appointNo_layout = view.findViewById(R.id.appointNo_layout);
        samePhone_layout = view.findViewById(R.id.samePhone_layout);


        previous_count = view.findViewById(R.id.previous_count);
        today_count = view.findViewById(R.id.today_count);
        tomorrow_count = view.findViewById(R.id.tomorrow_count);
        later_count = view.findViewById(R.id.later_count);

        appointYes_count = view.findViewById(R.id.appointYes_count);
        appointNo_count = view.findViewById(R.id.appointNo_count);
        samePhone_count = view.findViewById(R.id.samePhone_count);


        task_filter = view.findViewById(R.id.task_filter);
        task_search = view.findViewById(R.id.task_search);
        task_null_tv = view.findViewById(R.id.task_null_tv);
        task_lv = view.findViewById(R.id.task_lv);
        task_lv.setRefreshTime("刚刚");
        task_drawer = view.findViewById(R.id.task_drawer);
        task_menu = view.findViewById(R.id.task_menu);

        task_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        task_lv.setPullLoadEnable(true);
        task_service_tv = view.findViewById(R.id.task_service_tv);
        task_repair_tv = view.findViewById(R.id.task_repair_tv);
        task_service_btn_select = view.findViewById(R.id.task_service_btn_select);
        task_repair_btn_select = view.findViewById(R.id.task_repair_btn_select);
        TaskSwipeMenuCreator creator = new TaskSwipeMenuCreator(getActivity());
        task_lv.setMenuCreator(creator);
        initFilterButton();
        changeHideSize();
        selectDWCcountrl(null);
    }

    /**
     * Shrinks the top compound drawable of the empty-list text to half its intrinsic size; for
     * example, a 96 by 96 image gets 48 by 48 bounds. setCompoundDrawables keeps those bounds as
     * set. drawables[1] is used without a null check, so the layout must give task_null_tv a top
     * drawable.
     */
    public void changeHideSize() {
        Drawable[] drawables = task_null_tv.getCompoundDrawables();
        drawables[1].setBounds(0, 0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2);
        task_null_tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Finds every drawer control, marks the all button of each group selected, and seeds the s*
     * fields with those buttons. The select* methods dereference the s* fields, so they work only
     * after this has run.
     */
    private void initFilterButton() {
        //toolbar
        View menu_title = view.findViewById(R.id.menu_title);
        StatusBarUtil.setViewsPadding(menu_title);
        //状态
        menu_all_btn = view.findViewById(R.id.menu_all_btn);
        menu_dwc_btn = view.findViewById(R.id.menu_dwc_btn);
        menu_wwc_btn = view.findViewById(R.id.menu_wwc_btn);
        menu_dsh_btn = view.findViewById(R.id.menu_dsh_btn);
        menu_dtz_btn = view.findViewById(R.id.menu_dtz_btn);
        menu_dpj_btn = view.findViewById(R.id.menu_dpj_btn);
        menu_dhf_btn = view.findViewById(R.id.menu_dhf_btn);
        menu_yhf_btn = view.findViewById(R.id.menu_yhf_btn);
        menu_wlr_btn = view.findViewById(R.id.menu_wlr_btn);
        menu_ylr_btn = view.findViewById(R.id.menu_ylr_btn);
        menu_yjd_btn = view.findViewById(R.id.menu_yjd_btn);
        menu_yhs_btn = view.findViewById(R.id.menu_yhs_btn);
        menuYwdBtn = view.findViewById(R.id.menu_ywd_btn);

        //时间
        menu_time1_choose_btn = view.findViewById(R.id.menu_time1_choose_btn);
        menu_time2_choose_btn = view.findViewById(R.id.menu_time2_choose_btn);
        menu_time3_choose_btn = view.findViewById(R.id.menu_time3_choose_btn);
        menu_time4_choose_btn = view.findViewById(R.id.menu_time4_choose_btn);
        menu_time_choose_btn = view.findViewById(R.id.menu_time_choose_btn);
        menu_time1_choose_btn.setSelected(true);
        menu_time_txt_btn = view.findViewById(R.id.menu_time_txt_btn);

        //金额
        menu_receiverMoney_all_btn = view.findViewById(R.id.menu_receiverMoney_all_btn);
        menu_receiverMoney_btn = view.findViewById(R.id.menu_receiverMoney_btn);
        menu_unreceiverMoney_btn = view.findViewById(R.id.menu_unreceiverMoney_btn);
        menu_receiverMoney_all_btn.setSelected(true);

        //配件
        menu_part_all_btn = view.findViewById(R.id.menu_part_all_btn);
        menu_part_reached_btn = view.findViewById(R.id.menu_part_reached_btn);
        menu_part_shuted_btn = view.findViewById(R.id.menu_part_shuted_btn);
        menu_part_all_btn.setSelected(true);

        //地址
        menu_address_city_tv = view.findViewById(R.id.menu_address_city_tv);
        menu_address_area_tv = view.findViewById(R.id.menu_address_area_tv);
        menu_address_town_tv = view.findViewById(R.id.menu_address_town_tv);
        menu_area_clean_iv = view.findViewById(R.id.menu_area_clean_iv);

        //服务
        menu_serviceClassify_all_btn = view.findViewById(R.id.menu_serviceClassify_all_btn);
        menu_serviceClassify_ps_btn = view.findViewById(R.id.menu_serviceClassify_ps_btn);
        menu_serviceClassify_az_btn = view.findViewById(R.id.menu_serviceClassify_az_btn);
        menu_serviceClassify_smwx_btn = view.findViewById(R.id.menu_serviceClassify_smwx_btn);
        menu_serviceClasssify_sdwx_btn = view.findViewById(R.id.menu_serviceClasssify_sdwx_btn);
        menu_serviceClassify_xs_btn = view.findViewById(R.id.menu_serviceClassify_xs_btn);
        menu_serviceClassify_by_btn = view.findViewById(R.id.menu_serviceClassify_by_btn);
        menu_serviceClassify_dhaz_btn = view.findViewById(R.id.menu_serviceClassify_dhaz_btn);
        menu_serviceClassify_other_btn = view.findViewById(R.id.menu_serviceClassify_other_btn);
        menu_serviceClassify_lx_btn = view.findViewById(R.id.menu_serviceClassify_lx_btn);
        menu_serviceClassify_sdqx_btn = view.findViewById(R.id.menu_serviceClassify_sdqx_btn);
        menu_serviceClassify_bzqx_btn = view.findViewById(R.id.menu_serviceClassify_bzqx_btn);
        menu_serviceClassify_bzqx_btn = view.findViewById(R.id.menu_serviceClassify_bzqx_btn);
        menu_serviceClassify_cjqx_btn = view.findViewById(R.id.menu_serviceClassify_cjqx_btn);
        menu_serviceClassify_all_btn.setSelected(true);

        //维修
        meny_repairType_all_btn = view.findViewById(R.id.meny_repairType_all_btn);
        menu_repairType_bn_btn = view.findViewById(R.id.menu_repairType_bn_btn);
        menu_repairType_bw_btn = view.findViewById(R.id.menu_repairType_bw_btn);
        menu_repairType_sqj_btn = view.findViewById(R.id.menu_repairType_sqj_btn);
        menu_repairType_dqr_btn = view.findViewById(R.id.menu_repairType_dqr_btn);
        meny_repairType_all_btn.setSelected(true);

        //上报
        menu_isSubmit_all_btn = view.findViewById(R.id.menu_isSubmit_all_btn);
        menu_isSubmit_btn = view.findViewById(R.id.menu_isSubmit_btn);
        menu_notSubmit_btn = view.findViewById(R.id.menu_notSubmit_btn);
        menu_isSubmit_all_btn.setSelected(true);

        //初始化选中
        sButton = menu_all_btn;
        sTime = menu_time1_choose_btn;
        sMoney = menu_receiverMoney_all_btn;
        sPart = menu_part_all_btn;
        sService = menu_serviceClassify_all_btn;
        sRepair = meny_repairType_all_btn;
        sSubmit = menu_isSubmit_all_btn;
        // sButton is menu_all_btn at this point, so this only marks it selected; the fall-back
        // branch in selectButton never applies to the all button.
        selectButton(sButton);


        menu_reset_btn = view.findViewById(R.id.menu_reset_btn);
        menu_sure_btn = view.findViewById(R.id.menu_sure_btn);

        menu_product_breed_tv = view.findViewById(R.id.menu_product_breed_tv);
        menu_product_classify_tv = view.findViewById(R.id.menu_product_classify_tv);
        menu_classify_clean_iv = view.findViewById(R.id.menu_classify_clean_iv);
        menu_product_type_tv = view.findViewById(R.id.menu_product_type_tv);

        mMenuStartTime = view.findViewById(R.id.menu_start_time);
        mMenuEndTime = view.findViewById(R.id.menu_end_time);

        // Shared by both date fields; the dialog callback uses v's id to learn which field was
        // tapped. startTime and endTime are read before the dialog opens, so the empty-field
        // checks below see the values from before this pick.
        View.OnClickListener listener = v -> {
            String startTime = mMenuStartTime.getText().toString();
            String endTime = mMenuEndTime.getText().toString();

            final int id = v.getId();

            new AppDateDialog.Builder(getContext())
                    .setListener((dialog, year, month, day) -> {
                        // Example: picking a start date while the end field is empty writes that
                        // date into both fields, a one-day range, and the later order check finds
                        // them equal and leaves them.
                        String content = getString(R.string.date_year_mounth_day_fmt, year, month, day);
                        if (id == R.id.menu_start_time) {
                            mMenuStartTime.setText(content);
                            if (TextUtils.isEmpty(endTime)) {
                                mMenuEndTime.setText(content);
                            }
                        } else if (id == R.id.menu_end_time) {
                            mMenuEndTime.setText(content);
                            if (TextUtils.isEmpty(startTime)) {
                                mMenuStartTime.setText(content);
                            }
                        }

                        // The check reads both fields after the picks above: if the start is now
                        // after the end, the picked date replaces the start. Both hold yyyy-MM-dd
                        // text here, so text order is date order.
                        if (mMenuStartTime.getText().toString().compareTo(mMenuEndTime.getText().toString()) > 0) {
                            // 开始日期晚于结束日期时，开始日期改为所选日期
                            mMenuStartTime.setText(content);
                        }
                    })
                    .show();
        };
        mMenuStartTime.setOnClickListener(listener);
        mMenuEndTime.setOnClickListener(listener);

        // Wired here rather than in addFilterListener. onClick toggles it between a chosen
        // customer type and the hint text.
        btn_customer_type = view.findViewById(R.id.btn_customer_type);
        btn_customer_type.setOnClickListener(this);
    }

    /**
     * Radio-style choice with a toggle: tapping the already selected non-all button again falls
     * back to the all button. Example: one tap on menu_part_reached_btn selects it, and a second
     * tap recurses into selectPart(menu_part_all_btn). Tapping the all button while it is selected
     * just re-marks it.
     */
    public void selectPart(Button button) {
        if (button == sPart && button != menu_part_all_btn) {
            selectPart(menu_part_all_btn);
            return;
        }
        sPart.setSelected(false);
        button.setSelected(true);
        sPart = button;
    }

    /**
     * Same toggle rule as selectPart, with menu_receiverMoney_all_btn as the fallback.
     */
    public void selectMoney(Button button) {
        if (button == sMoney && button != menu_receiverMoney_all_btn) {
            selectMoney(menu_receiverMoney_all_btn);
            return;
        }
        sMoney.setSelected(false);
        button.setSelected(true);
        sMoney = button;
    }

    /**
     * Same toggle rule as selectPart, with menu_isSubmit_all_btn as the fallback.
     */
    public void selectSubmit(Button button) {
        if (button == sSubmit && button != menu_isSubmit_all_btn) {
            selectSubmit(menu_isSubmit_all_btn);
            return;
        }
        sSubmit.setSelected(false);
        button.setSelected(true);
        sSubmit = button;
    }

    /**
     * Same toggle rule as selectPart, with menu_time1_choose_btn as the fallback. The chosen
     * button later decides which time type name menu_sure_btn sends.
     */
    public void selectTime(Button button) {
        if (button == sTime && button != menu_time1_choose_btn) {
            selectTime(menu_time1_choose_btn);
            return;
        }
        sTime.setSelected(false);
        button.setSelected(true);
        sTime = button;
    }

    /**
     * Same toggle rule as selectPart for the state group, with menu_all_btn as the fallback.
     */
    public void selectButton(Button button) {
        if (button == sButton && button != menu_all_btn) {
            selectButton(menu_all_btn);
            return;
        }
        sButton.setSelected(false);
        button.setSelected(true);
        sButton = button;
    }

    /**
     * Opens the drawer from task_filter and closes it again after menu_sure_btn, depending on its
     * current state.
     */
    public void showLeft() {
        if (task_drawer.isDrawerOpen(task_menu)) {
            task_drawer.closeDrawer(task_menu);
        } else {
            task_drawer.openDrawer(task_menu);
        }
    }

    /**
     * If fragment arguments exist, the selectTask flag is read from them. In that mode the header
     * is hidden, a row tap hands the task to SelectTaskListener and hides the keyboard, and swipe
     * menus and long-clicks are not wired. Without arguments, the fragment itself handles row
     * taps, swipe menu items and long-clicks.
     */
    @Override
    public void addListener() {
        declare_search_now_iv.setOnClickListener(this);
        declare_search_iv.setOnClickListener(this);
        task_filter.setOnClickListener(this);
        task_search.setOnClickListener(this);
        task_btn.setOnClickListener(this);

        previous_rl.setOnClickListener(this);
        tomorrow_rl.setOnClickListener(this);
        today_rl.setOnClickListener(this);
        later_rl.setOnClickListener(this);

        appointYes_layout.setOnClickListener(this);
        appointNo_layout.setOnClickListener(this);
        samePhone_layout.setOnClickListener(this);

        task_service_tv.setOnClickListener(this);
        task_service_btn_select.setOnClickListener(this);
        task_repair_btn_select.setOnClickListener(this);
        task_repair_tv.setOnClickListener(this);
        Bundle arg = getArguments();
        if (arg != null) {
            // The assignment both stores the flag in selectTask and tests it; onActivityCreated
            // reads selectTask afterwards.
            if (selectTask = arg.getBoolean("selectTask", false)) {
                view.findViewById(R.id.task_f_ll).setVisibility(View.GONE);
                task_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is not a task row, and every other position is one above the
                        // presenter's task index.
                        if (position == 0) {
                            return;
                        }
                        if (listener2 != null) {
                            listener2.resultData(presenter.getTask(position - 1));
                        }
                        if (hideListener != null) {
                            hideListener.hide();
                        }
                    }
                });
                task_lv.setXListViewListener(this);
            }
        } else {
            task_lv.setXListViewListener(this);
            task_lv.setOnItemClickListener(this);
            task_lv.setOnMenuItemClickListener(this);
            task_lv.setOnItemLongClickListener(this);
        }
        task_null_tv.setOnClickListener(this);
        addFilterListener();
    }

    /**
     * Every drawer control reports to onClick, which tells them apart by view id.
     */
    private void addFilterListener() {
        //状态
        menu_all_btn.setOnClickListener(this);
        menu_dwc_btn.setOnClickListener(this);
        menu_wwc_btn.setOnClickListener(this);
        menu_dsh_btn.setOnClickListener(this);
        menu_dtz_btn.setOnClickListener(this);
        menu_dpj_btn.setOnClickListener(this);
        menu_dhf_btn.setOnClickListener(this);
        menu_yhf_btn.setOnClickListener(this);
        menu_wlr_btn.setOnClickListener(this);
        menu_ylr_btn.setOnClickListener(this);
        menu_yjd_btn.setOnClickListener(this);
        menu_yhs_btn.setOnClickListener(this);
        menuYwdBtn.setOnClickListener(this);

        //时间
        menu_time1_choose_btn.setOnClickListener(this);
        menu_time2_choose_btn.setOnClickListener(this);
        menu_time3_choose_btn.setOnClickListener(this);
        menu_time4_choose_btn.setOnClickListener(this);
        menu_time_choose_btn.setOnClickListener(this);
        menu_time_txt_btn.setOnClickListener(this);

        //金额
        menu_receiverMoney_all_btn.setOnClickListener(this);
        menu_receiverMoney_btn.setOnClickListener(this);
        menu_unreceiverMoney_btn.setOnClickListener(this);

        //配件
        menu_part_all_btn.setOnClickListener(this);
        menu_part_reached_btn.setOnClickListener(this);
        menu_part_shuted_btn.setOnClickListener(this);

        //区域
        menu_address_city_tv.setOnClickListener(this);
        menu_address_area_tv.setOnClickListener(this);
        menu_address_town_tv.setOnClickListener(this);
        menu_area_clean_iv.setOnClickListener(this);

        //分类
        menu_product_breed_tv.setOnClickListener(this);
        menu_product_classify_tv.setOnClickListener(this);
        menu_classify_clean_iv.setOnClickListener(this);


        menu_reset_btn.setOnClickListener(this);
        menu_sure_btn.setOnClickListener(this);

        //服务
        menu_serviceClassify_all_btn.setOnClickListener(this);
        menu_serviceClassify_ps_btn.setOnClickListener(this);
        menu_serviceClassify_az_btn.setOnClickListener(this);
        menu_serviceClassify_smwx_btn.setOnClickListener(this);
        menu_serviceClasssify_sdwx_btn.setOnClickListener(this);
        menu_serviceClassify_xs_btn.setOnClickListener(this);
        menu_serviceClassify_by_btn.setOnClickListener(this);
        menu_serviceClassify_dhaz_btn.setOnClickListener(this);
        menu_serviceClassify_other_btn.setOnClickListener(this);
        menu_serviceClassify_lx_btn.setOnClickListener(this);
        menu_serviceClassify_sdqx_btn.setOnClickListener(this);
        menu_serviceClassify_bzqx_btn.setOnClickListener(this);
        menu_serviceClassify_cjqx_btn.setOnClickListener(this);
        //维修
        meny_repairType_all_btn.setOnClickListener(this);
        menu_repairType_bn_btn.setOnClickListener(this);
        menu_repairType_bw_btn.setOnClickListener(this);
        menu_repairType_sqj_btn.setOnClickListener(this);
        menu_repairType_dqr_btn.setOnClickListener(this);
        //上报
        menu_isSubmit_all_btn.setOnClickListener(this);
        menu_isSubmit_btn.setOnClickListener(this);
        menu_notSubmit_btn.setOnClickListener(this);
    }

    /**
     * Clears city, district and town along with their picks. selectAddress goes back to -1, so a
     * later list position is ignored until an address picker is opened again.
     */
    private void resetArea() {
        menu_address_city_tv.setText("");
        menu_address_city_tv.setHint("城市");
        menu_address_area_tv.setText("");
        menu_address_area_tv.setHint("区/县");
        menu_address_town_tv.setText("");
        menu_address_town_tv.setHint("街道");
        selectAddress = -1;
        selectedCity = null;
        selectedDistract = null;
        selectedTown = null;
        menu_area_clean_iv.setVisibility(View.GONE);
    }

    /**
     * Clears brand, type and model text along with their picks, and resets selectProduct to -1.
     */
    private void resetClassify() {
        menu_product_breed_tv.setText("");
        menu_product_breed_tv.setHint("产品品牌");
        menu_product_classify_tv.setText("");
        menu_product_classify_tv.setHint("产品类型");
        menu_product_type_tv.setText("");
        selectProduct = -1;
        selectedBreed = null;
        selectedClassify = null;
        menu_classify_clean_iv.setVisibility(View.GONE);
    }

    /**
     * Marking the button selected makes the next tap clear the choice instead of reopening the
     * list. loadByLeftMenu reads the button text as the customer type filter.
     */
    private void showCustomerTypeDialog(List<CustomerType> customerTypes) {
        new AppListDialog.Builder<CustomerType>(wact.get())
                .setList(customerTypes)
                .setListener((dialog, position, item) -> {
                    btn_customer_type.setText(item.getName());
                    btn_customer_type.setSelected(true);
                })
                .show();
    }

    /**
     * One handler for the header, count tiles, empty view and every drawer control, dispatched by
     * view id. Drawer choices only change the s* fields and the drawer views; the list reloads
     * when menu_sure_btn calls loadByLeftMenu.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.menu_area_clean_iv) {
            resetArea();
        } else if (i == R.id.menu_classify_clean_iv) {
            resetClassify();
        } else if (i == R.id.menu_address_city_tv) {
            // The city list needs only the company id, and the result arrives through
            // updateListFilter. selectAddress tells updateSelectAddress which field the picked row
            // fills.
            selectAddress = SELECT_CITY;
            rob_menu_select = ROB_ADDRESS;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
        } else if (i == R.id.menu_address_area_tv) {
            // District and town lists are fetched by the parent pick's value, so the parent must
            // be chosen first. The toast returns without changing selectAddress.
            if (selectedCity == null) {
                Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                return;
            }
            selectAddress = SELECT_DISTRACT;
            rob_menu_select = ROB_ADDRESS;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getArea(UserLocal.getInstance().getUser().getCompanyId(), selectedCity.getValue());
        } else if (i == R.id.menu_address_town_tv) {
            if (selectedCity == null) {
                Toast.makeText(getActivity(), "请先选择城市", Toast.LENGTH_SHORT).show();
                return;
            } else if (selectedDistract == null) {
                Toast.makeText(getActivity(), "请先选择县区", Toast.LENGTH_SHORT).show();
                return;
            }

            selectAddress = SELECT_TOWN;
            rob_menu_select = ROB_ADDRESS;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedDistract.getValue());
        } else if (i == R.id.menu_product_breed_tv) {
            selectProduct = SELECT_BREED;
            rob_menu_select = ROB_CLASSIFY;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getBreed(UserLocal.getInstance().getUser().getCompanyId());
        } else if (i == R.id.menu_product_classify_tv) {
            selectProduct = SELECT_CLASSIFY;
            rob_menu_select = ROB_CLASSIFY;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            // The type list is fetched even without a brand; in that case the string "-1" is sent
            // as the brand value.
            presenter.getClassify(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed == null ? "-1" : selectedBreed.getValue());
        } else if (i == R.id.task_btn) {
            // The presenter fills the intent with addresses, and FLAG_ACTIVITY_CLEAR_TOP clears
            // any activities above an existing instance of the target. Nothing starts without a
            // StartActListener host.
            Intent intent = new Intent();
            presenter.setAddresses(intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (actListener != null) {
                actListener.start(intent, START_MAP);
            }
        } else if (i == R.id.previous_rl) {
            // Day tiles and appoint tiles are exclusive, so the appoint selection is cleared
            // first. Tapping a day tile that is already selected removes the time filter with
            // NO_TIME, and getTotalDWC deselects the tile and reloads.
            selectDWCAppointCountLayout(null);
            if (previous_rl.isSelected()) {
                presenter.setTime(null, TaskFragmentPresenter.NO_TIME);
                getTotalDWC(previous_rl);
                return;
            }

            // A newly chosen day tile resets the drawer time group and sets saveTime to null. The
            // next menu_sure_btn then sees a change and reloads. The presenter gets today's date
            // in PREVIOUS mode, and delayLoadDWC loads the result.
            selectDWCcountrl(previous_rl);
            //进入待完成之前的时间选择还是全部时间
            selectTime(menu_time1_choose_btn);
            saveTime = null;
            String date = TimeUtil.getTimeStr(System.currentTimeMillis());
            presenter.setTime(date, TaskFragmentPresenter.PREVIOUS);
            presenter.delayLoadDWC();
        } else if (i == R.id.today_rl) {
            selectDWCAppointCountLayout(null);
            if (today_rl.isSelected()) {
                presenter.setTime(null, TaskFragmentPresenter.NO_TIME);
                getTotalDWC(today_rl);
                return;
            }

            selectDWCcountrl(today_rl);
            //进入待完成之前的时间选择还是全部时间
            selectTime(menu_time1_choose_btn);
            saveTime = null;
            String date = TimeUtil.getTimeStr(System.currentTimeMillis());
            presenter.setTime(date, TaskFragmentPresenter.TODAY);
            presenter.delayLoadDWC();
        } else if (i == R.id.tomorrow_rl) {
            selectDWCAppointCountLayout(null);
            if (tomorrow_rl.isSelected()) {
                presenter.setTime(null, TaskFragmentPresenter.NO_TIME);
                getTotalDWC(tomorrow_rl);
                return;
            }

            selectDWCcountrl(tomorrow_rl);
            //进入待完成之前的时间选择还是全部时间
            selectTime(menu_time1_choose_btn);
            saveTime = null;

            // 86400000 ms is 24 hours, so TOMORROW gets the date one day from now. The later tile
            // below passes that same date and differs only in its mode constant.
            long defaultTime = System.currentTimeMillis() + 86400000L;
            String date = TimeUtil.getTimeStr(defaultTime);
            presenter.setTime(date, TaskFragmentPresenter.TOMORROW);
            presenter.delayLoadDWC();
        } else if (i == R.id.later_rl) {
            selectDWCAppointCountLayout(null);
            if (later_rl.isSelected()) {
                presenter.setTime(null, TaskFragmentPresenter.NO_TIME);
                getTotalDWC(later_rl);
                return;
            }

            selectDWCcountrl(later_rl);
            //进入待完成之前的时间选择还是全部时间
            selectTime(menu_time1_choose_btn);
            saveTime = null;
            String date = TimeUtil.getTimeStr(System.currentTimeMillis() + 86400000L);
            presenter.setTime(date, TaskFragmentPresenter.LATER);
            presenter.delayLoadDWC();
        } else if (i == R.id.appointYes_layout) {
            // The appoint tiles filter locally: refreshUIData shows the list built by
            // updateCounts, with no network request. Tapping the selected tile again deselects it
            // and reloads through getTotalDWC.
            if (appointYes_layout.isSelected()) {
                getTotalDWC(appointYes_layout);
                return;
            }
            selectDWCAppointCountLayout(appointYes_layout);
            presenter.refreshUIData(appointYesList);
        } else if (i == R.id.appointNo_layout) {
            if (appointNo_layout.isSelected()) {
                getTotalDWC(appointNo_layout);
                return;
            }
            selectDWCAppointCountLayout(appointNo_layout);
            presenter.refreshUIData(appointNoList);
        } else if (i == R.id.samePhone_layout) {
            if (samePhone_layout.isSelected()) {
                getTotalDWC(samePhone_layout);
                return;
            }
            selectDWCAppointCountLayout(samePhone_layout);
            presenter.refreshUIData(appointSamePhoneList);
        } else if (i == R.id.task_null_tv) {
            // Tapping the empty-list text retries from the first page, using the QR query if a QR
            // search is active.
            if (listener != null) {
                listener.showWait();
            }
            presenter.resetPage();
            resetLoadEnd();
            if (isQrSearch) {
                presenter.updateQrCodeData();
            } else {
                presenter.updateData();
            }
        } else if (i == R.id.menu_reset_btn) {
            // Returns every button group to its all button and clears the picker texts, but the
            // list does not reload until menu_sure_btn. The customer type button is not reset
            // here.
            selectButton(menu_all_btn);
            selectTime(menu_time1_choose_btn);
            selectMoney(menu_receiverMoney_all_btn);
            selectPart(menu_part_all_btn);
            selectRepairType(meny_repairType_all_btn);
            selectServiceClassify(menu_serviceClassify_all_btn);
            selectSubmit(menu_isSubmit_all_btn);
            resetSelect();
            menu_time_txt_btn.setVisibility(View.INVISIBLE);
        } else if (i == R.id.menu_sure_btn) {
            /************************************搜索条件*******************************************/
            tempService = task_service_tv.getText().toString();
            tempRepair = task_repair_tv.getText().toString();
            String start = mMenuStartTime.getText().toString();
            String end = mMenuEndTime.getText().toString();
            // A date range needs both ends; if either is empty, the range is cleared. Otherwise
            // sTime decides which time type name the presenter receives; for example,
            // menu_time3_choose_btn sends AddTime.
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                presenter.clearTime();
            } else {
                presenter.setTaskStartTime(start);
                presenter.setTaskEndTime(end);
                if (sTime == menu_time1_choose_btn) {
                    presenter.setTaskTimeType("ExpectantTime");
                } else if (sTime == menu_time2_choose_btn) {
                    presenter.setTaskTimeType("FinishTimeAct");
                } else if (sTime == menu_time3_choose_btn) {
                    presenter.setTaskTimeType("AddTime");
                } else if (sTime == menu_time4_choose_btn) {
                    presenter.setTaskTimeType("FinishTime");
                }
            }
            // Area and product filters are read from the drawer texts and sent before the change
            // check below, so they reach the presenter even when that check skips the reload.
            String district = menu_address_area_tv.getText().toString();
            String town = menu_address_town_tv.getText().toString();
            presenter.setDwcAddress(district, town);
            //产品品牌
            String breed = menu_product_breed_tv.getText().toString();
            //产品类型
            String classify = menu_product_classify_tv.getText().toString();
            String type = menu_product_type_tv.getText().toString();
            presenter.setProduct(breed, classify, type);
            /************************************判断是否要刷新*******************************************/
            if (saveButton == sButton
                    && saveTime == sTime
                    && saveMoney == sMoney
                    && savePart == sPart
                    && saveSubmit == sSubmit
                    && saveServiceStr.equals(sServiceStr)
                    && saveRepairStr.equals(sRepairStr)
                    && !("").equals(saveServiceStr)
                    && !("").equals(sServiceStr)
                    && !("").equals(saveRepairStr)
                    && !("").equals(sRepairStr)) {
                showLeft();
                return;
            }
            showLeft();
            this.loadByLeftMenu();
        } else if (i == R.id.declare_search_iv) {
            // Closing the search bar reloads only when a query was active; with an empty previous
            // query it just shows the header row again.
            if (hideListener != null) {
                hideListener.hide();
            }
            task_f1_ll.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.isSearch(false);
            }
            if (!beforeContent.equals("")) {
                if (listener != null) {
                    listener.setSearch("");
                    listener.showWait();
                }
                beforeContent = "";
                presenter.setQuery("");
                presenter.resetPage();
                resetLoadEnd();
                presenter.loadData();
            }
        } else if (i == R.id.menu_time_choose_btn) {
            //指定时间
            selectedUpdate = UPDATE_TIME;
            if (dateDialog == null) {
                dateDialog = new DateDialog();
                dateDialog.create(getActivity());
            }
            dateDialog.show();
        } else if (i == R.id.task_filter) {
            // Opening the drawer discards an unapplied state choice by restoring saveButton, or
            // the all button before any apply. The other groups keep their unapplied selections.
            if (saveButton != null) {
                sButton.setSelected(false);
                saveButton.setSelected(true);
                sButton = saveButton;
            } else {
                selectButton(menu_all_btn);
            }

            showLeft();
        } else if (i == R.id.menu_time_txt_btn) {
            // Hiding the chosen-date text makes loadByLeftMenu treat the date as empty.
            menu_time_txt_btn.setVisibility(View.INVISIBLE);
        } else if (i == R.id.task_search) {
            task_f1_ll.setVisibility(View.GONE);
            SoftInputUtil.showSoftInput(wact.get(), declare_search_et);
        } else if (i == R.id.declare_search_now_iv) {
            // Repeating the previous query does nothing. A new query resets the time group, hides
            // the date text, and reloads from the first page.
            String str = declare_search_et.getText().toString();
            if (str.equals(beforeContent)) {
                return;
            }
            if (listener != null) {
                listener.showWait();
                listener.setSearch(str);
                listener.isSearch(true);
            }
            beforeContent = str;
            presenter.setQuery(str);
            selectTime(menu_time1_choose_btn);
            saveTime = null;
            menu_time_txt_btn.setVisibility(View.GONE);
            if (hideListener != null) {
                hideListener.hide();
            }
            presenter.resetPage();
            resetLoadEnd();
            presenter.loadData();
        } else if (i == R.id.task_service_tv) {
            // Tapping the shown service text clears it. menu_sure_btn reads this text, so the
            // service filter is dropped at the next apply.
            task_service_tv.setText("");
            task_service_tv.setVisibility(View.INVISIBLE);
            saveServiceStr = "";
        } else if (i == R.id.task_service_btn_select) {
            // Service and repair options arrive through updateListFilter like the address lists;
            // setServiceText and setRepairText then take a position in that list.
            rob_menu_select = ROB_SERVICE;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getService(UserLocal.getInstance().getUser().getCompanyId());
        } else if (i == R.id.task_repair_btn_select) {
            rob_menu_select = ROB_REPARI;
            if (getActivity() instanceof ISetData) {
                ((ISetData) getActivity()).setSelectMenu(rob_menu_select);
            }
            presenter.getRepair(UserLocal.getInstance().getUser().getCompanyId());
        } else if (i == R.id.task_repair_tv) {
            task_repair_tv.setText("");
            task_repair_tv.setVisibility(View.INVISIBLE);
            saveRepairStr = "";
        } else if (i == R.id.menu_isSubmit_all_btn || i == R.id.menu_isSubmit_btn || i == R.id.menu_notSubmit_btn) {
            selectSubmit((Button) v);
        } else if (i == R.id.menu_receiverMoney_all_btn || i == R.id.menu_receiverMoney_btn || i == R.id.menu_unreceiverMoney_btn) {
            selectMoney((Button) v);
        } else if (i == R.id.menu_part_all_btn || i == R.id.menu_part_reached_btn || i == R.id.menu_part_shuted_btn) {
            selectPart((Button) v);
        } else if (i == R.id.menu_time1_choose_btn || i == R.id.menu_time2_choose_btn || i == R.id.menu_time3_choose_btn || i == R.id.menu_time4_choose_btn) {
            selectTime((Button) v);
        } else if (i == R.id.meny_repairType_all_btn || i == R.id.menu_repairType_bw_btn || i == R.id.menu_repairType_sqj_btn || i == R.id.menu_repairType_bn_btn || i == R.id.menu_repairType_dqr_btn) {
            selectRepairType((Button) v);
        } else if (i == R.id.menu_all_btn || i == R.id.menu_dwc_btn || i == R.id.menu_wwc_btn || i == R.id.menu_dsh_btn || i == R.id.menu_dtz_btn || i == R.id.menu_dpj_btn || i == R.id.menu_dhf_btn || i == R.id.menu_yhf_btn || i == R.id.menu_wlr_btn || i == R.id.menu_ylr_btn || i == R.id.menu_yjd_btn || i == R.id.menu_yhs_btn || i == R.id.menu_ywd_btn) {
            selectButton((Button) v);
        } else if (i == R.id.menu_serviceClassify_all_btn || i == R.id.menu_serviceClassify_ps_btn || i == R.id.menu_serviceClassify_az_btn || i == R.id.menu_serviceClassify_smwx_btn || i == R.id.menu_serviceClasssify_sdwx_btn || i == R.id.menu_serviceClassify_other_btn || i == R.id.menu_serviceClassify_xs_btn || i == R.id.menu_serviceClassify_by_btn || i == R.id.menu_serviceClassify_dhaz_btn || i == R.id.menu_serviceClassify_lx_btn || i == R.id.menu_serviceClassify_sdqx_btn || i == R.id.menu_serviceClassify_bzqx_btn || i == R.id.menu_serviceClassify_cjqx_btn) {
            selectServiceClassify((Button) v);
        } else if (i == R.id.btn_customer_type) {
            // A selected button means a customer type is chosen, so the tap resets it to the hint.
            // Otherwise the cached LiveData value is shown at once. If that value is empty, a
            // fetch starts and the observer from initObserve opens the dialog when the value
            // arrives.
            if (v.isSelected()) {
                btn_customer_type.setText(wact.get().getString(R.string.hint_choose));
                btn_customer_type.setSelected(false);
                return;
            }

            List<CustomerType> customerTypes = presenter.getCustomerTypeLive().getValue();
            if (customerTypes == null || customerTypes.isEmpty()) {
                presenter.getCustomerType();
                return;
            }

            showCustomerTypeDialog(customerTypes);
        }


    }

    /**
     * Same toggle rule as selectPart, with meny_repairType_all_btn as the fallback.
     */
    private void selectRepairType(Button button) {
        if (button == sRepair && button != meny_repairType_all_btn) {
            selectRepairType(meny_repairType_all_btn);
            return;
        }
        sRepair.setSelected(false);
        button.setSelected(true);
        sRepair = button;
    }

    /**
     * Same toggle rule as selectPart, with menu_serviceClassify_all_btn as the fallback.
     */
    private void selectServiceClassify(Button button) {
        if (button == sService && button != menu_serviceClassify_all_btn) {
            selectServiceClassify(menu_serviceClassify_all_btn);
            return;
        }
        sService.setSelected(false);
        button.setSelected(true);
        sService = button;
    }

    /**
     * Called when no pages remain. It turns off pull-to-load so onLoadMore stops firing, and hides
     * the wait indicator.
     */
    @Override
    public void endLoad() {
        loadEnd = true;
        task_lv.setPullLoadEnable(false);
        if (listener != null) {
            listener.hideWait();
        }
    }

    /**
     * Undoes endLoad; every path that restarts from the first page calls this.
     */
    public void resetLoadEnd() {
        loadEnd = false;
        task_lv.setPullLoadEnable(true);
    }

    /**
     * After each finished refresh or load-more, the day and appoint counts are recomputed from the
     * stored tasks on a background thread.
     */
    @Override
    public void finishRefresh() {
        task_lv.stopRefresh();
        updateCounts();
    }

    @Override
    public void finishLoad() {
        task_lv.stopLoadMore();
        isLoad = false;
        updateCounts();
    }

    /**
     * Pull-to-refresh restarts from the first page and re-enables loading more. It reloads the QR
     * results instead when a QR search is active.
     */
    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.showWait();
        }
        presenter.resetPage();
        resetLoadEnd();
        if (isQrSearch) {
            presenter.updateQrCodeData();
        } else {
            presenter.updateData();
        }
    }

    /**
     * isLoad drops repeat triggers until finishLoad clears it, so later load-more gestures are
     * ignored while that flag stays set.
     */
    @Override
    public void onLoadMore() {
        if (isLoad) return;
        isLoad = true;
        if (isQrSearch) {
            presenter.loadQrCodeData();
        } else {
            presenter.loadData();
        }
    }

    /**
     * detailPos remembers the row so that UPDATE_TASK2 can refresh just that task when the detail
     * screen returns. A task whose receive text is "未查看" is first passed to changReceiveTaskStr.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) return;
        Task task = presenter.getTask(position - 1);
        if (task == null) {
            return;
        }
        detailPos = position - 1;
        Intent intent = new Intent();
        intent.putExtra("taskId", task.getId());
        if ("未查看".equals(task.getReceiveTaskStr())) {
            this.presenter.changReceiveTaskStr(task);
        }
        if (actListener != null) {
            actListener.start(intent, START_DETAIL);
        }
    }

    /**
     * Syncs the search bar, query and state button with the host without loading data. Only three
     * state codes pick a button; any other code leaves sButton unchanged and still stores it as
     * saveButton. The header widgets are shown only when the presenter's state is "5".
     */
    public void updateConfig() {
        if (listener == null) {
            return;
        }
        String s = listener.getState();
        if (s != null) {
            if (s.length() > 0) {
                String content = listener.getSearchContent();
                if (listener.isSearch()) {
                    task_f1_ll.setVisibility(View.GONE);
                    declare_search_et.setText(content);
                } else {
                    task_f1_ll.setVisibility(View.VISIBLE);
                    declare_search_et.setText("");
                    SoftInputUtil.hideSoftInput(wact.get(), declare_search_et);
                }
                if (listener.isSearch()) {
                    beforeContent = content;
                    presenter.setQuery(content);
                    menu_time_txt_btn.setVisibility(View.GONE);
                    date = "";
                } else {
                    presenter.setQuery("");
                }
                if (state == null) {
                    Toast.makeText(getActivity(), "tstate == null", Toast.LENGTH_SHORT).show();
                } else if (!state.equals(s)) {
                    state = s;
                    switch (state) {
                        case "5":
                            selectButton(menu_dwc_btn);
                            break;
                        case "-1":
                            selectButton(menu_all_btn);
                            break;
                        case "8|9":
                            selectButton(menu_wwc_btn);
                            break;
                    }
                    saveButton = sButton;
                    presenter.setState(saveButton);
                }
            }
        }
        if (hideListener != null) {
            hideListener.hide();
        }
        task_title.setText(presenter.getStateName());
        if (presenter.getState().equals("5")) {
            task_btn.setVisibility(View.VISIBLE);
            DWC_countbyday_ll.setVisibility(View.VISIBLE);
            DWC_countByAppoint_layout.setVisibility(View.VISIBLE);
            DWC_devide_tv.setVisibility(View.VISIBLE);
        } else {
            task_btn.setVisibility(View.GONE);
            DWC_countbyday_ll.setVisibility(View.GONE);
            DWC_countByAppoint_layout.setVisibility(View.GONE);
            DWC_devide_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the branch chosen by the static selectedUpdate, which every instance shares. Each
     * branch sets it to 0, so a second call without a new code does nothing. listener.getChange()
     * is read first, so this method needs a StateChangeListener host.
     */
    @Override
    public void update() {
        isQrSearch = false;
        Object obj = listener.getChange();
        switch (selectedUpdate) {
            case UPDATE_TASK://任务
                selectedUpdate = 0;
                if (listener != null) {
                    String s = listener.getState();
                    isQrSearch = listener.isQrSearch();
                    // QR mode hides the header row and the filter, shows the search row, and loads
                    // by QR code from the first page. With no QR text, the keyboard opens and
                    // nothing loads.
                    if (isQrSearch) {
                        task_f1_ll.setVisibility(View.GONE);
                        task_f2_ll.setVisibility(View.VISIBLE);
                        task_filter.setVisibility(View.INVISIBLE);
                        task_search.setVisibility(View.VISIBLE);
                        String qrSearchContent = listener.getQrSearchContent();
                        if (TextUtils.isEmpty(qrSearchContent)) {
                            SoftInputUtil.showSoftInput(wact.get(), declare_search_et);
                            return;
                        }
                        declare_search_et.setText(qrSearchContent);
                        this.beforeIsQrSearch = true;
                        presenter.setQrCode(qrSearchContent);
                        task_title.setText("全部工单");
                        task_btn.setVisibility(View.GONE);
                        DWC_countbyday_ll.setVisibility(View.GONE);
                        DWC_countByAppoint_layout.setVisibility(View.GONE);
                        DWC_devide_tv.setVisibility(View.GONE);
                        presenter.resetPage();
                        resetEnd();
                        presenter.updateQrCodeData();
                        break;
                    }
                    if (s != null) {
                        if (s.length() > 0) {
                            String content = listener.getSearchContent();
                            //设置按钮可见
                            task_filter.setVisibility(View.VISIBLE);
                            task_search.setVisibility(View.VISIBLE);
                            if (listener.isSearch()) {
                                task_f1_ll.setVisibility(View.GONE);
                                declare_search_et.setText(content);
                            } else {
                                task_f1_ll.setVisibility(View.VISIBLE);
                                SoftInputUtil.hideSoftInput(wact.get(), declare_search_et);
                            }
                            // Duplicate check: the reload is skipped when not searching, the state
                            // is unchanged and no query was active, or when searching with the
                            // same query. Example: state "-1" again, no search and an empty
                            // beforeContent returns early. Right after a QR search, this check is
                            // bypassed once.
                            if (!beforeIsQrSearch) {
                                boolean bool1 = !listener.isSearch() && state.equals(s) && beforeContent.equals("");
                                boolean bool2 = listener.isSearch() && content.equals(beforeContent);
                                if (bool1 || bool2) {
                                    return;
                                }
                            }
                            beforeIsQrSearch = false;
                            if (listener.isSearch()) {
                                beforeContent = content;
                                presenter.setQuery(content);
                            } else {
                                beforeContent = "";
                                presenter.setQuery("");
                            }
                            state = s;
                        }
                    }
                    // The state code picks the matching drawer button so the drawer and the title
                    // agree with what is loaded. For "5" the day tiles are also cleared.
                    listener.showWait();
                    if (state.equals("-1")) {
                        selectButton(menu_all_btn);
                    } else if (state.equals("8|9")) {
                        selectButton(menu_wwc_btn);
                    } else if (state.equals("5")) {
                        selectDWCcountrl(null);
                        selectButton(menu_dwc_btn);
                    }
                    // saveButton follows the loaded state, so task_filter restores this button
                    // when the drawer next opens.
                    saveButton = sButton;
                    menu_time_txt_btn.setVisibility(View.GONE);
                    date = "";
                    if (hideListener != null) {
                        hideListener.hide();
                    }
                    presenter.setState(saveButton);
                    presenter.resetPage();
                    resetLoadEnd();
                    task_title.setText(presenter.getStateName());
                    if (presenter.getState().equals("5")) {
                        task_btn.setVisibility(View.VISIBLE);
                        DWC_countbyday_ll.setVisibility(View.VISIBLE);
                        DWC_countByAppoint_layout.setVisibility(View.VISIBLE);
                        DWC_devide_tv.setVisibility(View.VISIBLE);
                    } else {
                        task_btn.setVisibility(View.GONE);
                        DWC_countbyday_ll.setVisibility(View.GONE);
                        DWC_countByAppoint_layout.setVisibility(View.GONE);
                        DWC_devide_tv.setVisibility(View.GONE);
                    }
                    presenter.loadData();
                }
                break;
            case UPDATE_TIME://指定日期
                selectedUpdate = 0;
                if (listener == null) {
                    return;
                }
                // Copies the host's chosen time into the date text and shows it. loadByLeftMenu
                // later sends that text as the date.
                menu_time_txt_btn.setText(listener.getTime());
                menu_time_txt_btn.setVisibility(View.VISIBLE);
                break;
            case UPDATE_TASK2:
                selectDWCcountrl(null);
                selectedUpdate = 0;
                updateConfig();
                if (listener != null) {
                    listener.showWait();
                }
                // Returning from details: a known detailPos refreshes only that row and is then
                // reset to -1; otherwise the list reloads from the first page.
                if (detailPos >= 0) {
                    presenter.refreshTask(detailPos);
                    detailPos = -1;
                } else {
                    presenter.resetPage();
                    resetLoadEnd();
                    presenter.updateData();
                }
                break;
            case UPDATE_RELOAD://重新加载数据
                Log.e("", "update: ");
                selectedUpdate = 0;
                // Reload from the first page with the current filters, without a wait indicator.
                presenter.resetPage();
                resetLoadEnd();
                presenter.loadData();
                break;
            case ADD_TASK:
                //添加任务
                selectedUpdate = 0;
                int taskId = -1;
                // The host passes the task id as an Integer. Any other type, or -1, adds nothing.
                if (obj instanceof Integer) {
                    taskId = (int) obj;
                }
                if (taskId != -1) {
                    presenter.addTask(taskId);
                }
                break;
            case UPDATE_BACK:
                selectedUpdate = 0;
                taskId = -1;
                // Same rule as ADD_TASK: only an Integer task id from the host triggers updateBack.
                if (listener != null && obj instanceof Integer) {
                    taskId = (int) obj;
                }
                if (taskId != -1) {
                    presenter.updateBack(taskId);
                }
                break;
            case UPDATE_BACKGROUND:
                selectedUpdate = 0;

                // Same first-page restart as UPDATE_RELOAD, but through updateData instead of
                // loadData.
                presenter.resetPage();
                resetLoadEnd();
                presenter.updateData();
                break;
            case D_FLAG:
                selectedUpdate = 0;
                //标记颜色

                String s = (String) obj;
                //操作目标
                Task task = presenter.getTask(flagPos - 1);
                if (flagPos > 0) {
                    if (task != null) {
                        presenter.setFlag(task.getId(), s);
                        presenter.setUserFlag(task.getId(), s);
                    }
                }
                task_lv.smoothCloseMenu();
                break;
            case D_TOP:
                selectedUpdate = 0;
                //置顶
                if (listener.getIsConfirmTop()) {
                    Task thisTask = presenter.getTask(flagPos - 1);
                    //操作目标
                    if (flagPos > 0) {
                        if (thisTask != null) {
                            presenter.UpdateTop();
                            presenter.stickTask(thisTask.getId());
                        }
                    }
                    listener.setIsConfirmTop(false);
                    task_lv.smoothCloseMenu();
                }
                break;
        }
    }

    /**
     * Page limit supplied by the host; 0 when there is no StateChangeListener.
     */
    @Override
    public int getMaxPage() {
        if (listener != null) {
            return listener.getLargePage();
        } else {
            return 0;
        }
    }

    @Override
    public void hideWait() {
        if (listener != null) {
            listener.hideWait();
        }
    }

    /**
     * Swaps the list and the empty-list text so that exactly one of them is visible.
     */
    @Override
    public void showNull() {
        task_null_tv.setVisibility(View.VISIBLE);
        task_lv.setVisibility(View.GONE);
    }

    @Override
    public void hideNull() {
        task_null_tv.setVisibility(View.GONE);
        task_lv.setVisibility(View.VISIBLE);
    }

    /**
     * Presenter-triggered reload from the first page with the wait indicator shown.
     */
    @Override
    public void reload() {
        if (listener != null) {
            listener.showWait();
        }
        presenter.resetPage();
        resetLoadEnd();
        presenter.loadData();
    }

    /**
     * Forces the menu_dwc_btn state, reports it to the host and loads the first page. listener is
     * used without a null check here, so a StateChangeListener host is required.
     */
    @Override
    public void loadByDWCcountll() {
        //初始化状态为待完成
        presenter.setState(menu_dwc_btn);
        presenter.resetPage();
        state = presenter.getState();
        task_title.setText(presenter.getStateName());
        if (presenter.getState().equals("5")) {
            task_btn.setVisibility(View.VISIBLE);
            DWC_countbyday_ll.setVisibility(View.VISIBLE);
            DWC_countByAppoint_layout.setVisibility(View.VISIBLE);
            DWC_devide_tv.setVisibility(View.VISIBLE);
        } else {
            task_btn.setVisibility(View.GONE);
            DWC_countbyday_ll.setVisibility(View.GONE);
            DWC_countByAppoint_layout.setVisibility(View.GONE);
            DWC_devide_tv.setVisibility(View.GONE);
        }
        listener.setState(state);
        resetLoadEnd();
        listener.showWait();
        presenter.loadData();
    }

    /**
     * Commits the drawer. It clears the day and appoint tiles, copies the s* fields into save*,
     * reads the area, customer type and date, hands each filter to the presenter, and reloads from
     * page one.
     */
    @Override
    public void loadByLeftMenu() {
        selectDWCcountrl(null);
        selectDWCAppointCountLayout(null);
        //时间
        saveTime = sTime;
        //状态
        saveButton = sButton;
        //金额
        saveMoney = sMoney;
        //配件
        savePart = sPart;
        //维修方式
        saveRepair = sRepair;
        //服务分类
        saveService = sService;
        // Service and repair are applied as the texts captured by menu_sure_btn, not from the
        // sService and sRepair buttons.
        saveRepairStr = tempRepair;
        saveServiceStr = tempService;
        //上报
        saveSubmit = sSubmit;
        //地址
        beforeDistrict = menu_address_area_tv.getText().toString();
        beforeTown = menu_address_town_tv.getText().toString();
        // 客户类型
        String customerText = btn_customer_type.getText().toString().trim();
        // The text "请选择" is sent as an empty customer type, meaning no filter.
        if (TextUtils.equals("请选择", customerText)) {
            customerText = "";
        }
        presenter.setCustomerType(customerText);

        //时间文本隐藏时不指定日期
        if (menu_time_txt_btn.getVisibility() == View.INVISIBLE) {
            date = "";
        } else {
            date = menu_time_txt_btn.getText().toString();
        }
        presenter.setState(saveButton);
        presenter.setReceiveMoneyState(sMoney);
        presenter.setApplyPartState(sPart);
        presenter.setServiceState(tempService);
        presenter.setRepairState(tempRepair);
        presenter.setSubmitState(sSubmit);
        presenter.resetPage();
        state = presenter.getState();
        task_title.setText(presenter.getStateName());
        if (state.equals("5")) {
            task_btn.setVisibility(View.VISIBLE);
            DWC_countbyday_ll.setVisibility(View.VISIBLE);
            DWC_countByAppoint_layout.setVisibility(View.VISIBLE);
            DWC_devide_tv.setVisibility(View.VISIBLE);
        } else {
            task_btn.setVisibility(View.GONE);
            DWC_countbyday_ll.setVisibility(View.GONE);
            DWC_countByAppoint_layout.setVisibility(View.GONE);
            DWC_devide_tv.setVisibility(View.GONE);
        }
        listener.setState(state);
        resetLoadEnd();
        listener.showWait();
        presenter.loadData();
    }

    /**
     * Hides the host's wait indicator so it does not stay up while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.hideWait();
        }
    }

    @Override
    public void resetEnd() {
        resetLoadEnd();
    }

    /**
     * Scrolls to position 1, the first position after position 0, which the row handlers skip.
     */
    @Override
    public void moveFirst() {
        task_lv.setSelection(1);
    }

    /**
     * Index 0 starts flagging and index 1 asks the host for a top confirmation; the host then
     * triggers update() with the code stored here. position is stored plus one so that flagPos
     * uses the same positions as onItemLongClick. Example: a menu on position 2 gives flagPos 3,
     * and D_FLAG then reads getTask(2).
     */
    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                flagPos = position + 1;
                selectedUpdate = D_FLAG;
                listener.startFlag();
                break;
            case 1:
                flagPos = position + 1;
                selectedUpdate = D_TOP;
                listener.showConfirmTopDialog();
                break;
        }
        return false;
    }

    /**
     * Only tasks whose state is "5" can be flagged by a long press. Returning true consumes the
     * long click so no tap follows, and every other case returns false. flagPos is stored even
     * when nothing starts.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        flagPos = position;
        if (position > 0) {
            Task task = presenter.getTask(position - 1);
            if (task == null) {
                return false;
            }
            String state = String.valueOf(task.getState());
            if (!"5".equals(state)) {
                return false;
            }
            selectedUpdate = D_FLAG;
            listener.startFlag();
        } else {
            return false;
        }
        return true;
    }

    /**
     * At most one day tile is selected at a time; null clears all four.
     */
    private void selectDWCcountrl(RelativeLayout rl) {
        previous_rl.setSelected(false);
        today_rl.setSelected(false);
        tomorrow_rl.setSelected(false);
        later_rl.setSelected(false);
        if (rl != null) {
            rl.setSelected(true);
        }
    }

    /**
     * At most one appoint tile is selected at a time; null clears all three.
     */
    private void selectDWCAppointCountLayout(RelativeLayout rl) {
        appointYes_layout.setSelected(false);
        appointNo_layout.setSelected(false);
        samePhone_layout.setSelected(false);
        if (rl != null) {
            rl.setSelected(true);
        }
    }

    /**
     * Deselects the given tile and reloads through delayLoadDWC; null does nothing.
     */
    private void getTotalDWC(RelativeLayout rl) {
        if (rl != null) {
            rl.setSelected(false);
            presenter.delayLoadDWC();
        }
    }

    @Override
    public void setSelected(int index) {

    }

    @Override
    public void showWait() {
        if (listener != null) {
            listener.showWait();
        }
    }

    /**
     * null is treated as a failed request and an empty list as no data. Each shows a toast and
     * leaves tempList unchanged.
     */
    @Override
    public void updateList(List<KeyValuePair> list) {
        if (list == null) {
            Toast.makeText(getActivity(), "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (list.size() == 0) {
            Toast.makeText(getActivity(), "暂时没数据哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        tempList = list;
        if (content2Listener != null) {
            content2Listener.startList(list);
        }
    }

    /**
     * A non-empty list goes to the ISetData host and is kept in tempList2, which the pick
     * callbacks index, and then a ListDialog is shown. A null or empty list leaves tempList2
     * unchanged.
     */
    @Override
    public void updateListFilter(List<KeyValuePair> list) {
        if (list == null) {
            Toast.makeText(wact.get(), "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (list.size() == 0) {
            Toast.makeText(wact.get(), "暂时没数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getActivity() instanceof ISetData) {
            ((ISetData) getActivity()).setData(list);
        }
        tempList2 = list;
        startList(tempList2);
    }

    /**
     * Creates and shows a new ListDialog on each call.
     */
    private void startList(List<KeyValuePair> data) {
        listDialog2 = new ListDialog();
        listDialog2.create(getActivity());
        listDialog2.show();
    }

    /**
     * selectAddress, set when the picker opened, decides which level the position fills. When
     * presenter.clearArea returns true, district and town are emptied; clearStreet does the same
     * for town alone.
     */
    public void updateSelectAddress(int position) {
        switch (selectAddress) {
            case SELECT_CITY:
                selectedCity = tempList2.get(position);
                menu_address_city_tv.setText(selectedCity.getText());
                menu_area_clean_iv.setVisibility(View.VISIBLE);
                if (presenter.clearArea(selectedCity)) {
                    selectedDistract = null;
                    selectedTown = null;
                    menu_address_area_tv.setText("");
                    menu_address_area_tv.setHint("区/县");
                    menu_address_town_tv.setText("");
                    menu_address_town_tv.setHint("街道");
                }
                break;
            case SELECT_DISTRACT:
                selectedDistract = tempList2.get(position);
                menu_address_area_tv.setText(selectedDistract.getText());
                if (presenter.clearStreet(selectedDistract)) {
                    selectedTown = null;
                    menu_address_town_tv.setText("");
                    menu_address_town_tv.setHint("街道");
                }
                break;
            case SELECT_TOWN:
                selectedTown = tempList2.get(position);
                menu_address_town_tv.setText(selectedTown.getText());
                break;
        }
    }

    /**
     * Same pattern as updateSelectAddress, driven by selectProduct. When clearBreed returns true,
     * the type and model are cleared. The clean icon is shown before the switch, whatever
     * selectProduct holds.
     */
    public void updateSelectProductClassify(int position) {
        menu_classify_clean_iv.setVisibility(View.VISIBLE);
        switch (selectProduct) {
            case SELECT_BREED:
                selectedBreed = tempList2.get(position);
                menu_product_breed_tv.setText(selectedBreed.getText());
                if (presenter.clearBreed(selectedBreed)) {
                    selectedClassify = null;
                    menu_product_classify_tv.setText("");
                    menu_product_classify_tv.setHint("产品类型");
                    menu_product_type_tv.setText("");
                }
                break;
            case SELECT_CLASSIFY:
                selectedClassify = tempList2.get(position);
                menu_product_classify_tv.setText(selectedClassify.getText());
                break;
        }
    }

    /**
     * Reads the stored tasks off the main thread and buckets each by TimeUtil.getBetween on its
     * expected time. A positive value counts as before, 0 as today, -1 as tomorrow, and anything
     * else as later. A null expected time uses 100 and so counts as before. Example: values 2, 0,
     * -1 and -3 add one each to before, today, tomorrow and later.
     */
    private void updateCounts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //更新预约计数
                List<Task> taskList = presenter.getTasksFromDB();
                count_before = 0;
                count_today = 0;
                count_tomorrow = 0;
                count_later = 0;
                int count_appointYes = 0;
                int count_appointNo = 0;
                // New lists are built here and swapped in on the UI thread, so the appointYes and
                // appointNo taps always see a complete split.
                List<Task> yesList = new ArrayList<>();
                List<Task> noList = new ArrayList<>();
                for (Task task : taskList) {
                    Date arriveTime = task.getExpectantTime();
                    int between = arriveTime == null ? 100 : TimeUtil.getBetween(arriveTime);
                    if (between > 0) {
                        count_before++;
                    } else if (between == 0) {
                        count_today++;
                    } else if (between == -1) {
                        count_tomorrow++;
                    } else {
                        count_later++;
                    }
                    // The appoint split uses the getExpectantTime1 text: null or empty goes to the
                    // no list, and anything else goes to the yes list.
                    if (TextUtils.isEmpty(task.getExpectantTime1())) {
                        count_appointNo++;
                        noList.add(task);
                    } else {
                        count_appointYes++;
                        yesList.add(task);
                    }
                }
                int finalCount_appointYes = count_appointYes;
                int finalCount_appointNo = count_appointNo;
                // Posts the counts and the new lists to the UI thread through the activity.
                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新日期计数
                        previous_count.setText(String.valueOf(count_before));
                        today_count.setText(String.valueOf(count_today));
                        tomorrow_count.setText(String.valueOf(count_tomorrow));
                        later_count.setText(String.valueOf(count_later));

                        //更新预约计数
                        appointYes_count.setText(String.valueOf(finalCount_appointYes));
                        appointNo_count.setText(String.valueOf(finalCount_appointNo));
                        appointYesList = yesList;
                        appointNoList = noList;
                        // updateSameCounts starts only after the day counts are posted, so its
                        // thread always follows this one.
                        updateSameCounts();

                    }
                });
            }
        }).start();
    }

    /**
     * Finds buyer phones that occur more than once and collects every task that carries one of
     * them. Example: phones A, B, A, C, A give A a count above 1, so all three A tasks go into the
     * list and the tile shows 3. With an empty task list, length - 1 is -1 and the outer loop
     * never runs.
     */
    private void updateSameCounts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Task> taskList = presenter.getTasksFromDB();
                Map<String, Integer> map = new HashMap<>();
                for (int i = 0, length = taskList.size(); i < length - 1; i++) {
                    Task base = taskList.get(i);
                    int count = 1;
                    for (int j = i + 1; j < length; j++) {
                        Task the = taskList.get(j);
                        if (base.getBuyerPhone().equals(the.getBuyerPhone())) {
                            count++;
                        }
                    }
                    // The map value only marks a repeated phone. Later occurrences of the same
                    // phone overwrite the count, and only the key set is used below.
                    if (count > 1) {
                        map.put(base.getBuyerPhone(), count);
                    }
                }
                //根据重复的电话号码找出工单
                List<Task> sameList = new ArrayList<>();
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    for (Task task : taskList) {
                        if (task.getBuyerPhone().equals(key)) {
                            sameList.add(task);
                        }
                    }
                }
                appointSamePhoneList = sameList;
                // If the activity is gone, the tile update is skipped; appointSamePhoneList has
                // already been assigned.
                Activity act = wact.get();
                if(act == null){
                    return;
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        samePhone_count.setText(String.valueOf(sameList.size()));
                    }
                });
            }
        }).start();
    }

    /**
     * Contract for the host activity. It supplies the current state, search and QR text, chosen
     * time, change payload, page limit and the top-confirm flag. It receives state, search,
     * wait-indicator, flag and confirm-dialog requests. update, loadByDWCcountll and
     * onMenuItemClick use it without a null check.
     */
    public interface StateChangeListener {
        void setState(String state);

        void isSearch(boolean sign);

        void setSearch(String content);

        void showWait();

        void startFlag();

        void showConfirmTopDialog();

        void hideWait();

        void setIsConfirmTop(boolean isConfirmTop);

        Object getChange();

        String getSearchContent();

        int getLargePage();

        String getState();

        String getTime();

        boolean isSearch();

        boolean isQrSearch();

        String getQrSearchContent();

        boolean getIsConfirmTop();
    }

    /**
     * Receives the task picked in selectTask mode; addListener wires the row tap that calls it.
     */
    public interface SelectTaskListener {
        void resultData(Task data);
    }
}
