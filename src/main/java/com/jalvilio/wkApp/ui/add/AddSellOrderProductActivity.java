package com.jalvilio.wkApp.ui.add;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.ProductAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.Product;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.SalesWares;
import com.jalvilio.wkApp.data.bean.SellOrderInfo;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.dao.AddProductDetailDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.AddproductActivityBinding;
import com.jalvilio.wkApp.dialog.Add_Product_Dialog;
import com.jalvilio.wkApp.dialog.BTUnconHintDialog;
import com.jalvilio.wkApp.dialog.DepositsDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.IDialogListener;
import com.jalvilio.wkApp.dialog.Product_Dialog;
import com.jalvilio.wkApp.dialog.WaitDialog4;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.utils.PrinterUtil;
import com.lvrenyang.myprinter.Global;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.utils.DataUtils;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 销售开单明细: the products of one sales order ("order", in warehouse "warehouse", for "task").
 * Products are added from the warehouse through the product dialog, removed or given a scanned
 * barcode per row, and the order can be printed on the Bluetooth printer. With
 * "isPrintSellOrder", or once the order is audited, the list can only be viewed and printed.
 */
public class AddSellOrderProductActivity extends BaseActivity implements View.OnClickListener {

    protected static final int SELL_DETAIL = 3101;
    protected static final int RELOAD_DETAIL = 3102;
    protected static final int DEPOSITS_RESULT = 3103;
    private static final int START_QRCODE = 1;
    private static final int START_SCAN = 2;
    private static final int CAMERA_PERMISSION = 1001;
    private static final int CAMERA_PERMISSION_SCAN = 1002;

    protected AddproductActivityBinding mBinding;

    protected SalesOrder order;
    protected Warehouse warehouse;
    protected Task task;
    protected boolean isPrintSellOrder;

    protected View productLayout;
    protected ListView addproduct_list;
    protected TextView add_product_deposits;
    protected TextView txtMoneyTotal;

    protected ProductAdapter adapterProduct;
    protected List<Map<String, Object>> product_list;
    protected String[] product_list_key = {"CodeTv", "NameTv", "PriceTv", "CountTv", "IDTv", "BarcodeTv"};
    protected int[] product_list_id = {R.id.product_list_item_CodeTv, R.id.product_list_item_NameTv,
            R.id.product_list_item_priceTv, R.id.product_list_item_CountTv, R.id.product_list_item_IdTv,
            R.id.product_list_item_barCode};

    /** Sold rows and, at the same index, their products. */
    protected ArrayList<SalesWares> sellList = new ArrayList<>();
    protected ArrayList<Product> proList = new ArrayList<>();
    protected Double moneyTotal = 0.0;

    private Product_Dialog productDialog;
    private DepositsDialog depositsDialog;
    private IDialog waitDialog;
    private Handler mHandler;
    private boolean isFirstInitPrintService;
    private int scanDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AddproductActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setTitle("销售开单明细");

        readExtras();
        initIntentData();

        productLayout = mBinding.productLayout;
        addproduct_list = mBinding.addproductList;
        add_product_deposits = mBinding.addProductDeposits;
        txtMoneyTotal = mBinding.addProductMoneyTv;

        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
        waitDialog = new WaitDialog4().create(this);

