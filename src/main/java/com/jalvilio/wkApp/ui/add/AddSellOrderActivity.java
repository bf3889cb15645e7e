/*
 * Collects the salesman, warehouse and date for a sales order, then creates a new order or edits
 * the one passed in, and on success opens AddSellOrderProductActivity with the order, the
 * warehouse and any task. onCreate asks StorageOrderPresenter for the salesman and warehouse
 * lists, and the replies come back through MyHandler as messages whose what is one of the four
 * public codes. setSalesMen and setWarehouses fill the spinners, and the spinner listeners keep
 * saleStr, wareStr and warehouse in step with the choice. The submit button checks those strings
 * before it sends an add or edit request through the same handler.
 */
package com.jalvilio.wkApp.ui.add;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.Salesman;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.iview.IStorageOrderView;
import com.jalvilio.wkApp.presenter.StorageOrderPresenter;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @title 销售单信息的填写
 */
public class AddSellOrderActivity extends BaseActivity implements IStorageOrderView, View.OnClickListener, DateDialog.TimeListener {
    /**
     * The salesman spinner's positions line up with saleStrs and sales, because setSalesMen adds
     * one name per Salesman in the same order.
     */
    private Spinner salesManSp = null;                //销售员下拉列表
    protected Spinner storageSp = null;                //仓库下拉列表
    private Button submitBtn = null;                //确定按钮
    private ProgressDialog progressDialog = null;

    protected StorageOrderPresenter presenter;        //销售单presenter类
    protected SalesOrder order = null;
    private Task task = null;                        //任务对象
    protected Warehouse warehouse = null;            //选择的仓库
    private Salesman sale = null;

    private ArrayList<String> saleStrs = new ArrayList<String>();    //销售员名字集合
    protected ArrayList<String> warehouseStrs = new ArrayList<>();    //仓库名字集合
    protected String saleStr = "";                        //选择的销售员
    protected String wareStr = "";                        //选择的仓库
    protected String time = "";                            //日期

    /**
     * Read from the "isShowWare" extra. When true, setWarehouses keeps only some warehouses, and
     * storageSpSelectStorage indexes showWarehouses instead of warehouses.
     */
    protected boolean isShowWare = false;//显示仓库 暂定正品仓

    private ImageView sellorder_home_iv;
    /**
     * These four codes are the msg.what values that MyHandler switches on; the presenter calls
     * receive myHandler so they can post their results back here.
     */
    public static final int GET_SALES_MEN = 100;
    public static final int GET_WARES = 101;
    public static final int ADD_SELL = 102;
    public static final int EDIT_SELL = 103;

    private LinearLayout sale_add_custom_layout;

    private EditText custom_phone, custom_name,
            custom_adress,
            custom_note;

    /**
     * Created in onCreate before either presenter call, so a reply can never arrive with no
     * handler.
     */
    protected MyHandler myHandler;

    private ArrayList<Salesman> sales;
    protected ArrayList<Warehouse> warehouses;
    protected ArrayList<Warehouse> showWarehouses;

    private ArrayAdapter<String> sell_adapter;
    protected ArrayAdapter<String> ware_adapter;

