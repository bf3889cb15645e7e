/*
 * Fills the engineering-machine variant of the sales-order product screen. It reads a MachineTask
 * from the intent. handleSalesDetail rebuilds the product rows from sellList and proList, hides
 * the deposit section and locks the unit price, and printResult reports the print outcome with a
 * toast.
 */
package com.jalvilio.wkApp.ui;

import android.view.View;
import android.widget.Toast;

import com.lvrenyang.myprinter.Global;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.ProductAdapter;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EngineeringMachineAddSellOrderProductActivity extends AddSellOrderProductActivity {

    private MachineTask machineTask;

    @Override
    protected void initIntentData() {
        machineTask = (MachineTask) getIntent().getSerializableExtra("MachineTask");
    }

    /**
     * The adapter is created on the first call and reused afterwards, with the list cleared so
     * that rows are rebuilt rather than appended.
     */
    @Override
    public void handleSalesDetail() {
        productLayout.setVisibility(View.VISIBLE);
        if (adapterProduct == null) {
            MyDialogListener listener = new MyDialogListener();
            product_list = new ArrayList<>();
            adapterProduct = new ProductAdapter(this,
                    product_list,
                    R.layout.add_product_list,
                    product_list_key,
                    product_list_id,
                    listener);
            adapterProduct.setIsEngine(true); //设置不允许修改销售单价
            addproduct_list.setAdapter(adapterProduct);
        } else {
            product_list.clear();
        }
        if (sellList != null && sellList.size() > 0) {
            // sellList and proList are paired by index, so proList must have at least as many
            // entries as sellList. Each row maps keys 0 to 4 to code, name, sell price, count and
            // sell-line ID.
            for (int i = 0; i < sellList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put(product_list_key[0], proList.get(i).getCode());
                map.put(product_list_key[1], proList.get(i).getName());
                map.put(product_list_key[2], sellList.get(i).getPriceSell());
                map.put(product_list_key[3], sellList.get(i).getCount());
                map.put(product_list_key[4], sellList.get(i).getID());
                product_list.add(map);
            }
        }
        add_product_deposits.setVisibility(View.GONE); //工程机隐藏订金
        txtMoneyTotal.setText("合计：" + moneyTotal + "元");
        adapterProduct.setIsEngine(true); //设置不能修改销售单价
        adapterProduct.notifyDataSetChanged();
    }

    @Override
    public void printResult(int result) {
        // A result of 1 shows the success text; any other value shows the failure text.
        Toast.makeText(this, result == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (machineTask != null) {
            machineTask = null;
        }
    }
}
