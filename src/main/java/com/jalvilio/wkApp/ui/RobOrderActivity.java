/*
 * Shows a list of orders that can be claimed, with a slide-in filter menu for city, district,
 * street, service type and product type. The presenter owns paging and data. This activity passes
 * refresh and load-more gestures to it and gets callbacks such as showNull, finishLoad and endLoad
 * to update the list view. Tapping a filter field sets rob_menu_select and asks the presenter for
 * options; updateList then opens a ListDialog, and the pick comes back through setSelected.
 * Confirming the menu turns the chosen texts into a filter expression for the presenter, and a
 * task that the detail screen returns RESULT_OK for is removed from the list.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IRobOrderView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.presenter.RobOrderPresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.view.XListView;

import java.util.List;

public class RobOrderActivity extends BaseActivity implements IRobOrderView, View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener, IUpdateListData {
    private TextView roborder_filter, roborder_null_tv;
    private SwipeMenuListView roborder_lv;

    private RobOrderPresenter presenter;

    private boolean loadEnd = false;
    private boolean isLoad;

    /**
     * Last filter string sent to the presenter. It starts empty, so confirming an untouched menu
     * does not trigger a reload.
     */
    private String beforeContent = "";

    private static final int START_DETAIL = 1;
    /**
     * Task opened in the detail screen, kept so onActivityResult knows which one to delete.
     */
    private Task robtask = null;
    private ImageView home_iv;

    //是否隐藏工单信息
    private boolean isHideSingleInfo;

    //菜单内容
    private TextView rob_city_tv, rob_area_tv, rob_town_tv, rob_service_tv,
            rob_productClassfy_tv;

    //菜单按钮
    private Button menu_reset_btn, menu_sure_btn;

    //侧滑菜单
    private DrawerLayout rob_drawer;
    private View rob_menu;

    public static final int ROB_CITY = 20000;
    public static final int ROB_DISTRACT = 20001;

    public static final int ROB_TOWN = 20002;

    public static final int ROB_SERVICE = 20003;

    public static final int ROB_PRODUCTCLASSFY = 20004;

    //选中的项目
    private KeyValuePair selectedCity, selectedDistract, selectedTown, selectedService,
            selectedProductClassfy;

    private ListDialog listDialog;

    private List<KeyValuePair> list;

    /**
     * Which filter field the next ListDialog pick belongs to: one of the ROB_ constants, or -1
     * before any field was tapped. Being static, it is shared by every instance of this activity.
     */
    private static int rob_menu_select = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_order_slide);
        // The hide flag is read once here and passed to every detail screen opened from this list.
        SharedPreferences sp = getSharedPreferences("common_set", MODE_PRIVATE);
        isHideSingleInfo = sp.getBoolean("is_hide_single_info", false);
        presenter = new RobOrderPresenter(this, this);
        presenter.setListview(roborder_lv);
        // Resets paging and fetches the first page as soon as the screen opens.
        onRefresh();
        ActivityList.addActivity(this);
    }

    @Override
    public void initView() {
        home_iv = findViewById(R.id.home_iv);
        roborder_filter = findViewById(R.id.roborder_filter);
        roborder_lv = findViewById(R.id.roborder_lv);
        roborder_null_tv = findViewById(R.id.roborder_null_tv);
        roborder_lv.setRefreshTime("刚刚");
        rob_drawer = findViewById(R.id.rob_drawer);
        // Locked closed so the user cannot swipe the filter menu open; openDrawer in showLeft
        // still opens it from code.
        rob_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rob_menu = findViewById(R.id.rob_menu);
        // Makes the menu consume its touches so they do not fall through to the list behind it.
        rob_menu.setClickable(true);
        initFilteView();
        addFilterViewListener();
        changeHideSize();
    }

    private void addFilterViewListener() {
        rob_city_tv.setOnClickListener(this);
        rob_area_tv.setOnClickListener(this);
        rob_town_tv.setOnClickListener(this);

        rob_service_tv.setOnClickListener(this);
        rob_productClassfy_tv.setOnClickListener(this);

        menu_reset_btn.setOnClickListener(this);
        menu_sure_btn.setOnClickListener(this);
    }

    private void initFilteView() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.status_bar_ll));
        rob_city_tv = findViewById(R.id.rob_city_tv);
        rob_area_tv = findViewById(R.id.rob_area_tv);
        rob_town_tv = findViewById(R.id.rob_town_tv);
        rob_service_tv = findViewById(R.id.rob_service_tv);
        rob_productClassfy_tv = findViewById(R.id.rob_productClassfy_tv);

        menu_reset_btn = findViewById(R.id.menu_reset_btn);
        menu_sure_btn = findViewById(R.id.menu_sure_btn);
    }

    /**
     * Shrinks the top compound drawable of the empty-state text to half its intrinsic size, so a
     * 200x160 image is drawn at 100x80. Index 1 is the top drawable, so the layout must give this
     * view one, or the getIntrinsicWidth call throws NullPointerException.
     */
    public void changeHideSize() {
        Drawable[] drawables = roborder_null_tv.getCompoundDrawables();
        drawables[1].setBounds(0, 0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2);
        roborder_null_tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void addListener() {

        home_iv.setOnClickListener(this);
        roborder_null_tv.setOnClickListener(this);
        roborder_filter.setOnClickListener(this);
        roborder_lv.setXListViewListener(this);
        roborder_lv.setOnItemClickListener(this);
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.roborder_null_tv:
                onRefresh();
                break;

            case R.id.home_iv:
                finish();
                break;

            case R.id.menu_reset_btn:
                resetRobSelect();
                break;

            case R.id.menu_sure_btn:
                //单引号转义，避免破坏筛选条件
                String cityStr = rob_city_tv.getText().toString().replace("'", "''");
                String areaStr = rob_area_tv.getText().toString().replace("'", "''");
                String townStr = rob_town_tv.getText().toString().replace("'", "''");
                String serviceStr = rob_service_tv.getText().toString().replace("'", "''");
                String productClassfyStr = rob_productClassfy_tv.getText().toString().replace("'", "''");
                // Builds the expression from the displayed texts, not from the selected pairs.
                // City leads, and district, street, service and product are added with " and "
                // only after it. With city X, no district and service S the result is " BuyerCity
                // = 'X' and ServiceClassify = 'S'"; with every field empty it is "".
                StringBuilder builder = new StringBuilder("");
                if (cityStr.length() > 0) {
                    builder.append(" BuyerCity = '" + cityStr + "'");
                    if (areaStr.length() > 0) {
                        builder.append(" and BuyerDistrict = '" + areaStr + "'");
                    }

                    if (townStr.length() > 0) {
                        builder.append(" and BuyerTown = '" + townStr + "'");
                    }

                    if (serviceStr.length() > 0) {
                        builder.append(" and ServiceClassify = '" + serviceStr + "'");
                    }

                    if (productClassfyStr.length() > 0) {
                        builder.append(" and ProductClassify = '" + productClassfyStr + "' ");
                    }
                } else {
                    // Without a city, the district and street texts are ignored. Service, if set,
                    // becomes the first condition, so the string never starts with " and ".
                    if (serviceStr.length() > 0) {
                        builder.append(" ServiceClassify = '" + serviceStr + "'");

                        if (productClassfyStr.length() > 0) {
                            builder.append(" and ProductClassify = '" + productClassfyStr + "' ");
                        }
                    } else {
                        if (productClassfyStr.length() > 0) {
                            builder.append(" ProductClassify = '" + productClassfyStr + "' ");
                        }
                    }

                }
                String filter = builder.toString();

                // An unchanged filter only closes the menu; no reload is issued.
                if (beforeContent.equals(filter)) {
                    showLeft();
                    return;
                }

                // Stored before loading so the next identical confirmation is skipped. The menu
                // closes before delayLoad starts the filtered load.
                beforeContent = filter;
                presenter.setFilterContent(filter);
                showLeft();
                presenter.delayLoad();
                break;

            case R.id.roborder_filter:
                showLeft();
                break;

            case R.id.rob_city_tv:
                // Set before the request so that setSelected writes the picked option into the
                // city field.
                rob_menu_select = ROB_CITY;
                presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
                break;

            case R.id.rob_area_tv:
                // District options are fetched by the chosen city's value, so a city must be
                // picked first.
                if (selectedCity == null) {
                    showToast("请先选择城市");
                    return;
                }
                rob_menu_select = ROB_DISTRACT;
                presenter.getArea(UserLocal.getInstance().getUser().getCompanyId(), selectedCity.getValue());
                break;

            case R.id.rob_town_tv:
                if (selectedCity == null) {
                    showToast("请先选择城市");
                    return;
                }

                // Street options are fetched by the chosen district's value, so both city and
                // district are required.
                if (selectedDistract == null) {
                    showToast("请先选择县区");
                    return;
                }
                rob_menu_select = ROB_TOWN;
                presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedDistract.getValue());
                break;

            case R.id.rob_service_tv:
                rob_menu_select = ROB_SERVICE;
                presenter.getService(UserLocal.getInstance().getUser().getCompanyId());

                break;

            case R.id.rob_productClassfy_tv:
                rob_menu_select = ROB_PRODUCTCLASSFY;
                presenter.getProductClassify(UserLocal.getInstance().getUser().getCompanyId());

                break;
        }
    }

    /**
     * Clears the selections and their shown texts and restores the hints. beforeContent is left
     * alone, so the cleared filter takes effect only once confirm is pressed, which then sees ""
     * as a change and reloads.
     */
    private void resetRobSelect() {
        selectedCity = null;
        selectedDistract = null;
        selectedTown = null;

        rob_city_tv.setText("");
        rob_city_tv.setHint("城市");
        rob_area_tv.setText("");
        rob_area_tv.setHint("区/县");
        rob_town_tv.setText("");
        rob_town_tv.setHint("街道");

        selectedService = null;
        selectedProductClassfy = null;

        rob_service_tv.setText("");
        rob_service_tv.setHint("服务性质");
        rob_productClassfy_tv.setText("");
        rob_productClassfy_tv.setHint("产品性质");

    }

    /**
     * Toggles the filter drawer. Used both by the filter button and after confirming a filter.
     */
    public void showLeft() {
        if (rob_drawer.isDrawerOpen(rob_menu))
            rob_drawer.closeDrawer(rob_menu);
        else
            rob_drawer.openDrawer(rob_menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of the presenter's data, so position 0 is ignored and
        // position n maps to task n-1.
        if (position == 0)
            return;
        robtask = presenter.getTask(position - 1);
        Intent intent = new Intent(RobOrderActivity.this, TaskDetailActivity.class);
        Log.e("测试", "工单id: " + robtask.getId());
        intent.putExtra("taskId", robtask.getId());
        intent.putExtra("is_hide_single_info", isHideSingleInfo);
        startActivityForResult(intent, START_DETAIL);
    }


    public boolean isHideSingleInfo() {
        return isHideSingleInfo;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen started with START_DETAIL returns RESULT_OK, the remembered task
        // is deleted from the list and RESULT_OK is passed on to the screen that opened this one.
        if (resultCode == RESULT_OK && requestCode == START_DETAIL) {
            presenter.deleteTask(robtask);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onRefresh() {
        // resetPage runs before updateStorage so the fetch uses the reset page state.
        presenter.resetPage();
        presenter.updateStorage();
    }

    @Override
    public void resetLoadEnd() {
        loadEnd = false;
        roborder_lv.setPullLoadEnable(true);
    }

    @Override
    public void finishLoad() {
        roborder_lv.stopLoadMore();
        isLoad = false;
    }

    @Override
    public void onLoadMore() {
        // A new load is not started while isLoad is set; finishLoad clears it.
        if (isLoad)
            return;
        // Runs in this order: isLoadMore first, then loadStorageList.
        presenter.isLoadMore();
        presenter.loadStorageList();
    }

    @Override
    public void showNull() {
        roborder_null_tv.setVisibility(View.VISIBLE);
        roborder_lv.setVisibility(View.GONE);
    }

    @Override
    public void hideNull() {
        roborder_null_tv.setVisibility(View.GONE);
        roborder_lv.setVisibility(View.VISIBLE);
    }

    @Override
    public void endLoad() {
        // Turns pull-to-load off and closes the wait dialog; resetLoadEnd turns pull-to-load back
        // on.
        loadEnd = true;
        roborder_lv.setPullLoadEnable(false);
        hideWait();
    }

    @Override
    public void hideWait() {
        dismissWaitDialog();
    }

    @Override
    public void finishRefresh() {
        roborder_lv.stopRefresh();
    }

    @Override
    public void showWait() {
        showWaitDialog(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        // A null list is treated as a failed request and an empty one as having no options. Both
        // only show a toast and open no dialog, so the previous list stays in the field.
        if (list == null) {
            showToast("网络不给力，请稍后再试");
            return;
        }
        if (list.size() == 0) {
            showToast("暂时没数据");
            return;
        }
        // Stored so getData can return it and setSelected can index it with the picked position.
        this.list = list;
        startList(list);
    }

    //启动Dialog
    private void startList(List<KeyValuePair> list) {
        // A new dialog object is created for each options request.
        listDialog = new ListDialog();
        listDialog.create(this);
        listDialog.show();

    }

    @Override
    public List<KeyValuePair> getData() {
        return list;
    }

    //可能来自5个项目选择
    @Override
    public void setSelected(int position) {
        // The picked position goes to whichever field rob_menu_select names. With -1 or any other
        // value nothing changes.
        switch (rob_menu_select) {
            case ROB_CITY:
                selectedCity = list.get(position);
                rob_city_tv.setText(selectedCity.getText());

                //更新区域，如果已经选择过其它城市
                if (presenter.clearArea(selectedCity)) {

                    // When clearArea reports true, the district and street picks are both dropped,
                    // because street options depend on the district.
                    selectedDistract = null;
                    selectedTown = null;

                    rob_area_tv.setText("");
                    rob_area_tv.setHint("区/县");

                    rob_town_tv.setText("");
                    rob_town_tv.setHint("街道");
                }
                break;

            case ROB_DISTRACT:
                selectedDistract = list.get(position);
                rob_area_tv.setText(selectedDistract.getText());

                //更新街道，如果已经选择过其它区
                if (presenter.clearStreet(selectedDistract)) {
                    // A true result from clearStreet drops only the street pick; city and district
                    // stay.
                    selectedTown = null;

                    rob_town_tv.setText("");
                    rob_town_tv.setHint("街道");
                }
                break;

            case ROB_TOWN:
                selectedTown = list.get(position);
                rob_town_tv.setText(selectedTown.getText());
                break;

            case ROB_SERVICE:
                selectedService = list.get(position);
                rob_service_tv.setText(selectedService.getText());
                break;

            case ROB_PRODUCTCLASSFY:
                selectedProductClassfy = list.get(position);
                rob_productClassfy_tv.setText(selectedProductClassfy.getText());
                break;
        }
    }

    @Override
    public void loadByLeftMenu() {
        // Reloading from the menu uses the same path as pull-to-refresh.
        onRefresh();
    }
}
