/*
 * Shows a two-tab allocation record screen whose tab state lives only in view selection and
 * visibility. onCreate inflates the layout, shows a toast, then calls initView, initData and
 * addListener in that order, because the last two use the views the first one looks up. One click
 * handler serves the home icon, both tabs and the pay button.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;

/**
 * 调拨记录
 */
public class AllocateRecordActivity extends BaseActivity implements View.OnClickListener {


    private ImageView allocate_home_iv;
    private Button allocate_none_btn;
    private Button allocate_already_btn;
    /**
     * These are the underline indicators for the two tabs; only their visibility changes, so plain
     * View is enough.
     */
    private View allocate_none_tv;
    private View allocate_already_tv;
    private RecyclerView allocate_record_rv;
    private LinearLayout allocate_pay_layout;
    private TextView allocate_pay_tv;
    private Button allocate_pay_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocate_record);
        showToast("开发中");
        initView();
        initData();
        addListener();
    }

    private void initView() {
        allocate_home_iv = (ImageView) findViewById(R.id.allocate_home_iv);
        allocate_none_btn = (Button) findViewById(R.id.allocate_none_btn);
        allocate_already_btn = (Button) findViewById(R.id.allocate_already_btn);
        allocate_none_tv = (View) findViewById(R.id.allocate_none_tv);
        allocate_already_tv = (View) findViewById(R.id.allocate_already_tv);
        allocate_record_rv = (RecyclerView) findViewById(R.id.allocate_record_rv);
        allocate_pay_layout = (LinearLayout) findViewById(R.id.allocate_pay_layout);
        allocate_pay_tv = (TextView) findViewById(R.id.allocate_pay_tv);
        allocate_pay_btn = (Button) findViewById(R.id.allocate_pay_btn);
    }

    private void initData() {
        // The screen starts on the unprocessed tab; the processed indicator is not touched here.
        allocate_none_btn.setSelected(true);
        allocate_none_tv.setVisibility(View.VISIBLE);
        // The amount is a fixed double passed as the format argument of allocate_money_str, not a
        // value read from data.
        allocate_pay_tv.setText(getString(R.string.allocate_money_str,3.1425d));
    }

    private void addListener() {
        allocate_home_iv.setOnClickListener(this);
        allocate_none_btn.setOnClickListener(this);
        allocate_already_btn.setOnClickListener(this);
        allocate_pay_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allocate_home_iv:
                finish();
                break;
            case R.id.allocate_none_btn:
                //未处理视图切换
                allocate_none_btn.setSelected(true);
                allocate_none_tv.setVisibility(View.VISIBLE);
                allocate_already_btn.setSelected(false);
                allocate_already_tv.setVisibility(View.INVISIBLE);
                allocate_pay_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.allocate_already_btn:
                //已处理视图切换
                allocate_none_btn.setSelected(false);
                allocate_none_tv.setVisibility(View.INVISIBLE);
                allocate_already_btn.setSelected(true);
                allocate_already_tv.setVisibility(View.VISIBLE);
                // The processed tab hides the pay bar with GONE so it gives up its space, while
                // the tab indicators only go INVISIBLE, which keeps their place in the tab row.
                allocate_pay_layout.setVisibility(View.GONE);
                break;



        }
    }
}
