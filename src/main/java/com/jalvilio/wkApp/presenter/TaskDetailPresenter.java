/*
 * Presenter for the task detail screen. Each public method either hands the view a fixed list, or
 * starts a new Thread that calls the TaskDao, TaskLocalDao, SearchOrderDao or CompanySetDao
 * singletons with the logged-in user from UserLocal. Results come back through ITaskDetailView
 * callbacks, through runOnUiThread, or as a Message sent to a caller-supplied Handler and tagged
 * with a TaskDetailActivity constant. The Activity is held only weakly, so several workers check
 * wact.get() again before reporting. Two print flags, set before changeOrder or addSellOrder,
 * decide whether an existing order is opened for printing or a new one may be started.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.Order;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.SearchChangeOrder;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.CompanySetDao;
import com.jalvilio.wkApp.data.dao.SearchOrderDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.ITaskDetailView;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.ui.add.AddChangeActivity;
import com.jalvilio.wkApp.ui.add.AddChangeProductActivity;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;
import com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no task data between calls; every request carries its own task id or Task, and the only
 * mutable state is the two print flags.
 */
public class TaskDetailPresenter {
    private ITaskDetailView view;
    /**
     * Weak so a running worker thread does not keep a closed Activity alive; every get() may
     * return null once the screen is gone.
     */
    private WeakReference<Activity> wact;
    /**
     * Read later on a worker thread by doOrderOnLine and notStartOrder, so setPrintPartOrder must
     * be called before changeOrder for the choice to apply.
     */
    private boolean isPrintPartOrder = false; // 是否去写配件核销单
    /**
     * Read by doSellOnLine and addSellData; set it through setPrintSellOrder before calling
     * addSellOrder.
     */
    private boolean isPrintSellOrder = false; //是否去写销售单

    /**
     * Named MMKV store shared with other app settings; getCompanySet reads and fills its
     * "company_set" key as a JSON cache.
     */
    private final MMKV mAppSetMK;

    public TaskDetailPresenter(ITaskDetailView taskDetailView, Activity act) {
        view = taskDetailView;
        wact = new WeakReference<>(act);
        mAppSetMK = MMKV.mmkvWithID("app_setting");

        // The view is initialised and its listeners are attached inside the constructor, so the
        // view must be able to build its widgets when the presenter is created.
        view.initView();
        view.addListener();
    }

    /**
     * 获得工单详情
     * @param taskId
     *  任务id
     */
    public void getTask(int taskId) {
        // Early exit when the Activity is already gone, before any thread is started.
        if (wact.get() == null) {
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                Task task = null;
                try {
                    // The server copy is tried first; an IOException leaves task null and falls
                    // through to the local store.
                    task = TaskDao.getInstance(wact.get()).getById(taskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (task == null) {
                    // The local fallback covers both a network failure and a server that returns
                    // no task.
                    task = TaskLocalDao.getInstance(wact.get()).getTaskById(taskId);
                }

                // Neither source knows the id, so the view receives nothing at all.
                if (task == null) {
                    return;
                }

                // On the first view of an unreceived task, receipt is logged on the server with
                // company and user ids. The in-memory task is marked received so setTask shows it
                // that way, and the local row is flagged as viewed.
                if (!task.getReceiveTask()) {// 是否接收到此工单
                    TaskDao.getInstance(wact.get()).sendLogMessage(
                            UserLocal.getInstance().getUser().getCompanyId(),
                            UserLocal.getInstance().getUser().getId(),
                            task.getId());
                    task.setReceiveTask(true);
                    TaskLocalDao.getInstance(wact.get()).setIsViewed(task.getId());
                }

                // Insurance is queried only for state 5 with departSate 0. A failure is swallowed
                // and setInsure is skipped, but setTask below still runs.
                if(task.getState() == 5){
                    /*是否有保险*/
                    if(task.getDepartSate() == 0){
                        try{
                            boolean isInsure = TaskDao.getInstance(wact.get()).getInsureInfo(taskId);
                            view.setInsure(isInsure);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                view.setTask(task);
            }
        }).start();
    }
    //获取保险信息
    public void getInsureInfo(final int taskId){
        if (wact.get() == null) {
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                // Unlike the query inside getTask, a failed lookup here still reports false to the
                // view.
                boolean isInsure = false;
                try {
                    isInsure = TaskDao.getInstance(wact.get()).getInsureInfo(taskId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                view.setInsure(isInsure);
            }
        }).start();
    }
    /**
     * Refreshes only the local copy from the server and does not notify the view; a null or failed
     * fetch leaves local data unchanged.
     */
    public void updateTask(int taskId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Task task = TaskDao.getInstance(wact.get()).getById(taskId);
                    if (task != null) {
                        TaskLocalDao.getInstance(wact.get()).updateTask(task);
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 回访
     *
     * @param taskId
     */
    public void getFeedCount(final int taskId) {
        if (wact.get() == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int feedCount = 0;
                try {
                    // Any parse or network failure reports a count of 0 instead of an error.
                    feedCount = TaskDao.getInstance(wact.get()).getFeedbackCount(taskId, UserLocal.getInstance().getUser().getId());
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    feedCount = 0;
                }
                final int count = feedCount;
                // Checked again after the network call, because the Activity may have been
                // released while it ran; in that case the count is dropped.
                Activity act = wact.get();
                if (act == null) {
                    return;
                }
                act.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        view.setFeedCount(count);
                    }
                });
            }
        }).start();
    }

