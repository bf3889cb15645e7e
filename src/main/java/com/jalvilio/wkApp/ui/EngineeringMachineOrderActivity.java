/*
 * Creates a sales order for an engineering machine task. initData takes the MachineTask from the
 * intent, setWarehouses limits the warehouse spinner, storageSpSelectStorage turns the chosen
 * position into a Warehouse, and addSell sends the order through the presenter together with the
 * task. When setAddSellResult receives the created order, it opens
 * EngineeringMachineAddSellOrderProductActivity with the order, warehouse and task, then finishes.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description <工程机销售下单activity>
 */
public class EngineeringMachineOrderActivity extends AddSellOrderActivity {
    private MachineTask machineTask = null; //工程机任务单

    @Override
    protected void initData() {
        Serializable serializable = getIntent().getSerializableExtra("MachineTask");
        // A missing extra, or one of another type, leaves machineTask null.
        if (serializable instanceof MachineTask) {
            machineTask = (MachineTask) serializable;
        }
    }

    /**
     * Spinner positions index showWarehouses when it holds filtered entries, and otherwise the
     * full warehouses list. A null entry leaves the previously chosen warehouse in place.
     */
    @Override
    protected void storageSpSelectStorage(int position) {
        if (showWarehouses == null || showWarehouses.size() == 0) {
            if (warehouses.get(position) != null) {
                warehouse = warehouses.get(position);
            }
        } else {
            if (showWarehouses.get(position) != null) {
                warehouse = showWarehouses.get(position);
            }
        }
    }

    /**
     * Lists only the warehouse named 正品仓 and the one whose name equals the logged-in user's name;
     * if none match, every warehouse is listed. For example, warehouses [正品仓, A, B] with user A
     * give the spinner [正品仓, A], so position 1 selects A through showWarehouses.
     */
    @Override
    protected void setWarehouses(List<Warehouse> warehouseList) { //仓库数据类型
        warehouses = (ArrayList<Warehouse>) warehouseList;
        Warehouse warehouse;
        AppUser user = UserLocal.getInstance().getUser();
        LogUtil.e("user.getName() ==" + user.getName());
        for (int i = 0; i < warehouses.size(); i++) {
            warehouse = warehouses.get(i);
            //正品仓
            if ("正品仓".equals(warehouse.getName())) {
                warehouseStrs.add(warehouse.getName());
                if (showWarehouses != null) {
                    showWarehouses.add(warehouse);
                }
                //名字相等
            } else if (user.getName().equals(warehouse.getName())) {
                warehouseStrs.add(warehouse.getName());
                if (showWarehouses != null) {
                    showWarehouses.add(warehouse);
                }
            }
        }

        //全部
        if (showWarehouses == null || showWarehouses.size() == 0) {
            for (int i = 0; i < warehouses.size(); i++) {
                warehouse = warehouses.get(i);
                warehouseStrs.add(warehouse.getName());
            }
        }

        if (warehouseStrs != null) {
            //加载仓库数据
            ware_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, warehouseStrs);
            //设置下拉列表的风格
            ware_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //将adapter添加到spinner中
            storageSp.setAdapter(ware_adapter);
            //默认选中第一项
            storageSp.setSelection(0);
        }
    }

    @Override
    protected void addSell() {
        //根据获取的信息，创建工程机销售单
        presenter.addEngineeringMachineOrder(myHandler, saleStr, machineTask, wareStr, time);
    }

    /**
     * Nothing happens unless both the order and a selected warehouse are present. The activity
     * then finishes, so going back from the product screen skips it.
     */
    @Override
    public void setAddSellResult(SalesOrder salesOrder) {
        this.order = salesOrder;
        if (order != null && warehouse != null) {
            //跳转到添加销售明细页面
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", order);
            bundle.putSerializable("warehouse", warehouse);
            bundle.putSerializable("MachineTask", machineTask);
            Intent intent = new Intent(this, EngineeringMachineAddSellOrderProductActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (machineTask != null) {
            machineTask = null;
        }
    }
}
