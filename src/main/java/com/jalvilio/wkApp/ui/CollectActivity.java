/*
 * Shows totals for a list of FlowMoney entries passed in through the intent. onCreate binds the
 * views, then initData reads the "flowMoney" extra, and dealFlow sums it into cash, online and
 * overall totals displayed as text. The home icon closes the screen.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.FlowMoney;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced by the list from the intent in initData.
     */
    private List<FlowMoney> flowMonies = new ArrayList<>();
    private ImageView home_iv;
    private TextView account_totalmoney_tv;
    /**
     * Running sums that start at 0; dealFlow runs once per onCreate, so they are never reset.
     */
    private double totalMoney = 0, cash = 0, payOnline = 0;
    private TextView cash_tv;
    private TextView payOnline_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_account);
        initHead();
        initView();
        addListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent!=null) {
            flowMonies = (List<FlowMoney>) intent.getSerializableExtra("flowMoney");
            dealFlow(flowMonies);
        }
    }

    private void dealFlow(List<FlowMoney> flowMonies) {
        // An action containing "现金" counts as cash and every other action as online; each entry
        // also adds to the total. For example, 12.5 cash and 7.3 online give a total of 19.8.
        for (FlowMoney flowMoney : flowMonies) {
            if (flowMoney.getAction().contains("现金")) {
                // Adding through BigDecimal.valueOf avoids binary rounding: 0.1 plus 0.2 gives
                // 0.3, not 0.30000000000000004.
                cash = BigDecimal.valueOf(cash).add(BigDecimal.valueOf(flowMoney.getMoney())).doubleValue();
            } else {
                payOnline = BigDecimal.valueOf(payOnline).add(BigDecimal.valueOf(flowMoney.getMoney())).doubleValue();
            }
            totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(flowMoney.getMoney())).doubleValue();
        }
        // Doubles are shown through string concatenation, so 20 displays as "20.0".
        account_totalmoney_tv.setText(totalMoney + "");
        cash_tv.setText(cash + "");
        payOnline_tv.setText(payOnline + "");
    }

    private void addListener() {
        home_iv.setOnClickListener(this);
    }

    private void initView() {
        home_iv = findViewById(R.id.home_iv);
        account_totalmoney_tv = findViewById(R.id.account_totalmoney_tv);
        cash_tv = findViewById(R.id.cash_tv);
        payOnline_tv = findViewById(R.id.payOnline_tv);
    }

    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_iv:
                finish();
                break;
        }
    }
}
