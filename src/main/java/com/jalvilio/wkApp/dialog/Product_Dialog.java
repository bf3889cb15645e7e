/*
 * Presents a product-picker dialog that searches warehouse stock by keyword, brand and type. It
 * either hands one picked item to an IProductListener or adds every checked item to an order in
 * bulk. Each data call runs on a new thread and reports back through MyHandler, which dispatches
 * on Message.what: 100 and 101 refresh the brand and type suggestions, 201 reports a bulk add, and
 * any other value ends a search. Searches run on show(), on the search icon and on scan(); their
 * results replace the shared list field, and notifyAdapter rebuilds the RecyclerView from it.
 * Multi-select, entered by the multi button or a long press, works only after
 * setCanChooseMulAble(true).
 */
package com.jalvilio.wkApp.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AddMultiPartAdapter;
import com.jalvilio.wkApp.data.bean.AddProduct;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.StorageProductInfo;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.StorageProductDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity;
import com.jalvilio.wkApp.ui.add.IProductListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so one switch in onClick handles the add, cancel, search,
 * scan and multi-select buttons.
 */
public class Product_Dialog extends Dialog implements View.OnClickListener {

    /**
     * Filled by the add-button thread with each AddProduct returned by addWare; the handler reads
     * only its size for the success toast.
     */
    private List<AddProduct> addProductList;
    /**
     * Recreated on every successful search in notifyAdapter and null until the first one finishes,
     * which is why the mode toggles check it before use.
     */
    private AddMultiPartAdapter mulAdapter;
    /**
     * Called through refreshPriorityUI after a bulk add whose calls all returned without an
     * exception.
     */
    private IDialogListener mulChooseListener;

    private MyHandler myHandler;
    private Context context;
    private ListView product_itemList;// 搜索的结果列表

    private RecyclerView product_recycler;

    /**
     * Current search results, shared by the search thread, the adapter and the add thread; each
     * StorageProduct carries its own checked flag and count, so the selection lives in these
     * objects.
     */
    private ArrayList<StorageProduct> list = new ArrayList<>();

    private Button dialog_btn_add, dialog_btn_cancel;// 添加和取消按钮
    private LinearLayout dialog_layout_mul;

    private Button dialog_btn_mul;
    private ImageView selectItemBtn;
    /**
     * Last search keyword; show() reuses it, so reopening the dialog repeats the previous search.
     */
    String key = "";
    private ImageView product_item_scan_iv;
    private EditText item_keyEt;
    /**
     * warehouse and taskId are passed unchanged to every stock query.
     */
    String warehouse;
    int taskId;

    // 下面定义输入框的控件
    private EditText product_dialog_brand;
    // 下面是下拉提示ListView的定义
    private ListView product_dialog_brand_lv;
    private List<DataList> brandList;
    private List<String> list_brand;
    private ArrayAdapter brandAdapter;

    // 下面定义输入框的控件
    private EditText product_dialog_type;
    // 下面是下拉提示ListView的定义
    private ListView product_dialog_type_lv;
    private List<DataList> typeList;
    private List<String> list_type;
    private ArrayAdapter typeAdapter;

    IProductListener listener;

    /**
     * True while multi-select is active; it is passed to each new adapter so the mode survives a
     * fresh search.
     */
    private boolean isMulChoose;

    ProgressDialog progressDialog;
    private AddSellOrderProductActivity activity;

    public Product_Dialog(Context context, String warehouse, int taskId, IProductListener listener) {
        super(context);

        this.context = context;
        this.warehouse = warehouse;
        this.taskId = taskId;
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog, null, false);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            // The 80-pixel side padding on the decor view, together with the full-width,
            // wrap-height layout below, keeps the centred dialog inset from both screen edges.
            dialogWindow.getDecorView().setPadding(80, 0, 80, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);

        // Created on the thread running the constructor, so its messages are handled on that
        // thread's Looper; the worker threads below post to it rather than touching views
        // themselves.
        myHandler = new MyHandler(this);
        // A non-cancelable spinner shown for each search; only the handler's search branch or
        // dismiss() closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        product_itemList = findViewById(R.id.product_itemList);
        // The plain ListView stays hidden; results are shown in the RecyclerView instead.
        product_itemList.setVisibility(View.GONE);

        product_recycler = findViewById(R.id.product_recycler);
        product_recycler.setVisibility(View.VISIBLE);
        dialog_btn_add = findViewById(R.id.dialog_btn_add);
        dialog_btn_cancel = findViewById(R.id.dialog_btn_cancel);

        dialog_layout_mul = findViewById(R.id.dialog_layout_mul);
        dialog_btn_mul = findViewById(R.id.dialog_btn_mul);

