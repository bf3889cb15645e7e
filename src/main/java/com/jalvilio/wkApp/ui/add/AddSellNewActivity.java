/*
 * Shows a form for creating a new sales order and submits it to a server. On create, two
 * background threads fetch the salesman and warehouse lists and post them to mHandler with codes
 * 100 and 101, which fill the two spinners on the UI thread. Where an entry's name equals the
 * logged-in user's name, that entry is preselected and its spinner disabled. The date defaults to
 * today and can be replaced through DateDialog, which calls back setTime. Submitting posts a
 * SellNew built from the selections and customer fields; a success reply carrying an order id
 * opens AddSellOrderProduct2Activity with the order, warehouse and buyer data.
 */
package com.jalvilio.wkApp.ui.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.Salesman;
import com.jalvilio.wkApp.data.bean.SellNew;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.SalesmanDao;
import com.jalvilio.wkApp.data.dao.WarehouseDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSellNewActivity extends BaseActivity implements View.OnClickListener, DateDialog.TimeListener {

    private Spinner salesManSp = null;  // 销售人员下拉款
    protected Spinner storageSp = null; // 销售仓库下拉款
    private Button submitBtn;           // 提交按钮
    private TextView timeTv;            // 显示时间TextView
    private ImageView sellorder_home_iv;
    private ArrayList<Salesman> sales;  // 业务员列表
    /**
     * Holds the display names in the same order as the spinner positions, so the selection
     * listener can map a position straight to a name.
     */
    private ArrayList<String> saleStrs = new ArrayList<>();  // 业务员名称组成的列表
    protected ArrayList<Warehouse> warehouses;                   // 仓库列表
    /**
     * Holds only the warehouse names that pass the filter in setWarehouses, not every fetched
     * warehouse, so positions match the spinner rather than the warehouses list.
     */
    protected ArrayList<String> warehouseStrs = new ArrayList<String>();// 仓库名称列表

    private ArrayAdapter<String> sell_adapter;          // 业务员列表适配器
    protected ArrayAdapter<String> ware_adapter;    // 仓库下来款适配器

    protected String saleStr = "";      // 选中的业务员
    protected String wareStr = "";      // 选中的仓库
    protected String time = "";         // 选中的时间

    private LinearLayout sale_add_custom_layout;
    private EditText custom_phone;
    private EditText custom_name;
    private EditText custom_adress;
    private EditText custom_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sellorder_activity);
        // initView must run first because addListener and initData both use the views it looks up;
        // a different order would dereference null fields.
        initView();
        addListener();
        // The two fetches started here finish in no fixed order, and the spinners stay empty until
        // their messages reach mHandler.
        initData();
    }

    private void initView() {
        View sellorder_ll = findViewById(R.id.sellorder_ll);
        StatusBarUtil.setViewsPadding(sellorder_ll);
        salesManSp = (Spinner) findViewById(R.id.sellorder_SalesManSp);
        storageSp = (Spinner) findViewById(R.id.sellorder_storageSp);
        submitBtn = findViewById(R.id.sellorder_SubmitBtn);
        timeTv = (TextView) findViewById(R.id.sellorder_DateTv);
        sellorder_home_iv = findViewById(R.id.sellorder_home_iv);

        sale_add_custom_layout = findViewById(R.id.sale_add_custom_layout);
        // The customer block is forced visible here, so the shared layout shows the name, phone,
        // address and note fields on this screen.
        sale_add_custom_layout.setVisibility(View.VISIBLE);
        custom_phone = findViewById(R.id.custom_phone);
        custom_name = findViewById(R.id.custom_name);
        custom_adress = findViewById(R.id.custom_adress);
        custom_note = findViewById(R.id.custom_note);
    }

    private void addListener() {
        submitBtn.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        sellorder_home_iv.setOnClickListener(this);

        // 添加销售人员下拉框选定事件的监听器
        salesManSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Fires both on user picks and after setSelection calls made in setSalesMen, which
                // keeps saleStr equal to the shown name.
                saleStr = saleStrs.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        storageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                wareStr = warehouseStrs.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void initData() {
        getManData();
        getWareData();
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Formats today as year-month-day, for example 2024-03-05 style output, and shows it as
        // the default order date.
        time = formatter.format(currentTime);  // 当前时间
        timeTv.setText(time);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sellorder_SubmitBtn:// 提交按钮的响应事件
                addSellNew();
                break;
            case R.id.sellorder_DateTv:// 显示日期TextView的响应事件
                // The chosen date comes back through setTime, because this activity registers
                // itself as the dialog's TimeListener.
                showDataPickDialog();
                break;
            case R.id.sellorder_home_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 显示日期选择对话框
     */
    private void showDataPickDialog() {
        DateDialog dateDialog = new DateDialog();
        dateDialog.create(this).show();
    }

    @Override
    public void setTime(String time) {
        // A null or empty string from the dialog leaves the shown date unchanged; only timeTv is
        // updated, and addSellNew reads the date from timeTv.
        if (time != null && time.length() != 0) {
            timeTv.setText(time);
        }
    }

    /**
     * 获取销售人员列表
     */
    private void getManData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The message is taken from mHandler's pool here but sent later, after the
                // blocking DAO call, so the UI thread never waits on the network.
                Message msg = mHandler.obtainMessage();
                List<Salesman> datas = null;
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    datas = SalesmanDao.getInstance().getSalesmanListDAO(user);
                } catch (IOException e) {

                }
                msg.obj = datas;
                msg.what = 100;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 将销售人员列表与SPINNER适配器绑定
     */
    public void setSalesMen(List<Salesman> salesMen) {
        // onDestroy sets saleStrs to null, so a list that arrives after the screen is gone returns
        // here without touching views.
        if (saleStrs == null) {
            return;
        }
        // The cast requires the DAO to hand back an ArrayList; another List type would throw
        // ClassCastException.
        sales = (ArrayList<Salesman>) salesMen;
        for (Salesman salesman : sales) {
            saleStrs.add(salesman.getName());
        }
        if (saleStrs == null) {
            return;
        } else {
            sell_adapter = new ArrayAdapter<String>(AddSellNewActivity.this, android.R.layout.simple_spinner_item, saleStrs);
            sell_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            salesManSp.setAdapter(sell_adapter);
            // Position 0 is the fallback; if no name matches the user, the spinner stays enabled
            // at the first salesman.
            salesManSp.setSelection(0);
            AppUser user = UserLocal.getInstance().getUser();
            for (int i = 0; i < saleStrs.size(); i++) {
                // Example: names [A, B, C] with user B selects position 1, sets saleStr to B and
                // locks the spinner so the user cannot pick someone else.
                if (saleStrs.get(i).equals(user.getName())) {
                    saleStr = saleStrs.get(i);
                    salesManSp.setSelection(i);
                    salesManSp.setEnabled(false);
                    return;
                }
            }
        }
    }


    /**
     * 获取仓库数据
     */
    private void getWareData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage();
                List<Warehouse> warehouseList = null;
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    // Same pattern as getManData: on IOException the list stays null and message
                    // 101 carries null, which becomes an error toast.
                    warehouseList = WarehouseDao.getInstance().GetWarehouseListDAO(user);
                } catch (IOException e) {

                }
                msg.obj = warehouseList;
                msg.what = 101;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    protected void setWarehouses(List<Warehouse> warehouseList) {
        if (warehouseStrs == null) {
            return;
        }
        warehouses = (ArrayList<Warehouse>) warehouseList;
        AppUser user = UserLocal.getInstance().getUser();
        for (Warehouse w : warehouses) {
            // Keeps only the warehouse whose name equals the fixed literal and any warehouse named
            // like the current user; every other warehouse is left out of the spinner.
            if ("正品仓".equals(w.getName()) || user.getName().equals(w.getName()))
                warehouseStrs.add(w.getName());
        }
        if (warehouseStrs == null) {
            return;
        } else {
            ware_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, warehouseStrs);
            ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            storageSp.setAdapter(ware_adapter);
            storageSp.setSelection(0);
            for (int i = 0; i < warehouseStrs.size(); i++) {
                // Example: filtered names [fixed, Zhang] with user Zhang selects index 1, stores
                // it in wareStr and disables the spinner; with no match, index 0 stays selectable.
                if (warehouseStrs.get(i).equals(user.getName())) {
                    storageSp.setSelection(i);
                    wareStr = warehouseStrs.get(i);
                    storageSp.setEnabled(false);
                    return;
                }
            }
        }
    }

    /**
     * 点击提交按钮，提交新增销售单
     */
    private void addSellNew() {
        // The endpoint URL is assembled from two configured parts with the user's host number
        // between them and the order-add action appended.
        String addr = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=salesorderadd";
        final SellNew sellNew = new SellNew();
        sellNew.setUserId(UserLocal.getInstance().getUser().getId()); // 制单人
        sellNew.setClient(saleStr);    // 业务员
        sellNew.setWarehouse(wareStr); // 仓库
        // The date is read from timeTv rather than the time field, so a date picked in DateDialog
        // is the one submitted.
        sellNew.setTime(timeTv.getText().toString()); // 单据时间
        sellNew.setBuyerName(custom_name.getText().toString());
        sellNew.setPhone(custom_phone.getText().toString());
        sellNew.setAddress(custom_adress.getText().toString());
        sellNew.setPostscript(custom_note.getText().toString());

        HttpUtil.sendAddSellPost(addr, sellNew, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TaskLogisticsActivity", "onFailure: 提交失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AddSellNewActivity.this, "网络通讯出现异常请稍后再尝试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                // An empty body returns quietly: no toast is shown and the screen stays open.
                if (TextUtils.isEmpty(responseData)) return;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // A result of 1 means success; the message field is read as the new order's id
                    // and may be empty.
                    final int ret = jsonObject.getInt("result");
                    final String orderId = jsonObject.getString("message");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ret == 1) {
                                Toast.makeText(AddSellNewActivity.this, "新增销售开单成功", Toast.LENGTH_SHORT).show();
                                // RESULT_OK is set before finishing so a caller that started this
                                // screen for a result learns an order was created.
                                setResult(RESULT_OK);
                                // Only a non-empty order id opens the product step; with an empty
                                // id the screen just finishes after the success toast.
                                if (!"".equals(orderId)) {
                                    Bundle bundle = new Bundle();
                                    SalesOrder order=new SalesOrder();
                                    order.setID(orderId);
                                    bundle.putSerializable("order",order);
                                    // The selected warehouse name travels with the order so the
                                    // product screen knows which warehouse was chosen here.
                                    bundle.putSerializable("warehouse",wareStr);

                                    // The task carries the buyer's name, phone and address from
                                    // the submitted form, with id set to -1.
                                    Task task=new Task();
                                    task.setId(-1);
                                    task.setBuyerName(sellNew.getBuyerName());
                                    task.setBuyerPhone(sellNew.getPhone());
                                    task.setBuyAddress(sellNew.getAddress());


                                    bundle.putSerializable("task",task);
                                    Intent intent=new Intent(AddSellNewActivity.this, AddSellOrderProduct2Activity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                }

                                // Reached in both success branches, so this screen always closes
                                // after a successful submit, whether or not the next screen was
                                // started.
                                finish();
                            } else {
                                Toast.makeText(AddSellNewActivity.this, "新增销售开单失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (JSONException e) {
                    // A missing "result" or "message" key, or a body that is not JSON, is
                    // logged and reported to the user with a failure toast.
                    Log.d("RecordingService", "onResponse:结果解析出错");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AddSellNewActivity.this, "新增销售开单失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        });

    }

    // 100: 业务员列表加载完成；101: 仓库列表加载完成
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    List<Salesman> datas1 = (List<Salesman>) msg.obj;
                    // A null list means the fetch threw IOException; an empty list still goes to
                    // the setter and leaves the spinner empty.
                    if (datas1 != null) {
                        setSalesMen(datas1);
                    } else {
                        showToast("网络通讯出现异常请稍后再尝试");
                    }
                    break;
                case 101:
                    List<Warehouse> warehouseList = (List<Warehouse>) msg.obj;
                    if (warehouseList != null) {
                        setWarehouses(warehouseList);
                    } else {
                        showToast("网络通讯出现异常请稍后再尝试");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the app's ActivityList registry so that list no longer keeps a
        // reference to it.
        ActivityList.removeActivity(this);
        // Nulling the name lists makes setSalesMen and setWarehouses return early if a fetch
        // message is handled after destruction.
        saleStrs = null;
        warehouseStrs = null;
        sales = null;
        warehouses = null;
        sell_adapter = null;
        ware_adapter = null;
        saleStr = null;
        wareStr = null;
        time = null;
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // Only asks the runtime to collect garbage; the JVM may ignore the request.
        System.gc();
    }
}
