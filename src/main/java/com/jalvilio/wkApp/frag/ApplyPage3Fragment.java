/*
 * Shows a searchable, paged list of storage products for batch part requests, and posts one
 * request for each checked product. On creation it loads brand and type name lists on background
 * threads and hands them to the UI through MyHandler. It then fetches the first product page over
 * HTTP, and scrolling to the end fetches later pages. The searchId counter ties each HTTP response
 * to the search that sent it, and page, hasMore and productList are shared between the scroll
 * listener and the response callbacks, which apply their results on the UI thread. A task picked
 * in the host activity arrives through update() and supplies the task id sent with each request.
 */
package com.jalvilio.wkApp.frag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AddMultiPartAdapter;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请配件--批量申请
 */
public class ApplyPage3Fragment extends BaseOldFragment implements View.OnClickListener {

    /**
     * The HTTP callbacks in getProduct return without touching the UI once this reference is
     * cleared.
     */
    private WeakReference<Activity> wAct;
    private View view;
    private LinearLayout apply3_taskId_tr;
    private TextView apply3_taskId_tv;
    private EditText apply3_query_et;
    private ImageView apply3_query_iv;
    private EditText apply3_brand_et;
    private EditText apply3_type_et;
    private ListView apply3_brand_lv;
    private ListView apply3_type_lv;
    private RecyclerView apply3_parts_rv;
    private Button apply3_reset_btn;
    private Button apply3_add_btn;

    /**
     * -1 means no task is chosen; submit sends it unchanged as the taskid form field.
     */
    private int taskId = -1;
    private List<StorageProduct> productList;
    /* 品牌 */
    private List<DataList> brandList;
    private List<String> list_brand;
    private ArrayAdapter brandAdapter;
    /* 分类 */
    private List<DataList> typeList;
    private List<String> list_type;
    private ArrayAdapter typeAdapter;
    private MyHandler myHandler;
    private AddMultiPartAdapter mulAdapter;     // 配件展示列表Adapter
    /**
     * Counts of finished submit requests, shared by the OkHttp callbacks and changed only while
     * holding the fragment's lock.
     */
    private int success;
    private int failed;
    private ChangeContentListener2 listener;
    private int selected;   // 选择项（7:选择工单）
    /**
     * Set from the size of the last page received; gates the load-more check in the scroll
     * listener.
     */
    private boolean hasMore;    // 是否有更多
    private int lastVisibleItem;    // 列表最后可见项
    /**
     * Advanced by the scroll listener before a request and rolled back by a failed request.
     */
    private int page = 1;       // 目前页
    private int searchId;       // Incremented by each new search; older responses are dropped.
    private LinearLayoutManager layoutManager;      // 布局管理器

    /**
     * fragment与activity产生关联时回调这个方法
     * @param activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Without this interface, listener stays null, so the task row and update() have no
        // effect.
        if (activity instanceof ChangeContentListener2) {
            listener = (ChangeContentListener2) activity;
        }
        // The context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException.
        wAct = new WeakReference<>((Activity) activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pager_apply3, null);
        // Created before initData, whose loader threads post their results to this handler;
        // because it is built on the UI thread, it handles them there.
        myHandler = new MyHandler(this);

        // Views must be looked up first, and listeners are attached only after the adapters exist.
        initView();
        initData();
        addListener();

        return view;
    }

    private void initView() {
        apply3_taskId_tr = view.findViewById(R.id.apply3_taskId_tr);
        apply3_taskId_tv = view.findViewById(R.id.apply3_taskId_tv);
        apply3_query_et = view.findViewById(R.id.apply3_query_et);
        apply3_query_iv = view.findViewById(R.id.apply3_query_iv);
        apply3_brand_et = view.findViewById(R.id.apply3_brand_et);
        apply3_type_et = view.findViewById(R.id.apply3_type_et);
        apply3_brand_lv = view.findViewById(R.id.apply3_brand_lv);
        apply3_type_lv = view.findViewById(R.id.apply3_type_lv);
        apply3_parts_rv = view.findViewById(R.id.apply3_parts_rv);
        apply3_reset_btn = view.findViewById(R.id.apply3_reset_btn);
        apply3_add_btn = view.findViewById(R.id.apply3_add_btn);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        productList = new ArrayList<>();
        /* 品牌 */
        brandList = new ArrayList<>();
        list_brand = new ArrayList<>();
        // The loader thread reassigns brandList, and message 100 appends its names to list_brand,
        // the same list object the adapter below wraps. list_brand must not be replaced, or message 100 would refresh a
        // list the adapter no longer shows.
        getBrandList();
        brandAdapter = new ArrayAdapter<>(view.getContext(), R.layout.list_item_text, list_brand);
        apply3_brand_lv.setAdapter(brandAdapter);
        /* 分类 */
        typeList = new ArrayList<>();
        list_type = new ArrayList<>();
        // Follows the same pattern as the brands: the thread replaces typeList and message 101
        // fills list_type in place.
        getTypeList();
        typeAdapter = new ArrayAdapter<>(view.getContext(), R.layout.list_item_text, list_type);
        apply3_type_lv.setAdapter(typeAdapter);

