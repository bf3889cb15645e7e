/*
 * Wraps the task endpoints of a per-user web service: each method builds a URL from
 * HttpRequestURL.URL1, the logged-in user's host number and HttpRequestURL.URL2, plus a Task.ashx
 * or Common.ashx action, then sends a blocking GET or POST through HttpRequest. The text replies
 * become beans through GsonHelper or org.json, or become booleans by comparing against "1" or a
 * ret code. Nearly every method reads the current user from UserLocal, so a user must be logged in
 * before any call. The list fetches hand the returned tasks to TaskUtil.saveUpdateTime, and
 * getChangeTaskList reads "user_update_time" from the MMKV store opened here to ask only for
 * changed tasks. One feedback method uses an async Retrofit service instead.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.branoto.net.HttpRequest;
import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.FeedbackContent;
import com.jalvilio.wkApp.data.bean.FeedbackItem;
import com.jalvilio.wkApp.data.bean.ImageCategory;
import com.jalvilio.wkApp.data.bean.ImageClassify;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.FeedbackInfo;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskInfo;
import com.jalvilio.wkApp.data.bean.task.TaskLook;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.TaskService;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.TaskUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Process-wide singleton reached only through getInstance; it holds no per-call state, so its
 * methods can be called from any caller that already runs off the main thread, since they block on
 * network I/O.
 */
public class TaskDao {
    /**
     * Application context captured at construction, or null when getInstance was first called with
     * null.
     */
    private Context context;
    /**
     * Lazily created single instance; the context of the first getInstance call is the one kept,
     * and later context arguments are ignored.
     */
    private static TaskDao dao = null;

    /**
     * Key-value store with ID "user_info", read by getChangeTaskList for the last update time and
     * by uploadDetailTask for the stored AppUser.
     */
    private final MMKV mUserMK;

