/*
 * Runs the sales-order form's network calls: loading salesmen and warehouses, and adding or
 * editing a sales order. Each method starts a new thread that calls a DAO with the user from
 * UserLocal. It reports back by sending one Message to the given Handler, with what set to an
 * AddSellOrderActivity constant and the result in obj. Only IOException, plus JSONException in
 * editSell, is caught; any other exception ends the thread with no message. The presenter shows
 * the wait indicator for most calls but never hides it, so the message is the caller's only
 * completion signal.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.Salesman;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.dao.SalesmanDao;
import com.jalvilio.wkApp.data.dao.WarehouseDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IStorageOrderView;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageOrderPresenter {

    private IStorageOrderView view;
    private WeakReference<Activity> wact;

    public StorageOrderPresenter(IStorageOrderView v, Activity activity) {
        this.view = v;
        wact = new WeakReference<>(activity);
        this.view.initHead();
        this.view.initView();
        this.view.addListener();
    }

    /**
     * The Message is obtained on the calling thread when the thread object is built, and run()
     * fills it in. obj holds the salesman list, or null if the request failed with IOException.
     */
    public void getManDatas(final Handler handler) {
        view.showWait();
        new Thread() {
            Message message = handler.obtainMessage();
            List<Salesman> sales = null;

            @Override
            public void run() {
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    sales = SalesmanDao.getInstance().getSalesmanListDAO(user);
                } catch (IOException e) {
                    sales = null;
                }
                message.obj = sales;
                message.what = AddSellOrderActivity.GET_SALES_MEN;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Unlike the other calls, this one does not show the wait indicator. obj holds the warehouse
     * list, or null on IOException.
     */
    public void getWareDatas(final Handler handler) {
        new Thread() {
            Message message = handler.obtainMessage();
            List<Warehouse> warehouses;

            @Override
            public void run() {
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    warehouses = WarehouseDao.getInstance().GetWarehouseListDAO(user);
                } catch (IOException e) {
                    warehouses = null;
                }
                message.obj = warehouses;
                message.what = AddSellOrderActivity.GET_WARES;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Sent under ADD_SELL; obj holds the created SalesOrder, or null on IOException.
     */
    public void addSell(final Handler handler, final String saleStr, final Task task, final String wareStr, final String time) {
        view.showWait();
        new Thread() {
            Message message = handler.obtainMessage();
            SalesOrder order = null;

            @Override
            public void run() {
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    order = AddProductDao.getInstance().addSalesOrder(user, saleStr, task, wareStr, time);
                } catch (IOException e) {
                    order = null;
                }
                message.obj = order;
                message.what = AddSellOrderActivity.ADD_SELL;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * obj is a String. It holds the server's "message" field, the network-error text on
     * IOException, or the default parse-error text when the response is not valid JSON or lacks
     * that field. A null order sends an empty ID.
     */
    public void editSell(final Handler handler, final SalesOrder order, final String warehouse, final String saleStr,
                         final String time) {
        view.showWait();
        new Thread() {
            Message message = handler.obtainMessage();

            @Override
            public void run() {
                String salesID = order == null ? "" : order.getID();
                String str = "解析错误";
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    String response = AddProductDao.getInstance().editSalesOrder(user, salesID, warehouse, saleStr, time);
                    JSONObject object = new JSONObject(response);
                    str = object.getString("message");
                } catch (IOException e) {
                    str = "网络错误";
                } catch (JSONException e) {
                }
                message.obj = str;
                message.what = AddSellOrderActivity.EDIT_SELL;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Sent under the same ADD_SELL code as addSell(), so the handler cannot tell the two results
     * apart by what. obj holds the SalesOrder, or null on IOException.
     */
    public void addEngineeringMachineOrder(final Handler handler, final String saleStr, final MachineTask machineTask,
                                           final String wareStr, final String time) {
        view.showWait();
        new Thread() {
            Message message = handler.obtainMessage();
            SalesOrder order = null;

            @Override
            public void run() {
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    order = AddProductDao.getInstance().addMachineSalesOrder(user, saleStr, machineTask, wareStr, time);
                } catch (IOException e) {
                    order = null;
                }
                message.obj = order;
                message.what = AddSellOrderActivity.ADD_SELL;
                handler.sendMessage(message);
            }
        }.start();
    }
}