        selectItemBtn = findViewById(R.id.product_item_select_iv);
        product_item_scan_iv = findViewById(R.id.product_item_scan_iv);
        item_keyEt = findViewById(R.id.product_item_Et);
        selectItemBtn.setOnClickListener(this);
        product_item_scan_iv.setOnClickListener(this);
        dialog_btn_cancel.setOnClickListener(this);
        dialog_btn_add.setOnClickListener(this);
        dialog_btn_mul.setOnClickListener(this);

        product_dialog_brand = findViewById(R.id.product_dialog_brand);
        product_dialog_brand_lv = findViewById(R.id.product_dialog_brand_lv);
        // Suggestions stay hidden until the brand field gains focus.
        product_dialog_brand_lv.setVisibility(View.GONE);
        // 品牌适配器初始化
        brandList = new ArrayList<>();
        list_brand = new ArrayList<>();
        // getBrandList loads on its own thread. That thread posts what=100, and the handler
        // rebuilds list_brand from brandList and refreshes brandAdapter, so this loop only sees
        // whatever brandList holds at this moment.
        getBrandList();
        for (int i = 0; i < brandList.size(); i++) {
            list_brand.add(brandList.get(i).getName());
        }

        brandAdapter = new ArrayAdapter<>(view.getContext(), R.layout.list_item_text, list_brand);
        product_dialog_brand_lv.setAdapter(brandAdapter);
        // 文本框焦点的变化事件
        product_dialog_brand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    product_dialog_brand_lv.setVisibility(View.VISIBLE);
                } else {
                    product_dialog_brand_lv.setVisibility(View.GONE);
                }
            }
        });
        // 对ListView子项点击事件的操作
        product_dialog_brand_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes brandList directly; it matches the adapter row because
                // list_brand is always built from brandList in the same order.
                product_dialog_brand.setText(brandList.get(position).getName());
                // Clearing focus fires the focus listener above, which hides the suggestions as
                // well.
                product_dialog_brand.clearFocus();
                product_dialog_brand_lv.setVisibility(View.GONE);
            }
        });

        // 种类
        product_dialog_type = findViewById(R.id.product_dialog_type);
        product_dialog_type_lv = findViewById(R.id.product_dialog_type_lv);
        product_dialog_type_lv.setVisibility(View.GONE);
        // 种类适配器初始化
        typeList = new ArrayList<>();
        list_type = new ArrayList<>();
        // Same pattern as the brands: the handler's what=101 branch fills list_type once the
        // thread finishes.
        getTypeList();
        for (int i = 0; i < typeList.size(); i++) {
            list_type.add(typeList.get(i).getName());
        }

        typeAdapter = new ArrayAdapter<>(view.getContext(), R.layout.list_item_text, list_type);
        product_dialog_type_lv.setAdapter(typeAdapter);
        // 文本框焦点的变化事件
        product_dialog_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    product_dialog_type_lv.setVisibility(View.VISIBLE);
                } else {
                    product_dialog_type_lv.setVisibility(View.GONE);
                }
            }
        });
        // 对ListView子项点击事件的操作
        product_dialog_type_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes typeList by the adapter position, which lines up because list_type is
                // built from typeList in order.
                product_dialog_type.setText(typeList.get(position).getName());
                product_dialog_type.clearFocus();
                product_dialog_type_lv.setVisibility(View.GONE);
            }
        });
    }

    private OnScanClickListener onScanClickListener;
    /**
     * Defaults to false, so both the multi button and a long press do nothing until
     * setCanChooseMulAble(true) is called.
     */
    private boolean canChooseMulAble = false;

    public void setOnScanClickListener(OnScanClickListener onScanClickListener) {
        this.onScanClickListener = onScanClickListener;
    }

    /**
     * Also shows or hides the multi button to match the flag.
     */
    public void setCanChooseMulAble(boolean canChooseMulAble) {
        this.canChooseMulAble = canChooseMulAble;
        if (canChooseMulAble) {
            dialog_btn_mul.setVisibility(View.VISIBLE);
        } else {
            dialog_btn_mul.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Starts a search with the stored key each time the dialog opens, so the spinner appears
        // before the dialog itself.
        getProduct(key);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closes the spinner too, so dismissing during a search does not leave the non-cancelable
        // progress dialog on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setOwnerActivity(AddSellOrderProductActivity ctx) {
        this.activity = ctx;
    }

    public void scan(String key) {
        // Scans that arrive while the dialog is hidden are ignored; otherwise the value fills the
        // search box and a search starts at once.
        if (!isShowing())
            return;
        item_keyEt.setText(key);
        this.key = key;
        getProduct(key);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_add:
                // The dialog closes immediately; the outcome arrives later as a toast from the
                // handler's what=201 branch.
                dismiss();
                addProductList = new ArrayList<>();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = myHandler.obtainMessage();
                        message.what = 201;
                        try {
                            // -1 is sent as the order id when no owner activity was set or it has
                            // no order.
                            int buyOrderId = -1;
                            if (activity != null && activity.getOrder() != null) {
                                buyOrderId = Integer.valueOf(activity.getOrder().getID());
                            }

                            // One addWare call per checked item, in list order, using its sell
                            // price and chosen count. If a call throws, the loop stops and items
                            // added before it stay added.
                            for (StorageProduct item : list) {
                                if (item.isCheck()) {
                                    // 添加单个配件
                                    AddProduct addProduct = AddProductDao.getInstance().addWare(UserLocal.getInstance().getUser(), buyOrderId,
                                            Integer.valueOf(item.getID()), Double.parseDouble(item.getPriceSell()),
                                            item.getCount(), "");
                                    addProductList.add(addProduct);
                                }
                            }
                            // arg1 carries the outcome: 1 when every call returned, 0 for an
                            // IOException, -1 for any other exception, including a
                            // NumberFormatException from parsing the ID or price.
                            message.arg1 = 1;
                        } catch (IOException e) {
                            e.printStackTrace();
                            message.arg1 = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            message.arg1 = -1;
                        }
                        myHandler.sendMessage(message);
                    }
                }).start();
                break;
            case R.id.dialog_btn_cancel:
                // Leaves multi-select mode, hides the confirm bar and brings back the multi
                // button.
                isMulChoose = false;
                dialog_layout_mul.setVisibility(View.GONE);
                dialog_btn_mul.setVisibility(View.VISIBLE);
                if (mulAdapter != null) {
                    mulAdapter.setMulChoose(false);
                }
                break;
            case R.id.product_item_select_iv:// 搜索
                // The trimmed text becomes the stored key, so later show() calls repeat this
                // search.
                key = item_keyEt.getText().toString().trim();
                getProduct(key);
                break;
            case R.id.product_item_scan_iv:
                // Does nothing when no scan listener has been set.
                if (onScanClickListener != null) {
                    onScanClickListener.onScanClick();
                }
                break;
            case R.id.dialog_btn_mul:
                // Ignored unless setCanChooseMulAble(true) was called.
                if (!canChooseMulAble) {
                    return;
                }
                dialog_layout_mul.setVisibility(View.VISIBLE);
                dialog_btn_mul.setVisibility(View.GONE);
                isMulChoose = true;
                if (mulAdapter != null) {
                    mulAdapter.setMulChoose(true);
                }
                break;
            default:
                break;
        }
    }

    // 按关键字、品牌和种类在后台加载配件列表
    private void getProduct(final String key) {
        // Shown on the calling thread before the worker starts; the handler's last branch
        // dismisses it.
        progressDialog.show();
        new Thread() {
            // These fields are initialised when the thread object is created, on the calling
            // thread. The message's what stays 0, which routes it to the handler's last branch.
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            boolean start = true;
            String mess = "";

            @Override
            public void run() {
                try {
                    StorageProductDao dao = new StorageProductDao(context);
                    if (UserLocal.getInstance().getUser() != null) {
                        int company = UserLocal.getInstance().getUser().getCompanyId();
                        // The brand and type filters are read from the text fields when the worker
                        // runs, not when the search was requested.
                        String brand = product_dialog_brand.getText().toString();
                        String type = product_dialog_type.getText().toString();
                        StorageProductInfo productList = dao.getStorageProductList(warehouse, company, taskId, key, brand,
                                type);
                        if (productList != null) {
                            // A null result keeps the previous list and sets a message, so the
                            // handler shows a toast instead of rebuilding the adapter.
                            list = productList.getList();
                        } else {
                            mess = "搜索不到与关键字匹配的配件";
                        }
                    } else {
                        mess = "请重新登录";
                    }
                } catch (IOException e) {
                    // start=false makes the handler show the network error toast instead of
                    // reading mess.
                    start = false;
                }
                bund.putBoolean("start", start);
                bund.putString("mess", mess);
                message.setData(bund);
                myHandler.sendMessage(message);
            }
        }.start();

    }

    public void setMulChooseListener(IDialogListener mulChooseListener) {
        this.mulChooseListener = mulChooseListener;
    }

    public interface OnScanClickListener {
        void onScanClick();
    }

    // 主UI程序刷新用
    private static class MyHandler extends Handler {

        private Product_Dialog dialog;

        MyHandler(Product_Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Dispatches on what: 100 for brands, 101 for types, 201 for a bulk-add result, and
            // anything else for a product search.
            if (msg.what == 100) {
                dialog.list_brand.clear();
                for (int i = 0; i < dialog.brandList.size(); i++) {
                    dialog.list_brand.add(dialog.brandList.get(i).getName());
                }
                dialog.brandAdapter.notifyDataSetChanged();
            } else if (msg.what == 101) {
                dialog.list_type.clear();
                for (int i = 0; i < dialog.typeList.size(); i++) {
                    dialog.list_type.add(dialog.typeList.get(i).getName());
                }
                dialog.typeAdapter.notifyDataSetChanged();
            } else if (msg.what == 201) {
                int code = msg.arg1;
                // With code 1 the toast shows how many items were added; for example three checked
                // items that all return give a count of 3 followed by the success text.
                if (code == 1) {
                    if (dialog.addProductList != null) {
                        int size = dialog.addProductList.size();
                        dialog.showToast(size + "件添加成功");
                    }
                    if (dialog.mulChooseListener != null) {
                        dialog.mulChooseListener.refreshPriorityUI();
                    }
                } else if (code == 0) {
                    dialog.showToast("添加失败");
                } else if (code == -1) {
                    dialog.showToast("出现未知错误");
                }
            } else {
                Bundle data = msg.getData();
                boolean start = data.getBoolean("start");
                // Only this branch closes the spinner, since only searches open it.
                dialog.progressDialogDismiss();
                if (start) {
                    String mess = data.getString("mess");
                    // An empty message means the search produced a list; a non-empty one is shown
                    // as the reason instead.
                    if (TextUtils.isEmpty(mess)) {
                        dialog.notifyAdapter();
                    } else {
                        dialog.showToast(mess);
                    }
                } else {
                    dialog.showToast("网络通讯出现异常请稍后再尝试");
                }
            }
            super.handleMessage(msg);
        }
    }

    private void showToast(String mess) {
        Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
    }

    private void notifyAdapter() {
        if (list != null) {
            // A new adapter and layout manager are attached on every search instead of updating
            // the old adapter; passing isMulChoose keeps the current mode.
            mulAdapter = new AddMultiPartAdapter(getContext(), list, isMulChoose);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            product_recycler.setLayoutManager(linearLayoutManager);
            product_recycler.setAdapter(mulAdapter);

            mulAdapter.setOnItemClickListener(new AddMultiPartAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    StorageProduct part = list.get(position);
                    if (isMulChoose) {
                        // In multi-select a tap toggles the item and resets its count to 1,
                        // whether it is being checked or unchecked.
                        part.setCheck(!part.isCheck());
                        part.setCount(1);
                        list.set(position, part);
                        mulAdapter.notifyItemChanged(position);
                    } else {
                        // In single mode the dialog closes and the item goes straight to the
                        // listener; nothing is added to an order here.
                        dismiss();
                        listener.selectProduct(part);
                    }
                }

                @Override
                public void onItemLongClick(int position) {
                    // A long press enters multi-select with the pressed item already checked and
                    // its count set to 1, but only when multi-select is enabled.
                    if (!canChooseMulAble) {
                        return;
                    }
                    dialog_layout_mul.setVisibility(View.VISIBLE);
                    dialog_btn_mul.setVisibility(View.GONE);
                    list.get(position).setCheck(true);
                    list.get(position).setCount(1);
                    isMulChoose = true;
                    mulAdapter.setMulChoose(true);
                }
            });
        }
    }

    private void progressDialogDismiss() {
        // Checks isShowing first because dismiss() may already have closed the spinner.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void getBrandList() {
        // Null only before the constructor assigns it; the worker then replaces the whole list
        // with the result from the data layer.
        if (brandList == null) {
            brandList = new ArrayList<>();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no logged-in user no message is sent, so the brand suggestions stay empty.
                if (UserLocal.getInstance().getUser() == null) {
                    return;
                }
                int companyId = UserLocal.getInstance().getUser().getCompanyId();
                try {
                    brandList = DataListDao.getInstance(context).getProductBreed(companyId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After an IOException, brandList keeps its earlier contents. The handler rebuilds
                // list_brand from brandList on the UI thread.
                Message message = myHandler.obtainMessage();
                // Sent even after an IOException, so the handler rebuilds list_brand from whatever
                // brandList already held.
                message.what = 100;
                myHandler.sendMessage(message);
            }
        }).start();
    }

    private void getTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no logged-in user no message is sent, so the type suggestions stay empty.
                if (UserLocal.getInstance().getUser() == null) {
                    return;
                }
                int companyId = UserLocal.getInstance().getUser().getCompanyId();
                try {
                    typeList = DataListDao.getInstance(context).getProductClassify(companyId, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Message message = myHandler.obtainMessage();
                // Sent even after an IOException, so the handler rebuilds list_type from the
                // earlier typeList.
                message.what = 101;
                myHandler.sendMessage(message);
            }
        }).start();
    }
}