        /* 配件列表 */
        mulAdapter = new AddMultiPartAdapter(view.getContext(), productList, true);
        layoutManager = new LinearLayoutManager(wAct.get());     // 设置线性布局
        apply3_parts_rv.setLayoutManager(layoutManager);
        apply3_parts_rv.setAdapter(mulAdapter);

        // Runs last because it clears productList and notifies mulAdapter, both created above.
        updateProductList();
    }

    private void addListener() {
        apply3_taskId_tr.setOnClickListener(this);
        apply3_query_iv.setOnClickListener(this);
        apply3_reset_btn.setOnClickListener(this);
        apply3_add_btn.setOnClickListener(this);

        apply3_brand_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The dropdown shows only while its edit text has focus, so leaving the field
                // hides it.
                if (hasFocus) apply3_brand_lv.setVisibility(View.VISIBLE);
                else apply3_brand_lv.setVisibility(View.GONE);
            }
        });
        apply3_brand_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes brandList directly, which works because list_brand
                // holds the same names in the same order.
                apply3_brand_et.setText(brandList.get(position).getName());
                apply3_brand_et.clearFocus();
                apply3_brand_lv.setVisibility(View.GONE);
            }
        });

        apply3_type_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) apply3_type_lv.setVisibility(View.VISIBLE);
                else apply3_type_lv.setVisibility(View.GONE);
            }
        });
        apply3_type_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same index match between typeList and list_type as the brand list.
                apply3_type_et.setText(typeList.get(position).getName());
                apply3_type_et.clearFocus();
                apply3_type_lv.setVisibility(View.GONE);
            }
        });

        // 列表滑动监听
        apply3_parts_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling stops with the last item visible and the last
                // page was full; for example, with 20 items and lastVisibleItem 19, 19 + 1 == 20,
                // so page goes from 1 to 2 before getProduct is called.
                super.onScrollStateChanged(recyclerView, newState);
                // 持续下滑加载更多
                if (hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mulAdapter.getItemCount())
                    getProduct(++page);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check above sees the position at which
                // scrolling stopped.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply3_taskId_tr: {
                // Remembered so update() treats the next change from the listener as a chosen
                // task; it is set even when no activity is attached.
                selected = 7;
                if (wAct.get() == null) return;
                Intent intent = new Intent();
                intent.putExtra("selectTask", true);
                // Request code 7 matches the value stored in selected.
                if (listener != null)
                    listener.startInputForResult(7, intent);
                break;
            }
            case R.id.apply3_query_iv: {    // 搜索
                updateProductList();
                break;
            }
            case R.id.apply3_reset_btn: {   // 重置
                reset();
                break;
            }
            case R.id.apply3_add_btn: {     // 新增
                submit();
                break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void update() {
        // While selected is 7, only a Task is accepted; any other object, or none, leaves taskId
        // and the label unchanged. selected is never reset, so later updates can still replace the
        // task.
        Object object = listener != null ? listener.getChange() : null;
        if (selected == 7) {
            if (!(object instanceof Task)) return;
            Task task = (Task) object;
            taskId = task.getId();
            apply3_taskId_tv.setText(task.getSwiftNumber());
        }
    }

    /**
     * Handles messages on the thread that created it: 100 and 101 append brand and type names to
     * the adapter lists, and 201 shows the submit summary and resets the form.
     */
    private static class MyHandler extends Handler {
        private ApplyPage3Fragment fragment;
        MyHandler(ApplyPage3Fragment fragment) {
            this.fragment = fragment;
        }
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                // The name list is built off the UI thread and only appended here, so list_brand
                // changes only on the handler's thread.
                fragment.list_brand.addAll((List<String>) msg.obj);
                fragment.brandAdapter.notifyDataSetChanged();
            }
            else if (msg.what == 101) {
                fragment.list_type.addAll((List<String>) msg.obj);
                fragment.typeAdapter.notifyDataSetChanged();
            }
            else if (msg.what == 201) {
                String mes = (String) msg.obj;
                Toast.makeText(fragment.wAct.get(), mes, Toast.LENGTH_SHORT).show();
                // Reset reloads the first page, which drops the submitted products and their check
                // marks from the list.
                fragment.reset();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Fetches brand entries for the user's company id on a new thread.
     */
    private void getBrandList() {
        if (brandList == null) brandList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int comId = UserLocal.getInstance().getUser().getCompanyId();
                try {
                    // On IOException, brandList keeps its previous empty list, so message 100
                    // still arrives with no names.
                    brandList = DataListDao.getInstance(wAct.get()).getProductBreed(comId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Names are copied into a fresh list and sent in the message rather than written
                // to list_brand here.
                List<String> names = new ArrayList<>();
                for (int i = 0; i < brandList.size(); i++)
                    names.add(brandList.get(i).getName());
                Message message = myHandler.obtainMessage();
                message.what = 100; // 品牌搜索列表更新标识
                message.obj = names;
                myHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Works like getBrandList, with classify parameter 0, and posts message 101.
     */
    private void getTypeList() {
        if (typeList == null) typeList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int comId = UserLocal.getInstance().getUser().getCompanyId();
                try {
                    typeList = DataListDao.getInstance(wAct.get()).getProductClassify(comId, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < typeList.size(); i++)
                    names.add(typeList.get(i).getName());
                Message message = myHandler.obtainMessage();
                message.what = 101; // 类型搜索列表更新标识
                message.obj = names;
                myHandler.sendMessage(message);
            }
        }).start();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateProductList() {
        searchId++;
        // The list is cleared and the adapter notified at once, so old rows disappear before the
        // first page arrives; page returns to 1 for the load-more counter.
        productList.clear();
        mulAdapter.notifyDataSetChanged();
        page = 1;
        getProduct(page);       // 后台加载第一页配件信息
    }

    private void getProduct(int page) {
        // Captured at send time; both callbacks compare it with searchId on the UI thread, so a
        // reset or new search made in the meantime discards this result.
        final int reqId = searchId;
        AppUser user = UserLocal.getInstance().getUser();
        // Filters are read from the fields each time a page is requested, so a page loaded by
        // scrolling uses the current text even if it was edited after the first page.
        String key = apply3_query_et.getText().toString();
        String breed = apply3_brand_et.getText().toString();
        String classify = apply3_type_et.getText().toString();
        // The search text, brand and type are percent-encoded into the URL, and an empty field
        // sends an empty parameter.
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=searchproduct&comid=" + user.getCompanyId()
                + "&userid=" + user.getId() + "&key=" + Uri.encode(key) + "&breed=" + Uri.encode(breed) + "&classify=" + Uri.encode(classify) + "&page=" + page;
        Callback callback = new Callback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Activity act = wAct.get();
                if (act == null) return;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (reqId != searchId) return;
                        // Undoes the scroll listener's ++page so the same page is asked for again;
                        // the parameter page shadows the field. A failed first page leaves the
                        // field at 0, and the next load-more asks for page 1.
                        ApplyPage3Fragment.this.page = page - 1;
                        Toast.makeText(act, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-200 reply is dropped without a toast, which leaves hasMore as it was and
                // page already advanced.
                if (response.code() != 200) {
                    response.close();
                    return;
                }
                String responseText = response.body().string();
                List<StorageProduct> pageList = new ArrayList<>();
                // Starts from the current hasMore, so a body that is not a JSON array leaves it
                // unchanged.
                boolean more = hasMore;
                try {
                    JSONArray jsonArray = new JSONArray(responseText);
                    // A page of 20 or more rows means another page may exist; a page of 19 rows
                    // stops further loading.
                    more = jsonArray.length() >= 20;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        StorageProduct product = new StorageProduct();
                        product.setID(jsonObject.getString(StorageProduct.Key.ID));
                        product.setCode(jsonObject.getString(StorageProduct.Key.Code));
                        product.setName(jsonObject.getString(StorageProduct.Key.Name));
                        product.setBreed(jsonObject.getString(StorageProduct.Key.Breed));
                        product.setClassify(jsonObject.getString(StorageProduct.Key.Classify));
                        product.setSpec(jsonObject.getString(StorageProduct.Key.Spec));
                        product.setUnit(jsonObject.getString(StorageProduct.Key.Unit));
                        product.setPriceIn(jsonObject.getString(StorageProduct.Key.PriceIn));
                        product.setPriceSell(jsonObject.getString(StorageProduct.Key.PriceSell));
                        product.setPostscript(jsonObject.getString(StorageProduct.Key.Postscript));
                        product.setPictrue(jsonObject.getString(StorageProduct.Key.Picture));
                        pageList.add(product);
                    }
                } catch (JSONException e) {
                    // Rows parsed before a bad field stay in pageList and are still shown.
                    e.printStackTrace();
                }
                final boolean pageHasMore = more;
                Activity act = wAct.get();
                if (act == null) return;
                // Parsing ran on the OkHttp thread; shared fields and the adapter are changed only
                // here, on the UI thread.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (reqId != searchId) return;
                        hasMore = pageHasMore;
                        productList.addAll(pageList);
                        mulAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        HttpUtil.sendRequestByOkhttp(url, callback);
    }

    private void reset() {
        // The query text is kept; only the task, brand and type are cleared before the first page
        // is reloaded.
        taskId = -1;
        apply3_taskId_tv.setText("");
        apply3_brand_et.setText("");
        apply3_type_et.setText("");
        updateProductList();
    }

    private void submit() {
        // A cleared task label forces -1, even if taskId still holds an id.
        if (taskId == -1 || TextUtils.isEmpty(apply3_taskId_tv.getText().toString())) taskId = -1;
        List<StorageProduct> selectedList = new ArrayList<>();
        for (StorageProduct product : productList) {
            // Only checked rows with a count above zero are sent; checked rows with a count of 0
            // are skipped.
            if (product.isCheck() && product.getCount() > 0) selectedList.add(product);
        }
        int totalSize = selectedList.size();
        if (totalSize == 0) {
            Toast.makeText(wAct.get(), "未选中配件！", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUser user = UserLocal.getInstance().getUser();
        // Counters restart for this batch; totalSize fixes how many callbacks must finish before
        // the summary is sent.
        success = 0;
        failed = 0;
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=applywaiteradd";
        // All callbacks share one message. It is sent once, by whichever callback brings success +
        // failed up to totalSize; each callback adds exactly one, so the sum reaches totalSize a
        // single time.
        Message message = myHandler.obtainMessage();
        message.what = 201;     // 新增标识
        for (StorageProduct product : selectedList) {
            Callback callback = new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    synchronized (ApplyPage3Fragment.this) {
                        failed++;
                        // If the last request to finish is a network failure, the summary is only
                        // the error text, with no counts.
                        if (success + failed >= totalSize) {
                            message.obj = "网络错误";
                            myHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String responseText = response.body().string();
                    int result = 0;
                    String msg = "";
                    try {
                        JSONObject jsonObject = new JSONObject(responseText);
                        // A missing result or message key lands in the catch, which counts the
                        // request as failed.
                        result = jsonObject.getInt("result");
                        msg = jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        msg = "解析错误";
                        result = 0;
                    }
                    synchronized (ApplyPage3Fragment.this) {
                        if (result == 1) success++;
                        else failed++;
                        if (success + failed >= totalSize) {
                            // The summary reuses the message of the last response to finish; for 3
                            // requests where 2 return result 1 and one returns 0, it ends with
                            // 成功2条，失败1条.
                            msg += "，成功" + success + "条，失败" + failed + "条";
                            message.obj = msg;
                            myHandler.sendMessage(message);
                        }
                    }
                }
            };
            // One form POST per product carries the task id, company id, user id, product id and
            // count.
            FormBody formBody = new FormBody.Builder()
                    .add("taskid", String.valueOf(taskId))
                    .add("comid", String.valueOf(user.getCompanyId()))
                    .add("userid", String.valueOf(user.getId()))
                    .add("pid", product.getID())
                    .add("number", String.valueOf(product.getCount()))
                    .build();
            // Requests run concurrently, so their callbacks may finish in any order.
            HttpUtil.sendPostByOkhttp(url, formBody, callback);
        }
    }

}
