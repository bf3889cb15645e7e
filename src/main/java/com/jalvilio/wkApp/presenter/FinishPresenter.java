/*
 * Presenter for the task-finish screen that loads task data, company settings and picklists for an
 * IFinishView and routes the user to sales-order or change-order activities. Most loaders start a
 * new Thread, call a DAO and hand the result to updateList, which posts to the activity's UI
 * thread. Shared state is a weak Activity reference that every path re-reads, a soft-reference
 * cache of picklists, and the MMKV store "app_setting". submitFinishTask registers this presenter
 * with the shared ModelFinish, whose outcome comes back through result().
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.Order;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.SearchChangeOrder;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.CompanySetDao;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.SearchOrderDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.model.ModelFinish;
import com.jalvilio.wkApp.ui.add.AddChangeActivity;
import com.jalvilio.wkApp.ui.add.AddChangeProductActivity;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;
import com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity;
import com.jalvilio.wkApp.ui.finish.IFinishView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements FinishResultListener so that submitFinishTask can register this instance and receive
 * save/upload outcomes in result().
 */
public class FinishPresenter implements ModelFinish.FinishResultListener{

    /**
     * Return codes of getFinishType; FINISH_NULL covers both the "neither" and the "both" case.
     */
    public static final int FINISH_NULL = 0;
    public static final int FINISH_VOICE = 1;
    public static final int FINISH_SIGN = 2;

    /**
     * MMKV store "app_setting"; getCompanySet keeps the company settings here as JSON under the
     * key "company_set".
     */
    private final MMKV mAppSetMK;

    private IFinishView view;
    /**
     * Picklists keyed by an int id, held through SoftReference so the garbage collector may drop
     * them under memory pressure. getCache then reports a miss and the list is fetched again. Only
     * getMeasure uses it, with key 14.
     */
    private Map<Integer,SoftReference<List<KeyValuePair>>> cacheMap = new HashMap<>();
    /**
     * Weak so the presenter does not keep a finished activity alive; callers re-read it each time
     * and stop when it has become null.
     */
    private WeakReference<Activity> wact;
    private ModelFinish modelFinish = ModelFinish.getInstance();

    /**
     * The view is initialised in a fixed order (initHead, initView, addListener) before the
     * settings store is opened.
     */
    public FinishPresenter(IFinishView view,Activity act){
        this.view = view;
        wact = new WeakReference<>(act);
        this.view.initHead();
        this.view.initView();
        this.view.addListener();
        mAppSetMK = MMKV.mmkvWithID("app_setting");
    }

