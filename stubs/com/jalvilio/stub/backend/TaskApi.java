// Stands in for the app's remote HTTP backend: Task.ashx (task lists, counts, detail, grab and the state changes of a task).
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TaskApi {
    static final int STATE_UNASSIGNED = 1;
    static final int STATE_TODO = 5;
    static final int STATE_AUDIT = 6;
    static final int STATE_WAIT_NOTICE = 8;
    static final int STATE_WAIT_PARTS = 9;
    static final int STATE_VISIT = 11;
    static final int PAGE_SIZE = 20;

    private final Store store;

    TaskApi(Store store) {
        this.store = store;
    }

    void register(Backend b) {
        b.route("Task.ashx", "getlist", this::getList);
        b.route("Task.ashx", "getlist_renew", this::getListRenew);
        b.route("Task.ashx", "getCount", this::getCount);
        b.route("Task.ashx", "getById", this::getById);
        b.route("Task.ashx", "getlistbybarcodre", r -> byBarcode(r, true));
        b.route("Task.ashx", "getlistbybarcodre2", r -> byBarcode(r, false));
    }

    // ---------------------------------------------------------------- helpers

    static String stateName(int state) {
        switch (state) {
            case 1: return "待分配";
            case 5: return "待完成";
            case 6: return "待审核";
            case 7: return "已核销";
            case 8: return "等通知";
            case 9: return "等配件";
            case 11: return "待回访";
            case 15: return "已回访";
            case 16: return "已录入";
            case 17: return "未录入";
            case 18: return "已结单";
            default: return "";
        }
    }

    /** Sets the state (and its name) and stamps UpdateTime, so getlist_renew hands the task out again. */
    void setState(JsonObject t, int state, String stateStr) {
        t.addProperty("State", state);
        t.addProperty("StateStr", stateStr == null ? stateName(state) : stateStr);
        touch(t);
    }

    /** Stamps UpdateTime one second after the latest one, so the app's incremental pull always sees the change. */
    void touch(JsonObject t) {
        long latest = 0;
        for (JsonObject o : store.table("tasks")) {
            Date d = Store.dateOf(o, "UpdateTime");
            if (d != null) {
                latest = Math.max(latest, d.getTime());
            }
        }
        long now = System.currentTimeMillis() / 1000 * 1000;
        t.addProperty("UpdateTime", Store.iso(new Date(Math.max(now, latest + 1000))));
    }

    JsonObject task(Req r, String... keys) {
        int id = r.num(keys.length == 0 ? new String[]{"taskId", "id", "tid"} : keys);
        return id == 0 ? null : store.byId("tasks", id);
    }

    static boolean isWaiter(JsonObject t, int uid) {
        return uid != 0 && Store.num(t, "WaiterID") == uid;
    }

    /** The user's tasks, newest first. */
    List<JsonObject> tasksOf(int comId, int uid) {
        List<JsonObject> rows = store.where("tasks", t -> (comId == 0 || Store.num(t, "CompanyID") == comId) && isWaiter(t, uid));
        rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "AddTime")).reversed());
        return rows;
    }

    static Set<Integer> states(String state) {
        Set<Integer> s = new HashSet<>();
        if (state == null || state.isEmpty() || "-1".equals(state)) {
            return s;
        }
        for (String p : state.split("[|,]")) {
            int v = Req.toInt(p, -1);
            if (v >= 0) {
                s.add(v);
            }
        }
        return s;
    }

    static boolean matchesQuery(JsonObject t, String q) {
        return Store.contains(t, q, "BuyerName", "BuyerPhone", "BuyerPhone2", "BuyerAddress", "BuyerFullAddress", "BarCode",
                "BarCode2", "BillCode", "ProductBreed", "ProductClassify", "ProductType", "TaskPostscript", "ID");
    }

    /** {ResponseInfo:[{Message, PageCount, PageNow, PageRowCount}], task:[...], code}. */
    static JsonObject taskInfo(List<JsonObject> all, int page, int size, int code, String message) {
        List<JsonObject> rows = Store.page(all, page, size);
        JsonObject info = new JsonObject();
        info.addProperty("Message", message);
        info.addProperty("PageCount", (all.size() + size - 1) / size);
        info.addProperty("PageNow", Math.max(page, 1));
        info.addProperty("PageRowCount", all.size());
        JsonArray ri = new JsonArray();
        ri.add(info);
        JsonObject out = new JsonObject();
        out.add("ResponseInfo", ri);
        JsonArray tasks = new JsonArray();
        for (JsonObject t : rows) {
            tasks.add(t);
        }
        out.add("task", tasks);
        out.addProperty("code", code);
        return out;
    }

    // ---------------------------------------------------------------- lists

    /** One page of the user's tasks, filtered by state, query and a time window (timetype = the date field). */
    private Object getList(Req r) {
        int uid = r.num("uid", "userId");
        if (store.user(uid) == null) {
            return taskInfo(new ArrayList<>(), 1, PAGE_SIZE, -1, "用户不存在");
        }
        Set<Integer> st = states(r.str("state"));
        String q = r.str("query");
        String timeType = r.str("timetype");
        Date from = Store.parseDate(r.str("time1"));
        Date to = Store.parseDate(r.str("time2"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasksOf(r.num("comid", "comId"), uid)) {
            if (!st.isEmpty() && !st.contains(Store.num(t, "State"))) {
                continue;
            }
            if (!matchesQuery(t, q)) {
                continue;
            }
            if (!timeType.isEmpty() && (from != null || to != null)) {
                Date d = Store.dateOf(t, timeType);
                if (d == null || (from != null && d.before(from)) || (to != null && d.after(endOfDay(to)))) {
                    continue;
                }
            }
            rows.add(t);
        }
        return taskInfo(rows, r.num(1, "page"), r.num(PAGE_SIZE, "pageSize"), 1, "");
    }

    private static Date endOfDay(Date d) {
        return new Date(d.getTime() + 24L * 3600 * 1000 - 1);
    }

    /**
     * The user's tasks changed after updatetime, oldest change first, one page at a time (the app asks
     * again with the newest UpdateTime it got until a page comes back empty). An unknown login key
     * gives code -1 (the app then sends the user to the login screen).
     */
    private Object getListRenew(Req r) {
        int uid = r.num("uid", "userId");
        if (store.user(uid) == null || !store.validLoginKey(uid, r.str("loginKey"))) {
            return taskInfo(new ArrayList<>(), 1, PAGE_SIZE, -1, "登录已失效，请重新登录");
        }
        Date since = Store.parseDate(r.str("updatetime"));
        Set<Integer> st = states(r.str("state"));
        String q = r.str("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("tasks", t -> isWaiter(t, uid) || Store.num(t, "FormerWaiterID") == uid)) {
            Date u = Store.dateOf(t, "UpdateTime");
            if (since != null && (u == null || u.getTime() / 1000 <= since.getTime() / 1000)) {
                continue;
            }
            if (!st.isEmpty() && !st.contains(Store.num(t, "State"))) {
                continue;
            }
            if (matchesQuery(t, q)) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> {
            Date d = Store.dateOf(t, "UpdateTime");
            return d == null ? 0L : d.getTime();
        }));
        return taskInfo(rows, 1, PAGE_SIZE, 1, "");
    }

    /** {TaskCount:"[{...}]", task_count:[{...}]}: the home counters, counted from the store. */
    private Object getCount(Req r) {
        int uid = r.num("uid", "userId");
        int comId = r.num("comid", "comId");
        JsonObject u = store.user(uid);
        if (u == null) {
            return "";
        }
        List<JsonObject> mine = tasksOf(comId, uid);
        JsonObject c = new JsonObject();
        c.addProperty("TaskAll", mine.size());
        c.addProperty("TaskTreat", count(mine, STATE_TODO));
        c.addProperty("TaskUnFinish", count(mine, STATE_WAIT_NOTICE, STATE_WAIT_PARTS));
        c.addProperty("TaskFinish", count(mine, 11, 15, 16, 18));
        c.addProperty("TaskExamine", count(mine, STATE_AUDIT));
        c.addProperty("TaskReturn", (int) mine.stream().filter(t -> Store.num(t, "IsReturn") == 1).count());
        c.addProperty("TaskGrab", grabPool(Store.num(u, "CompanyID")).size());
        c.addProperty("FeedBackCount", store.where("feedbacks", f -> Store.num(f, "ToUserID") == uid && Store.str(f, "ReadTime").isEmpty()).size());
        c.addProperty("BaoxiuCount", store.where("households", h -> Store.num(h, "UserID") == uid).size());
        c.addProperty("GuZhangCount", 0);
        c.addProperty("ShouFeiCount", (int) mine.stream().filter(t -> Store.dbl(t, "MoneyFinish") > Store.dbl(t, "ReceiveMoney")
                && Store.num(t, "State") >= STATE_VISIT).count());
        c.addProperty("TongzhiCount", store.table("notices").size());
        c.addProperty("WarehouseTotalCount", store.where("warehouseChanges", w -> Store.num(w, "ToUserID") == uid
                && Store.num(w, "IsRead") == 0).size());
        JsonArray arr = new JsonArray();
        arr.add(c);
        JsonObject out = new JsonObject();
        out.addProperty("TaskCount", arr.toString());
        out.add("task_count", arr);
        return out;
    }

    static int count(List<JsonObject> tasks, int... states) {
        int n = 0;
        for (JsonObject t : tasks) {
            int s = Store.num(t, "State");
            if (Arrays.stream(states).anyMatch(x -> x == s)) {
                n++;
            }
        }
        return n;
    }

    /** Unassigned tasks of the company that may be grabbed. */
    List<JsonObject> grabPool(int comId) {
        return store.where("tasks", t -> Store.num(t, "CompanyID") == comId && Store.num(t, "State") == STATE_UNASSIGNED
                && Store.num(t, "WaiterID") == 0 && Store.bool(t, "IsGrab"));
    }

    /** The task, or an empty body when there is none (the app's parser then gives null). */
    private Object getById(Req r) {
        JsonObject t = task(r, "id", "taskId");
        return t == null ? "" : t;
    }

    private Object byBarcode(Req r, boolean mine) {
        String code = r.str("barcode");
        int uid = r.num("uid");
        int comId = r.num("comid", "comId");
        if (code.isEmpty()) {
            return taskInfo(new ArrayList<>(), 1, PAGE_SIZE, 0, "请输入条码");
        }
        List<JsonObject> rows = store.where("tasks", t -> (comId == 0 || Store.num(t, "CompanyID") == comId)
                && (!mine || isWaiter(t, uid))
                && (code.equalsIgnoreCase(Store.str(t, "BarCode")) || code.equalsIgnoreCase(Store.str(t, "BarCode2"))
                || code.equalsIgnoreCase(Store.str(t, "BillCode"))));
        return taskInfo(rows, r.num(1, "page"), PAGE_SIZE, 1, "");
    }
}
