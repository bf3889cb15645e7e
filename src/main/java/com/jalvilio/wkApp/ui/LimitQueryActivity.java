/*
 * Shows a credit balance, a parts balance and a collapsible, paged list of recharge records for
 * the signed-in user, fetched over HTTP with OkHttp callbacks. onCreate finds the views and hides
 * the records panel, registers click and scroll listeners, then attaches the adapter and fires
 * getLimit and the first getRechargeRecord. Tapping the recharge row opens or closes the panel.
 * The shared page counter runs one ahead of the request in flight and is rolled back on failure,
 * isMore stops paging after an empty-array reply, and label text, toasts and list additions are
 * posted with runOnUiThread.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.RechargeAdapter;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.RechargeRecord;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LimitQueryActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LimitQueryActivity";
    private TableRow limit_credit_tr, limit_parts_tr, limit_recharge_tr;
    private TextView limit_credit_tv, limit_parts_tv;
    /**
     * Panel holding the records list. initView hides it, and the recharge row toggles it.
     */
    private LinearLayout recharge_layout;
    private ImageView limit_home_iv;

    /**
     * Rows shown by rechargeAdapter. The list only grows, by whole pages appended on the UI
     * thread.
     */
    private List<RechargeRecord> recordList ;
    private RecyclerView recharge_records;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and 0 before the first
     * one.
     */
    private int lastVisibleItem;
    /**
     * Next page number to request. It starts at 1, is incremented right after each request is
     * sent, and is decremented when a request fails.
     */
    private int page = 1;
    /**
     * Cleared after an empty-array reply, which stops all later scroll loads. Nothing sets it back
     * to true.
     */
    private boolean isMore = true;
    private RechargeAdapter rechargeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_query);
        initView();
        addListener();
        // addListener needs the views from initView, and the scroll listener reads the adapter and
        // layout manager that initData creates.
        initData();
    }

    private void initView() {
        limit_home_iv = findViewById(R.id.limit_home_iv);
        limit_credit_tr = findViewById(R.id.limit_credit_tr);
        limit_parts_tr = findViewById(R.id.limit_parts_tr);
        limit_recharge_tr = findViewById(R.id.limit_recharge_tr);

        limit_credit_tv = findViewById(R.id.limit_credit_tv);
        limit_parts_tv = findViewById(R.id.limit_parts_tv);
        recharge_layout = findViewById(R.id.recharge_layout);
        recharge_records = findViewById(R.id.recharge_rv);
        // The panel starts hidden, yet initData still requests page 1, so the rows may already be
        // there when the panel is first opened.
        recharge_layout.setVisibility(View.GONE);
    }

    private void addListener(){
        limit_home_iv.setOnClickListener(this);
        limit_recharge_tr.setOnClickListener(this);
        recharge_records.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops with the final row visible: with 10 rows, position 9
                // gives 9 + 1 == 10. The increment follows the call because the request URL has
                // already been built from the current page.
                if (isMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == rechargeAdapter.getItemCount()) {
                    getRechargeRecord();//当屏幕停止滚动，加载下一页数据
                    page++;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition(); //获取最后一个可见的ItemPosition
            }
        });
    }

    private void initData() {
        if (recordList==null){
            recordList = new ArrayList<>();
        }
        // The adapter is attached before any reply can arrive to append to recordList.
        rechargeAdapter = new RechargeAdapter(recordList);
        linearLayoutManager = new LinearLayoutManager(LimitQueryActivity.this);
        recharge_records.setLayoutManager(linearLayoutManager);
        recharge_records.setAdapter(rechargeAdapter);

        getLimit();
        getRechargeRecord();
        // Page 1 is in flight, so the next scroll load asks for page 2.
        page++;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.limit_home_iv:
                finish();
                break;
            case R.id.limit_credit_tr:
                // Shows the label's current text, which stays as the layout text until getLimit's
                // reply has been applied.
                Toast.makeText(this,"信用额度"+limit_credit_tv.getText().toString(),Toast.LENGTH_SHORT).show();
                break;
            case R.id.limit_parts_tr:
                Toast.makeText(this,"配件额度"+limit_parts_tv.getText().toString(),Toast.LENGTH_SHORT).show();
                break;
            case R.id.limit_recharge_tr:
                // Only GONE counts as hidden: any other visibility is treated as shown, and the
                // next tap hides the panel. The row's selected state follows the panel's
                // visibility.
                if (recharge_layout.getVisibility() == View.GONE){
                    recharge_layout.setVisibility(View.VISIBLE);
                    limit_recharge_tr.setSelected(true);
                }else {
                    recharge_layout.setVisibility(View.GONE);
                    limit_recharge_tr.setSelected(false);
                }

                break;
        }
    }



    private void getLimit(){
        AppUser user = UserLocal.getInstance().getUser();
        // Expects a JSON object with numeric CreditMoney and PartMoney. A network failure only
        // logs, and a missing key goes to the JSONException handler. Either way the labels keep
        // their current text.
        HttpUtil.sendRequestByOkhttp(
                HttpRequestURL.URL1+user.getHostNum()+ HttpRequestURL.URL2+"Common.ashx?action=getWarehouseAmount&comid="+
                        user.getCompanyId()+"&uid="+user.getId(),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: 额度查询请求失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d(TAG, "onFailure: 额度查询请求成功");
                        // The body can be consumed only once, so it is read into a string first.
                        String string = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            final double CreditMoney = jsonObject.getDouble("CreditMoney");
                            final double PartMoney = jsonObject.getDouble("PartMoney");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Here amounts take a 元 suffix: 1200.5 shows as 1200.5元, and
                                    // 300 as 300.0元.
                                    limit_credit_tv.setText(CreditMoney+"元");
                                    limit_parts_tv.setText(PartMoney+"元");
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    private void getRechargeRecord(){
        AppUser user = UserLocal.getInstance().getUser();
        // page is read when this URL is built, before the caller's increment.
        HttpUtil.sendRequestByOkhttp(
                HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2+"Common.ashx?action=getWarehouseFlow&comid="+
                        user.getCompanyId()+"&uid="+user.getId()+"&page="+page,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: 充值记录请求失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rolls back the caller's increment so the failed page is
                                // requested again on the next scroll to the end. Like every other
                                // change to page, it runs on the UI thread.
                                page--;
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d(TAG, "onFailure: 充值记录请求成功");
                        String string = response.body().string();
                        // Only a body exactly equal to [] ends paging: isMore is cleared, and the
                        // toast is posted to the UI thread.
                        if (string.equals("[]")){
                            isMore = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("没有更多数据了");
                                }
                            });
                            return;
                        }
                        if (recordList==null){
                            recordList = new ArrayList<>();
                        }
                        try {
                            JSONArray jsonArray = new JSONArray(string);
                            // Records are gathered on the callback thread and handed to the UI
                            // thread together.
                            final List<RechargeRecord> newRecords = new ArrayList<>();
                            // A missing key or an AddTime that doesn't parse skips only that
                            // record; the rest of the page is still read.
                            for (int i = 0; i<jsonArray.length();i++){
                                try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                RechargeRecord record = new RechargeRecord();
                                String date = jsonObject.getString("AddTime");
                                //用SimpleDataFormat将字符串格式化成日期对象，再又一个SimpleDataFormat格式化成我们想要的字符串
                                //达到去除T和.SSS的目的
                                record.setDate(dealDateFormat(date));
                                record.setAction(jsonObject.getString("Act"));
                                // Money is kept as the server's text, with no plus sign added to
                                // positive amounts.
                                record.setMoney(jsonObject.getString("Money"));
                                record.setResult(jsonObject.getString("MoneyCurrent"));
                                newRecords.add(record);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Appending on the UI thread keeps recordList from changing on any
                            // other thread, and the adapter is notified right after.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    recordList.addAll(newRecords);
                                    rechargeAdapter.notifyDataSetChanged();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Turns yyyy-MM-dd'T'HH:mm:ss.SSS into yyyy-MM-dd HH:mm, removing the T, the seconds and the
     * milliseconds. If the input doesn't match, for example because it has no millisecond part, a
     * ParseException is thrown and the caller drops only that record.
     */
    private String dealDateFormat(String oldDateStr) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.CHINA);

        Date date=sdf1.parse(oldDateStr);
        SimpleDateFormat   sdf2  = new SimpleDateFormat("yyyy-MM-dd HH:mm" , Locale.CHINA);
        return sdf2.format(date);
    }
}