    private boolean isEdit = false;
    private TextView timeTv;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sellorder_activity);
        progressDialog = new ProgressDialog(this);//进度条
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);

        // The extras are read before the presenter requests start, because setWarehouses needs
        // isShowWare and the edit path needs order.
        Intent intent = getIntent();
        //是否显示仓库
        isShowWare = intent.getBooleanExtra("isShowWare", false);
        showWarehouses = new ArrayList<Warehouse>();

        isEdit = intent.getBooleanExtra("isEdit", false);
        if (isEdit) {
            order = (SalesOrder) intent.getSerializableExtra("SalesOrder");
        }

        myHandler = new MyHandler(this);
        presenter = new StorageOrderPresenter(this, this);

        //获取销售人员集合
        presenter.getManDatas(myHandler);
        //获取仓库集合
        presenter.getWareDatas(myHandler);

        ActivityList.addActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * @param salesOrder
     */
    public void setAddSellResult(SalesOrder salesOrder) {
        // order is always stored, but the screen only moves on when the warehouse is also known.
        // If no warehouse has been chosen yet, the activity stays open with the result kept in
        // order.
        order = salesOrder;
        if (order != null && warehouse != null) {//新建销售单 跳转到新建销售单详情页
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", order);
            bundle.putSerializable("warehouse", warehouse);
            // task may be null when the starting intent carried no Task under "TaskDetailed".
            bundle.putSerializable("task", task);
            Intent intent = new Intent(this, AddSellOrderProductActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 设置仓库数据
     *
     * @param warehouses1
     */
    protected void setWarehouses(List<Warehouse> warehouses1) {
        // The cast assumes the presenter delivers an ArrayList, and the list is kept so that
        // spinner positions can be mapped back to Warehouse objects.
        warehouses = (ArrayList<Warehouse>) warehouses1;
        AppUser user = UserLocal.getInstance().getUser();

        for (Warehouse warehouse : warehouses) {
            // For example, with isShowWare true, names [A, 正品仓, U] and a user named U,
            // warehouseStrs and showWarehouses become [正品仓, U] and A is dropped. With isShowWare
            // false, all three names are kept.
            if (isShowWare) {
                if ("正品仓".equals(warehouse.getName()) || user.getName().equals(warehouse.getName())) {
                    warehouseStrs.add(warehouse.getName());
                    if (showWarehouses != null) {
                        showWarehouses.add(warehouse);
                    }
                }

            } else {
                warehouseStrs.add(warehouse.getName());
            }

        }
        //仓库数据不为空
        if (warehouseStrs != null) {
            ware_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehouseStrs);
            ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            storageSp.setAdapter(ware_adapter);

            storageSp.setSelection(0);//仓库选择0
            for (int i = 0; i < warehouseStrs.size(); i++) {
                // The user's own warehouse is only preselected and locked when all warehouses are
                // listed, which is why index i can be used directly in warehouses. In filtered
                // mode the selection stays at 0, and the listener sets warehouse from
                // showWarehouses.
                if (warehouseStrs.get(i).equals(user.getName()) && isShowWare == false) {
                    storageSp.setSelection(i);
                    this.warehouse = warehouses.get(i);
                    this.wareStr = warehouseStrs.get(i);
                    storageSp.setEnabled(false);
                    break;
                }
            }
        }
    }

    /**
     * 设置销售人员数据
     *
     * @param salesmans
     */
    public void setSalesMen(List<Salesman> salesmans) {
        // Names are appended to saleStrs, which is never cleared, so a second delivery would add
        // each name again.
        sales = (ArrayList<Salesman>) salesmans;
        if (saleStrs == null) {
            saleStrs = new ArrayList<String>();
        }

        for (Salesman salesman : sales) {
            saleStrs.add(salesman.getName());
        }

        if (saleStrs != null && saleStrs.size() > 0) {
            sell_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, saleStrs);
            sell_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            salesManSp.setAdapter(sell_adapter);

            salesManSp.setSelection(0);
            // If the logged-in user's name matches a salesman, that salesman is fixed and the
            // spinner is disabled. Otherwise position 0 stays selected and the listener fills
            // saleStr.
            AppUser user = UserLocal.getInstance().getUser();
            for (int i = 0; i < saleStrs.size(); i++) {
                if (saleStrs.get(i).equals(user.getName())) {
                    saleStr = saleStrs.get(i);
                    salesManSp.setSelection(i);
                    salesManSp.setEnabled(false);
                    break;
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sellorder_SubmitBtn:
                // Salesman is checked before warehouse, so only one prompt appears at a time. Both
                // values come from the spinner listeners or from the auto-selection in the
                // setters.
                if (saleStr == null || saleStr.equals("")) {
                    showToast("请选择销售员");
                    return;
                }
                if (wareStr == null || wareStr.equals("")) {
                    showToast("请选择仓库");
                    return;
                }

                // isEdit comes from the launching intent. In edit mode, order is the SalesOrder
                // extra read in onCreate.
                if (isEdit) {//编辑销售单
                    editSell(order);
                } else {//新建销售单
                    addSell();
                }
                break;
            case R.id.sellorder_DateTv:
                showDataPickDialog();
                break;
            case R.id.sellorder_home_iv:
                finish();
                break;
        }
    }

    private void showDataPickDialog() {
        // The activity itself is passed to create, so it also acts as the TimeListener that
        // receives the picked date through setTime.
        DateDialog dd = new DateDialog();
        dd.create(AddSellOrderActivity.this).show();
    }

    /**
     * Called with the date picked in DateDialog, which replaces the default set in initView.
     */
    @Override
    public void setTime(String time1) {
        // An empty or null date is ignored. Otherwise both the label and the time field take the
        // chosen date.
        if (time1 == null || time1.length() == 0)
            return;
        time = time1;
        timeTv.setText(time1);
    }

    /**
     * 新建销售单
     */
    protected void addSell() {
        // The result comes back as an ADD_SELL message, and MyHandler passes the returned order to
        // setAddSellResult.
        presenter.addSell(myHandler, saleStr, task, wareStr, time);
    }

    /**
     * 编辑销售单
     *
     * @param order
     */
    protected void editSell(SalesOrder order) {
        // The reply is an EDIT_SELL message carrying a text message, not an order, so the handler
        // shows it and then reuses the current order for navigation.
        presenter.editSell(myHandler, order, wareStr, saleStr, time);
    }

    /**
     * 显示进度条
     */
    @Override
    public void showWait() {
        // The isShowing check keeps repeated calls from showing the dialog a second time. hideWait
        // is called at the start of every handled message.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideWait() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化布局
     */
    public void initView() {
        salesManSp = (Spinner) findViewById(R.id.sellorder_SalesManSp);
        storageSp = (Spinner) findViewById(R.id.sellorder_storageSp);
        submitBtn = (Button) findViewById(R.id.sellorder_SubmitBtn);
        timeTv = (TextView) findViewById(R.id.sellorder_DateTv);
        sellorder_home_iv = (ImageView) findViewById(R.id.sellorder_home_iv);
        sale_add_custom_layout = (LinearLayout) findViewById(R.id.sale_add_custom_layout);
        // The customer input block starts hidden, and its four EditText fields are looked up but
        // not read anywhere in this class.
        sale_add_custom_layout.setVisibility(View.GONE);

        custom_phone = (EditText) findViewById(R.id.custom_phone);
        custom_name = (EditText) findViewById(R.id.custom_name);
        custom_adress = (EditText) findViewById(R.id.custom_adress);
        custom_note = (EditText) findViewById(R.id.custom_note);

        Date curDate = new Date(System.currentTimeMillis());
        // The default date is today in year-month-day form, such as a four-digit year, then month
        // and day with two digits each, so an order can be submitted without opening the picker.
        time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(curDate);
        timeTv.setText(time);
        initData();
    }

    /**
     * 初始化任务
     */
    protected void initData() {
        Object obj = getIntent().getSerializableExtra("TaskDetailed");
        // The instanceof check leaves task null when the extra is missing or of another type. It
        // does not throw.
        if (obj instanceof Task) {
            task = (Task) obj;
        }
    }


    /**
     * 添加按钮监听事件
     */
    public void addListener() {
        submitBtn.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        sellorder_home_iv.setOnClickListener(this);

        //销售员选择监听
        salesManSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes saleStrs and sales together; this works because both lists
                // were filled in the same order.
                saleStr = saleStrs.get(position);
                if (sales.get(position) != null) {
                    sale = sales.get(position);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //仓库选择监听
        storageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // wareStr is set before the Warehouse object so that both describe the same
                // position.
                wareStr = warehouseStrs.get(position);
                storageSpSelectStorage(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * 仓库选择事件
     *
     * @param position
     */
    protected void storageSpSelectStorage(int position) {
        // The list is chosen the same way setWarehouses built warehouseStrs, so a spinner position
        // always refers to the matching Warehouse. Using warehouses in filtered mode would pick
        // the wrong entry.
        if (isShowWare) {
            if (showWarehouses.get(position) != null) {
                warehouse = showWarehouses.get(position);
            }
        } else {
            if (warehouses.get(position) != null) {
                warehouse = warehouses.get(position);
            }
        }
    }

    /**
     * 初始化Title按钮
     */
    public void initHead() {
        // Pads the root layout so its content is not drawn under the status bar.
        StatusBarUtil.setViewsPadding(findViewById(R.id.sellorder_ll));
    }

    /**
     * 销毁页面 避免内存泄露
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
        // Clearing the weak reference makes any later reply from the presenter return at once in
        // handleMessage.
        myHandler.wact = null;

        order = null;
        task = null;
        warehouse = null;
        // The dialog is dismissed before it is dropped, because a dialog still showing when the
        // activity goes away would outlive its window.
        hideWait();
        progressDialog = null;
        saleStrs = null;
        warehouseStrs = null;
        sales = null;
        warehouses = null;
        sell_adapter = null;
        ware_adapter = null;
        saleStr = null;
        wareStr = null;
        time = null;

        // Removes every view from the window's decor view so the view tree can be released, and
        // System.gc only asks the runtime for a collection.
        ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
        root.removeAllViews();
        System.gc();
    }

    /**
     * The class is static and holds the activity through a WeakReference, so a queued message does
     * not keep a closed activity in memory.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddSellOrderActivity> wact;

        MyHandler(AddSellOrderActivity act) {
            wact = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            // wact is nulled in onDestroy, and get() can also return null after the activity is
            // collected. Either way the message is dropped.
            if (wact == null) {
                return;
            }
            AddSellOrderActivity act = wact.get();
            if (act == null) {
                return;
            }
            act.hideWait();

            switch (msg.what) {
                case GET_SALES_MEN:
                    // A null list is treated as a network failure and shown as a toast, which
                    // leaves the spinner unfilled.
                    List<Salesman> salesmans = (List<Salesman>) msg.obj;
                    if (salesmans != null) {
                        act.setSalesMen(salesmans);
                    } else {
                        act.showToast("网络通讯出现异常请稍后再尝试");
                    }
                    break;
                case GET_WARES:
                    List<Warehouse> warehouses = (List<Warehouse>) msg.obj;
                    if (warehouses != null) {
                        act.setWarehouses(warehouses);
                    } else {
                        act.showToast("网络通讯出现异常请稍后再尝试");
                    }
                    break;
                case ADD_SELL:
                    SalesOrder salesOrder = (SalesOrder) msg.obj;
                    if (salesOrder != null) {
                        act.setAddSellResult(salesOrder);
                    } else {
                        act.showToast("网络通讯出现异常请稍后再尝试");
                    }
                    break;
                case EDIT_SELL:
                    String obj = (String) msg.obj;
                    act.showToast(obj);
                    // After an edit, navigation reuses the activity's own order and follows the
                    // same warehouse rule as a new order.
                    act.setAddSellResult(act.order);
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