    private TaskDao(Context context) {
        // Keeping the application context instead of the caller's avoids the static singleton
        // holding a reference to a short-lived Activity.
        this.context = context == null ? null : context.getApplicationContext();

        // Opened in single-process mode with a crypt key, so every read of this store must go
        // through an instance opened with the same key to decode the values.
        mUserMK = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "MTIzNDU2");
    }

    /**
     * Returns the existing instance when one exists; only the first call constructs it, so its
     * context argument alone is ever used.
     */
    public static TaskDao getInstance(Context context) {
        if (dao == null) {
            dao = new TaskDao(context);
        }
        return dao;
    }

    /**
     * Fetches one page of the current user's task list filtered by state, a time range and a
     * search text; only query is URL-encoded, so state, timetype, time1 and time2 must already be
     * URL-safe, and query must be non-null because URLEncoder.encode dereferences it.
     */
    public TaskInfo getTaskList(String state, int page, String query, String timetype, String time1, String time2) throws IOException {
        // getUser must return a logged-in user here; its company id, user id and host number all
        // feed the URL.
        AppUser user = UserLocal.getInstance().getUser();

        int comid = user.getCompanyId();
        int uid = user.getId();

        // Encoding makes spaces and non-ASCII text safe in the query string, e.g. "a b" becomes
        // "a+b".
        query = URLEncoder.encode(query, "utf-8");
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "Task.ashx?action=getlist&comid=" + comid + "&uid=" + uid + "&state=" + state +
                "&page=" + page + "&timetype=" + timetype + "&time1=" + time1 + "&time2=" + time2 +
                "&query=" + query;
        String result = HttpRequest.sendGet(url);
        // The null check below shows the parse can yield null, in which case null is returned and
        // no update time is saved.
        TaskInfo taskInfo = GsonHelper.fromJson(result, TaskInfo.class);
        if (taskInfo != null) {
            // Saving the update time after every successful list fetch is what gives
            // getChangeTaskList a time to ask for changes since.
            TaskUtil.saveUpdateTime(taskInfo.getTasks());
        }
        return taskInfo;
    }

    /**
     * 获取上次更新时间之后变动的任务
     */
    public TaskInfo getChangeTaskList(String state, String query) throws IOException {
        // Same request shape as getTaskList but with action getlist_renew and the stored update
        // time instead of paging and date filters; query must be non-null for the encoding step.
        AppUser user = UserLocal.getInstance().getUser();

        int comid = user.getCompanyId();
        int uid = user.getId();

        query = URLEncoder.encode(query, "utf-8");
        // Defaults to "" when nothing was stored yet, which sends "&updatetime=" with an empty
        // value.
        String updateTime = mUserMK.decodeString("user_update_time", "");
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "Task.ashx?action=getlist_renew&comid=" + comid + "&uid=" + uid + "&state=" + state +
                "&query=" + query + "&updatetime=" + updateTime;
        String result = HttpRequest.sendGet(url);
        TaskInfo taskInfo = GsonHelper.fromJson(result, TaskInfo.class);
        if (taskInfo != null) {
            // Records the new update time so the next call only asks for tasks changed after this
            // one.
            TaskUtil.saveUpdateTime(taskInfo.getTasks());
        }
        return taskInfo;
    }

    /**
     * Looks up tasks by barcode using the passed user's company and user ids, while the host
     * number still comes from the logged-in user in UserLocal; only barcode is URL-encoded and
     * must be non-null.
     */
    public TaskInfo getListbybarcodre(AppUser user, String page, String barcode) throws IOException {
        int comid = user.getCompanyId();
        int uid = user.getId();
        barcode = URLEncoder.encode(barcode, "utf-8");
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getlistbybarcodre&comid=" + comid + "&uid=" + uid + "&page=" + page + "&barcode=" + barcode;
        return GsonHelper.fromJson(HttpRequest.sendGet(url), TaskInfo.class);
    }

    /**
     * Sends a broadcast Intent carrying only the action string, through the context passed in
     * rather than the stored one.
     */
    public void sendBroadcast(String action, Context context) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);

    }

    /**
     * Loads one task by id for the current user; both the host number and uid come from UserLocal,
     * and the parse result is returned as is.
     */
    public Task getById(int id) throws IOException {
        String result = HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Task.ashx?action=getById&id=" + id + "&uid=" + UserLocal.getInstance().getUser().getId());
        return GsonHelper.fromJson(result, Task.class);
    }

    /**
     * Extracts the number from a "/Date(n)/" string: for "/Date(1500000000000)/" the text between
     * the first "(" and the last ")" gives "1500000000000". Null or text not starting with
     * "/Date(" is returned unchanged.
     */
    private String getTimeInt(String str) {
        if (str != null && str.indexOf("/Date(") == 0) {
            return str.substring(str.indexOf("(") + 1, str.lastIndexOf(")"));
        }
        return str;
    }

    /**
     * Posts a finished-task record with action updateFinish and returns the raw reply text; the
     * body starts with "&" and all values are joined unencoded, so callers must pass form-safe
     * text.
     */
    public String updateFinishTask(String taskId, String waiterName, String finishTime, String barcode, String brokenReason, String workPostscript) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?";
        String str = "&action=updateFinish&taskID=" + taskId + "&WaiterName=" + waiterName + "&FinishTime=" + finishTime + "&BarCode=" + barcode + "&BrokenReason=" + brokenReason + "&WorkPostscript=" + workPostscript;

        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result;
    }

    /**
     * Posts an unfinished or cancelled task with action updateUnFinish, joining the cancel reason,
     * reason and waiter name unencoded, and returns the raw reply.
     */
    public String updateUnFinishTask(String taskId, String DropCancelReason, String reason, String waiterName) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?";
        String str = "&action=updateUnFinish&DropCancelReason=" + DropCancelReason + "&taskId=" + taskId + "&WaiterName=" + waiterName + "&reason=" + reason;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);

        return result;
    }

    /**
     * Posts a new expected appointment date and time window for a task; company and user ids come
     * from the logged-in user, and the raw reply is returned for the caller to interpret.
     */
    public String upTaskOrderTime(int taskId, String dateNum, String beginTime, String endTime) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Task.ashx?";
        String str
                = "action=upExpectantTime"
                + "&date=" + dateNum
                + "&taskId=" + taskId
                + "&time1=" + beginTime
                + "&time2=" + endTime
                + "&comid=" + UserLocal.getInstance().getUser().getCompanyId()
                + "&uid=" + UserLocal.getInstance().getUser().getId();

        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result;
    }

    /**
     * Updates a task's address, sending it under the body key "address"; the int user goes out as
     * userid and Handle as handler. Returns true only when the reply is exactly "1".
     */
    public Boolean upTaskAddress(int user, String Handle, int id, String address) throws IOException {
        String result;
        // The action travels in the query string while the fields go in the POST body; the same
        // split is used by the field-update methods that follow.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upAddress";
        String str = "id=" + id + "&address=" + address + "&userid=" + user + "&handler=" + Handle;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);

        return result.equals("1");
    }

    /**
     * Updates the product type under body key "type"; true only for an exact "1" reply.
     */
    public Boolean upProductType(int user, String Handle, int id, String type) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upProductType";
        String str = "id=" + id + "&type=" + type + "&userid=" + user + "&handler=" + Handle;

        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the buyer name under body key "name"; true only for an exact "1" reply.
     */
    public Boolean upBuyerName(int user, String Handle, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBuyerName";
        String str = "id=" + id + "&name=" + name + "&userid=" + user + "&handler=" + Handle;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the fault symptom text under the generic body key "val"; true only for an exact "1"
     * reply.
     */
    public Boolean upBrokenPhenomenon(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBrokenPhenomenon";
        String str = "id=" + id + "&val=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the fault cause under body key "val"; true only for an exact "1" reply.
     */
    public Boolean upBrokenReason(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBrokenReason";
        String str = "id=" + id + "&val=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the task's postscript note under body key "val"; true only for an exact "1" reply.
     */
    public Boolean upTaskPostscript(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upTaskPostscript";
        String str = "id=" + id + "&val=" + name + "&userid=" + user + "&handler=" + handler;

        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the task barcode through action upBarcode under body key "val"; true only for an
     * exact "1" reply.
     */
    public Boolean upTaskBarcode(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBarcode";
        String str = "id=" + id + "&val=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the place of purchase under body key "val"; true only for an exact "1" reply.
     */
    public Boolean upTaskBuyAddress(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBuyAddress";
        String str = "id=" + id + "&val=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the purchase time under body key "date" rather than "val"; the string is sent
     * unchanged, so its format is the caller's to match.
     */
    public Boolean upBuyTime(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upBuyTime";
        String str = "id=" + id + "&date=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the repair type under body key "type"; true only for an exact "1" reply.
     */
    public Boolean upRepairType(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upRepairType";
        String str = "id=" + id + "&type=" + name + "&userid=" + user + "&handler=" + handler;

        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the service type under body key "type"; true only for an exact "1" reply.
     */
    public Boolean upServiceType(int user, String handler, int id, String name) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=upServiceType";
        String str = "id=" + id + "&type=" + name + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Updates the buyer's second phone number under body key "val"; true only for an exact "1"
     * reply.
     */
    public Boolean up_buyer_phone2(int user, String handler, int id, String phone) throws IOException {
        String result;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=up_buyer_phone2";
        String str = "id=" + id + "&val=" + phone + "&userid=" + user + "&handler=" + handler;
        HttpRequest http = new HttpRequest();
        result = http.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * 修改距离
     */
    public boolean up_buyer_distance(int UserID, String AppUserID, int taskId, String Distance) throws IOException {
        // Same body layout as the other field updates, with the task id as id, Distance as val,
        // UserID as userid and AppUserID as handler.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=up_buyer_distance";
        String str = "id=" + taskId + "&val=" + Distance + "&userid=" + UserID + "&handler=" + AppUserID;

        String result = HttpRequest.sendPost(url, str);
        return result.equals("1");
    }

    /**
     * Returns the measure options for a task with a "-1"/"请选择" placeholder always at index 0, so a
     * picker can show a non-choice first.
     */
    public KeyValuePair[] getMeasures(int taskId) {
        // A failed request leaves result as "" (set below), which falls into the placeholder-only
        // branch rather than returning null.
        KeyValuePair[] allMeasures = new KeyValuePair[0];
        String result = "";
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "Task.ashx?action=getmeasures&id=" + taskId;
        LogUtil.e("getMeasures.url = " + url);
        try {
            result = HttpRequest.sendGet(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned when the request yields null or when the reply is not a JSON array of
        // objects with "key" and "value".
        if (result != null) {
            try {
                // An empty reply still produces a one-element array holding just the placeholder.
                if (result.equals("")) {
                    allMeasures = new KeyValuePair[1];
                    allMeasures[0] = new KeyValuePair("-1", "请选择");
                } else {
                    JSONArray arr = new JSONArray(result);
                    // One extra slot for the placeholder: a reply with 2 items gives length 3,
                    // with items at indexes 1 and 2.
                    allMeasures = new KeyValuePair[arr.length() + 1];
                    allMeasures[0] = new KeyValuePair("-1", "请选择");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = arr.getJSONObject(i);
                        allMeasures[i + 1] = new KeyValuePair(item.getString("key"), item.getString("value"));
                    }
                }
                return allMeasures;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 改派
     */
    public boolean changeWorker(int comid, int uid, String ReceiverWaiterID, int taskId) {
        // Reassigns a task to another worker; success needs a parsed VerificationModel whose ret
        // is "1", and an IOException is printed and reported as false.
        boolean result = false;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Task.ashx?action=setwaiter";
        String str = "comid=" + comid + "&uid=" + uid + "&taskId=" + taskId + "&waiterId=" + ReceiverWaiterID;
        try {
            VerificationModel verificationModel = GsonHelper.fromJson(HttpRequest.sendPost(url, str), VerificationModel.class);
            if (verificationModel != null && "1".equals(verificationModel.getRet())) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 加入日志
     */
    public boolean sendLogMessage(int comid, int uid, int taskId) {
        // Posts a task log entry tagged device=a; returns true only for an exact "1" reply, and an
        // IOException yields false instead of propagating.
        boolean result = false;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "task.ashx?action=sendTaskLog";
        String str = "comId=" + comid + "&userId=" + uid + "&taskId=" + taskId + "&device=a";
        try {
            String res = HttpRequest.sendPost(url, str);
            if (res.equals("1")) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取反馈记录条数
     */
    public int getFeedbackCount(int taskId, int userId) throws IOException {
        // Returns the number of feedback records the user sent for a task; an empty reply gives 0,
        // while a non-numeric reply throws NumberFormatException to the caller.
        int count = 0;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getfeedbackcount&taskid=" + taskId + "&fromuserid=" + userId;

        HttpRequest http = new HttpRequest();
        String result = HttpRequest.sendGet(url);
        if (!result.equals("")) {
            count = Integer.parseInt(result);
        }
        return count;
    }

    /**
     * Non-blocking overload: the Retrofit call is queued and the result or failure reaches the
     * caller only through the callback, unlike the blocking getFeedbackList(int, int) below.
     */
    public void getFeedbackList(int taskId, Callback<List<FeedbackInfo>> callback) {
        AppNetworkApi.getInstance()
                .getService(TaskService.class)
                .getFeedbackList(taskId)
                .enqueue(callback);
    }

    /**
     * 添加反馈记录
     */
    public boolean addFeedback(int taskId, int currentUserId, String currentUserName, String content, String ImgPathsString, String vedioPath) throws IOException {
        // 中文参数需要 URL 编码
        boolean result;
        // The action is in the URL and the fields go in the body; the recipient is fixed as
        // touserid=0 with an empty tousername.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=feedbackadd";
        // Only the sender name and content are encoded, with the one-argument URLEncoder.encode
        // that uses the platform default charset; the image path list and video path are appended
        // as given.
        String str = "&taskid=" + taskId + "&touserid=0&tousername=&fromuserid=" + currentUserId + "&fromusername=" +
                URLEncoder.encode(currentUserName)
                + "&content=" + URLEncoder.encode(content)
                + "&fileName=" + ImgPathsString
                + "&sortVideoPath=" + vedioPath;
        LogUtil.e("addFeedback.url=" + url + str);

        // Returns true only when the reply is exactly "1".
        String res = HttpRequest.sendPost(url, str);
        result = res.equals("1");
        return result;
    }


    /***
     * 根据手机号码获取用户信息
     */
    public Task getTaskByMobile(int comid, int uid, String phone) throws IOException {
        // Looks up a task record by phone number; a null or empty reply returns null, and the
        // phone is sent unencoded.
        Task task = null;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/task.ashx?action=getUserInfo&comid=" + comid + "&uid=" + uid + "&phone=" + phone;
        String result = HttpRequest.sendGet(url);
        if (result != null && result.length() != 0) {
            task = GsonHelper.fromJson(result, Task.class);
        }
        return task;
    }

    /**
     * 上传修改的信息
     */
    public VerificationModel uploadDetailTask(Task task) throws IOException {
        // The user here comes from the "app_user" entry of the MMKV store rather than UserLocal,
        // so that entry must hold an AppUser before this is called.
        VerificationModel verificationModel = null;
        AppUser userInfo = mUserMK.decodeParcelable("app_user", AppUser.class);

        // Keys are the server's field names, and some differ from the getters: ProductBreedID
        // takes getProductBrandId and ProductType takes getProductModel.
        Map<String, Object> params = new HashMap<>();
        params.put("WaiterID", userInfo.getId());
        params.put("taskid", task.getId());
        params.put("BuyerName", task.getBuyerName());
        params.put("BuyerPhone", task.getBuyerPhone());
        params.put("BuyerPhone2", task.getBuyerPhone2());
        params.put("BuyerDistance", task.getBuyerDistance());
        params.put("BuyerAddress", task.getBuyerAddress());
        params.put("ProductBreedID", task.getProductBrandId());
        params.put("ProductBreed", task.getProductBrand());
        params.put("ProductClassifyID", task.getProductClassifyId());
        params.put("ProductClassify", task.getProductClassify());
        params.put("ProductType", task.getProductModel());
        params.put("ScreenType", task.getScreenType());
        params.put("ProductCount", task.getProductCount());
        params.put("BillCode", task.getBillCode());
        params.put("BarCode", task.getBarCode());
        params.put("BarCode2", task.getBarCode2());
        params.put("CustomType", task.getCustomType());
        params.put("BuyAddress", task.getBuyAddress());
        params.put("BuyTime", task.getBuyTimeStr());
        params.put("ServiceClassifyID", task.getServiceClassifyId());
        params.put("ServiceClassify", task.getServiceClassify());
        params.put("RepairType", task.getRepairType());
        params.put("BrokenPhenomenon", task.getBrokenPhenomenon());
        params.put("BrokenReason", task.getBrokenReason());
        params.put("TaskPostscript", task.getTaskPostscript());
        // The expected time is formatted with DateUtils.formatDate before sending, unlike BuyTime,
        // which is sent as the task's string form.
        params.put("expectTime", DateUtils.formatDate(task.getExpectantTime()));

        String modifyTaskUrl = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=editTask";
        // Uses the map overload of sendPost, so encoding of the values is left to HttpRequest.
        String result = HttpRequest.sendPost(modifyTaskUrl, params);

        // An empty reply returns null; a reply lacking "ret" or "msg" or not valid JSON also
        // returns null, so non-null always carries both values.
        if (!("".equals(result))) {
            try {
                verificationModel = new VerificationModel();
                JSONObject json = new JSONObject(result);
                verificationModel.setRet(json.getString("ret"));
                verificationModel.setMsg(json.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return verificationModel;
    }

    /**
     * 获取反馈消息
     */
    public ArrayList<FeedbackContent> getFeedbackList(int companyId, int uid) throws IOException {
        // Blocking fetch of feedback messages for a worker; returns the FeedbackItem's task
        // feedback list, or null when the reply is empty or does not parse.
        ArrayList<FeedbackContent> feedbackContents = null;
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=getFeedList&comid=" + companyId + "&waiterId=" + uid;
        LogUtil.e("task123", "Mainfragment.getFeedbackList.url=" + url);
        String result = HttpRequest.sendGet(url);
        if (result != null && result.length() != 0) {
            FeedbackItem feedbackItem = GsonHelper.fromJson(result, FeedbackItem.class);
            if (feedbackItem != null) {
                feedbackContents = feedbackItem.getTaskFeedback();
            }
        }
        return feedbackContents;
    }

    /**
     * 消息已读
     */
    public void updateRead(int id, int userId, int taskId) throws IOException {
        // Marks a feedback message read; the reply is discarded, so only an IOException tells the
        // caller anything went wrong.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=updateFeedReadTime&id=" + id + "&waiterId=" + userId + "&taskId=" + taskId;
        HttpRequest.sendGet(url);
    }

    /**
     * 挂起
     */
    public boolean hangOnTask(int comid, int uid, int taskId, String message) throws IOException {
        // Suspends a task: ids go in the query string and the message, unencoded, in the POST
        // body; true only for an exact "1" reply.
        boolean result = false;
        String modifyTaskUrl = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=serviceFeedback&comId=" + comid + "&userId=" + uid + "&taskId=" + taskId;
        String str = "&feedbaclContent=" + message;
        String res = HttpRequest.sendPost(modifyTaskUrl, str);
        if (res.equals("1")) {
            result = true;
        }
        return result;
    }

    /**
     * 取消挂起
     */
    public boolean cancelHangOnTask(int comid, int uid, int taskId) throws IOException {
        // Resumes a suspended task with a GET; true only for an exact "1" reply.
        boolean result = false;
        String modifyTaskUrl = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=recoverTaskService&comId=" + comid + "&userId=" + uid + "&taskId=" + taskId;
        String res = HttpRequest.sendGet(modifyTaskUrl);
        if (res.equals("1")) {
            result = true;
        }
        return result;
    }



    /**
     * 流转
     */
    public boolean flowTask(Map<String, Object> params) throws IOException {
        // Passes a task on using the caller's parameter map as the body; here success is a ret of
        // "0", the opposite code from changeWorker, which treats "1" as success.
        boolean result = false;
        String modifyTaskUrl = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=turnTask";
        String res = HttpRequest.sendPost(modifyTaskUrl, params);
        if (res.length() != 0) {
            VerificationModel verificationModel = GsonHelper.fromJson(res, VerificationModel.class);
            if (verificationModel != null) {
                if (verificationModel.getRet().equals("0")) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 修改维修状态
     */

    public boolean updateRepairState(int taskID, String repairState, int uid, String stateText) throws IOException {
        // Posts the new repair state and its display text unencoded, and returns true only for an
        // exact "1" reply.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/task.ashx?action=updaterepairstate";
        String str = "&taskid=" + taskID + "&repairstate=" + repairState + "&uid=" + uid + "&statetext=" + stateText;
        String res = HttpRequest.sendPost(url, str);
        // The log runs after the request, so it appears only when sendPost did not throw.
        LogUtil.e("task123", "URL" + url + "\n" + str);
        return res.equals("1");
    }

    /**
     * Fetches the day's task counts for the passed user, whose host number, company id and user id
     * all come from that argument; query is sent as the time parameter.
     */
    public TaskLook getTaskLook(AppUser user, String query, int timeType) throws IOException {
        TaskLook taskLook = null;
        int userId = user.getId();
        int companyId = user.getCompanyId();
        String result = HttpRequest.sendGet(HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "Task.ashx?action=getDayTaskCount&comid=" + companyId + "&uid=" + userId + "&time=" + query + "&timeType=" + timeType);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                // Expects an object whose "TaskCount" array holds the counts at index 0; a missing
                // or empty array throws JSONException, which is printed and leaves null as the
                // result.
                JSONArray array = object.getJSONArray("TaskCount");
                JSONObject jsonObject = array.getJSONObject(0);
                // The first element is converted back to text so Gson can map it onto TaskLook.
                taskLook = GsonHelper.fromJson(jsonObject.toString(), TaskLook.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return taskLook;
    }

    /**
     * 获取结算价
     */
    public double getSettlementMoney(int userID, int taskId) {
        // Returns the settlement price for a task, or 0 when the request fails, the reply is empty
        // or the "SettlemtMoney" field cannot be read, so 0 cannot tell failure apart from a real
        // zero price.
        double SettlemtMoney = 0;
        String result = "";
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getSettlementMoney";
        String str = "&userID=" + userID + "&taskID=" + taskId;
        try {
            result = HttpRequest.sendPost(url, str);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!("".equals(result))) {
            try {
                JSONObject json = new JSONObject(result);
                SettlemtMoney = json.getDouble("SettlemtMoney");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return SettlemtMoney;
    }

    /**
     * 获取任务
     */
    public List<Task> getSignleTask(int companyId, int waiterId, String query, int page, int pageSize, boolean hiddens) throws IOException {
        // Requests a page of open tasks, with query encoded as UTF-8 and required non-null; page
        // and pageSize set paging.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getSignleTask&comid=" + companyId + "&waiterId=" + waiterId +
                "&query=" + URLEncoder.encode(query, "utf-8") + "&page=" + page + "&pageSize=" + pageSize;
        LogUtil.e("task123", "getSignleTask.url = " + url);
        String res = HttpRequest.sendGet(url);
        List<Task> taskList = null;
        // An empty or null reply returns null rather than an empty list.
        if (!TextUtils.isEmpty(res)) {
            taskList = GsonHelper.fromJsonArray(res, Task.class);
            // When hiddens is set, the phone numbers, call phone, service classify, repair type
            // and postscript of each parsed task are replaced with "*****" before return.
            if (hiddens && taskList != null) {
                for (Task task : taskList) {
                    task.setBuyerPhone("*****");
                    task.setBuyerPhone2("*****");
                    task.setCallPhone("*****");
                    task.setServiceClassify("*****");
                    task.setRepairType("*****");
                    task.setTaskPostscript("*****");
                }
            }
        }
        return taskList;
    }

    /**
     * 接单
     */
    public VerificationModel updateSignleTask(int waiterId, int taskId) throws IOException {
        // Claims a task for the waiter; the reply is parsed as an object with "ret" and "msg". An
        // empty reply or a parse failure returns null.
        VerificationModel verificationModel = null;
        String result = HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=updateSignleTask&taskId=" + taskId + "&waiterId=" + waiterId);
        if (!("".equals(result))) {
            try {
                verificationModel = new VerificationModel();
                JSONObject json = new JSONObject(result);
                verificationModel.setRet(json.getString("ret"));
                verificationModel.setMsg(json.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return verificationModel;
    }

    /**
     * 验证是否可以发送短视频
     */
    public VerificationModel checkShortVideoPower(AppUser user, int taskId, String code) throws IOException {
        // Checks whether a short video may be sent for the task using a code; host and ids come
        // from the passed user. Returns null on an empty or unparsable reply, otherwise the ret
        // and msg pair.
        VerificationModel verificationModel = null;
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=BuyShortVoideo&code=" + code + "&userId=" + user.getId() + "&comid=" +
                user.getCompanyId() + "&taskid=" + taskId;
        LogUtil.e("task123", "checkShortVideoPower.url = " + url);
        String result = HttpRequest.sendGet(url);
        LogUtil.e("result = " + result + "=======================");
        if (!("".equals(result))) {
            try {
                verificationModel = new VerificationModel();
                JSONObject json = new JSONObject(result);
                verificationModel.setRet(json.getString("ret"));
                verificationModel.setMsg(json.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return verificationModel;
    }

    /**
     * 开放任务编辑权限
     */
    public String getTaskEditPower(int uid) throws IOException {
        // Returns the raw reply describing the user's task edit permission; parsing is left to the
        // caller.
        return HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getTaskEditPower&uid=" + uid);
    }

    /**
     * 打印次数
     */
    public void updateBloothPrintCount(int uid, int taskId) throws IOException {
        // Records a print of the task; the reply is ignored and the URL is logged after the
        // request completes.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=updateBloothPrintCount&uid=" + uid + "&taskId=" + taskId;
        HttpRequest.sendGet(url);
        LogUtil.e("task123", "updateBloothPrintCount.url = " + url);
    }

    /**
     * 保存电话记录
     */
    public void updateTelTaskFlow(int uid, int taskId) throws IOException {
        // Records that a phone call was made for the task; the reply is ignored.
        HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=taskTelFlow&uid=" + uid + "&taskId=" + taskId);
    }

    /**
     * 更新到达
     */
    public String updateArrive(int uid, int taskId, double lat, double lng, String signinLocation) throws IOException {
        // Reports arrival at the task site; lat and lng are appended with Java's double formatting
        // (31.2 becomes "31.2") and signinLocation is sent unencoded. Returns the raw reply.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=updateArrive&uid=" + uid + "&taskId=" + taskId +
                "&lat=" + lat + "&lng=" + lng + "&signinLocation=" + signinLocation;
        String result = HttpRequest.sendGet(url);
        LogUtil.e("task123", "updateArrive.url = " + url);
        return result;
    }

    /**
     * 修改押金
     *
     */
    public String updateDeposits(int uid,int taskId,String money) throws IOException {
        // Sets the deposit amount for a task and returns the raw reply; money is sent as the given
        // string.
        return HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=updateDeposits&uid=" + uid + "&taskId=" + taskId + "&money=" + money);
    }

    /**
     * Submits a cost application with parts and remote-travel amounts through action CostApply and
     * returns the raw reply.
     */
    public String feeApply(int uid,int taskId,String applyPartsMoney,String applyRemoteMoney) throws IOException {
        return HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=CostApply&uid=" + uid + "&taskId=" + taskId + "&applyPartsMoney=" + applyPartsMoney + "&applyRemoteMoney=" + applyRemoteMoney);
    }

    /**
     * 获取图片类别
     */
    public List<ImageClassify> getImageClassifies(int productbreedId, int productClassifyId, int serviceClassifyId, int comid) throws IOException {
        // Reads the image name list as a flat array of objects with "ID" and "FinishPictrueName".
        // It calls the same action as getImageCategorys, whose parser expects grouped objects
        // instead, so a given reply fits only one of the two.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=imgNamesSetList&brandId=" + productbreedId + "&classifyId=" + productClassifyId +
                "&serviceId=" + serviceClassifyId + "&companyId=" + comid;
        LogUtil.e("getImageClassifies.url=" + url);
        String result = HttpRequest.sendGet(url);
        // An empty reply, or any element missing a field, returns null rather than an empty or
        // partial list.
        if (!("".equals(result))) {
            try {
                List<ImageClassify> list = new ArrayList<>();
                JSONArray jsonArr = new JSONArray(result);
                for (int j = 0; j < jsonArr.length(); j++) {
                    JSONObject jsonObject = jsonArr.getJSONObject(j);
                    ImageClassify imageClassify = new ImageClassify();
                    imageClassify.setID(jsonObject.getString("ID"));
                    imageClassify.setName(jsonObject.getString("FinishPictrueName"));
                    list.add(imageClassify);
                }
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Same request as getImageClassifies, but parses each element as a group with a "category"
     * name and an "items" array of objects with lowercase "id" and "name".
     */
    public List<ImageCategory> getImageCategorys(int productbreedId, int productClassifyId, int serviceClassifyId, int comid) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=imgNamesSetList&brandId=" + productbreedId + "&classifyId=" + productClassifyId +
                "&serviceId=" + serviceClassifyId + "&companyId=" + comid;
        LogUtil.e("getImageClassifies.url=" + url);
        String result = HttpRequest.sendGet(url);
        if (!("".equals(result))) {
            try {
                List<ImageCategory> list = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    ImageCategory imageCategory = new ImageCategory();
                    imageCategory.setCategory(jsonObject1.getString("category"));

                    // A group without an "items" array throws JSONException and the whole call
                    // returns null.
                    JSONArray jsonArray1 = jsonObject1.getJSONArray("items");
                    List<ImageClassify> imageClassifies = new ArrayList<>();
                    for (int k = 0; k < jsonArray1.length(); k++) {
                        JSONObject obj = jsonArray1.getJSONObject(k);
                        ImageClassify imageClassify = new ImageClassify();
                        imageClassify.setID(obj.getString("id"));
                        imageClassify.setName(obj.getString("name"));
                        imageClassifies.add(imageClassify);
                    }
                    imageCategory.setItems(imageClassifies);
                    list.add(imageCategory);
                }
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取取消的任务附件
     */
    public ArrayList<String> getCancelAttachment(int taskId, int comid) {
        // Returns the URLs of a cancelled task's attachments from objects carrying "fileUrl"; any
        // failure returns null instead of the partly filled list.
        ArrayList<String> attachmentUrlList = new ArrayList<>();
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Task.ashx?action=getCancelFileName&taskid=" + taskId + "&comid=" + comid;
        LogUtil.e("getImageAttachment.url=" + url);
        try {
            String res = HttpRequest.sendGet(url);
            LogUtil.e("aaaaaaaaaaaaaaa", "getImageAttachment.url=" + res);
            if (res != null && !("".equals(res))) {
                try {
                    JSONArray jsonArr = new JSONArray(res);
                    for (int j = 0; j < jsonArr.length(); j++) {
                        // Reading each element with getString then reparsing accepts both JSON
                        // objects and strings that contain a JSON object.
                        String str = jsonArr.getString(j);
                        JSONObject jsonObject = new JSONObject(str);
                        String url1 = jsonObject.getString("fileUrl");
                        LogUtil.e("bbbbbbbbbbbbb", url1);
                        attachmentUrlList.add(url1);
                    }
                    return attachmentUrlList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 装载产品出库
     */
    public List<KeyValuePair> getMaintenanced(int comid, int taskId) {
        // Returns shelf codes for a task's outbound stock, always led by a "-1"/"--" placeholder;
        // a failed request leaves result as "" and yields only the placeholder.
        String result = "";
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "Common.ashx?action=getTaskMaintenanced&comid=" + comid + "&taskId=" + taskId;
        LogUtil.e("getMaintenanced产品出库.url = " + url);
        try {
            result = HttpRequest.sendGet(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            List<KeyValuePair> shelfCodes = null;
            if (result.equals("")) {
                shelfCodes = new ArrayList<>();
                shelfCodes.add(new KeyValuePair("-1", "--"));

            } else {
                JSONArray arr = new JSONArray(result);
                shelfCodes = new ArrayList<>();
                shelfCodes.add(new KeyValuePair("-1", "--"));
                // Each item adds its "ID" and "ShelfCode" pair after the placeholder, e.g. two
                // items give a list of three.
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    shelfCodes.add(new KeyValuePair(item.getString("ID"), item.getString("ShelfCode")));
                }
            }
            return shelfCodes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Barcode lookup variant keyed only by company id, page and truckCode; the code is appended
     * unencoded and no user id is sent.
     */
    public TaskInfo getListbybarcodre2(AppUser user, int page, String truckCode) throws IOException {
        int comid = user.getCompanyId();
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "/Task.ashx?action=getlistbybarcodre2&comid=" + comid + "&page=" + page + "&barcode=" + truckCode;
        return GsonHelper.fromJson(HttpRequest.sendGet(url), TaskInfo.class);
    }

    /**
     * Records that an SMS was sent for the task; the reply is ignored.
     */
    public void updateTaskSmsFlow(int uid, int taskId) throws IOException {
        HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=taskSmsFlow&uid=" + uid + "&taskId=" + taskId);
    }

    /**
     * 获取上传任务后必须检查的项
     */
    public String getAppFinishTaskCheck() throws IOException {
        // Returns the raw list of items that must be checked when finishing a task, for the
        // logged-in user's company.
        return HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getappmustitem&comid=" + UserLocal.getInstance().getUser().getCompanyId());
    }

    /**
     * 判断是否有保险
     */
    public boolean getInsureInfo(long taskId) throws IOException, JSONException {
        // The reply must be a JSON object with a boolean "data"; otherwise the JSONException
        // reaches the caller, as declared.
        String res = HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                "/Task.ashx?action=getInsureInfo&userId=" + UserLocal.getInstance().getUser().getId() +
                "&taskId=" + taskId);
        JSONObject jsonObject = new JSONObject(res);
        return jsonObject.getBoolean("data");
    }
}
