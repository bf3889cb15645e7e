/*
 * Keeps a fragment's work-order list in step with the server and a local task database. Filter
 * choices live in fields: state codes, money, part and submit states, area, product, customer type
 * and a SQL-like query fragment. getTasksInDB turns them into paged local reads. Background
 * threads fetch from TaskDao, write through TaskLocalDao, then hand rows to the UI thread, where
 * refreshUIData, refreshUILoad and showNullUIData rewrite dbTask, the list backing the adapter.
 * The adapter exists only after setListViewAdapter, so that call must come before any load. Filter
 * pick lists are loaded off-thread through a soft-reference cache keyed by TaskFragment constants.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.StringDef;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.adapter.task.TaskAdapter;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.LruCacheMap;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.customer.CustomerType;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskInfo;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.frag.task.TaskFragment;
import com.jalvilio.wkApp.iview.ITaskFragmentView;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.network.ApiService;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFragmentPresenter {

    private static final String TAG = "TaskFragmentPresenter";

    /**
     * Holds the one reload thread used by both updateData paths. Each new reload interrupts the
     * old one, but the full reload only checks the interrupt flag at the start of each server
     * page.
     */
    private Thread threadRefresh;
    /**
     * Barcode refresh and barcode next-page threads are kept apart, and each is interrupted only
     * by a later call of its own kind.
     */
    private Thread threadQrCodeRefresh;
    private Thread threadQrCodeLoad;

    /**
     * Created lazily in getCustomerTypeLive, so observers and the network callback always share
     * this one instance.
     */
    private MutableLiveData<List<CustomerType>> mCustomerTypeLive;

    public MutableLiveData<List<CustomerType>> getCustomerTypeLive() {
        if (mCustomerTypeLive == null) {
            mCustomerTypeLive = new MutableLiveData<>();
        }
        return mCustomerTypeLive;
    }

    /**
     * Asks the API for the customer types of the logged-in user's company. On success it publishes
     * them through the shared LiveData. A user must be logged in, because getCompanyId is called
     * on the stored user without a check.
     */
    public void getCustomerType() {
        AppUser user = UserLocal.getInstance().getUser();
        AppNetworkApi.getInstance().getService(ApiService.class)
                .getCustomerType(user.getCompanyId())
                .enqueue(new BaseCallback<List<CustomerType>>() {
                    @Override
                    public void onSuccess(List<CustomerType> data) {
                        getCustomerTypeLive().setValue(data);
                    }
                });
    }


    /**
     * Each value picks the snake_case column that setTaskTimeType filters by date range.
     */
    public static final String TIME_ACCEPTANCE = "AddTime";
    public static final String TIME_FINISH = "FinishTime";
    public static final String TIME_EXPECTANT = "ExpectantTime";
    public static final String TIME_SUBMIT = "FinishTimeAct";

    /**
     * With SOURCE retention this is only a lint check, so any string can still reach
     * setTaskTimeType at runtime.
     */
    @StringDef(value = {TIME_ACCEPTANCE, TIME_FINISH, TIME_EXPECTANT, TIME_SUBMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskTimeType {
    }

    /**
     * Start and end dates must be set before setTaskTimeType, which reads them. Together with
     * mTaskTimeType they are also sent to the server by loadTasks and by the keyword search in
     * loadData.
     */
    private String mTaskStartTime;
    private String mTaskEndTime;
    private String mTaskTimeType;

    public void setTaskStartTime(String startTime) {
        this.mTaskStartTime = startTime;
    }

    public void setTaskEndTime(String endTime) {
        this.mTaskEndTime = endTime;
    }

    /**
     * Turns the stored dates into a half-open range clause on the column chosen by timeType and
     * stores it in query. The result has the form "col >= S AND col < E+86400000 ", where S and E
     * are the parsed start and end values.
     */
    public void setTaskTimeType(@TaskTimeType String timeType) {
        this.mTaskTimeType = timeType;

        String startTime = mTaskStartTime;
        String endTime = mTaskEndTime;
        // Only one of the two dates has to be non-empty for the clause to be rebuilt. When both
        // are empty, whatever query already held is left untouched.
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            long time = DateUtils.dateFormat(startTime);
            // 24*60*60*1000 is 86,400,000 ms, computed as long. With the strict "<" bound, this
            // lets the range run one full day past the end value.
            long time2 = DateUtils.dateFormat(endTime) + 24 * 60 * 60 * 1000L;

            StringBuilder sb = new StringBuilder();
            switch (timeType) {
                case TIME_ACCEPTANCE:
                    sb.append("add_time");
                    sb.append(" >= ");
                    sb.append(time);
                    sb.append(" AND ");
                    sb.append("add_time");
                    sb.append(" < ");
                    break;
                case TIME_FINISH:
                    sb.append("finish_time");
                    sb.append(" >= ");
                    sb.append(time);
                    sb.append(" AND ");
                    sb.append("finish_time");
                    sb.append(" < ");
                    break;
                case TIME_EXPECTANT:
                    sb.append("expectant_time");
                    sb.append(" >= ");
                    sb.append(time);
                    sb.append(" AND ");
                    sb.append("expectant_time");
                    sb.append(" < ");
                    break;
                case TIME_SUBMIT:
                    sb.append("finish_time_act");
                    sb.append(" >= ");
                    sb.append(time);
                    sb.append(" AND ");
                    sb.append("finish_time_act");
                    sb.append(" < ");
                    break;
                default:
                    break;
            }
            // The upper bound is appended after the switch, so every case shares it.
            sb.append(time2);
            sb.append(" ");
            // This overwrites query, the same field that holds keyword searches and setTime
            // clauses, so only one of these filters is active at a time.
            query = sb.toString();
        }

    }

    /**
     * Dropping the time clause also drops any keyword stored in the same query field.
     */
    public void clearTime() {
        query = "";
    }

    /**
     * Keyed by query, page, state and moneyState. loadData uses the rows it stored for a page in
     * the previous round to remove their old copies from dbTask before adding fresh ones.
     */
    private LruCacheMap cacheMap = new LruCacheMap();

    private Thread loadThread;

    /**
     * Every UI update goes through this view, and always on the activity's UI thread.
     */
    private ITaskFragmentView view;
    /**
     * The activity is held weakly so worker threads can outlive it. Most of them check wact.get()
     * before touching the database or the UI.
     */
    private WeakReference<Activity> wact;

    /**
     * Filter types for setTime. Each non-zero value picks a column and a comparison.
     */
    public static final int NO_TIME = 0;
    public static final int EX_TIME = 1;
    public static final int FI_TIME = 2;
    public static final int AG_TIME = 3;

    /**
     * TODAY and TOMORROW build the same expectant_time day window as EX_TIME. The day itself comes
     * from the time string the caller passes.
     */
    public static final int TODAY = 4;
    public static final int TOMORROW = 5;
    public static final int PREVIOUS = 6;//前天及之前
    public static final int LATER = 7;

    public static final int FINISH_TIME = 8;  // 完成日期


    /**
     * Created lazily by loadTasks, loadChangeTasks and loadQrCodeData. The keyword search in
     * loadData reads this field without creating it, so it expects one of those to have run first.
     */
    private TaskDao taskDao;

    /**
     * Backs the TaskAdapter directly. Clear, addAll and removeAll on it happen only inside
     * runOnUiThread runnables, while getTask, getTaskSize and setAddresses read it.
     */
    private ArrayList<Task> dbTask = new ArrayList<>();
    private TaskAdapter adapter;

    /**
     * Maps state codes to display names for getStateName. A value such as "8|9" stands for two
     * states at once.
     */
    private ArrayList<KeyValuePair> stateNumName = new ArrayList<>();

    /**
     * isLoading is set only while an updateData or updateChangeData thread runs, so this reports
     * true when no reload is in progress.
     */
    public boolean getCanFinishLoad() {
        return !isLoading;
    }

    /**
     * 开启上传补充信息线层
     */
    private void uploadEditTasks() {

        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs until the activity is gone or nothing is left to sync. Because only the
                // constructor starts it, edits made after it ends wait until a new presenter is
                // built.
                while (wact.get() != null) {
                    TaskLocalDao taskLocalDao = TaskLocalDao.getInstance(wact.get());
                    List<Task> tasks = taskLocalDao.getTaskToBeSync();
                    // An empty sync list ends the thread rather than waiting for the next
                    // five-minute pass.
                    if (tasks == null || tasks.size() == 0) {
                        break;
                    }

                    for (Task t : tasks) {
                        VerificationModel verificationModel = null;
                        try {
                            TaskDao taskDao = TaskDao.getInstance(wact.get());
                            verificationModel = taskDao.uploadDetailTask(t);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A null result, for example after an IOException, or a ret other than "0"
                        // leaves the edit flag set, so the task is sent again on the next pass.
                        if (verificationModel != null) {
                            if (verificationModel.getRet().equals("0")) {
                                // 上传成功,清除该任务本地补充信息编辑标志
                                taskLocalDao.delEditFlagLocal(t);
                            }
                        }
                    }

                    try {
                        // 60*5*1000 = 300,000 ms, a five-minute pause between passes. An
                        // interrupted sleep just starts the next pass early.
                        Thread.sleep(60 * 5 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        })).start();
    }

    /**
     * Called once from the constructor. The values are the same state strings that setState stores
     * and getStateName matches against, with "-1" meaning every state.
     */
    private void initStateNumName() {

        stateNumName.add(new KeyValuePair("-1", "全部工单"));
        stateNumName.add(new KeyValuePair("1", "待分配"));
        stateNumName.add(new KeyValuePair("5", "待完成"));
        stateNumName.add(new KeyValuePair("6", "待审核"));
        stateNumName.add(new KeyValuePair("7", "已核销"));
        stateNumName.add(new KeyValuePair("8|9", "未完成"));
        stateNumName.add(new KeyValuePair("8", "等通知"));
        stateNumName.add(new KeyValuePair("9", "等配件"));
        stateNumName.add(new KeyValuePair("11", "待回访"));
        stateNumName.add(new KeyValuePair("15", "已回访"));
        stateNumName.add(new KeyValuePair("16", "已录入"));
        stateNumName.add(new KeyValuePair("17", "未录入"));
        stateNumName.add(new KeyValuePair("18", "已结单"));
    }

    private int type = NO_TIME;

    /**
     * Always clears query first, so NO_TIME, a null time or an empty time remove any date filter.
     * Otherwise time is parsed as yyyy-MM-dd in the default time zone into the window [from,
     * from+86,400,000).
     */
    public void setTime(String time, int type) {
        this.type = type;
        query = "";

        if (type == NO_TIME || time == null || time.isEmpty()) {
            return;
        }
        long timeFrom = 0L;
        long timeTo = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // If parsing fails, both bounds stay 0 and the clause below is still built with those zero
        // bounds.
        try {
            timeFrom = sdf.parse(time).getTime();
            timeTo = timeFrom + 24 * 3600 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (type == EX_TIME) {
            query = "expectant_time < " + timeTo + " AND " + "expectant_time >=" + timeFrom + " ";
        } else if (type == FI_TIME) {
            query = "finish_time_act < " + timeTo + " AND " + "finish_time_act >=" + timeFrom + " ";
        } else if (type == AG_TIME) {
            query = "add_time < " + timeTo + " AND " + "add_time >=" + timeFrom + " ";
        } else if (type == FINISH_TIME) {
            query = "finish_time < " + timeTo + " AND " + "finish_time >=" + timeFrom + " ";
        } else if (type == TODAY) {
            query = "expectant_time < " + timeTo + " AND " + "expectant_time >=" + timeFrom + " ";
        } else if (type == TOMORROW) {
            query = "expectant_time < " + timeTo + " AND " + "expectant_time >=" + timeFrom + " ";
        } else if (type == PREVIOUS) {
            query = "expectant_time < " + timeFrom + " ";
        } else if (type == LATER) {
            // LATER compares with the start of the given day, not its end. A row one hour into
            // that day (from+3,600,000) therefore matches as well.
            query = "expectant_time > " + timeFrom + " ";
        }

    }


    /**
     * An empty string means no area filter. Both values are passed straight to
     * TaskLocalDao.getTaskList.
     */
    private String districtName = "";//选中的片区
    private String townName = "";//选中的街道

    /**
     * Null and empty names are both stored as "", so the DAO never receives null for these two.
     */
    public void setDwcAddress(String districtName, String townName) {
        if (districtName != null && !districtName.isEmpty()) {
            this.districtName = districtName;
        } else {
            this.districtName = "";
        }
        if (townName != null && !townName.isEmpty()) {
            this.townName = townName;
        } else {
            this.townName = "";
        }
    }

    /**
     * The three product filters go to getTaskList in this order, after the area names.
     */
    private String productBreed = "", productClassify = "", productType = "";

    public void setProduct(String productBreed, String productClassify, String fProductType) {
        if (productBreed != null && !productBreed.isEmpty()) {
            this.productBreed = productBreed;
        } else {
            this.productBreed = "";
        }

        if (productClassify != null && !productClassify.isEmpty()) {
            this.productClassify = productClassify;
        } else {
            this.productClassify = "";
        }

        // Unlike breed and classify, the type is stored as given, so a null here reaches the DAO
        // query as null.
        this.productType = fProductType;

    }

    /**
     * Holds either a clause built by setTime or setTaskTimeType, or a plain search keyword.
     * loadData treats it as a keyword only when it is non-empty and contains none of '>', '<' or
     * '='.
     */
    private String query = "";

    public void setQuery(String query) {
        if (query != null && !query.isEmpty()) {
            this.query = query;
        } else {
            this.query = "";
        }
    }

    /**
     * The barcode used by updateQrCodeData and loadQrCodeData. Null and empty both become "".
     */
    private String qrCode = "";

    public void setQrCode(String qrCode) {
        if (qrCode != null && !qrCode.isEmpty()) {
            this.qrCode = qrCode;
        } else {
            this.qrCode = "";
        }
    }

    /**
     * The view is set up before anything else. The state-name table is then filled and the
     * background upload loop started, so creating a presenter already begins syncing local edits.
     */
    public TaskFragmentPresenter(ITaskFragmentView view, Activity act) {
        this.view = view;
        wact = new WeakReference<>(act);
        // Opens the "user_info" store in single-process mode with a crypt key. The full-reload
        // thread opens the store again with the same three arguments to write the same keys.
        this.mUserMK = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "MTIzNDU2");
        view.initHead();
        view.initView();
        view.addListener();
        initStateNumName();
        uploadEditTasks();
    }

    /**
     * Maps each filter button to its state code. The setters swap whole maps in, and a button
     * missing from the map makes the matching state null.
     */
    private Map<Button, String> stateMap = new HashMap<>();
    private Map<Button, String> moneyStateMap = new HashMap<>();
    private Map<Button, String> partStateMap = new HashMap<>();
    private Map<Button, String> submitStateMap = new HashMap<>();

    public void setStateMap(Map<Button, String> map) {
        stateMap = map;
    }

    public void setMoneyStateMap(Map<Button, String> m) {
        moneyStateMap = m;
    }

    public void setPartStateMap(Map<Button, String> p) {
        partStateMap = p;
    }

    public void setSubmitStateMap(Map<Button, String> s) {
        submitStateMap = s;
    }


    /**
     * The adapter wraps dbTask itself, not a copy. In-place list edits followed by
     * notifyDataSetChanged are therefore enough to repaint.
     */
    public void setListViewAdapter(XListView lv) {
        adapter = new TaskAdapter(wact.get(), dbTask);
        lv.setAdapter(adapter);
    }

    /**
     * Returns null when the index is at or beyond the list size, so callers such as refreshTask
     * can bail out.
     */
    public Task getTask(int index) {
        Task task;
        if (dbTask != null && dbTask.size() > index) {
            task = dbTask.get(index);
        } else {
            task = null;
        }
        return task;
    }

    public int getTaskSize() {
        int size;
        if (dbTask != null) {
            size = dbTask.size();
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Returns null when the current state, for example one taken from a button map, has no entry
     * in the state-name table.
     */
    public String getStateName() {
        for (KeyValuePair kp : stateNumName) {
            if (kp.getValue().equals(state)) {
                return kp.getText();
            }
        }
        return null;
    }


    /**
     * Reads one page of PAGE_SIZE rows from the local table, applying every filter field plus the
     * given query and state. It returns an empty list when the activity is gone.
     */
    protected List<Task> getTasksInDB(String query, int page, String state) {
        List<Task> list = new ArrayList<>();
        if (wact.get() != null) {
            TaskLocalDao taskLocalDao = TaskLocalDao.getInstance(wact.get());
            list = taskLocalDao.getTaskList(customerType, state, moneyState, partState, serviceState, repairState, districtName, townName, page, PAGE_SIZE, productBreed, productClassify, productType, submitState, query);
        }
        return list;
    }

    /**
     * Makes a single call for page 1 with MAX_PAGE as the page size, so it returns at most 50 rows
     * under the current filters.
     */
    public List<Task> getTasksFromDB() {
        List<Task> list = new ArrayList<>();
        if (wact.get() != null) {
            TaskLocalDao taskLocalDao = TaskLocalDao.getInstance(wact.get());
            list = taskLocalDao.getTaskList(customerType, state, moneyState, partState, serviceState, repairState, districtName, townName, 1, MAX_PAGE, productBreed, productClassify, productType, submitState, query);
        }
        return list;
    }

    /**
     * Rows per local page. A result shorter than this also marks the end of the list in
     * refreshUIData and tryEndLoad.
     */
    private final int PAGE_SIZE = 20;
    private final static int SLEEP_TIME = 500;
    /**
     * The full reload asks the server for at most this many pages.
     */
    public static final int MAX_PAGE = 50;


    /**
     * 1-based number of the last page shown. loadData and loadQrCodeData advance it, and refreshes
     * redraw pages 1 through page.
     */
    private int page = 1;

    /**
     * After this, the next loadData keeps page 1 rather than advancing, and refreshUILoad clears
     * the list and scrolls to the top.
     */
    public void resetPage() {
        isEnd = false;
        page = 1;
        this.resetPage = true;
    }

    /**
     * "-1" means every state. "0|1" lets both values through for money and submit state, and an
     * empty string applies no filter. customerType stays null until set.
     */
    private String state = "-1";
    private String partState = "";
    private String moneyState = "0|1";
    private String submitState = "0|1";

    private String serviceState = "";
    private String repairState = ""; //维修类型
    private String customerType; //客户类型

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * A null button only raises a short toast. The lookup still runs afterwards and assigns
     * whatever the map returns.
     */
    public void setState(Button state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.state = stateMap.get(state);
    }

    public void setApplyPartState(Button state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.partState = partStateMap.get(state);
    }

    public void setServiceState(String state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.serviceState = state;
    }

    public void setRepairState(String state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.repairState = state;
    }

    public void setReceiveMoneyState(Button state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.moneyState = moneyStateMap.get(state);

    }

    public void setSubmitState(Button state) {
        if (state == null) {
            Toast.makeText(wact.get(), "selected==null", Toast.LENGTH_SHORT).show();
        }
        this.submitState = submitStateMap.get(state);

    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    /**
     * True once a page came back with fewer than PAGE_SIZE rows, or the barcode search found
     * nothing. It makes the barcode loaders return early.
     */
    private boolean isEnd = false;

    /**
     * Set by resetPage and cleared when a reload starts or refreshUILoad has emptied the list.
     */
    private boolean resetPage = false;
    /**
     * True for the lifetime of a reload thread. loadData keeps polling the local table only while
     * it stays true.
     */
    private boolean isLoading = false;
    /**
     * loadData clears this so a running reload stops overwriting the paged list. Each new reload
     * sets it again.
     */
    private boolean canRefreshUi = true;


    private MMKV mUserMK;

    /**
     * A full reload runs at most once per user per day. Later calls on the same day from the same
     * user only pull changed tasks.
     */
    public void updateData() {

        if (UserLocal.getInstance().getUser() == null) {
            Toast.makeText(wact.get(), "您需要重新登录工程师APP", Toast.LENGTH_LONG).show();
            return;
        }

        int userID = UserLocal.getInstance().getUser().getId(); // 用户id
        long timeNear = DateUtils.getDayTime();

        // 0 is the default for both keys, so a first run, or a run after the store was cleared,
        // always takes the full reload.
        int ID = mUserMK.decodeInt("user_update_id", 0);
        long nearTime = mUserMK.decodeLong("user_update_near_time", 0);


        // 同一用户当天已全量刷新过，只拉取变更的工单
        if (userID == ID && timeNear == nearTime) {
            this.updateChangeData(query, page, state);
        } else {
            this.updateData(query, page, state);
        }
    }

    /**
     * Performs the full reload. It fetches server pages 1..50 with no state or keyword filter,
     * replaces the local table, and after each page redraws pages 1..finalPage from the database
     * while canRefreshUi holds. Afterwards it records the user and day, then broadcasts a count
     * change.
     */
    public void updateData(String query, int finalPage, String state) {
        if (wact.get() == null) {
            return;
        }
        this.resetPage = false;
        // interrupt only asks the old thread to stop. It may still finish the page it is on and
        // write it.
        if (threadRefresh != null && threadRefresh.isAlive()) {
            threadRefresh.interrupt();
        }
        canRefreshUi = true;
        threadRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                try {
                    // Stops at the first empty page or at an interrupt. With 20-row server pages,
                    // 45 tasks take pages 1 to 3, and page 4 comes back empty.
                    for (int i = 1; i <= MAX_PAGE; i++) {
                        if (Thread.currentThread().isInterrupted()) {
                            break;
                        }
                        List<Task> tasks = loadTasks(i);
                        if (tasks.size() > 0) {
                            if (i == 1) {
                                // The old rows are wiped only once page 1 has real data, so a
                                // failed or empty first response leaves the local table as it was.
                                TaskLocalDao.getInstance(wact.get()).deleteAllTask();
                            }
                            TaskLocalDao.getInstance(wact.get()).insertByNoRepeat(tasks);
                            isEnd = false;
                            if (canRefreshUi) {
                                // The query, page and state captured at call time are reused here,
                                // so a filter change made mid-reload shows only after the next
                                // refresh.
                                List<Task> showPageTasks = getShowPageFromDB(query, finalPage, state);
                                refreshUIData(showPageTasks);
                            }
                        } else {
                            LogUtil.d("Test123456", "数据为空" + i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Returning from the catch still runs the finally redraw, but skips recording
                    // the user and day. The next updateData call will therefore try a full reload
                    // again.
                    e.printStackTrace();
                    return;
                } finally {
                    isLoading = false;
                    if (canRefreshUi) {
                        isEnd = false;
                        List<Task> showPageTasks = getShowPageFromDB(query, finalPage, state);
                        refreshUIData(showPageTasks);
                    }
                }
                // 记录本次全量刷新的用户和日期
                int userID = UserLocal.getInstance().getUser().getId();
                long timeNear = DateUtils.getDayTime();
                MMKV uMk = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "MTIzNDU2");
                if (uMk != null) {
                    uMk.encode("user_update_id", userID);
                    uMk.encode("user_update_near_time", timeNear);
                }
                // Sent only while the activity is alive. Whatever listens for this action
                // refreshes task counts elsewhere.
                Intent intent = new Intent("com.jalvilio.TaskCountChange");
                Activity act = wact.get();
                if (act != null) {
                    act.sendBroadcast(intent);
                }

            }
        });
        threadRefresh.start();
    }

    /**
     * Performs the change-only reload. It inserts changed tasks without deleting anything and
     * redraws after each batch while canRefreshUi holds.
     */
    private void updateChangeData(String query, int finalPage, String state) {
        if (wact.get() == null) {
            return;
        }
        this.resetPage = false;
        if (threadRefresh != null && threadRefresh.isAlive()) {
            threadRefresh.interrupt();
        }
        canRefreshUi = true;
        threadRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                int page = 0;
                try {
                    // Ends on an empty result, or on a batch shorter than PAGE_SIZE: a 20-row
                    // batch loops again, while a 7-row batch returns. The finally block still runs
                    // on the return.
                    while (true) {
                        page++;
                        List<Task> tasks = loadChangeTasks("", page);
                        int size = tasks.size();
                        if (tasks.size() > 0) {
                            TaskLocalDao.getInstance(wact.get()).insertByNoRepeat(tasks);
                            isEnd = false;
                            if (canRefreshUi) {
                                List<Task> showPageTasks = getShowPageFromDB(query, finalPage, state);
                                refreshUIData(showPageTasks);
                            }
                            if (size < PAGE_SIZE) {
                                return;
                            }
                        } else {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    isLoading = false;
                    if (canRefreshUi) {
                        isEnd = false;
                        List<Task> showPageTasks = getShowPageFromDB(query, finalPage, state);
                        refreshUIData(showPageTasks);
                    }
                }
            }
        });
        threadRefresh.start();
    }

    /**
     * Concatenates local pages 1..finalPage. finalPage 3 gives up to 60 rows, and finalPage 0 or
     * less gives an empty list.
     */
    private List<Task> getShowPageFromDB(String query, int finalPage, String state) {
        List<Task> list = new ArrayList<>();
        for (int i = 1; i <= finalPage; i++) {
            List<Task> tasks = getTasksInDB(query, i, state);
            if (tasks != null && tasks.size() > 0) {
                list.addAll(tasks);
            }
        }
        return list;
    }


    /**
     * Replaces dbTask with the given rows on the UI thread and hides the wait indicator. It then
     * shows or hides the empty view and ends the pull-to-refresh.
     */
    public void refreshUIData(final List<Task> tasks) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                dbTask.clear();

                if (tasks != null && tasks.size() > 0) {
                    dbTask.addAll(tasks);
                }

                adapter.notifyDataSetChanged();
                view.hideWait();

                if (dbTask.size() == 0) {
                    view.showNull();
                } else {
                    view.hideNull();
                }

                view.finishRefresh();
                // Judged on the whole list, not the last page. 45 rows from three pages is not
                // treated as the end, while 12 rows is.
                if (dbTask.size() < PAGE_SIZE) {
                    isEnd = true;
                    view.endLoad();
                }
            }
        });
    }

    /**
     * Reloads barcode results for the current page without advancing it.
     */
    public void updateQrCodeData() {
        updateQrCodeData(qrCode, page, state);
    }

    /**
     * 刷新条码的任务
     *
     * @param qrCode
     * @param finalPage
     * @param state
     */
    private void updateQrCodeData(String qrCode, int finalPage, String state) {
        // Shows the wait indicator before the thread starts. An empty or failed search then
        // switches the view to its empty state through showNullUIData.
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadQrCodeRefresh != null && threadQrCodeRefresh.isAlive()) {
            threadQrCodeRefresh.interrupt();
        }
        threadQrCodeRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEnd) {
                        return;
                    }
                    List<Task> tasks = loadQrCodeData(qrCode, finalPage);
                    if (tasks != null && tasks.size() > 0) {
                        isEnd = false;
                        refreshUIData(tasks);
                    } else {
                        showNullUIData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadQrCodeRefresh.start();
    }

    /**
     * Advances page and loads that barcode page. refreshUIData replaces dbTask with that page
     * alone rather than appending to it.
     */
    public void loadQrCodeData() {
        loadQrCodeData(state, page, qrCode);
    }

    /**
     * 加载条码的任务
     *
     * @param state
     * @param page
     * @param qrCode
     */
    private void loadQrCodeData(String state, int page, String qrCode) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadQrCodeLoad != null && threadQrCodeLoad.isAlive()) {
            threadQrCodeLoad.interrupt();
        }
        // Incremented before the thread starts, so two quick calls ask for different pages.
        final int finalPage = ++this.page;
        threadQrCodeLoad = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEnd) {
                        return;
                    }
                    List<Task> tasks = loadQrCodeData(qrCode, finalPage);
                    if (tasks != null && tasks.size() > 0) {
                        isEnd = false;
                        refreshUIData(tasks);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadQrCodeLoad.start();
    }

    /**
     * 获取任务列表
     *
     * @param qrCode
     * @param page
     * @return
     */
    private List<Task> loadQrCodeData(String qrCode, final int page) {
        // Returns null both when the server call throws and when it finds no tasks. Both callers
        // treat null the same as an empty result.
        if (taskDao == null) {
            taskDao = TaskDao.getInstance(wact.get());
        }
        AppUser user = UserLocal.getInstance().getUser();
        TaskInfo info = null;
        try {
            info = taskDao.getListbybarcodre(user, page + "", qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<Task> tasks = null;
        if (info != null && info.getTasks().size() > 0) {
            tasks = new ArrayList<>();
            tasks.addAll(info.getTasks());
        }
        return tasks;
    }

    /**
     * Clears rows only during a page reset, so a failed follow-up search keeps the rows already
     * shown. It marks the list as ended in either case.
     */
    private void showNullUIData() {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // When resetPage is false, the adapter is notified without any change to its rows.
                if (resetPage) {
                    dbTask.clear();
                }
                adapter.notifyDataSetChanged();

                view.hideWait();
                view.showNull();
                view.finishRefresh();
                isEnd = true;
                view.endLoad();
                view.finishLoad();
            }
        });
    }

    /**
     * loadTasks and loadChangeTasks set this to true whenever the server returned a task list,
     * even an empty one, and to false otherwise.
     */
    private boolean connectedOnLine;

    /**
     * Shows the next page of the local table and keeps polling it while a reload is filling the
     * table in the background.
     */
    public void loadData() {

        // Stops any running reload from replacing the list wholesale. From here on, loadData owns
        // what is shown.
        canRefreshUi = false;

        if (loadThread != null && loadThread.isAlive()) {
            loadThread.interrupt();
        }
        // After resetPage, this call shows page 1. Otherwise it moves on to the next page.
        if (!resetPage) {
            page++;
        }

        loadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When the list is already at its end, this only repaints and ends the load
                    // spinner. The loop below still runs afterwards.
                    if (isEnd) {
                        if (wact.get() == null) {
                            return;
                        }
                        wact.get().runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();
                            view.finishLoad();
                        });
                    }

                    int i = 0;
                    // i counts rounds in a row whose row count matched the cached count, and a
                    // mismatch resets it to 0. Equal rounds sleep 3, 6, 9, 12 and 15 s, and the
                    // loop stops after the fifth.
                    while (i < 5) {

                        // 从缓存中读取
                        List<Task> cacheTasks = cacheMap.getCacheTaskList(query, page, state, moneyState);

                        // 从本地数据库中读取数据
                        List<Task> tasks = getTasksInDB(query, page, state);

                        // 有搜索关键词且本地没有结果时，从服务器查询并存入本地库
                        if (!query.contains(">") && !query.contains("<")
                                && !query.contains("=") && !query.equals("")
                                && tasks != null && tasks.size() == 0) {
                            // Sent only for a plain keyword that found nothing locally. The server
                            // results are added to the local table so the following pages can find
                            // them.
                            TaskInfo info = taskDao.getTaskList(state, page, query, mTaskTimeType, mTaskStartTime, mTaskEndTime);
                            if (info != null && info.getTasks().size() > 0) {
                                tasks.addAll(info.getTasks());
                            }
                            TaskLocalDao.getInstance(wact.get()).insertByNoRepeat(tasks);
                        }
                        // The rows cached last round are removed first and this round's rows
                        // appended. removeAll matches them through Task.equals.
                        refreshUILoad(cacheTasks, tasks);

                        // 往缓存添加最新工单
                        cacheMap.setCacheTaskList(tasks, query, page, state, moneyState);
                        tryEndLoad(tasks.size());

                        // Once no reload is running, the local table no longer changes, so one
                        // pass is enough.
                        if (!isLoading) return;

                        if (cacheTasks.size() == tasks.size()) {
                            i++;
                        } else {
                            i = 0;
                        }
                        Thread.sleep(i * 3 * 1000);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadThread.start();
    }

    /**
     * 尝试是否结束加载数据
     *
     * @param size
     */
    private void tryEndLoad(final int size) {
        // Runs on the UI thread. A page of 19 rows marks the end, while a full page of 20
        // re-enables loading more.
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (size < PAGE_SIZE) {
                    isEnd = true;
                    view.endLoad();
                } else {
                    isEnd = false;
                    view.resetEnd();
                }
            }
        });
    }

    /**
     * 刷新UI
     *
     * @param beforeData
     * @param data
     */
    protected void refreshUILoad(final List<Task> beforeData, final List<Task> data) {
        // Merges one page into dbTask on the UI thread and scrolls to the top after a reset that
        // produced rows.
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // needMoveFirst is worked out before the reset flag is cleared below, because
                // clearing it would hide the reset.
                boolean needMoveFirst = false;
                if (resetPage && data.size() > 0) {
                    needMoveFirst = true;
                }

                // resetPage is cleared only when there were rows to clear, so a reset on an empty
                // list stays pending for the next call.
                if (resetPage && dbTask.size() > 0) {
                    dbTask.clear();
                    resetPage = false;
                }

                //首先移除，缓存中存在的数据，即之前数据
                if (beforeData != null) {
                    dbTask.removeAll(beforeData);
                }

                if (data != null && data.size() > 0) {
                    dbTask.addAll(data);
                    adapter.notifyDataSetChanged();
                }

                if (dbTask.size() == 0) {
                    view.showNull();
                } else {
                    view.hideNull();
                }

                if (needMoveFirst) {
                    view.moveFirst();
                }

                view.hideWait();
                view.finishLoad();
            }
        });
    }

    /**
     * 按页加载
     *
     * @param page
     * @return
     * @throws IOException
     */
    private List<Task> loadTasks(final int page) throws IOException {

        // Fetches one server page with state "-1" and no keyword, so the full reload ignores every
        // local filter except the task time fields. An IOException propagates to the reload
        // thread.
        if (taskDao == null) {
            taskDao = TaskDao.getInstance(wact.get());
        }

        TaskInfo info = taskDao.getTaskList("-1", page, "", mTaskTimeType, mTaskStartTime, mTaskEndTime);
        List<Task> tasks = new ArrayList<>();
        if (info != null && info.getTasks() != null) {
            connectedOnLine = true;
            if (info.getTasks().size() > 0) {
                tasks.addAll(info.getTasks());
            }
        } else {
            connectedOnLine = false;
        }
        return tasks;

    }

    private List<Task> loadChangeTasks(String query, final int page) throws IOException {

        if (taskDao == null) {
            taskDao = TaskDao.getInstance(wact.get());
        }
        // The keyword comes from the caller, and updateChangeData always passes "".
        TaskInfo info = taskDao.getChangeTaskList("-1", query);
        List<Task> tasks = new ArrayList<>();
        if (info != null && info.getTasks() != null) {
            connectedOnLine = true;
            if (info.getTasks().size() > 0) {
                tasks.addAll(info.getTasks());
            }
        } else {
            connectedOnLine = false;
        }
        return tasks;
    }

    /**
     * 更改回执写入信息
     */
    public void changReceiveTaskStr(final Task task) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Reports to the server that the logged-in user viewed the task. Only on success
                // does it mark the Task object as received and set the viewed flag in the local
                // table.
                TaskDao taskDao = TaskDao.getInstance(wact.get());
                boolean flag = taskDao.sendLogMessage(UserLocal.getInstance().getUser().getCompanyId(), UserLocal.getInstance().getUser().getId(), task.getId());
                if (flag == true) {
                    task.setReceiveTask(true);
                    TaskLocalDao taskLocal = TaskLocalDao.getInstance(wact.get());
                    taskLocal.setIsViewed(task.getId());
                }
            }
        })).start();
    }

    /**
     * Builds one address string per task by joining buyer city, district and address with no
     * separator. The addresses list and dbTask itself go into the intent, so index i of each
     * refers to the same task.
     */
    public void setAddresses(Intent intent) {
        ArrayList<String> addresses = new ArrayList<>();
        if (dbTask == null || dbTask.size() == 0) {
            intent.putExtra("addresses", addresses);
            intent.putExtra("tasks", dbTask);
            return;
        }
        for (Task t : dbTask) {
            addresses.add(t.getBuyerCity() + t.getBuyerDistrict() + t.getBuyerAddress());
            intent.putExtra("tasks", dbTask);
        }
        intent.putExtra("addresses", addresses);
        intent.putExtra("tasks", dbTask);
    }

    /**
     * 刷新某行任务
     *
     * @param index
     */
    public void refreshTask(int index) {
        // getTask already returns null for an index past the end, which stops the refresh before
        // any thread starts.
        final Task task = this.getTask(index);
        if (dbTask == null || dbTask.size() < index) {
            return;
        }
        if (task == null) {
            return;
        }
        (new Thread(new Runnable() {
            @Override
            public void run() {
                if (wact.get() == null) {
                    return;
                }
                // The task is fetched from the server by id and written over its local row. The
                // view then reloads, but only if the activity is still alive at that point.
                int id = task.getId();
                TaskDao taskDao = TaskDao.getInstance(wact.get());
                Task t = null;
                try {
                    t = taskDao.getById(id);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (t != null) {
                    TaskLocalDao localDao = TaskLocalDao.getInstance(wact.get());
                    localDao.updateTask(t);
                    if (wact.get() == null) {
                        return;
                    }
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.reload();
                        }
                    });
                }
            }
        })).start();
    }

    /**
     * 添加任务
     *
     * @param addTaskId
     */
    public void addTask(final int addTaskId) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                if (wact.get() == null) {
                    return;
                }
                // Fetches the new task by id, inserts it into the local table and asks the view to
                // reload. Nothing happens when the fetch fails or returns null.
                TaskDao taskDao = TaskDao.getInstance(wact.get());
                Task t = null;
                try {
                    t = taskDao.getById(addTaskId);
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }
                if (t != null) {
                    TaskLocalDao localDao = TaskLocalDao.getInstance(wact.get());
                    localDao.insertTask(t);
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.reload();
                        }
                    });
                }
            }
        })).start();
    }

    /**
     * 返回任务，更新任务信息
     *
     * @param backTaskId
     */
    public void updateBack(final int backTaskId) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                if (wact.get() == null) {
                    return;
                }
                // Same flow as addTask, except the fetched task overwrites its existing local row
                // instead of being inserted.
                TaskDao taskDao = TaskDao.getInstance(wact.get());
                Task t = null;
                try {
                    t = taskDao.getById(backTaskId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (t != null) {
                    TaskLocalDao localDao = TaskLocalDao.getInstance(wact.get());
                    localDao.updateTask(t);
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.reload();
                        }
                    });
                }
            }
        })).start();
    }

    /**
     * Waits 300 ms off the UI thread before calling the view on the UI thread. The call is dropped
     * if the activity has gone by then.
     */
    public void delayLoad() {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (wact.get() != null) {
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.loadByLeftMenu();
                        }
                    });
                }
            }
        })).start();
    }

    /**
     * Same 300 ms delay as delayLoad, but it triggers the view's area-count load.
     */
    public void delayLoadDWC() {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (wact.get() != null) {
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.loadByDWCcountll();
                        }
                    });
                }
            }
        })).start();
    }

    /**
     * 设置标志
     *
     * @param id
     * @param flag
     */
    public void setFlag(int id, String flag) {
        // Stores the flag in the "taskLocal" preference set, keyed by the task id as a string. The
        // adapter is then repainted, so this must be called on the UI thread.
        ModelShare sh = new ModelShare(wact.get(), "taskLocal");
        sh.setObj(String.valueOf(id), flag);
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the flag into the local task table on the caller's thread, without repainting.
     */
    public void setUserFlag(int id, String flag) {
        TaskLocalDao dao = TaskLocalDao.getInstance(wact.get().getApplicationContext());
        dao.setTaskFlag(id, flag);
    }

    /**
     * Passes the list to the view on the UI thread, and does nothing once the activity is gone.
     */
    protected void updateList(final List<KeyValuePair> list) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.updateList(list);
            }
        });
    }


    /**
     * Filter pick lists are held softly so memory pressure can drop them. A missing entry, a null
     * entry or a cleared reference all cause a fresh load.
     */
    private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap1 = new HashMap<>();
    /**
     * The last city, district and breed chosen. The clear methods compare against them to tell
     * whether a dependent list has to be reloaded.
     */
    private KeyValuePair selectedCity, selectedDistrict, selectedBreed;

    /**
     * city must not be null. Choosing a different city empties the area and street entries, which
     * both depend on a cityId. Choosing the same city returns false and keeps them.
     */
    public boolean clearArea(KeyValuePair city) {
        // selectedCity starts as null, so under the equals contract the first call counts as a
        // change.
        if (!city.equals(selectedCity)) {
            cacheMap1.put(TaskFragment.SELECT_DISTRACT, null);
            cacheMap1.put(TaskFragment.SELECT_TOWN, null);
            selectedCity = city;
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new district drops only the cached town list, because towns depend on the district. The
     * cached city and district lists are kept.
     */
    public boolean clearStreet(KeyValuePair district) {
        if (!district.equals(selectedDistrict)) {
            cacheMap1.put(TaskFragment.SELECT_TOWN, null);
            selectedDistrict = district;
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new breed drops the cached classify list, which depends on the breed id.
     */
    public boolean clearBreed(KeyValuePair breed) {
        if (!breed.equals(selectedBreed)) {
            cacheMap1.put(TaskFragment.SELECT_CLASSIFY, null);
            selectedBreed = breed;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the cached city list when present. Otherwise it loads the list from the DAO, converts,
     * caches and posts it. A failed load posts null and caches nothing, so the next call tries
     * again.
     */
    public void getCity(final int companyID) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                // The cache key is per list kind, not per parent id, so it relies on the clear
                // methods to drop lists that no longer match the current selection.
                if ((list = getCache(TaskFragment.SELECT_CITY)) != null) {
                    updateListFilter(list);
                    return;
                }
                DataListDao dao = DataListDao.getInstance(wact.get());
                List<DataList> ll = null;
                try {
                    ll = dao.getCity(companyID);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                list = getNewList(TaskFragment.SELECT_CITY, ll, "--");
                updateListFilter(list);
            }
        })).start();
    }

    /**
     * cityId must be a decimal integer. A NumberFormatException is caught and leads to a null
     * list, just like an IOException does.
     */
    public void getArea(final int companyID, final String cityId) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.SELECT_DISTRACT)) != null) {
                    updateListFilter(list);
                    return;
                }
                DataListDao dao = DataListDao.getInstance(wact.get());
                List<DataList> ll = null;
                try {
                    // Served from cache when possible. That cached list stays valid only because
                    // clearArea removes it whenever the city changes.
                    ll = dao.getArea(companyID, Integer.parseInt(cityId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                list = getNewList(TaskFragment.SELECT_DISTRACT, ll, "--");
                updateListFilter(list);//更新数据
            }
        })).start();
    }

    /**
     * Same flow as getArea, with districtId parsed as an integer and the town cache reset by
     * clearArea or clearStreet.
     */
    public void getStreet(final int companyID, String districtId) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.SELECT_TOWN)) != null) {
                    updateListFilter(list);
                    return;
                }
                DataListDao dao = DataListDao.getInstance(wact.get());
                List<DataList> ll = null;
                try {
                    ll = dao.getTown(companyID, Integer.parseInt(districtId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                list = getNewList(TaskFragment.SELECT_TOWN, ll, "--");
                updateListFilter(list);//更新数据
            }
        })).start();
    }

    /**
     * 获取品牌
     *
     * @param companyID
     */
    public void getBreed(final int companyID) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.SELECT_BREED)) != null) {
                    updateListFilter(list);
                    return;
                }

                // ll starts as an empty list, so a failed load yields an empty list that is
                // cached, unlike the city lists, where failure leaves nothing cached.
                List<DataList> ll = new ArrayList<>();
                try {
                    DataListDao dao = DataListDao.getInstance(wact.get());
                    ll = dao.getProductBreed(companyID);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                list = getNewList(TaskFragment.SELECT_BREED, ll, "--");

                updateListFilter(list);
            }
        })).start();
    }

    public void getClassify(final int companyID, final String breedID) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.SELECT_CLASSIFY)) != null) {
                    updateListFilter(list);
                    return;
                }

                // As in getBreed, a failure here caches an empty classify list, which stays until
                // clearBreed sees a new breed.
                List<DataList> ll = new ArrayList<>();
                try {
                    DataListDao dao = DataListDao.getInstance(wact.get());
                    ll = dao.getProductClassify(companyID, Integer.parseInt(breedID));
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }

                list = getNewList(TaskFragment.SELECT_CLASSIFY, ll, "--");

                updateListFilter(list);
            }
        })).start();
    }

    //获取缓存
    private List<KeyValuePair> getCache(int key) {
        // Returns null when the key was never stored, was reset to null by a clear method, or its
        // list has been collected.
        if (cacheMap1.get(key) != null) {
            SoftReference<List<KeyValuePair>> ll = cacheMap1.get(key);
            if (ll.get() != null) {
                return ll.get();
            }
        }
        return null;
    }

    //根据不同的key存不同的缓存
    private List<KeyValuePair> getNewList(int key, List<DataList> ll, String other) {
        // Maps each DataList to a KeyValuePair of id and name, then caches it. A null input
        // returns null and leaves the cache untouched.
        if (ll != null) {
            List<KeyValuePair> list = new ArrayList<>();
            for (DataList s : ll) {
                list.add(new KeyValuePair(s.getID(), s.getName()));
            }
            saveCache(key, list);
            return list;
        }
        return null;
    }

    /**
     * Overwrites any earlier entry for the key.
     */
    private void saveCache(int key, List<KeyValuePair> list) {
        SoftReference<List<KeyValuePair>> rr = new SoftReference<>(list);
        cacheMap1.put(key, rr);
    }

    /**
     * Same cache-then-load flow as getCity, with only a NumberFormatException caught around the
     * DAO call.
     */
    public void getService(final int companyID) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.ROB_SERVICE)) != null) {
                    updateListFilter(list);
                    return;
                }
                DataListDao dao = DataListDao.getInstance(wact.get());
                List<DataList> ll = null;
                try {
                    ll = dao.getServiceType(companyID);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                list = getNewList(TaskFragment.ROB_SERVICE, ll, "--");
                updateListFilter(list);
            }
        })).start();
    }

    /**
     * Pushes a pick list to the view on the UI thread. The list may be null when loading failed.
     */
    private void updateListFilter(final List<KeyValuePair> list) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.updateListFilter(list);
            }
        });
    }

    /**
     * Same cache-then-load flow for repair types, keyed by ROB_REPARI.
     */
    public void getRepair(final int companyID) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list;
                if ((list = getCache(TaskFragment.ROB_REPARI)) != null) {
                    updateListFilter(list);
                    return;
                }
                DataListDao dao = DataListDao.getInstance(wact.get());
                List<DataList> ll = null;
                try {
                    ll = dao.getRepairType(companyID);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                list = getNewList(TaskFragment.ROB_REPARI, ll, "--");
                updateListFilter(list);
            }
        })).start();
    }

    /**
     * @param id 任务id
     */
    public void stickTask(final int id) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Pins the task in the local table. Only when that succeeds does it re-read pages
                // 1..page and replace the shown list.
                TaskLocalDao dao = TaskLocalDao.getInstance(wact.get().getApplicationContext());

                if (dao.stickTask(id, true)) {
                    refreshUIData(getShowPageFromDB(query, page, state));
                }
            }
        })).start();
    }

    /**
     * Keeps a counter under "top" in the "userTop" preference set. It stores 1 when no value
     * exists and otherwise adds one to the stored int, so after three calls the value is 3. It
     * then repaints the adapter.
     */
    public void UpdateTop() {
        ModelShare ms = new ModelShare(wact.get(), "userTop");
        Object obj = ms.getObj("top");
        if (obj == null) {
            ms.setObj("top", 1);
        } else {
            int topnum = (int) obj;
            topnum++;
            ms.setObj("top", topnum);
        }
        adapter.notifyDataSetChanged();
    }
}