    /**
     * Shows the task twice: first the copy from TaskLocalDao for a quick display, then the copy
     * from TaskDao, which replaces it. If the remote read throws, task still holds the local copy,
     * so the second setTask repeats it. If both reads give null, setTask is never called. Returns
     * at once when the activity is gone.
     */
    public void getTaskById(final int taskId){
        if(wact.get() == null)
            return;
        new Thread(new Runnable() {
            Task task = null;
            @Override
            public void run() {
                TaskLocalDao taskLDao = TaskLocalDao.getInstance(wact.get());
                // Assigns the anonymous Runnable's task field and tests it in one step; a null
                // local row skips the early display.
                if((task = taskLDao.getTaskById(taskId))!=null){
                    // Copied into a final local because the field task is reassigned by the remote
                    // read before this posted Runnable may run.
                    final Task localTask = task;
                    Activity localAct = wact.get();
                    if(localAct != null)
                        localAct.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setTask(localTask);
                            }
                        });
                }
                TaskDao taskDao;
                try {
                    taskDao = TaskDao.getInstance(wact.get());
                    // Overwrites the local result; a null from getById makes the UI-thread check
                    // below skip the update.
                    task = taskDao.getById(taskId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Activity act = wact.get();
                if(act == null)
                    return;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(task!=null){
                            view.setTask(task);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 检测本地MMKV有无CompanySet
     * 若无则请求获取公司配置并保存在MMKV，返回给view
     */
    public void getCompanySet() {
        String companySetSp = mAppSetMK.decodeString("company_set");
        if (!TextUtils.isEmpty(companySetSp)) {
            CompanySet companySet = GsonHelper.fromJson(companySetSp, CompanySet.class);
            view.setCompanySet(companySet);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread. setCompanySet below is called from this thread
                    // directly, not posted to the UI thread.
                    CompanySet companySet = CompanySetDao.getInstance().getCompanySet(UserLocal.getInstance().getUser());
                    // Only a non-null result is stored, so a failed fetch leaves the key empty and
                    // the next call tries again.
                    if (companySet != null) {
                        mAppSetMK.encode("company_set", GsonHelper.toJson(companySet));
                        view.setCompanySet(companySet);
                    }
                }
            }).start();
        }
    }

    public void updateList(final List<KeyValuePair> list) {
        updateList(list,false);
    }

    /**
     * Posts the list and the isShowSearch flag, unchanged, to the view on the UI thread. It is
     * dropped silently when the activity has been released.
     */
    public void updateList(final List<KeyValuePair> list,boolean isShowSearch) {
        if(wact.get() == null)
            return;
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.updateList(list,isShowSearch);
            }
        });
    }

    /**
     * Serves the measure list from the cache under the fixed key 14 when present, skipping the
     * DAO. Otherwise it loads from TaskDao, caches the result and shows it with isShowSearch set.
     */
    public void getMeasure(final int taskID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int key = 14;
                List<KeyValuePair> cache = getCache(key);
                if(cache != null){
                    updateList(cache,true);
                    return;
                }
                List<KeyValuePair> list = new ArrayList<>();
                TaskDao taskDao;
                try {
                    taskDao = TaskDao.getInstance(wact.get());
                    KeyValuePair[] pairs = taskDao.getMeasures(taskID);
                    // A null or empty array leaves the empty ArrayList in place, and that empty
                    // list is still cached below. Arrays.asList gives a fixed-size list backed by
                    // the array.
                    if (pairs != null && pairs.length>0) {
                        list = Arrays.asList(pairs);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                saveList(key,list);
                updateList(list,true);
            }
        }).start();
    }

    /**
     * Returns null both when no entry exists for the key and when the soft referent has been
     * collected.
     */
    private List<KeyValuePair> getCache(int key) {
        if(cacheMap.get(key)!=null){
            SoftReference<List<KeyValuePair>> softList = cacheMap.get(key);
            if(softList.get()!=null){
                return softList.get();
            }
        }
        return null;
    }

    /**
     * Null lists are not cached, so a later getCache for that key stays a miss.
     */
    private void saveList(int key,List<KeyValuePair> list) {
        if(list != null){
            saveCache(key,list);
        }
    }

    private void saveCache(int key,List<KeyValuePair> list) {
        SoftReference<List<KeyValuePair>> sList = new SoftReference<>(list);
        cacheMap.put(key,sList);
    }

    /**
     * The listener is set before saving so that ModelFinish's outcome reaches result().
     */
    public void submitFinishTask(FinishTask task) {
        modelFinish.setListener(this);
        modelFinish.saveFinishTask(task,wact.get());
        // The parentheses make the three prices add before string conversion, so 10, 5 and 3 give
        // "18" rather than "1053".
        modelFinish.saveMoney(""+(task.getPriceAppend()+task.getPriceMaterials()+task.getPriceService()));
    }

    /**
     * Saves the finish form locally only and reports code 5 with the text "暂存成功" (saved locally)
     * on success, or code 6 with "暂存失败" (failed to save locally). These codes sit beside the 1–4
     * used by result().
     */
    public void cacheFinishTask(final FinishTask finishTask) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Activity act = wact.get();
                boolean saveLocal = TaskLocalDao.getInstance(act).updateFinish(finishTask);
                // Checked after the local write, so the write is attempted even when only the UI
                // report is skipped.
                if(act == null)
                    return;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saveLocal) {
                            view.setFinishResult(5, "暂存成功");
                        } else {
                            view.setFinishResult(6, "暂存失败");
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Null, empty and the literal text "null" all give 0. Other input is trimmed and parsed, so "
     * 12.5 " gives 12.5. A blank string such as "  " trims to "", and parseDouble throws
     * NumberFormatException for it and for any non-numeric text.
     */
    public double getMoney(String money) {
        if(money == null || money.length() == 0 || "null".equals(money))
            return 0;
        return Double.parseDouble(money.trim());
    }

    /**
     * Fixed two-entry list: key "0" is scan ("扫码") and key "1" is manual entry ("手动输入"). It is
     * built on the caller's thread and then posted through updateList.
     */
    public void getScreenTypeList() {
        KeyValuePair[] pairs = new KeyValuePair[2];
        pairs[0] = new KeyValuePair("0","扫码");
        pairs[1] = new KeyValuePair("1","手动输入");
        List<KeyValuePair> list = new ArrayList<>();
        list.add(pairs[0]);
        list.add(pairs[1]);
        updateList(list);
    }

    public void getNormalCodeList() {
        KeyValuePair[] pairs = new KeyValuePair[2];
        pairs[0] = new KeyValuePair("0","扫码");
        pairs[1] = new KeyValuePair("1","手动输入");
        List<KeyValuePair> list = new ArrayList<>();
        list.add(pairs[0]);
        list.add(pairs[1]);
        updateList(list);
    }

    /**
     * Loads repair types for the company, with a "0"/"--" placeholder first. If the DAO throws,
     * dataLists stays null and the view still gets the list with just the placeholder.
     */
    public void getProtectList(final int companyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<DataList> dataLists = null;
                try {
                    DataListDao dataListDao = DataListDao.getInstance(wact.get());
                    dataLists = dataListDao.getRepairType(companyID);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                KeyValuePair pair = new KeyValuePair("0","--");
                List<KeyValuePair> newList = getNewList(dataLists,pair);
                updateList(newList);
            }
        }).start();
    }

    /**
     * Combines the two fixed input choices with the company's finish remarks. Remark keys carry
     * "ID,postscript", built by the three-argument getNewList. Only IOException is caught, so any
     * other failure ends the thread without updating the view.
     */
    public void getCodeList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    KeyValuePair pN = new KeyValuePair("0", "扫码");
                    KeyValuePair pS = new KeyValuePair("1", "手动输入");
                    List<KeyValuePair> pList = new ArrayList<>();
                    pList.add(pN);
                    pList.add(pS);
                    UserLocal userLocal = UserLocal.getInstance();
                    int companyID = userLocal.getUser().getCompanyId();
                    DataListDao dataListDao = DataListDao.getInstance(wact.get());
                    List<DataList> functions = dataListDao.getFinishRemark(companyID);
                    List<KeyValuePair> newList = getNewList(functions,pList,"FinishRemark");
                    updateList(newList);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Lists the causes for a trouble type, with a "0" manual-entry option first, and shows them
     * with isShowSearch set. On IOException the view is not updated.
     */
    public void getTroubleList(final int troubleTypeID){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(wact.get() == null)
                    return;
                UserLocal userLocal = UserLocal.getInstance();
                int companyID = userLocal.getUser().getCompanyId();
                DataListDao dataListDao;
                try {
                    dataListDao = DataListDao.getInstance(wact.get());
                    List<DataList> faultTitles = dataListDao.getCauses(companyID,troubleTypeID);
                    List<KeyValuePair> faultPs = getNewList(faultTitles,new KeyValuePair("0","手动输入"));
                    updateList(faultPs,true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same shape as getTroubleList, but the DAO call is getReason, keyed by a String troubleID.
     */
    public void getCauseList(final String troubleID){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(wact.get() == null)
                    return;
                UserLocal userLocal = UserLocal.getInstance();
                int companyID = userLocal.getUser().getCompanyId();
                DataListDao dataListDao;
                try {
                    dataListDao = DataListDao.getInstance(wact.get());
                    List<DataList> faultTypes = dataListDao.getReason(companyID,troubleID);
                    List<KeyValuePair> faultPs = getNewList(faultTypes,new KeyValuePair("0","手动输入"));
                    updateList(faultPs,true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Puts the firstList entries first, then adds DataList entries only when from is
     * "FinishRemark". Each key joins ID and postscript with a comma, so ID 7 with postscript "abc"
     * gives "7,abc". With any other from, or a null list, only firstList is returned. firstList
     * must be non-null because isEmpty is called on it.
     */
    private List<KeyValuePair> getNewList(List<DataList> list,List<KeyValuePair> firstList,String from){
        List<KeyValuePair> pairs = new ArrayList<>();
        if(list != null){
            if(!firstList.isEmpty()){
                pairs.addAll(firstList);
            }
            for(DataList data:list){
                if("FinishRemark".equals(from)){
                    pairs.add(new KeyValuePair(data.getID()+","+data.getPostscript(),data.getName()));
                }
            }
        }else if(!firstList.isEmpty()){
            pairs.addAll(firstList);
        }
        return pairs;
    }

    /**
     * Puts the optional firstPair first, then one pair per DataList keyed by its ID and labelled
     * by its name. A null list still yields the firstPair alone, or an empty list when firstPair
     * is also null.
     */
    private List<KeyValuePair> getNewList(List<DataList> list,KeyValuePair firstPair){
        if(list!=null){
            List<KeyValuePair> functionsPairs = new ArrayList<>();
            if(firstPair != null){
                functionsPairs.add(firstPair);
            }
            for(DataList data:list){
                functionsPairs.add(new KeyValuePair(data.getID(),data.getName()));
            }
            return functionsPairs;
        }else{
            List<KeyValuePair> pairs = new ArrayList<>();
            if(firstPair != null){
                pairs.add(firstPair);
            }
            return pairs;
        }
    }
    /**
     * Reads the saved finish form from the local database only and passes it to the view, even
     * when the lookup returns null.
     */
    public void getTaskFromDB(final int taskId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(wact.get() == null)
                    return;
                TaskLocalDao tlDao = TaskLocalDao.getInstance(wact.get());
                final FinishTask finishTask = tlDao.getFinishTaskById(taskId);

                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.updateFinishTask(finishTask);
                    }
                });
            }
        }).start();
    }

    /**
     * Maps ModelFinish outcomes to view codes: 1 fail, 2 saved locally, 3 upload success, 4 upload
     * fail. Values outside these four cases are ignored.
     */
    @Override
    public void result(KeyValuePair pair) {
        switch(pair.getValue()){
            case ModelFinish.FINISH_UPLOAD_SUCCESS:
                view.setFinishResult(3,pair.getText());
                break;
            case ModelFinish.FINISH_LOCAL:
                view.setFinishResult(2,pair.getText());
                break;
            case ModelFinish.FINISH_FAIL:
                view.setFinishResult(1,pair.getText());
                break;
            case ModelFinish.FINISH_UPLOAD_FAIL:
                view.setFinishResult(4,pair.getText());
                break;
        }
    }
    /**
     * If both are empty, the result is FINISH_NULL. If only voicePath is empty, it is FINISH_SIGN. If
     * only signPath is empty, it is FINISH_VOICE. If both are present, the result is also
     * FINISH_NULL.
     */
    public int getFinishType(String voicePath, String signPath){
        // A null and an empty string both count as absent.
        boolean isNullVoice = voicePath==null||voicePath.length()==0,isNullSign = signPath==null||signPath.length()==0;
        if(isNullVoice&&isNullSign){
            return FINISH_NULL;
        }
        if(isNullVoice){
            return FINISH_SIGN;
        }
        if(isNullSign){
            return FINISH_VOICE;
        }
        return FINISH_NULL;
    }

    /**
     * Asks whether this user works with sales orders and passes the raw string result to the view.
     * An IOException reports "0".
     */
    public void isSellOrder() {
        new Thread(new Runnable() {
            String result = "0";
            @Override
            public void run() {
                Activity act = wact.get();
                if(act == null)
                    return;
                try {
                    SearchOrderDao sod = SearchOrderDao.getInstance(act.getApplicationContext());
                    UserLocal userLocal = UserLocal.getInstance();
                    int userID = userLocal.getUser().getId();
                    result = sod.isSellOrder(userID);
                } catch (IOException e) {
                    result = "0";
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setIsSellOrder(result);
                    }
                });
            }
        }).start();

    }

    /**
     * Looks up an existing sales order for the task. The start flag separates a network failure,
     * shown as a toast with no navigation, from a successful lookup that found nothing (order
     * null). doSellOnLine handles the second case.
     */
    public void addSellOrder(final Task task) {
        new Thread(){
            boolean start = true;
            Order order = null;
            @Override
            public void run() {
                Activity act = wact.get();
                if(act == null)
                    return;
                try {
                    SearchOrderDao sod = SearchOrderDao.getInstance(act.getApplicationContext());
                    order = sod.getOrderID(task);
                } catch (IOException e) {
                    Log.d("dsa",e.toString());
                    start = false;
                }
                if(start) {
                    // Runs on this worker thread, so the later DAO call and startIntent also
                    // happen off the UI thread.
                    doSellOnLine(task,order);
                }else{
                    view.showToast("网络通讯出现异常请稍后再尝试");
                }
            }
        }.start();
    }

    /**
     * An existing order opens its product screen directly. Otherwise the user's isShowWare setting
     * for the task's service classify is fetched. Only "1" counts as true, so a failed fetch,
     * which leaves "", opens the new-order screen without a warehouse choice.
     */
    private void doSellOnLine(Task task,Order order) {
        if(wact.get()==null)
            return;
        if(order != null){
            addSellData(order,task);
        }else{
            String isShowWare = "";
            try {
                SearchOrderDao sod = SearchOrderDao.getInstance(wact.get().getApplicationContext());
                UserLocal userLocal = UserLocal.getInstance();
                int userID = userLocal.getUser().getId();
                isShowWare = sod.isShowWare(userID,task.getServiceClassify());
            } catch (IOException e) {
                e.printStackTrace();
            }
            addSell(task,"1".equals(isShowWare));
        }
    }

    /**
     * Extras "TaskDetailed" and "isShowWare" are the keys AddSellOrderActivity must read.
     */
    private void addSell(Task task,boolean isShowWare){
        Intent intent = new Intent(wact.get(),AddSellOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TaskDetailed",task);
        bundle.putBoolean("isShowWare",isShowWare);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * Passes minimal objects: a SalesOrder carrying only the order ID and a Warehouse carrying
     * only the name from the order.
     */
    private void addSellData(Order order,Task task) {
        Warehouse warehouse = new Warehouse();
        warehouse.setName(order.getWarehouse());
        SalesOrder salesOrder = new SalesOrder();
        salesOrder.setID(order.getID());

        Intent intent = new Intent(wact.get(), AddSellOrderProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order",salesOrder);
        bundle.putSerializable("warehouse",warehouse);
        bundle.putSerializable("task",task);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * The change-order counterpart of addSellOrder. An IOException gives the network toast, and
     * otherwise doOrderOnLine decides between an existing and a new change order.
     */
    public void changeOrder(final Task task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SearchChangeOrder changeOrder = null;
                boolean start = true;
                try {
                    SearchOrderDao sod = SearchOrderDao.getInstance(wact.get());
                    changeOrder = sod.getChangeOrder(task);
                } catch (IOException e) {
                    e.printStackTrace();
                    start = false;
                }
                if(start){
                    doOrderOnLine(changeOrder,task);
                }else{
                    view.showToast("网络通讯出现异常请稍后再尝试");
                }
            }
        }).start();
    }

    /**
     * A found change order opens its product screen. Otherwise, as in doSellOnLine, only an
     * isShowWare value of "1" opens the new change-order screen with the warehouse choice.
     */
    private void doOrderOnLine(SearchChangeOrder order, Task task) {
        if(order != null){
            notStartOrder(order,task);
        }else{
            String isShowWare = "";
            try {
                SearchOrderDao sod = SearchOrderDao.getInstance(wact.get().getApplicationContext());
                UserLocal userLocal = UserLocal.getInstance();
                int userID = userLocal.getUser().getId();
                isShowWare = sod.isShowWare(userID,task.getServiceClassify());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if("1".equals(isShowWare)){
                startOrder(task,true);
            }else{
                startOrder(task,false);
            }
        }
    }

    private void startOrder(Task task,boolean isShowWare){
        Intent intent = new Intent(wact.get(),AddChangeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("task",task);
        bundle.putBoolean("isShowWare",isShowWare);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * Rebuilds the change order from the search result: only its ID, plus source and target
     * warehouses each with ID and name. The extra keys, including "changrOrder" as spelled, must
     * match what AddChangeProductActivity reads.
     */
    private void notStartOrder(SearchChangeOrder order,Task task) {
        AddChangeOrder addChangeOrder = new AddChangeOrder();
        addChangeOrder.setID(order.getID());
        Warehouse fromWarehouse = new Warehouse();
        fromWarehouse.setID(order.getFromID());
        fromWarehouse.setName(order.getFromName());
        Warehouse toWarehouse = new Warehouse();
        toWarehouse.setID(order.getToID());
        toWarehouse.setName(order.getToName());

        Intent intent = new Intent(wact.get(), AddChangeProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("changrOrder",addChangeOrder);
        bundle.putSerializable("fromWare",fromWarehouse);
        bundle.putSerializable("toWare",toWarehouse);
        bundle.putSerializable("task",task);
        intent.putExtras(bundle);
        view.startIntent(intent);
    }

    /**
     * Loads product types for the company, breed and classify ids, with a "0" manual-entry option
     * first. Both NumberFormatException and IOException end the thread without updating the view.
     */
    public void getProductType(final int productBreedId, final int productClassifyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UserLocal userLocal = UserLocal.getInstance();
                    int companyID = userLocal.getUser().getCompanyId();
                    DataListDao dlao = DataListDao.getInstance(wact.get());
                    List<DataList> dataList = dlao.getProductType(companyID,productBreedId,productClassifyID);
                    List<KeyValuePair> pairList = getNewList(dataList,new KeyValuePair("0","手动输入"));
                    updateList(pairList);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Loads shelf codes for the company, with a "0" manual-entry option first; an IOException
     * leaves the view unchanged.
     */
    public void getTaskShelfCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UserLocal userLocal = UserLocal.getInstance();
                    int companyID = userLocal.getUser().getCompanyId();
                    DataListDao dlao = DataListDao.getInstance(wact.get());
                    List<DataList> dataList = dlao.getTaskShelfCode(companyID);
                    List<KeyValuePair> pairList = getNewList(dataList,new KeyValuePair("0","手动输入"));
                    updateList(pairList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Loads the company's stores with a "0" manual-entry option first and shows them with
     * isShowSearch set.
     */
    public void getShop(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UserLocal userLocal = UserLocal.getInstance();
                    int companyID = userLocal.getUser().getCompanyId();
                    DataListDao dlao = DataListDao.getInstance(wact.get());
                    List<DataList> dataList = dlao.getStore(companyID);
                    List<KeyValuePair> pairList = getNewList(dataList,new KeyValuePair("0","手动输入"));
                    updateList(pairList,true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Passes the DAO's list to the view without adding a first entry. No exception is caught here.
     */
    public void getMaintenanced(final int taskId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserLocal userLocal = UserLocal.getInstance();
                int companyId = userLocal.getUser().getCompanyId();
                TaskDao taskDao = TaskDao.getInstance(wact.get());
                List<KeyValuePair> pairs = taskDao.getMaintenanced(companyId,taskId);
                updateList(pairs);
            }
        }).start();

    }
}
