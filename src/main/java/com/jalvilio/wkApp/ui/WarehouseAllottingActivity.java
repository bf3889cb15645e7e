/*
 * Android screen that builds a stock transfer between two warehouses and submits it to the server.
 * onCreate wires the views, sets today's date and starts selectWarehouse. That background load
 * fills the parallel lists ware (objects) and warehouse (names), then hands control back through
 * handler, which locks the source warehouse to the one named after the current user. Warehouse
 * picks come back through setSelectData, and parts arrive through MyProductListener and then
 * MyDialogListener, which both append to lists. Submitting turns lists into ProductCountPost JSON
 * and sends it from addWarehouseChange on a worker thread.
 */
package com.jalvilio.wkApp.ui;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.Product_CountAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.Product_Count;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.AddWarehouseChangDao;
import com.jalvilio.wkApp.data.dao.WarehouseDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.Product_ware_Dialog;
import com.jalvilio.wkApp.dialog.SearchListDialog;
import com.jalvilio.wkApp.dialog.parts_seached_Dialog;
import com.jalvilio.wkApp.listener.IPartsSearchDialogListener;
import com.jalvilio.wkApp.ui.add.IProductListener;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.view.ListViewForScrollView;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WarehouseAllottingActivity extends BaseActivity implements View.OnClickListener, SearchListDialog.SearchListDialogListener, Product_CountAdapter.OnInnerClickListener {


    /**
     * Request codes passed to SearchListDialog as "type"; the dialog hands the same value back as
     * viewId in setSelectData, which uses it to decide which side was chosen.
     */
    public static final int SELECT_TO_WARE = 1000;//调入仓库
    public static final int SELECT_FROM_WARE = 1001;//调出仓库
    /**
     * Request code for the remarks InputActivity, matched again in onActivityResult.
     */
    private static final int WARE_REMARKS = 100;//备注

    private TextView product_Nametv;// 配件名称
    private TextView product_Counttv;// 配件数量
    private TextView warehouse_remarks_tv;//备注文本框
    private TextView warehouse_diaoru_tv;//调入仓
    private TextView warehouse_diaochu_tv;//调出仓
    private LinearLayout warehouse_parts_search_ll;// 选择配件
    private TextView warehouse_partCount_tv;// 配件种类
    private LinearLayout warehouse_parts_ll;// 配件列表
    private ListViewForScrollView warehouse_parts_lv;// 配件列表
    private Product_CountAdapter adapter;// 配件列表适配器
    private ImageView WarehouseAllotting_home_iv;//回退按钮

    /**
     * Only read when opening the parts dialog, where a null task is sent as id -1.
     */
    private Task task = null;

    private ArrayAdapter<String> ware_adapter;

    /**
     * Names of the loaded warehouses, index-aligned with ware: the name at position i belongs to
     * ware.get(i), and the spinner and preselect code depend on that alignment.
     */
    private ArrayList<String> warehouse = new ArrayList<String>();  // 新建字符串数组保存名称
    private ArrayList<Warehouse> ware = new ArrayList<Warehouse>(); // 新建实体类保存对象
    private Spinner fromSp = null;
    private Warehouse fromWare = null;// 调出仓
    /**
     * Name of the chosen source warehouse; an empty string means nothing is selected yet. Submit
     * compares it with str_toWare.
     */
    private String str_fromWare = "";

    private Spinner toSp = null;
    private Warehouse toWare = null;// 调入仓
    /**
     * Name of the chosen target warehouse; submit refuses to continue while this is still the
     * empty string.
     */
    private String str_toWare = "";

    private ProgressDialog progressDialog = null;

    private TextView timeTv = null;
    private Button sumbit = null;

    private BaseDialog mDateDialog;
    /**
     * Transfer date as text, sent unchanged to the server on submit; starts as today's date in
     * yyyy-MM-dd.
     */
    private String time = null;

    private Product_ware_Dialog pro_dia = null;
    private StorageProduct product = null;
    /**
     * Parts chosen for the transfer; the same list object backs adapter, so every change must be
     * followed by notifyDataSetChanged.
     */
    private List<Product_Count> lists = new ArrayList<Product_Count>();

    /**
     * back实现
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home (up) action closes the screen in the same way as the custom back image.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 操作结束
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing open dialogs before the window goes away keeps them from being left attached
        // to a destroyed activity.
        if (pro_dia != null && pro_dia.isShowing()) {
            pro_dia.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The callbacks that run later check progressDialog for null, so a network reply that
        // arrives after destroy skips the dismiss.
        pro_dia = null;
        task = null;
        ware_adapter = null;
        warehouse = null;
        ware = null;
        fromSp = null;
        fromWare = null;
        str_fromWare = null;
        toSp = null;
        toWare = null;
        str_toWare = null;
        progressDialog = null;
        time = null;
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // Undoes the ActivityList.addActivity call made at the end of onCreate.
        ActivityList.removeActivity(this);
        System.gc();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_allotting_activity);
        initHead();
        fromSp = (Spinner) findViewById(R.id.changeorder_fromWareSp);
        toSp = (Spinner) findViewById(R.id.changeorder_toWareSp);
        timeTv = (TextView) findViewById(R.id.changeorder_DateTv);
        sumbit = (Button) findViewById(R.id.changeorder_SubmitBtn);
        WarehouseAllotting_home_iv = (ImageView) findViewById(R.id.WarehouseAllotting_home_iv);
        warehouse_remarks_tv = (TextView) findViewById(R.id.warehouse_rmarks_tv);
        warehouse_diaoru_tv = (TextView) findViewById(R.id.warehouse_diaoru_tv);
        warehouse_diaochu_tv = (TextView) findViewById(R.id.warehouse_diaochu_tv);
        warehouse_parts_search_ll = (LinearLayout) findViewById(R.id.warehouse_parts_search_ll);// 选择配件
        warehouse_partCount_tv = (TextView) findViewById(R.id.warehouse_partCount_tv);// 配件种类
        warehouse_parts_ll = (LinearLayout) findViewById(R.id.warehouse_parts_ll);// 配件列表
        warehouse_parts_lv = (ListViewForScrollView) findViewById(R.id.warehouse_parts_lv);// 配件列表

        // The adapter shares lists by reference, so later adds and removes only need a
        // notifyDataSetChanged to show up.
        adapter = new Product_CountAdapter(this, lists);
        adapter.setOnInnerClickListener(this);
        warehouse_parts_lv.setAdapter(adapter);
        product_Nametv = (TextView) findViewById(R.id.product_Nametv);// 配件名称
        product_Counttv = (TextView) findViewById(R.id.product_Counttv);// 配件数量
        timeTv.setOnClickListener(this);
        sumbit.setOnClickListener(this);
        WarehouseAllotting_home_iv.setOnClickListener(this);
        warehouse_remarks_tv.setOnClickListener(this);
        warehouse_diaoru_tv.setOnClickListener(this);
        warehouse_diaochu_tv.setOnClickListener(this);
        warehouse_parts_search_ll.setOnClickListener(this);

        // Default transfer date is today. If the date dialog later replaces it, the new value is
        // built without zero padding.
        Date d1 = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        time = sdf1.format(d1);
        timeTv.setText(time);

        fromSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back into both parallel lists; the instanceof test
                // only skips a null element.
                str_fromWare = warehouse.get(position);
                if (ware.get(position) instanceof Warehouse) {
                    fromWare = ware.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        toSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_toWare = warehouse.get(position);
                if (ware.get(position) instanceof Warehouse) {
                    toWare = ware.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * 进度条
         */
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Called after the progress dialog exists, because selectWarehouse shows it straight away.
        selectWarehouse();
        ActivityList.addActivity(this);
    }

    public void initHead() {
        View headView = findViewById(R.id.WarehouseAllotting_ll);
        StatusBarUtil.setViewsPadding(headView);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may touch views. It expects a Bundle with "state" and, on success,
     * "warehouse".
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            boolean back = bundle.getBoolean("state");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (back) {
                Serializable warehouse_server = bundle.getSerializable("warehouse");
                if (warehouse_server != null) {
                    // Replaces the field with the list carried in the message and then preselects
                    // the source warehouse.
                    warehouse = (ArrayList<String>) warehouse_server;
                    showWithDialogFrag(warehouse);
                }
            } else {
                // A false state means selectWarehouse caught an exception.
                Toast.makeText(WarehouseAllottingActivity.this, "网络通讯出现异常请稍后再尝试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 加载仓库数据
     */
    private void selectWarehouse() {
        progressDialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                boolean b = false;
                try {
                    AppUser user = UserLocal.getInstance().getUser();

                    List<Warehouse> warehouseList = WarehouseDao.getInstance().GetWarehouseListDAO(user);
                    if (warehouseList != null) {
                        // b1 and b2 record whether the two specially named warehouses are both
                        // present; they are removed only when both exist.
                        boolean b1 = false;
                        boolean b2 = false;
                        for (Warehouse w : warehouseList) {
                            if ("正品仓".equals(w.getName())) {
                                b1 = true;
                            }
                            if ("次品仓".equals(w.getName())) {
                                b2 = true;
                            }
                        }

                        // 两个仓都存在时，从列表中移除正品仓和次品仓
                        if (b1 && b2) {
                            int index1 = -1;
                            int index2 = -1;
                            // This loop keeps the last matching index. Example: [A, 正品仓, 次品仓, B]
                            // gives index1 = 1, and removing it leaves [A, 次品仓, B].
                            for (int i = 0; i < warehouseList.size(); i++) {
                                if ("正品仓".equals(warehouseList.get(i).getName())) {
                                    index1 = i;
                                }
                            }
                            warehouseList.remove(index1);

                            // 移除后下标已变化，需重新查找次品仓的下标
                            for (int i = 0; i < warehouseList.size(); i++) {
                                if ("次品仓".equals(warehouseList.get(i).getName())) {
                                    index2 = i;
                                }
                            }
                            warehouseList.remove(index2);

                            // The cast works only if the DAO returns an ArrayList; otherwise the
                            // catch below leaves state false. Names are appended in the same order
                            // so the two lists stay aligned.
                            ware = (ArrayList<Warehouse>) warehouseList;
                            for (Warehouse w : ware) {
                                warehouse.add(w.getName());
                            }
                        } else {
                            ware = (ArrayList<Warehouse>) warehouseList;
                            for (Warehouse w : warehouseList) {
                                warehouse.add(w.getName());
                            }
                        }
                        // If the DAO returned null, no "warehouse" key is added, but state is
                        // still true, so the handler shows neither a list nor an error.
                        if (warehouse != null) {
                            bundle.putSerializable("warehouse", warehouse);
                        }
                    }
                    // Reached only when nothing above threw.
                    b = true;
                } catch (Exception e) {
                }
                bundle.putBoolean("state", b);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        };
        thread.start();
    }

    /**
     * 将与当前用户同名的仓库设为调出仓
     */
    protected void showWithDialogFrag(final List<String> list) {
        AppUser tempUser = UserLocal.getInstance().getUser();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(tempUser.getName())) {
                continue;
            }
            str_fromWare = list.get(i);
            // Uses the same index in ware, relying on list and ware being aligned.
            fromWare = ware.get(i);
            warehouse_diaochu_tv.setText(str_fromWare);
            warehouse_diaochu_tv.setEnabled(false);
            break;
        }
    }

    /**
     * Works like showWithDialogFrag but for the spinner layout. Both spinners share one adapter,
     * and the source spinner is preselected and locked on the user's warehouse.
     */
    protected void showWithSpinner(final List<String> list) {
        ware_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSp.setAdapter(ware_adapter);// 适配器
        toSp.setAdapter(ware_adapter); // 适配器

        AppUser tempUser = UserLocal.getInstance().getUser();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(tempUser.getName())) {
                continue;
            }
            str_fromWare = list.get(i);
            fromWare = ware.get(i);
            fromSp.setSelection(i);
            fromSp.setEnabled(false);
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addchange_home_iv:    // 回退按钮
                finish();
                break;
            case R.id.changeorder_DateTv:   //设置时间
                // The date dialog is built once and reused. Its listener joins the parts without
                // padding, so month 3 and day 7 give "-3-7" endings rather than "-03-07".
                if (mDateDialog == null) {
                    mDateDialog = new AppDateDialog.Builder(this)
                            .setListener((dialog, year, month, day) -> {
                                time = year + "-" + month + "-" + day;
                                timeTv.setText(time);
                            })
                            .create();
                }
                mDateDialog.show();
                break;
            case R.id.changeorder_SubmitBtn:   //确认提交
                String str = warehouse_remarks_tv.getText().toString();
                // The placeholder text "请输入" counts as no remark, and an empty string is sent
                // instead.
                if (str.length() == 0 || "请输入".equals(str)) {
                    str = "";
                }
                // Checks run in this order: target chosen, at least one part, then source
                // different from target. Only the first failing check shows a message.
                if ("".equals(str_toWare)) {
                    Toast.makeText(WarehouseAllottingActivity.this, "请选择调入仓", Toast.LENGTH_SHORT).show();
                } else {
                    if (lists != null && lists.size() != 0) {
                        if (!str_fromWare.equals(str_toWare)) {
                            List<ProductCountPost> list = new ArrayList<>();
                            for (Product_Count p : lists) {
                                // Product IDs are strings and are parsed to int for the payload; a
                                // non-numeric ID throws NumberFormatException, which is not caught
                                // here.
                                list.add(new ProductCountPost(Integer.parseInt(p.getProduct().getID()), p.getCount()));
                            }
                            Gson gson = new Gson();
                            String jsonLists = gson.toJson(list);
                            addWarehouseChange(jsonLists, str);
                        } else Toast.makeText(WarehouseAllottingActivity.this, "调出仓和调入仓不能相同", Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(WarehouseAllottingActivity.this, "请选择需要调拨的配件", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.WarehouseAllotting_home_iv:
                finish();
                break;
            case R.id.warehouse_rmarks_tv:  //备注
                Intent remarksIntent = new Intent(this, InputActivity.class);
                String remarks = warehouse_remarks_tv.getText().toString();
                // The placeholder is cleared so the input screen opens empty instead of showing
                // the hint as text.
                remarksIntent.putExtra("inputBefore", "请输入".equals(remarks) ? "" : remarks);
                remarksIntent.putExtra("inputContent", "备注");
                remarksIntent.putExtra("inputMax", 300);
                remarksIntent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(remarksIntent, WARE_REMARKS);
                break;
            case R.id.warehouse_diaoru_tv:  //调入仓
                SearchListDialog toDialog = new SearchListDialog();
                Bundle bundle1 = new Bundle();
                // The full name list goes to the dialog. The chosen name comes back through
                // setSelectData together with the type code.
                bundle1.putStringArrayList("listDatas", warehouse);
                bundle1.putInt("type", SELECT_TO_WARE);
                toDialog.setArguments(bundle1);
                toDialog.show(getSupportFragmentManager(), "SearchList_Dialog");
                break;
            case R.id.warehouse_diaochu_tv: //调出仓
                SearchListDialog fromDialog = new SearchListDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("listDatas", warehouse);
                bundle2.putInt("type", SELECT_FROM_WARE);
                fromDialog.setArguments(bundle2);
                fromDialog.show(getSupportFragmentManager(), "SearchList_Dialog");
                break;
            case R.id.warehouse_parts_search_ll:// 选择配件调拨
                // The parts dialog is scoped to the source warehouse's name, so a source must be
                // chosen first.
                if (fromWare != null) {
                    pro_dia = new Product_ware_Dialog(this, fromWare.getName(), task == null ? -1 : task.getId(), new MyProductListener());
                    pro_dia.show();
                } else
                    Toast.makeText(this, "请先选择调动仓！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is read, so cancelling the input screen keeps the old remark. A
        // reply without "inputBack" sets a single space.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WARE_REMARKS:// 配件备注文本
                    Bundle bundle = data.getExtras();
                    String back = "";
                    back = bundle.getString("inputBack", " ");
                    warehouse_remarks_tv.setText(back);
                    warehouse_remarks_tv.setSelected(true);
                    break;
            }
        }
    }

    /**
     * Sends the transfer on a worker thread and shows the outcome on the UI thread. The thread
     * stores its own outcome in start and ver so the UI runnable can read it.
     */
    private void addWarehouseChange(final String jsonLists, final String remarks) {
        progressDialog.show();
        Thread thread = new Thread() {

            boolean start = true;
            VerificationModel ver = null;

            @Override
            public void run() {
                AddWarehouseChangDao dao = AddWarehouseChangDao.getInstance(getApplicationContext());

                try {
                    // Only IOException is caught. The current fromWare, toWare and time fields are
                    // read when this line runs, not when the submit button was pressed.
                    ver = dao.getWarehouseChange(fromWare, toWare, UserLocal.getInstance().getUser(), remarks, time, jsonLists);
                } catch (IOException e) {
                    start = false;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (start) {
                            if (ver != null) {
                                // A ret of "1" means success: the server message is shown and the
                                // screen closes. Any other ret shows the message and keeps the
                                // screen open for another try. A null reply shows nothing.
                                if ("1".equals(ver.getRet())) {
                                    Toast.makeText(WarehouseAllottingActivity.this, ver.getMsg(), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(WarehouseAllottingActivity.this, ver.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(WarehouseAllottingActivity.this, "网络通讯出现异常请稍后再尝试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }
        };
        thread.start();
    }

    @Override
    public void setSelectData(String data, int viewId) {
        if (data == null || data.length() == 0) {
            return;
        }
        if (viewId == SELECT_TO_WARE) {
            for (Warehouse warehouse : ware) {
                if (data.equals(warehouse.getName())) {
                    toWare = warehouse;
                }
            }
            str_toWare = toWare.getName();
            warehouse_diaoru_tv.setText(str_toWare);
            warehouse_diaoru_tv.setSelected(true);
        } else if (viewId == SELECT_FROM_WARE) {
            for (Warehouse warehouse : ware) {
                if (data.equals(warehouse.getName())) {
                    fromWare = warehouse;
                }
            }
            str_fromWare = fromWare.getName();
            warehouse_diaochu_tv.setText(str_fromWare);
            warehouse_diaochu_tv.setSelected(true);
        }
    }

    /**
     * Gets the part and quantity confirmed in parts_seached_Dialog. The same product can be added
     * more than once and shows as separate rows. The header then reflects the new size, e.g. three
     * entries read "已选择3配件".
     */
    private class MyDialogListener implements IPartsSearchDialogListener {
        @Override
        public void refreshWarehouseUI(StorageProduct product, Double count) {

            if (product != null) {
                if (lists != null) {
                    Product_Count pc = new Product_Count(product, count);
                    lists.add(pc);
                }
                if (lists == null || lists.size() <= 0) {
                    warehouse_parts_ll.setVisibility(View.GONE);
                    warehouse_partCount_tv.setText("请选择配件");
                } else {
                    if (warehouse_parts_ll.getVisibility() == View.GONE) {
                        warehouse_parts_ll.setVisibility(View.VISIBLE);
                    }
                    warehouse_partCount_tv.setText("已选择" + lists.size() + "配件");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * First step of choosing a part: the product picked in Product_ware_Dialog opens
     * parts_seached_Dialog, whose MyDialogListener then adds it to lists.
     */
    private class MyProductListener implements IProductListener {
        @Override
        public void selectProduct(StorageProduct product) {
            IPartsSearchDialogListener listener = new MyDialogListener();
            new parts_seached_Dialog(WarehouseAllottingActivity.this, product, listener).show();
        }
    }

    @Override
    public void onInnerClick(View v, int position) {
        if (v.getId() == R.id.item_delete_iv) {
            lists.remove(position);
            adapter.notifyDataSetChanged();
        }
        if (lists != null) {
            if (lists.size() == 0) {
                warehouse_parts_ll.setVisibility(View.GONE);
                warehouse_partCount_tv.setText("请选择配件");
            } else {
                warehouse_parts_ll.setVisibility(View.VISIBLE);
                warehouse_partCount_tv.setText("已选择" + lists.size() + "配件");
            }
        }
    }

//    发给服务器的时候需要传递的对象
    public static class ProductCountPost {
        private int Id;
        private double Count;

        public ProductCountPost(int id, double count) {
            Id = id;
            Count = count;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public double getCount() {
            return Count;
        }

        public void setCount(double count) {
            Count = count;
        }
    }
}
