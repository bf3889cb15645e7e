/*
 * Shows the detail rows of one sale record in a list, the record being chosen by the "SaleId"
 * intent extra. onCreate binds the views and the back button. initData then fetches the rows
 * through SaleDao on a worker thread and posts them as a what=1 message to MyHandler, which calls
 * doWithData on the thread that created it. The handler holds the activity only weakly, so a
 * result that arrives after the activity is gone is dropped.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.SaleRecordPartAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.SaleRecordDetail;
import com.jalvilio.wkApp.data.dao.SaleDao;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 销售记录详情
 */
public class SaleRecordDetailActivity extends BaseActivity implements View.OnClickListener{
    private SaleRecordPartAdapter adapter = null;
    private String saleId = "";
    private ImageView home_iv;
    private ListView detail_part_lv;
    private MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_record_detail);
        initHead();
        // Read before initData so the worker thread queries with this id; a missing extra replaces
        // the empty default with null.
        saleId = getIntent().getStringExtra("SaleId");
        myHandler = new MyHandler(this);
        initView();
        addListener();
        initData();
        ActivityList.addActivity(this);
    }

    /**
     * A null list means the fetch threw an IOException and leads to a network toast, while an
     * empty list changes nothing on screen. The adapter is built on the first non-empty result and
     * reused afterwards.
     */
    private void doWithData(List<SaleRecordDetail> saleRecordDetails){
        if(saleRecordDetails == null){
            showToast("网络故障，请检查网络");
        }else if(saleRecordDetails.size() > 0){
            if(adapter == null){
                adapter = new SaleRecordPartAdapter(SaleRecordDetailActivity.this, saleRecordDetails);
                detail_part_lv.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取数据
     */
    private void initData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Obtained from myHandler so that sendMessage delivers it there; a message is sent
                // on success and on failure alike, with obj left null when the fetch failed.
                Message msg = myHandler.obtainMessage();
                List<SaleRecordDetail> saleRecordDetails = null;
                try {
                    saleRecordDetails = SaleDao.getInstance().getSaleRecordDetail(saleId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                msg.obj = saleRecordDetails;
                msg.what = 1;
                myHandler.sendMessage(msg);
            }
        }).start();
    }

    public void initView(){
        home_iv = findViewById(R.id.home_iv);
        detail_part_lv = findViewById(R.id.detail_part_lv);
    }
    public void addListener(){
        home_iv.setOnClickListener(this);
    }
    public void initHead(){
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.home_iv:
                finish();
                break;
        }
    }



    private static class MyHandler extends Handler {
        WeakReference<Activity> wact;
        private MyHandler(SaleRecordDetailActivity act) {
            wact = new WeakReference<Activity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference yields null once the activity has been collected, and the message
            // is then ignored.
            SaleRecordDetailActivity act = (SaleRecordDetailActivity)wact.get();
            if (act == null) return;
            if (msg.what == 1) {
                act.doWithData((List<SaleRecordDetail>) msg.obj);
            }
            super.handleMessage(msg);
        }
    }
}
