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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // grab
        b.route("Task.ashx", "getSignleTask", this::grabList);
        b.route("Task.ashx", "updateSignleTask", this::grab);
        // state changes
        b.route("Task.ashx", "sendTaskLog", this::viewed);
        b.route("Task.ashx", "updateDepart", this::depart);
        b.route("Task.ashx", "updateArrive", this::arrive);
        b.route("Task.ashx", "upExpectantTime", this::appointment);
        b.route("Task.ashx", "serviceFeedback", this::hold);
        b.route("Task.ashx", "recoverTaskService", this::resume);
        b.route("Task.ashx", "updateUnFinish", this::giveBack);
        b.route("Task.ashx", "setwaiter", this::transfer);
        b.route("Task.ashx", "taskSetWaiter", this::assign);
        b.route("Task.ashx", "turnTask", this::turn);
        b.route("Task.ashx", "updateFinishNew", this::finish);
        b.route("Task.ashx", "updateFinish", this::finish);
        b.route("Task.ashx", "updaterepairstate", this::repairState);
        b.route("Task.ashx", "updateDeposits", this::deposits);
        b.route("Task.ashx", "CostApply", this::costApply);
        b.route("Task.ashx", "editMoneyFinish", this::editMoney);
        b.route("Task.ashx", "taskTelFlow", r -> logOnly(r, "电话联系"));
        b.route("Task.ashx", "taskSmsFlow", r -> logOnly(r, "短信联系"));
        b.route("Task.ashx", "updateBloothPrintCount", this::printed);
        b.route("Task.ashx", "get_taskflow_list", this::flows);
    }

    // ---------------------------------------------------------------- flow log

    String userName(int uid) {
        JsonObject u = store.user(uid);
        return u == null ? "" : Store.str(u, "Name");
    }

    /** Adds a line to the task's service log (get_taskflow_list). */
    void flow(JsonObject t, String action, String handler, String postscript) {
        JsonObject f = new JsonObject();
        f.addProperty("TaskID", String.valueOf(Store.num(t, "ID")));
        f.addProperty("Action", action);
        f.addProperty("Handler", handler);
        f.addProperty("Postscript", postscript == null ? "" : postscript);
        f.addProperty("PaymentStr", "");
        f.addProperty("Money", 0.0);
        f.addProperty("SwiftNumber", "");
        store.insert("taskFlows", f);
    }

    private Object flows(Req r) {
        int id = r.num("taskId", "id");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.where("taskFlows", f -> Req.toInt(Store.str(f, "TaskID"), 0) == id)) {
            JsonObject o = Store.pick(f, "ID", "TaskID", "Action", "Postscript", "Handler", "AddTime");
            o.addProperty("ID", Store.str(f, "ID"));
            out.add(o);
        }
        return out;
    }

    private Object logOnly(Req r, String action) {
        JsonObject t = task(r);
        if (t == null) {
            return "0";
        }
        flow(t, action, userName(r.num("uid", "userId")), "");
        return "1";
    }

    // ---------------------------------------------------------------- grab

    /** Unassigned tasks open to grabbing: a JSON array of tasks, one page. */
    private Object grabList(Req r) {
        JsonObject u = store.user(r.num("waiterId", "uid"));
        if (u == null) {
            return "";
        }
        String q = r.str("query");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : grabPool(r.num(Store.num(u, "CompanyID"), "comid", "comId"))) {
            if (matchesFilter(t, q)) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(PAGE_SIZE, "pageSize")));
    }

    /** {ret:"1", msg} when the task was still open and is now the user's; ret "0" otherwise. */
    private Object grab(Req r) {
        JsonObject t = task(r);
        int uid = r.num("waiterId", "uid");
        JsonObject u = store.user(uid);
        if (t == null || u == null) {
            return Api.verify("0", t == null ? "工单不存在" : "用户不存在");
        }
        if (Store.num(t, "WaiterID") != 0 || Store.num(t, "State") != STATE_UNASSIGNED || !Store.bool(t, "IsGrab")) {
            return Api.verify("0", "手慢了，该工单已被抢走");
        }
        t.addProperty("WaiterID", uid);
        t.addProperty("WaiterShow", Store.str(u, "Name"));
        t.addProperty("WaiterShort", Store.str(u, "Name"));
        t.addProperty("IsGrab", false);
        t.addProperty("ReceiveTask", true);
        setState(t, STATE_TODO, null);
        flow(t, "抢单", Store.str(u, "Name"), "");
        return Api.verify("1", "抢单成功");
    }

    // ---------------------------------------------------------------- state changes

    /** Opened by the waiter: marks it viewed. "1" or "0". */
    private Object viewed(Req r) {
        JsonObject t = task(r);
        int uid = r.num("userId", "uid");
        if (t == null || store.user(uid) == null) {
            return "0";
        }
        if (Store.num(t, "IsViewed") == 0) {
            t.addProperty("IsViewed", 1);
            flow(t, "查看工单", userName(uid), "");
        }
        if (!Store.bool(t, "ReceiveTask")) {
            // the list shows "未查看" until the waiter opens it; then the time it was received
            t.addProperty("ReceiveTask", true);
            t.addProperty("ReceiveTaskStr", Store.now().replace('T', ' '));
            touch(t);
        }
        return "1";
    }

    /** Depart: the answer is the number 1 (done) or 0. */
    private Object depart(Req r) {
        JsonObject t = task(r);
        int uid = r.num("uid", "userId");
        if (t == null || !isWaiter(t, uid)) {
            return "0";
        }
        t.addProperty("DepartSate", 1);
        t.addProperty("DepartTime", Store.now());
        touch(t);
        flow(t, "出发", userName(uid), "");
        return "1";
    }

    /** Arrival check-in with the place: "1" or "0". */
    private Object arrive(Req r) {
        JsonObject t = task(r);
        int uid = r.num("uid", "userId");
        if (t == null || !isWaiter(t, uid)) {
            return "0";
        }
        t.addProperty("Arrive", 1);
        t.addProperty("ArriveTime", Store.now());
        t.addProperty("SigninLocation", r.str("signinLocation"));
        t.addProperty("SigninLat", r.dbl("lat"));
        t.addProperty("SigninLng", r.dbl("lng"));
        touch(t);
        flow(t, "到达签到", userName(uid), r.str("signinLocation"));
        return "1";
    }

    /** Appointment: date plus a time window. "1", or "0" when the date is missing or unreadable. */
    private Object appointment(Req r) {
        JsonObject t = task(r);
        String date = r.str("date");
        Date day = Store.parseDate(date);
        if (t == null || day == null) {
            return "0";
        }
        String t1 = r.str("time1");
        String t2 = r.str("time2");
        Date start = t1.isEmpty() ? day : Store.parseDate(Store.day(day) + " " + t1);
        t.addProperty("ExpectantTime", Store.iso(start == null ? day : start));
        t.addProperty("ExpectantTime1", t1);
        t.addProperty("ExpectantTime2", t2);
        t.addProperty("ExpectantTimeStr", Store.day(day) + (t1.isEmpty() ? "" : " " + t1 + (t2.isEmpty() ? "" : "-" + t2)));
        t.addProperty("ContectTime", Store.now());
        touch(t);
        flow(t, "预约", userName(r.num("uid", "userId")), Store.str(t, "ExpectantTimeStr"));
        return "1";
    }

    /** Hold (暂缓) with the reason: "1" or "0". */
    private Object hold(Req r) {
        JsonObject t = task(r);
        int uid = r.num("userId", "uid");
        String reason = r.any("feedbaclContent", "feedbackContent", "content");
        if (t == null || !isWaiter(t, uid) || reason.isEmpty()) {
            return "0";
        }
        t.addProperty("ServiceFeedBack", reason);
        t.addProperty("StateBeforeHold", Store.num(t, "State"));
        setState(t, STATE_WAIT_NOTICE, "暂缓");
        flow(t, "暂缓", userName(uid), reason);
        return "1";
    }

    /** Resume a held task: back to 待完成. "1" or "0". */
    private Object resume(Req r) {
        JsonObject t = task(r);
        int uid = r.num("userId", "uid");
        if (t == null || !isWaiter(t, uid) || !"暂缓".equals(Store.str(t, "StateStr"))) {
            return "0";
        }
        t.addProperty("ServiceFeedBack", "");
        setState(t, STATE_TODO, null);
        flow(t, "恢复服务", userName(uid), "");
        return "1";
    }

    /** Return the task (退单) with a reason: it goes back to the dispatcher. "操作成功" or a message. */
    private Object giveBack(Req r) {
        JsonObject t = task(r, "taskId", "taskID", "id");
        String reason = r.str("DropCancelReason");
        if (t == null) {
            return "工单不存在";
        }
        if (reason.isEmpty()) {
            return "请选择退单原因";
        }
        if (Store.num(t, "WaiterID") == 0) {
            return "工单已退回";
        }
        t.addProperty("FormerWaiterID", Store.num(t, "WaiterID"));
        t.addProperty("WaiterID", 0);
        t.addProperty("WaiterShow", "");
        t.addProperty("CancelReason", reason);
        t.addProperty("UnFinishRemark", r.str("reason"));
        t.addProperty("IsReturn", 1);
        setState(t, STATE_UNASSIGNED, null);
        flow(t, "退单", r.str("WaiterName"), reason + (r.str("reason").isEmpty() ? "" : "；" + r.str("reason")));
        return "操作成功";
    }

    /** Transfer to another worker (first id of waiterId): {ret:1,msg} or {ret:0,msg}. */
    private Object transfer(Req r) {
        JsonObject t = task(r);
        int uid = r.num("uid", "userId");
        String ids = r.str("waiterId");
        int to = Req.toInt(ids.split(",")[0], 0);
        JsonObject target = store.user(to);
        if (t == null || target == null) {
            return Api.result(0, t == null ? "工单不存在" : "请选择转派人员");
        }
        if (!isWaiter(t, uid)) {
            return Api.result(0, "不是您的工单，无法转派");
        }
        t.addProperty("FormerWaiterID", uid);
        t.addProperty("WaiterID", to);
        t.addProperty("WaiterShow", Store.str(target, "Name"));
        t.addProperty("WaiterShort", Store.str(target, "Name"));
        t.addProperty("IsViewed", 0);
        touch(t);
        flow(t, "转派", userName(uid), "转派给" + Store.str(target, "Name"));
        return Api.result(1, "转派成功");
    }

    /** Dispatch (选派) by a dispatcher to the chosen technicians: {ret:1,msg}. */
    private Object assign(Req r) {
        JsonObject t = task(r, "taskid", "taskId");
        String ids = r.any("wids", "waiterIds", "waiterId");
        int to = Req.toInt(ids.split(",")[0], 0);
        JsonObject target = store.user(to);
        if (t == null || target == null) {
            return Api.result(0, t == null ? "工单不存在" : "请选择服务人员");
        }
        if (Store.num(t, "WaiterID") != 0 && Store.num(t, "WaiterID") != to) {
            t.addProperty("FormerWaiterID", Store.num(t, "WaiterID"));
        }
        t.addProperty("WaiterID", to);
        t.addProperty("WaiterShow", r.any("wnames", "waiterNames").isEmpty() ? Store.str(target, "Name") : r.any("wnames", "waiterNames"));
        t.addProperty("WaiterShort", Store.str(target, "Name"));
        t.addProperty("IsViewed", 0);
        t.addProperty("IsGrab", false);
        if (Store.num(t, "State") == STATE_UNASSIGNED) {
            setState(t, STATE_TODO, null);
        } else {
            touch(t);
        }
        flow(t, "选派", userName(r.num("userid", "uid")), "派给" + Store.str(t, "WaiterShow"));
        return Api.result(1, "派单成功");
    }

    /** Change the service type (转单) of a delivery task: {ret:"0",msg} on success. */
    private Object turn(Req r) {
        JsonObject t = task(r);
        JsonObject svc = store.byId("serviceTypes", r.num("ServiceClassifyID"));
        if (t == null || svc == null) {
            return Api.verify("1", t == null ? "工单不存在" : "请选择服务类型");
        }
        t.addProperty("ServiceClassifyID", Store.num(svc, "ID"));
        t.addProperty("ServiceClassify", Store.str(svc, "Name"));
        Date when = Store.parseDate(r.str("ExpectantTime"));
        if (when != null) {
            t.addProperty("ExpectantTime", Store.iso(when));
        }
        touch(t);
        flow(t, "转单", userName(r.num("waiterId", "uid")), "转为" + Store.str(svc, "Name"));
        return Api.verify("0", "转单成功");
    }

    private static final String[][] FINISH_FIELDS = {
            {"PriceService", "d"}, {"PriceMaterials", "d"}, {"PriceAppend", "d"}, {"ProductType", "s"}, {"ScreenType", "s"},
            {"BarCode", "s"}, {"BarCode2", "s"}, {"BuyAddress", "s"}, {"PickCode", "s"}, {"DCode", "s"}, {"CheckCode", "s"},
            {"PCode", "s"}, {"InvoiceCode", "s"}, {"ReceiptCode", "s"}, {"CheckCode2", "s"}, {"RepairType", "s"},
            {"BrokenPhenomenon", "s"}, {"BrokenReason", "s"}, {"Change", "s"}, {"Measures", "s"}, {"WorkPostscript", "s"},
            {"ShelfCode", "s"}, {"FinishAddress", "s"}};

    /** Finish: stores the form, moves the task to 待回访. The answer contains 成功 on success. */
    private Object finish(Req r) {
        JsonObject t = task(r, "taskID", "taskId", "id");
        int uid = r.num("userID", "uid", "userId");
        if (t == null) {
            return "提交失败：工单不存在";
        }
        if (uid != 0 && !isWaiter(t, uid)) {
            return "提交失败：不是您的工单";
        }
        if (Store.num(t, "State") >= STATE_VISIT) {
            return "提交失败：工单已完成";
        }
        for (String[] f : FINISH_FIELDS) {
            if (r.params.containsKey(f[0])) {
                if ("d".equals(f[1])) {
                    t.addProperty(f[0], r.dbl(f[0]));
                } else {
                    t.addProperty(f[0], r.str(f[0]));
                }
            }
        }
        t.addProperty("MoneyFinish", Store.dbl(t, "PriceService") + Store.dbl(t, "PriceMaterials") + Store.dbl(t, "PriceAppend"));
        Date ft = Store.parseDate(r.str("FinishTime"));
        t.addProperty("FinishTime", Store.iso(ft == null ? new Date() : ft));
        t.addProperty("FinishTimeAct", Store.now());
        Date factory = Store.parseDate(r.str("FactoryTime"));
        if (factory != null) {
            t.addProperty("FactoryTime", Store.iso(factory));
        }
        Date buy = Store.parseDate(r.str("BuyTime"));
        if (buy != null) {
            t.addProperty("BuyTime", Store.iso(buy));
            t.addProperty("BuyTimeStr", Store.day(buy));
        }
        if (r.has("maintenancedName")) {
            t.addProperty("Maintenanced", r.str("maintenancedName"));
        }
        t.addProperty("FinishHandler", r.str("WaiterName").isEmpty() ? userName(uid) : r.str("WaiterName"));
        t.addProperty("HasSign", r.str("hasSign"));
        setState(t, STATE_VISIT, null);
        flow(t, "完工", Store.str(t, "FinishHandler"), Store.str(t, "Measures"));
        return "提交成功";
    }

    /** Mail-in repair state (待寄修/已寄修/已修复): "1" or "0". */
    private Object repairState(Req r) {
        JsonObject t = task(r, "taskid", "taskId");
        if (t == null || !r.has("repairstate")) {
            return "0";
        }
        t.addProperty("RepairState", r.num("repairstate"));
        t.addProperty("RepairStateStr", r.str("statetext"));
        touch(t);
        flow(t, "寄修状态", userName(r.num("uid")), r.str("statetext"));
        return "1";
    }

    /** Deposit taken: "1" or "0". */
    private Object deposits(Req r) {
        JsonObject t = task(r);
        double money = r.dbl("money");
        if (t == null || money <= 0) {
            return "0";
        }
        t.addProperty("Deposits", Store.dbl(t, "Deposits") + money);
        touch(t);
        flow(t, "收取押金", userName(r.num("uid")), String.format("%.2f", money));
        return "1";
    }

    /** Fee application (parts fee, remote fee): {ret:int, msg}; stored in costApplies. */
    private Object costApply(Req r) {
        JsonObject t = task(r);
        double parts = r.dbl("applyPartsMoney");
        double remote = r.dbl("applyRemoteMoney");
        JsonObject out = new JsonObject();
        if (t == null || (parts <= 0 && remote <= 0)) {
            out.addProperty("ret", 0);
            out.addProperty("msg", t == null ? "工单不存在" : "请输入申请金额");
            return out;
        }
        JsonObject a = new JsonObject();
        a.addProperty("TaskID", Store.num(t, "ID"));
        a.addProperty("UserID", r.num("uid"));
        a.addProperty("PartsMoney", parts);
        a.addProperty("RemoteMoney", remote);
        a.addProperty("State", "待审核");
        store.insert("costApplies", a);
        flow(t, "费用申请", userName(r.num("uid")), String.format("配件费%.2f 远程费%.2f", parts, remote));
        out.addProperty("ret", 1);
        out.addProperty("msg", "申请已提交");
        return out;
    }

    /** Changed finished amounts: {ret:1,msg} or {ret:0,msg} (DetailPage3Fragment reads ret and msg). */
    private Object editMoney(Req r) {
        JsonObject t = task(r);
        if (t == null) {
            return Api.result(0, "工单不存在");
        }
        double s = r.has("priceService") ? r.dbl("priceService") : Store.dbl(t, "PriceService");
        double m = r.has("priceMaterials") ? r.dbl("priceMaterials") : Store.dbl(t, "PriceMaterials");
        double a = r.has("priceAppend") ? r.dbl("priceAppend") : Store.dbl(t, "PriceAppend");
        t.addProperty("PriceService", s);
        t.addProperty("PriceMaterials", m);
        t.addProperty("PriceAppend", a);
        t.addProperty("MoneyFinish", s + m + a);
        touch(t);
        flow(t, "修改完工金额", userName(r.num("uid", "userId")), String.format("%.2f", s + m + a));
        return Api.result(1, "修改成功");
    }

    private Object printed(Req r) {
        JsonObject t = task(r);
        if (t == null) {
            return "0";
        }
        t.addProperty("PrintCount", Store.num(t, "PrintCount") + 1);
        return "1";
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

    private static final Pattern FILTER_CLAUSE = Pattern.compile("(\\w+)\\s*=\\s*'((?:[^']|'')*)'");

    /**
     * The grab list's filter as RobOrderActivity writes it: "BuyerCity = '..' and ServiceClassify = '..'". Each
     * field must hold that value; a query without such clauses is a plain keyword.
     */
    static boolean matchesFilter(JsonObject t, String filter) {
        Matcher m = FILTER_CLAUSE.matcher(filter);
        boolean clauses = false;
        while (m.find()) {
            clauses = true;
            if (!m.group(2).replace("''", "'").equals(Store.str(t, m.group(1)))) {
                return false;
            }
        }
        return clauses || matchesQuery(t, filter);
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
     * gives code -1 (the app then sends the user to the login screen); the task tab's own pull
     * (TaskDao.getChangeTaskList) sends no key and is answered by user id.
     */
    private Object getListRenew(Req r) {
        int uid = r.num("uid", "userId");
        boolean keyed = r.params.containsKey("loginKey");
        if (store.user(uid) == null || (keyed && !store.validLoginKey(uid, r.str("loginKey")))) {
            return taskInfo(new ArrayList<>(), 1, PAGE_SIZE, -1, "登录已失效，请重新登录");
        }
        Date since = Store.parseDate(r.str("updatetime"));
        Set<Integer> st = states(r.str("state"));
        String q = r.str("query");
        List<JsonObject> rows = new ArrayList<>();
        // a change pull also hands out the tasks that left the user (returned, transferred), so the app sees their new state
        for (JsonObject t : store.where("tasks", t -> isWaiter(t, uid) || (since != null && Store.num(t, "FormerWaiterID") == uid))) {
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
        c.addProperty("TaskFinish", count(mine, STATE_VISIT, 15, 16, 18));
        c.addProperty("TaskExamine", count(mine, STATE_AUDIT));
        c.addProperty("TaskReturn", (int) mine.stream().filter(t -> Store.str(t, "TaskIdentify").contains("返修")).count());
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