        initView();
        loadSalesDetail();
        ActivityList.addActivity(this);
    }

    /**
     * Reads the order, its warehouse and task from the intent, before a subclass's initIntentData.
     */
    private void readExtras() {
        Intent intent = getIntent();
        Serializable orderSer = intent.getSerializableExtra("order");
        if (orderSer instanceof SalesOrder) {
            order = (SalesOrder) orderSer;
        }
        Serializable wareSer = intent.getSerializableExtra("warehouse");
        if (wareSer instanceof Warehouse) {
            warehouse = (Warehouse) wareSer;
        } else if (wareSer instanceof String) {
            warehouse = new Warehouse();
            warehouse.setName((String) wareSer);
        }
        Serializable taskSer = intent.getSerializableExtra("task");
        if (taskSer instanceof Task) {
            task = (Task) taskSer;
        }
        isPrintSellOrder = intent.getBooleanExtra("isPrintSellOrder", false);
    }

    /** For a subclass's own extras; the order, warehouse and task are already read. */
    protected void initIntentData() {
    }

    private void initView() {
        boolean editable = isEditable();
        mBinding.addproductSelectBtnRl.setVisibility(editable ? View.VISIBLE : View.GONE);
        mBinding.addproductSelectBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
        mBinding.addproductSelectBtn.setOnClickListener(this);
        mBinding.printBtn.setOnClickListener(this);

        mBinding.tvReviewedTips.setVisibility(isAudited() ? View.VISIBLE : View.GONE);
        mBinding.tvReviewedTips.setText("该销售单已审核，不可修改");

        boolean hasTask = hasTask();
        add_product_deposits.setVisibility(hasTask ? View.VISIBLE : View.GONE);
        if (hasTask) {
            add_product_deposits.setText("订金：" + task.getDeposits() + "元");
        }
        mBinding.addProductEditMoney.setText("修改订金");
        mBinding.addProductEditMoney.setVisibility(hasTask && editable ? View.VISIBLE : View.GONE);
        mBinding.addProductEditMoney.setOnClickListener(this);
        mBinding.addProductEditOrder.setText("修改单据");
        // the order form needs the task the order was made for
        mBinding.addProductEditOrder.setVisibility(order != null && editable && hasTask() ? View.VISIBLE : View.GONE);
        mBinding.addProductEditOrder.setOnClickListener(this);
        txtMoneyTotal.setText("合计：" + moneyTotal + "元");
    }

    protected boolean hasTask() {
        return task != null && task.getId() > 0;
    }

    /**
     * An audited order is shown with its tip and cannot be changed.
     */
    protected boolean isAudited() {
        if (order == null) return false;
        String audit = order.getAuditStr();
        return !TextUtils.isEmpty(audit) && (audit.contains("已审核") || audit.contains("审核通过"));
    }

    private boolean isEditable() {
        if (isPrintSellOrder || isAudited()) return false;
        // the adapter hides delete above state 11, so nothing is added there either
        return task == null || task.getState() <= 11;
    }

    public SalesOrder getOrder() {
        return order;
    }

    /**
     * Fetches the order's rows on a worker thread; the result is shown by handleSalesDetail.
     */
    protected void loadSalesDetail() {
        if (order == null) {
            showToast("销售单信息缺失");
            return;
        }
        if (waitDialog != null) waitDialog.show();
        final String orderId = order.getID();
        new Thread(() -> {
            Message message = mHandler.obtainMessage(SELL_DETAIL);
            try {
                message.obj = AddProductDetailDao.getInstance(getApplicationContext()).getSellData(orderId);
                message.arg1 = 1;
            } catch (IOException e) {
                message.arg1 = 0;
            }
            mHandler.sendMessage(message);
        }).start();
    }

    private void onSalesDetail(Message msg) {
        if (waitDialog != null) waitDialog.dismiss();
        if (msg.arg1 != 1) {
            showToast("网络通讯出现异常请稍后再尝试");
            return;
        }
        SellOrderInfo info = (SellOrderInfo) msg.obj;
        sellList.clear();
        proList.clear();
        moneyTotal = 0.0;
        if (info != null) {
            if (info.getSellList() != null) sellList.addAll(info.getSellList());
            if (info.getProList() != null) proList.addAll(info.getProList());
            if (info.getMoney() != null) moneyTotal = info.getMoney();
        }
        handleSalesDetail();
    }

    /**
     * Shows sellList / proList (paired by index) in the list, with the order total.
     */
    public void handleSalesDetail() {
        productLayout.setVisibility(View.VISIBLE);
        if (adapterProduct == null) {
            product_list = new ArrayList<>();
            adapterProduct = new ProductAdapter(this, product_list, R.layout.add_product_list,
                    product_list_key, product_list_id, new MyDialogListener());
            adapterProduct.setListener((position, detailId) -> startScanBarcode(detailId));
            addproduct_list.setAdapter(adapterProduct);
        } else {
            product_list.clear();
        }
        adapterProduct.setIsPrint(isPrintSellOrder);
        adapterProduct.setAudit(isAudited());
        if (task != null) {
            adapterProduct.setTaskState(task.getState());
        }
        int rows = Math.min(sellList.size(), proList.size());
        for (int i = 0; i < rows; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(product_list_key[0], proList.get(i).getCode());
            map.put(product_list_key[1], proList.get(i).getName());
            map.put(product_list_key[2], sellList.get(i).getPriceSell());
            map.put(product_list_key[3], sellList.get(i).getCount());
            map.put(product_list_key[4], sellList.get(i).getID());
            map.put(product_list_key[5], sellList.get(i).getBarCode());
            product_list.add(map);
        }
        txtMoneyTotal.setText("合计：" + moneyTotal + "元");
        adapterProduct.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addproduct_selectBtn) {
            showProductDialog();
        } else if (id == R.id.print_btn) {
            print();
        } else if (id == R.id.add_product_editMoney) {
            editDeposits();
        } else if (id == R.id.add_product_editOrder) {
            editOrder();
        }
    }

    private void showProductDialog() {
        if (warehouse == null) {
            showToast("仓库信息缺失");
            return;
        }
        if (productDialog == null) {
            productDialog = new Product_Dialog(this, warehouse.getName(), task == null ? -1 : task.getId(),
                    new MyProductListener());
            productDialog.setOwnerActivity(this);
            productDialog.setMulChooseListener(new MyDialogListener());
            productDialog.setOnScanClickListener(() -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    startScanner(START_SCAN);
                } else {
                    requestPermission(CAMERA_PERMISSION_SCAN, Manifest.permission.CAMERA);
                }
            });
        }
        productDialog.show();
    }

    private void startScanBarcode(int detailId) {
        scanDetailId = detailId;
        if (checkPermission(Manifest.permission.CAMERA)) {
            startScanner(START_QRCODE);
        } else {
            requestPermission(CAMERA_PERMISSION, Manifest.permission.CAMERA);
        }
    }

    private void startScanner(int requestCode) {
        Intent intent = new Intent(this, MipcaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == CAMERA_PERMISSION) {
            startScanner(START_QRCODE);
        } else if (requestCode == CAMERA_PERMISSION_SCAN) {
            startScanner(START_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        final String result = data.getExtras().getString("result");
        if (requestCode == START_QRCODE) {
            final int detailId = scanDetailId;
            new Thread(() -> {
                try {
                    if (!AddProductDao.getInstance().updateBarcode(detailId, result)) {
                        runOnUiThread(() -> showToast("条码保存失败"));
                    }
                } catch (IOException e) {
                    runOnUiThread(() -> showToast("网络通讯出现异常请稍后再尝试"));
                }
                mHandler.sendEmptyMessage(RELOAD_DETAIL);
            }).start();
        } else if (requestCode == START_SCAN && productDialog != null) {
            productDialog.scan(result);
        }
    }

    /**
     * Changes the task's deposit; the new amount is shown once the server accepts it.
     */
    private void editDeposits() {
        if (!hasTask()) return;
        if (depositsDialog == null) {
            depositsDialog = new DepositsDialog();
            depositsDialog.create(this);
            depositsDialog.setDepositsListener(money -> {
                final int taskId = task.getId();
                new Thread(() -> {
                    String result = "0";
                    try {
                        result = TaskDao.getInstance(getApplicationContext()).updateDeposits(
                                UserLocal.getInstance().getUser().getId(), taskId, money);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage(DEPOSITS_RESULT);
                    msg.obj = new String[]{result, money};
                    mHandler.sendMessage(msg);
                }).start();
            });
        }
        depositsDialog.show();
    }

    private void onDepositsResult(String[] result) {
        if (depositsDialog != null) depositsDialog.dismiss();
        if ("1".equals(result[0])) {
            add_product_deposits.setText("订金：" + result[1] + "元");
            showToast("修改成功");
        } else {
            showToast("修改失败");
        }
    }

    /**
     * Opens the order form in edit mode; after saving, the form opens this screen anew.
     */
    private void editOrder() {
        Intent intent = new Intent(this, AddSellOrderActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("isShowWare", true);
        intent.putExtra("SalesOrder", order);
        intent.putExtra("TaskDetailed", task);
        startActivity(intent);
        finish();
    }

    /**
     * Prints the order on the connected Bluetooth printer. The first press only starts the
     * printer service.
     */
    private void print() {
        if (WorkService.workThread == null) {
            isFirstInitPrintService = true;
            if (waitDialog != null) waitDialog.show();
            startService(new Intent(this, WorkService.class));
            return;
        }
        isFirstInitPrintService = false;
        if (!BluetoothUtil.isBluetoothEnabled() || !WorkService.workThread.isConnected()) {
            new BTUnconHintDialog().create(this).show();
            return;
        }
        AppUser user = UserLocal.getInstance().getUser();
        Date now = new Date();
        List<byte[]> bytesList = PrinterUtil.printSellOrder(this, proList, sellList,
                task == null ? 0 : task.getId(),
                task == null ? "" : task.getBuyerName(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now),
                new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(now),
                user == null ? "" : user.getName(),
                task == null ? "" : task.getTaskPostscript());
        if (bytesList == null) {
            showToast("没有可打印的配件");
            return;
        }
        byte[] bytes = DataUtils.byteListToBytes(bytesList);
        if (bytes == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putByteArray("bytespara1", bytes);
        data.putInt("intpara1", 0);
        data.putInt("intpara2", bytes.length);
        WorkService.workThread.handleCmd(100100, data);
    }

    /**
     * The printer's answer: 1 is success. A printed task's print count goes up.
     */
    public void printResult(int result) {
        Toast.makeText(this, result == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
        if (result == 1 && hasTask()) {
            final int taskId = task.getId();
            new Thread(() -> {
                try {
                    TaskDao.getInstance(getApplicationContext())
                            .updateBloothPrintCount(UserLocal.getInstance().getUser().getId(), taskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
        if (productDialog != null && productDialog.isShowing()) {
            productDialog.dismiss();
        }
        productDialog = null;
        if (depositsDialog != null) {
            depositsDialog.dismiss();
            depositsDialog = null;
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        WorkService.delHandler(mHandler);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity weakly, so a late answer does not keep a closed screen alive.
     */
    private static class MHandler extends Handler {
        private final WeakReference<AddSellOrderProductActivity> mActivity;

        MHandler(AddSellOrderProductActivity activity) {
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddSellOrderProductActivity act = mActivity.get();
            if (act == null || act.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // the printer service is up
                    if (act.isFirstInitPrintService) {
                        postDelayed(() -> {
                            if (act.waitDialog != null) act.waitDialog.dismiss();
                        }, 2000);
                    }
                    break;
                case 100101:
                    act.printResult(msg.arg1);
                    break;
                case SELL_DETAIL:
                    act.onSalesDetail(msg);
                    break;
                case RELOAD_DETAIL:
                    act.loadSalesDetail();
                    break;
                case DEPOSITS_RESULT:
                    act.onDepositsResult((String[]) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A product picked in the product dialog: ask for its quantity and price.
     */
    private class MyProductListener implements IProductListener {
        @Override
        public void selectProduct(StorageProduct product) {
            new Add_Product_Dialog(AddSellOrderProductActivity.this, product, order, new MyDialogListener(), task).show();
        }
    }

    /**
     * Called (from any thread) when rows were added or deleted: the list is fetched again.
     */
    public class MyDialogListener implements IDialogListener {
        public MyDialogListener() {
        }

        @Override
        public void refreshPriorityUI() {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(RELOAD_DETAIL);
            }
        }
    }
}