    /**
     * 获取公司设置
     */
    public void getCompanySet(){
        // A cached JSON value wins. Only a missing or empty cache triggers the network fetch,
        // which then stores its result so the next call is served locally.
        String jsonSet = mAppSetMK.decodeString("company_set");
        if(!TextUtils.isEmpty(jsonSet)) {
            CompanySet set = GsonHelper.fromJson(jsonSet,CompanySet.class);
            view.setCompanySet(set);
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CompanySet set = CompanySetDao.getInstance().getCompanySet(UserLocal.getInstance().getUser());
                    // A null result neither fills the cache nor updates the view, so the next call
                    // will try the network again.
                    if(set != null) {
                        mAppSetMK.encode("company_set",GsonHelper.toJson(set));
                        view.setCompanySet(set);
                    }
                }
            }).start();
        }
    }

    public void setPrintPartOrder(boolean value) {
        isPrintPartOrder = value;
    }

    /**
     * 核销单
     *
     * @param task
     */
    public void changeOrder(final Task task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                SearchChangeOrder searchChangeOrder = null;
                try {
                    // Looks up any existing write-off order for this task. Only an IOException
                    // clears flag; a null result, meaning no order, still proceeds to
                    // doOrderOnLine.
                    searchChangeOrder = SearchOrderDao.getInstance(wact.get().getApplicationContext()).getChangeOrder(task);
                } catch (IOException e) {
                    e.printStackTrace();
                    flag = false;
                }
                if (flag) {
                    // 网络通讯正常
                    doOrderOnLine(searchChangeOrder, task);
                } else {
                    // Shown only on a network failure, and no order page is opened.
                    view.showToast("网络通讯出现异常请稍后再尝试");
                }

            }
        }).start();
    }


    /**
     * 去写核销单
     *
     * @param searchChangeOrder
     * @param task
     */
    private void doOrderOnLine(SearchChangeOrder searchChangeOrder, Task task) {
        if (wact.get() == null) {
            return;
        }
        //false，直接去新建，true，
        // 需要先去查询此        工单是否有核销单
        if (isPrintPartOrder) {
            // In print mode an existing order is opened for printing, and without one only a toast
            // appears; nothing new is ever created on this path.
            if (searchChangeOrder != null) {//有记录
                notStartOrder(searchChangeOrder, task);
            } else {//无记录
                // 无记录直接退回
                view.showToast("暂无核销单数据打印");
            }
        } else {
            // In edit mode an existing order is reopened the same way; a new order is started only
            // when none exists.
            if (searchChangeOrder != null) {
                notStartOrder(searchChangeOrder, task);
            } else {
                String isShowware = "";
                try {
                    // Asks the server whether the warehouse choice should be shown for this user
                    // and service class; a failed call leaves "" in place.
                    isShowware = SearchOrderDao.getInstance(wact.get().getApplicationContext())
                            .isChangeshowware(UserLocal.getInstance().getUser().getId(), task.getServiceClassify());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only the exact string "1" turns the flag on, so null, "" or any other reply
                // starts the order without it.
                if ("1".equals(isShowware)) {
                    startOrder(task, true);
                } else {
                    startOrder(task, false);
                }
            }
        }
    }

    /**
     * 去写核销单第一步
     *
     * @param task
     * @param isShowWare
     */
    private void startOrder(Task task, boolean isShowWare) {
        // Opens the first page of a new write-off order, with the task and the warehouse flag as
        // extras under "task" and "isShowWare".
        Intent intent = new Intent(wact.get(), AddChangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        bundle.putBoolean("isShowWare", isShowWare);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * 去写核销单
     *
     * @param searchChangeOrder
     * @param task
     */
    private void notStartOrder(SearchChangeOrder searchChangeOrder, Task task) {
        // 不需要去新建核销单了
        AddChangeOrder changeOrder = new AddChangeOrder();
        // Only the id and the two warehouse ends (id and name) are copied from the search result,
        // which is enough for the product page to continue the existing order.
        changeOrder.setID(searchChangeOrder.getID());

        Warehouse fromWare = new Warehouse();
        fromWare.setID(searchChangeOrder.getFromID());
        fromWare.setName(searchChangeOrder.getFromName());

        Warehouse toWare = new Warehouse();
        toWare.setID(searchChangeOrder.getToID());
        toWare.setName(searchChangeOrder.getToName());

        Intent intent = new Intent(wact.get(), AddChangeProductActivity.class);
        Bundle bundle = new Bundle();
        // Extras are matched by their exact key string, so this spelling must stay as it is.
        bundle.putSerializable("changrOrder", changeOrder);
        bundle.putSerializable("fromWare", fromWare);
        bundle.putSerializable("toWare", toWare);
        bundle.putSerializable("task", task);

        intent.putExtras(bundle);
        // The current print flag travels as a separate extra, outside the bundle.
        intent.putExtra("isPrintPartOrder", isPrintPartOrder);
        view.startIntent(intent);
    }

    public void isSellOrder(final Handler handler) {
        new Thread(new Runnable() {
            // The Message is obtained when the Runnable is created on the calling thread, not
            // inside run().
            Message msg = handler.obtainMessage();
            String result = "0";

            @Override
            public void run() {
                try {
                    result = SearchOrderDao.getInstance(wact.get().getApplicationContext())
                            .isSellOrder(UserLocal.getInstance().getUser().getId());
                } catch (IOException e) {
                    // A network failure reports "0", the same as the default.
                    result = "0";
                }

                // The handler tells this reply apart from the others by its what code; obj carries
                // the raw string result.
                msg.what = TaskDetailActivity.IS_SELLORDER;
                msg.obj = result;
                handler.sendMessage(msg);

            }
        }).start();
    }

    public void setPrintSellOrder(boolean value) {
        isPrintSellOrder = value;
    }

    /**
     * 销售单
     *
     * @param task
     */
    public void addSellOrder(final Task task) {
        new Thread() {
            boolean start = true;
            Bundle bund = new Bundle();
            Order order = null;


            @Override
            public void run() {
                try {
                    // 查询此工单的销售单
                    order = SearchOrderDao.getInstance(wact.get().getApplicationContext())
                            .getOrderID(task);
                } catch (IOException e) {
                    Log.d("dsa",e.toString());
                    start = false;
                }
                if (start) {
                    // 网络通讯正常
                    doSellOnLine(task, order);
                } else {
                    // Network-failure toast; no sales page is opened.
                    view.showToast("网络通讯出现异常请稍后再尝试");
                }
            }
        }.start();
    }


    /**
     * 去写销售单
     */
    private void doSellOnLine(Task task, Order order) {
        if (wact.get() == null) {
            return;
        }
        //false，直接去新建，true，
        // 需要先去查询此        工单是否有销售单
        if (isPrintSellOrder) {
            // Print mode needs an existing sales order; without one the user only gets a toast.
            if (order != null) {
                addSellData(order, task);
            } else {
                // 无记录直接退回
                view.showToast("暂无销售单数据打印");
            }
        } else {
            // Edit mode reopens an existing sales order, and only creates a new one when there is
            // none.
            if (order != null) {    //此单有销售单
                addSellData(order, task);
            } else {
                // Starts as null here rather than "" as in doOrderOnLine; both fail the "1" test
                // and give false.
                String isShowware = null;
                try {
                    isShowware = SearchOrderDao.getInstance(wact.get().getApplicationContext())
                            .isShowWare(UserLocal.getInstance().getUser().getId(), task.getServiceClassify());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if ("1".equals(isShowware)) {
                    addSell(task, true);
                } else {
                    addSell(task, false);
                }
            }
        }
    }

    /**
     * 销售单
     *
     * @param task
     * @param isShowWare 仓库是否存在
     */
    private void addSell(Task task, boolean isShowWare) {
        // Opens the new sales order page. The task extra uses the key "TaskDetailed" here, not
        // "task" as in the other launchers.
        Intent intent = new Intent(wact.get(), AddSellOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TaskDetailed", task);
        bundle.putBoolean("isShowWare", isShowWare);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * 销售单
     *
     * @param order
     * @param task
     */
    private void addSellData(Order order, Task task) {
        // The order supplies only a warehouse name, so this Warehouse has no id. The SalesOrder
        // carries just the id and the audit text.
        Warehouse ware = new Warehouse();
        ware.setName(order.getWarehouse());

        SalesOrder salesOrder = new SalesOrder();
        salesOrder.setID(order.getID());
        salesOrder.setAuditStr(order.getAuditStr());

        Intent intent = new Intent(wact.get(), AddSellOrderProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", salesOrder);
        bundle.putSerializable("warehouse", ware);
        bundle.putSerializable("task", task);

        intent.putExtras(bundle);
        // Forwards the current print flag as a separate extra, the same way notStartOrder does for
        // write-offs.
        intent.putExtra("isPrintSellOrder", isPrintSellOrder);
        view.startIntent(intent);
    }


    /**
     * Builds the payment button label from the task amounts.
     */
    public String getMoneyStr(Task task) {
        double paid = 0;
        try {
            // The online-paid amount takes precedence over the finished amount. Pattern #.## drops
            // trailing zeros and keeps at most two decimals, so 120.50 shows as 120.5 and 3.456 as
            // 3.46.
            paid = task.getOnlinePayMoneyShow();
            double money = task.getMoneyFinish(); // 已收款
            if (paid > 0) {
                return "我要收款（已收" + new DecimalFormat("#.##").format(paid) + "）";
            } else if (money > 0) {
                return "我要收款（已收" + new DecimalFormat("#.##").format(money) + "）";
            } else {
                return "我要收款";
            }
        } catch (Exception e) {
            // Any exception from the getters falls back to the plain label, which has no amount.
            return "我要收款";
        }
    }

    /**
     * 取消暂挂的任务
     *
     * @param taskId
     */
    public void cancelHangOn(final int taskId) {
        if (wact.get() == null) {
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                // Stays false on an IOException, so failures are silent to the user.
                boolean cancelled = false;
                TaskDao dao = TaskDao.getInstance(wact.get());
                AppUser user = UserLocal.getInstance().getUser();
                int companyId = user.getCompanyId();
                int userId = user.getId();
                try {
                    cancelled = dao.cancelHangOnTask(companyId, userId, taskId);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                Activity act = wact.get();
                // The view is told only when the server confirmed the cancel and the Activity
                // still exists.
                if (cancelled && act != null) {
                    act.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            view.cancleHangOn();
                        }
                    });
                }

            }
        }).start();

    }


    protected void cancelHangOnView(String taskId) {
        // Stores false under the task id in a ModelShare named "hangTask", built from the held
        // Activity.
        ModelShare model = new ModelShare(wact.get(), "hangTask");
        model.setObj(taskId, false);
    }


    /**
     * 获得打印分类选择
     */
    public void getPrintType() {
        // Each key matches its position in the list, so an index chosen in the view can also be
        // used as the key.
        KeyValuePair k0 = new KeyValuePair("0", "派工单");
        KeyValuePair k1 = new KeyValuePair("1", "完工单");
        KeyValuePair k2 = new KeyValuePair("2", "配件销售单");
        KeyValuePair k3 = new KeyValuePair("3", "配件核销单");

        List<KeyValuePair> kList = new ArrayList<>();
        kList.add(k0);
        kList.add(k1);
        kList.add(k2);
        kList.add(k3);
        view.updateList(kList);
    }

    public void robOrder(final int taskId) {

        new Thread(new Runnable() {
            // Stays null when the call throws, and null is still delivered to setRobOrderResult,
            // so the view must accept it.
            VerificationModel ver = null;

            @Override
            public void run() {
                try {
                    ver = TaskDao.getInstance(wact.get()).updateSignleTask(
                            UserLocal.getInstance().getUser().getId(),
                            taskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // If the Activity is gone, the result is dropped after the server call has already
                // run.
                Activity act = wact.get();
                if (act == null) {
                    return;
                }
                act.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        view.setRobOrderResult(ver);
                    }
                });
            }
        }).start();

    }

    /**
     * 增加蓝牙打印次数
     */
    public void updateBloothPrintCount(final int taskId) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Fire-and-forget: no result or failure is reported back.
                    TaskDao.getInstance(wact.get()).updateBloothPrintCount(
                            UserLocal.getInstance().getUser().getId(),
                            taskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 打开导航
     */
    public void getMapAppList() {
        // Keys "0" to "2" line up with the list positions, the same as in getPrintType.
        KeyValuePair k0 = new KeyValuePair("0", "百度地图");
        KeyValuePair k1 = new KeyValuePair("1", "高德地图");
        KeyValuePair k2 = new KeyValuePair("2", "腾讯地图");

        List<KeyValuePair> kList = new ArrayList<KeyValuePair>();
        kList.add(k0);
        kList.add(k1);
        kList.add(k2);
        view.updateList(kList);
    }

    /**
     * 是否有编辑的权限
     *
     * @param handler
     */
    public void checkEditPermission(final Handler handler) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Without a handler there is nowhere to reply, so the thread ends before any
                // network call.
                if (handler == null) {
                    return;
                }
                // "0" is reported when the permission query fails.
                String result = "0";
                try {
                    result = TaskDao.getInstance(wact.get()).getTaskEditPower(UserLocal.getInstance().getUser().getId());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Message msg = handler.obtainMessage();
                msg.what = TaskDetailActivity.CHECK_EDIT_PERMISSION;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }


    /**
     * 电话报单
     *
     * @param taskId
     */
    public void updateTelTaskFlow(final int taskId) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Fire-and-forget server update; an IOException is only logged.
                    TaskDao.getInstance(wact.get()).updateTelTaskFlow(
                            UserLocal.getInstance().getUser().getId(),
                            taskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public void updateDeposits(final int taskId, final String money, final Handler handler) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                String result = "0";
                try {
                    // The amount is passed to the DAO as the caller's string, without parsing; an
                    // IOException reports "0".
                    result = TaskDao.getInstance(wact.get()).updateDeposits(
                            UserLocal.getInstance().getUser().getId(),
                            taskId,
                            money);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Assumes a non-null handler; unlike checkEditPermission and updateArrive, it is
                // not checked here.
                Message msg = handler.obtainMessage();
                msg.what = TaskDetailActivity.DEPOSITS_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 费用申请
     *
     * @param taskId
     * @param partFee   配件费用
     * @param remoteFee 远程费用
     * @param handler
     */
    public void feeApply(final int taskId, final String partFee, final String remoteFee, final Handler handler) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                String result = "0";
                String msg = "异常错误";
                try {
                    // The reply is parsed as JSON with an integer "ret" and a string "msg". Any
                    // failure, including a parse error, keeps ret "0" and the default error text.
                    String str = TaskDao.getInstance(wact.get()).feeApply(
                            UserLocal.getInstance().getUser().getId(),
                            taskId,
                            partFee,
                            remoteFee);

                    JSONObject json = new JSONObject(str);
                    result = json.getInt("ret")+"";
                    msg = json.getString("msg");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Message message = handler.obtainMessage();
                message.what = TaskDetailActivity.FEE_APPLY_RESULT;
                // result always holds an integer string here, either the default "0" or the value
                // from getInt, so parseInt receives a number.
                message.arg1 = Integer.parseInt(result);
                message.obj = msg;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void updateArrive(final int taskId, final double lat, final double lon, final String address, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked before the network call, so a null handler means the arrival is never
                // sent to the server.
                if (handler == null) {
                    return;
                }
                String result = "0";
                // Sends the coordinates and address text as given; a failed call reports "0" to
                // the handler.
                try {
                    result = TaskDao.getInstance(wact.get()).updateArrive(
                            UserLocal.getInstance().getUser().getId(),
                            taskId,
                            lat,
                            lon,
                            address);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Message msg = handler.obtainMessage();
                msg.what = TaskDetailActivity.ARRIVE_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 修改流程表信息
     * @param taskid
     */
    public void taskSmsFlow(final int taskid){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Fire-and-forget server update of the flow record; nothing is reported to the
                    // view.
                    TaskDao.getInstance(wact.get()).updateTaskSmsFlow(
                            UserLocal.getInstance().getUser().getId(),taskid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
