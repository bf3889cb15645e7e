// Stands in for the app's remote HTTP backend: Task.ashx lookups, new and edited tasks, feedback, files and task reports.
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class TaskInfoApi {
    private static final Set<String> INT_KEYS = new HashSet<>(Arrays.asList("Arrive", "BuyerCityID", "BuyerDistrictID",
            "BuyerTownID", "DepartSate", "IsReceivables", "IsSettlement", "IsSubmit", "OnlinePayType", "PayWay", "ProductBreedID",
            "ProductClassifyID", "ProductCount", "ProductTypeID", "RepairState", "SalesID", "ServiceClassifyID", "WorkScore"));
    private static final Set<String> DOUBLE_KEYS = new HashSet<>(Arrays.asList("BuyerDistance", "CollectionMoney", "Deposits",
            "HandCalMoney", "MoneyAppend", "MoneyFinish", "MoneyMaterials", "MoneyService", "InstallRepairCost", "PartsmaterialCost",
            "RemoteCost", "DistributionCost", "OtherCost", "PriceAppend", "PriceMaterials", "PriceService"));
    private static final Set<String> DATE_KEYS = new HashSet<>(Arrays.asList("BuyTime", "ExpectantTime", "FactoryTime"));
    private static final Set<String> STRING_KEYS = new HashSet<>(Arrays.asList("BarCode", "BarCode2", "BillCode",
            "BrokenPhenomenon", "BrokenReason", "BuyAddress", "BuyerAddress", "BuyerCity", "BuyerDistrict", "BuyerName",
            "BuyerPhone", "BuyerPhone2", "BuyerPostscript", "BuyerTown", "CallPhone", "CheckCode", "CustomType", "InfoFrom",
            "Measures", "ProductBreed", "ProductClassify", "ProductPostscript", "ProductType", "RepairType", "ScreenType",
            "ServiceClassify", "TaskIdentify", "TaskPostscript", "WorkPostscript", "TakeGoodsAddress"));

    private final Store store;
    private final TaskApi tasks;

    TaskInfoApi(Store store, TaskApi tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    void register(Backend b) {
        // lookup lists, in the wrappers DataListDao reads
        b.route("Task.ashx", "getproductbreed", r -> wrap("list", CommonApi.dataList(store.table("breeds"))));
        b.route("Task.ashx", "getproductclassify", r -> wrap("list", CommonApi.dataList(store.table("classifies"))));
        b.route("Task.ashx", "getproducttype", this::productTypes);
        b.route("Task.ashx", "getservicetype", r -> wrap("servicetype", CommonApi.dataList(store.table("serviceTypes"))));
        b.route("Task.ashx", "getrepairtype", r -> wrap("repairtype", CommonApi.dataList(store.table("repairTypes"))));
        b.route("Task.ashx", "getsupermarket", r -> CommonApi.dataList(store.table("stores")));
        b.route("Task.ashx", "getFinishRemark", r -> CommonApi.dataList(store.table("finishRemarks")));
        b.route("Task.ashx", "getDataList", r -> wrap("DataList", CommonApi.dataList(store.table("returnReasons"))));
        b.route("Task.ashx", "getmeasures", this::measures);
        b.route("Task.ashx", "getJobReqir", this::jobRequirements);
        b.route("Task.ashx", "getappmustitem", r -> companySetting(r, "AppMustItem"));
        b.route("Task.ashx", "getTaskEditPower", r -> userSetting(r.num("uid", "userId"), "TaskEditPower", "1"));
        b.route("Task.ashx", "getInsureInfo", this::insureInfo);
        b.route("Task.ashx", "getWaiters", this::waiters);
        b.route("Task.ashx", "getWaiterTaskCount", this::waiterTaskCount);
        b.route("Common.ashx", "getmywaiterlist", this::colleagues);
        b.route("Common.ashx", "getTaskMaintenanced", this::maintenanced);
        b.route("Common.ashx", "getProjectWork", this::projectWork);
        b.route("Task.ashx", "projectWorkAdd", this::saveProjectWork);
        // new and edited tasks
        b.route("Task.ashx", "addTask", this::addTask);
        b.route("Task.ashx", "editTask", this::editTask);
        b.route("Task.ashx", "getUserInfo", this::taskByPhone);
        b.route("Task.ashx", "getTaskClient", this::customers);
        for (String[] f : new String[][]{{"upAddress", "BuyerAddress", "address"}, {"upProductType", "ProductType", "type"},
                {"upBuyerName", "BuyerName", "name"}, {"upBrokenPhenomenon", "BrokenPhenomenon", "val"},
                {"upBrokenReason", "BrokenReason", "val"}, {"upTaskPostscript", "TaskPostscript", "val"},
                {"upBarcode", "BarCode", "val"}, {"upBuyAddress", "BuyAddress", "val"}, {"upBuyTime", "BuyTime", "date"},
                {"upRepairType", "RepairType", "type"}, {"upServiceType", "ServiceClassify", "type"},
                {"up_buyer_phone2", "BuyerPhone2", "val"}, {"up_buyer_distance", "BuyerDistance", "val"}}) {
            b.route("Task.ashx", f[0], r -> updateField(r, f[1], f[2]));
        }
        // feedback thread
        b.route("Task.ashx", "getfeedbackcount", this::feedbackCount);
        b.route("Task.ashx", "getfeedbacklist", this::feedbackList);
        b.route("Task.ashx", "feedbackadd", this::addFeedback);
        b.route("Task.ashx", "getFeedList", this::unreadFeedback);
        b.route("Task.ashx", "updateFeedReadTime", this::readFeedback);
        // files
        b.route("Task.ashx", "imgNamesSetList", this::imageNames);
        b.route("Task.ashx", "gettaskfile", this::taskFiles);
        b.route("Task.ashx", "getTaskCategoryFile", this::taskFilesByCategory);
        b.route("Task.ashx", "getShrotVideo", this::taskVideos);
        b.route("Task.ashx", "updatetaskfile", r -> addTaskFile(r, false));
        b.route("Task.ashx", "updatetaskfile2", r -> addTaskFile(r, true));
        b.route("Task.ashx", "UploadShrotVideo", this::addVideo);
        b.route("Task.ashx", "updateUnFinishFile", this::addCancelFile);
        b.route("Task.ashx", "getCancelFileName", this::cancelFiles);
        b.route("Task.ashx", "updateSignVoiceVoucher", this::signVoice);
        b.route("Task.ashx", "BuyShortVoideo", this::shortVideoQuota);
        // reports
        b.route("Task.ashx", "getDayTaskCount", this::dayCount);
        b.route("Task.ashx", "getSettlementMoney", this::settlement);
    }

    static JsonObject wrap(String key, JsonElement list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        return o;
    }

    private Object companySetting(Req r, String key) {
        JsonObject c = store.byId("companies", r.num("comid", "comId"));
        JsonObject set = c == null || !c.has("Settings") ? null : c.getAsJsonObject("Settings");
        return set == null ? "" : Store.str(set, key);
    }

    private Object userSetting(int uid, String key, String def) {
        JsonObject u = store.user(uid);
        if (u == null) {
            return "0";
        }
        return u.has(key) ? Store.str(u, key) : def;
    }

    // ---------------------------------------------------------------- lookups

    /** Models of a brand (breed) and class (parent); 0 means any. */
    private Object productTypes(Req r) {
        int breed = r.num("breed");
        int parent = r.num("parent");
        return wrap("list", CommonApi.dataList(store.where("productTypes", o -> (breed <= 0 || Store.num(o, "BreedID") == breed)
                && (parent <= 0 || Store.num(o, "ParentID") == parent))));
    }

    /** Repair measures of the task's product class: [{key, value}]. */
    private Object measures(Req r) {
        JsonObject t = tasks.task(r, "id", "taskId");
        int cls = t == null ? 0 : Store.num(t, "ProductClassifyID");
        JsonArray out = new JsonArray();
        for (JsonObject m : store.where("measures", m -> Store.num(m, "ClassifyID") == 0 || Store.num(m, "ClassifyID") == cls)) {
            JsonObject o = new JsonObject();
            o.addProperty("key", Store.str(m, "ID"));
            o.addProperty("value", Store.str(m, "Name"));
            out.add(o);
        }
        return out;
    }

    /** Job requirements for the brand, class and service (0 in the table means any): a list of texts. */
    private Object jobRequirements(Req r) {
        int brand = r.num("brandId");
        int cls = r.num("classifyId");
        int svc = r.num("serviceId");
        JsonArray out = new JsonArray();
        for (JsonObject j : store.table("jobRequirements")) {
            if ((Store.num(j, "BreedID") == 0 || Store.num(j, "BreedID") == brand)
                    && (Store.num(j, "ClassifyID") == 0 || Store.num(j, "ClassifyID") == cls)
                    && (Store.num(j, "ServiceID") == 0 || Store.num(j, "ServiceID") == svc)) {
                out.add(Store.str(j, "Text"));
            }
        }
        return out;
    }

    private Object insureInfo(Req r) {
        JsonObject t = tasks.task(r);
        JsonObject o = new JsonObject();
        o.addProperty("data", t != null && store.find("policies", p -> Store.num(p, "TaskID") == Store.num(t, "ID")
                && Store.num(p, "State") == 1) != null);
        return o;
    }

    private List<JsonObject> companyUsers(int comId) {
        return store.where("users", u -> Store.num(u, "CompanyID") == comId && Store.num(u, "State") == 1);
    }

    /** Technicians of the company: [{id, name}]. */
    private Object waiters(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : companyUsers(r.num("comid", "comId"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(u, "ID"));
            o.addProperty("name", Store.str(u, "Name"));
            out.add(o);
        }
        return out;
    }

    private int openTasks(int uid) {
        return TaskApi.count(store.where("tasks", t -> Store.num(t, "WaiterID") == uid), TaskApi.STATE_TODO,
                TaskApi.STATE_WAIT_NOTICE, TaskApi.STATE_WAIT_PARTS);
    }

    /** Open task count per colleague: [{id, name, count}]. */
    private Object waiterTaskCount(Req r) {
        JsonObject me = store.user(r.num("userid", "uid"));
        JsonArray out = new JsonArray();
        if (me == null) {
            return out;
        }
        for (JsonObject u : companyUsers(Store.num(me, "CompanyID"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.num(u, "ID"));
            o.addProperty("name", Store.str(u, "Name"));
            o.addProperty("count", openTasks(Store.num(u, "ID")));
            out.add(o);
        }
        return out;
    }

    /** Colleagues a task can be transferred to: [{Value: id, Text: name, Count}]. */
    private Object colleagues(Req r) {
        int uid = r.num("userid", "uid");
        JsonObject me = store.user(uid);
        JsonArray out = new JsonArray();
        if (me == null) {
            return out;
        }
        for (JsonObject u : companyUsers(Store.num(me, "CompanyID"))) {
            if (Store.num(u, "ID") == uid) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Value", Store.str(u, "ID"));
            o.addProperty("Text", Store.str(u, "Name"));
            o.addProperty("Count", openTasks(Store.num(u, "ID")));
            out.add(o);
        }
        return out;
    }

    /** Shelf records of a task taken in for repair (送点维修). */
    private Object maintenanced(Req r) {
        int tid = r.num("taskId");
        return Store.array(store.where("maintenanced", m -> Store.num(m, "TaskID") == tid));
    }

    /** Extra work items of the company, ticked (State 1) when already saved for the task. */
    private Object projectWork(Req r) {
        int tid = r.num("taskId");
        JsonArray out = new JsonArray();
        for (JsonObject p : store.table("workProjects")) {
            JsonObject o = p.deepCopy();
            JsonObject saved = store.find("taskWorkProjects", s -> Store.num(s, "TaskID") == tid
                    && Store.num(s, "ProjectID") == Store.num(p, "ProjectID"));
            o.addProperty("State", saved == null ? 0 : 1);
            if (saved != null && saved.has("Position")) {
                o.add("Position", saved.get("Position"));
            }
            out.add(o);
        }
        return out;
    }

    /** Body {TaskID, HandlerId, CompanyID, childern:[WorkProject]}: replaces the task's items; {ret, msg}. */
    private Object saveProjectWork(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return Api.result(0, "数据格式错误");
        }
        int tid = Store.num(body, "TaskID");
        JsonObject t = store.byId("tasks", tid);
        if (t == null) {
            return Api.result(0, "工单不存在");
        }
        store.table("taskWorkProjects").removeIf(s -> Store.num(s, "TaskID") == tid);
        int n = 0;
        if (body.has("childern") && body.get("childern").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("childern")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (Store.num(p, "State") != 1) {
                    continue;
                }
                p.remove("ID");
                p.addProperty("TaskID", tid);
                p.addProperty("HandlerID", Store.num(body, "HandlerId"));
                store.insert("taskWorkProjects", p);
                n++;
            }
        }
        tasks.flow(t, "增值项目", tasks.userName(Store.num(body, "HandlerId")), n + "项");
        return Api.result(1, "保存成功");
    }

    // ---------------------------------------------------------------- new and edited tasks

    /** Copies the posted task fields the app sends (same names as the Task bean). */
    private void copyTaskFields(JsonObject t, Req r) {
        for (String k : r.params.keySet()) {
            String key = canonical(k);
            if (key == null) {
                continue;
            }
            String v = r.str(k);
            if (INT_KEYS.contains(key)) {
                t.addProperty(key, Req.toInt(v, 0));
            } else if (DOUBLE_KEYS.contains(key)) {
                try {
                    t.addProperty(key, v.isEmpty() ? 0 : Double.parseDouble(v));
                } catch (NumberFormatException e) {
                    t.addProperty(key, 0.0);
                }
            } else if (DATE_KEYS.contains(key)) {
                Date d = Store.parseDate(v);
                t.addProperty(key, d == null ? "" : Store.iso(d));
                if ("BuyTime".equals(key)) {
                    t.addProperty("BuyTimeStr", d == null ? "" : Store.day(d));
                }
                if ("ExpectantTime".equals(key)) {
                    t.addProperty("ExpectantTimeStr", d == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(d));
                }
            } else {
                t.addProperty(key, v);
            }
        }
        if (r.has("expectTime")) {
            Date d = Store.parseDate(r.str("expectTime"));
            if (d != null) {
                t.addProperty("ExpectantTime", Store.iso(d));
            }
        }
        t.addProperty("BuyerFullAddress", Store.str(t, "BuyerCity") + Store.str(t, "BuyerDistrict") + Store.str(t, "BuyerTown")
                + Store.str(t, "BuyerAddress"));
    }

    private static String canonical(String k) {
        for (Set<String> s : Arrays.asList(INT_KEYS, DOUBLE_KEYS, DATE_KEYS, STRING_KEYS)) {
            for (String key : s) {
                if (key.equalsIgnoreCase(k)) {
                    return key;
                }
            }
        }
        return null;
    }

    /** New work order: {ret:"0", msg:<task id>} on success; {ret:"1", msg} when a required field is missing. */
    private Object addTask(Req r) {
        JsonObject u = store.user(r.num("WaiterID", "uid"));
        if (u == null) {
            return Api.verify("1", "用户不存在");
        }
        if (r.str("BuyerName").isEmpty() || r.str("BuyerPhone").isEmpty()) {
            return Api.verify("1", r.str("BuyerName").isEmpty() ? "请填写客户姓名" : "请填写客户电话");
        }
        if (r.str("ServiceClassify").isEmpty() && r.num("ServiceClassifyID") <= 0) {
            return Api.verify("1", "请选择服务类型");
        }
        JsonObject t = new JsonObject();
        t.addProperty("CompanyID", Store.num(u, "CompanyID"));
        t.addProperty("WaiterID", Store.num(u, "ID"));
        t.addProperty("WaiterShow", Store.str(u, "Name"));
        t.addProperty("WaiterShort", Store.str(u, "Name"));
        t.addProperty("Handler", r.str("WaiterName").isEmpty() ? Store.str(u, "Name") : r.str("WaiterName"));
        t.addProperty("IsViewed", 1);
        copyTaskFields(t, r);
        if (Store.str(t, "ProductCount").isEmpty() || Store.num(t, "ProductCount") == 0) {
            t.addProperty("ProductCount", 1);
        }
        store.insert("tasks", t);
        if (Store.str(t, "BillCode").isEmpty()) {
            t.addProperty("BillCode", String.format("GD%06d", Store.num(t, "ID")));
        }
        tasks.setState(t, TaskApi.STATE_TODO, null);
        tasks.flow(t, "新增工单", Store.str(u, "Name"), "");
        rememberCustomer(t, u);
        return Api.verify("0", String.valueOf(Store.num(t, "ID")));
    }

    private void rememberCustomer(JsonObject t, JsonObject u) {
        String phone = Store.str(t, "BuyerPhone");
        if (store.find("customers", c -> phone.equals(Store.str(c, "Mobile"))) != null) {
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("UserID", Store.num(u, "CompanyID"));
        c.addProperty("Name", Store.str(t, "BuyerName"));
        c.addProperty("Mobile", phone);
        c.addProperty("PostScript", "");
        c.addProperty("InfoFrom", Store.str(t, "InfoFrom"));
        c.addProperty("CityID", Store.num(t, "BuyerCityID"));
        c.addProperty("City", Store.str(t, "BuyerCity"));
        c.addProperty("DistrictID", Store.num(t, "BuyerDistrictID"));
        c.addProperty("District", Store.str(t, "BuyerDistrict"));
        c.addProperty("TownID", Store.num(t, "BuyerTownID"));
        c.addProperty("Town", Store.str(t, "BuyerTown"));
        c.addProperty("Address", Store.str(t, "BuyerAddress"));
        c.addProperty("FullAddress", Store.str(t, "BuyerFullAddress"));
        c.addProperty("Handler", Store.str(u, "Name"));
        store.insert("customers", c);
    }

    /** Edited task: {ret:0, msg} on success (both the old and the new callers check 0). */
    private Object editTask(Req r) {
        JsonObject t = tasks.task(r, "taskid", "taskId", "id");
        if (t == null) {
            return Api.result(-1, "工单不存在");
        }
        int uid = r.num("WaiterID", "uid");
        if (uid != 0 && !TaskApi.isWaiter(t, uid)) {
            return Api.result(-1, "不是您的工单");
        }
        copyTaskFields(t, r);
        tasks.touch(t);
        tasks.flow(t, "修改工单", tasks.userName(uid), "");
        return Api.result(0, "修改成功");
    }

    /** One field of a task: "1" or "0". */
    private Object updateField(Req r, String key, String param) {
        JsonObject t = tasks.task(r, "id", "taskId");
        if (t == null || !r.params.containsKey(param)) {
            return "0";
        }
        String v = r.str(param);
        if ("BuyTime".equals(key)) {
            Date d = Store.parseDate(v);
            if (d == null) {
                return "0";
            }
            t.addProperty("BuyTime", Store.iso(d));
            t.addProperty("BuyTimeStr", Store.day(d));
        } else if ("BuyerDistance".equals(key)) {
            try {
                t.addProperty(key, Double.parseDouble(v));
            } catch (NumberFormatException e) {
                return "0";
            }
        } else {
            t.addProperty(key, v);
            if ("BuyerAddress".equals(key)) {
                t.addProperty("BuyerFullAddress", Store.str(t, "BuyerCity") + Store.str(t, "BuyerDistrict") + Store.str(t, "BuyerTown") + v);
            }
            if ("ServiceClassify".equals(key)) {
                JsonObject svc = store.find("serviceTypes", s -> v.equals(Store.str(s, "Name")) || v.equals(Store.str(s, "ID")));
                if (svc != null) {
                    t.addProperty("ServiceClassify", Store.str(svc, "Name"));
                    t.addProperty("ServiceClassifyID", Store.num(svc, "ID"));
                }
            }
        }
        tasks.touch(t);
        return "1";
    }

    /** The latest task of the customer with this phone, to fill a new order; empty when none. */
    private Object taskByPhone(Req r) {
        String phone = r.str("phone");
        int comId = r.num("comid", "comId");
        if (phone.isEmpty()) {
            return "";
        }
        List<JsonObject> rows = store.where("tasks", t -> (comId == 0 || Store.num(t, "CompanyID") == comId)
                && (phone.equals(Store.str(t, "BuyerPhone")) || phone.equals(Store.str(t, "BuyerPhone2"))));
        rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "AddTime")).reversed());
        return rows.isEmpty() ? "" : rows.get(0);
    }

    /** Frequent customers of the company (the app sends the company id as comid), paged. */
    private Object customers(Req r) {
        int comId = r.num("comid", "comId");
        List<JsonObject> rows = store.where("customers", c -> comId == 0 || Store.num(c, "UserID") == comId);
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(TaskApi.PAGE_SIZE, "pageSize")));
    }

    // ---------------------------------------------------------------- feedback

    private Object feedbackCount(Req r) {
        int tid = r.num("taskid", "taskId");
        int from = r.num("fromuserid", "userId");
        return String.valueOf(store.where("feedbacks", f -> Store.num(f, "TaskID") == tid && Store.num(f, "FromUserID") != from
                && Store.str(f, "ReadTime").isEmpty()).size());
    }

    private Object feedbackList(Req r) {
        int tid = r.num("taskId", "taskid");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.where("feedbacks", f -> Store.num(f, "TaskID") == tid)) {
            out.add(f);
        }
        return out;
    }

    /** A message on the task's thread (text, image names, short video): "1" or "0". */
    private Object addFeedback(Req r) {
        JsonObject t = tasks.task(r, "taskid", "taskId");
        int from = r.num("fromuserid");
        String content = r.str("content");
        String files = r.str("fileName");
        if (t == null || store.user(from) == null || (content.isEmpty() && files.isEmpty() && r.str("sortVideoPath").isEmpty())) {
            return "0";
        }
        JsonObject f = new JsonObject();
        f.addProperty("CompanyID", Store.num(t, "CompanyID"));
        f.addProperty("TaskID", Store.num(t, "ID"));
        f.addProperty("Content", content);
        f.addProperty("FromUserID", from);
        f.addProperty("FromUserName", r.str("fromusername").isEmpty() ? tasks.userName(from) : r.str("fromusername"));
        int to = r.num("touserid");
        f.addProperty("UserID", to);
        f.addProperty("ToUserID", to == 0 && Store.num(t, "WaiterID") != from ? Store.num(t, "WaiterID") : to);
        f.addProperty("UserName", r.str("tousername"));
        f.addProperty("FilePath", files);
        f.addProperty("SortVideoPath", r.str("sortVideoPath"));
        f.addProperty("ReadTime", "");
        store.insert("feedbacks", f);
        return "1";
    }

    /** Unread messages to the technician on his tasks: {TaskFeedback:[...], ResponseInfo:[...]}. */
    private Object unreadFeedback(Req r) {
        int uid = r.num("waiterId", "uid");
        List<JsonObject> rows = store.where("feedbacks", f -> Store.num(f, "ToUserID") == uid && Store.str(f, "ReadTime").isEmpty());
        JsonObject out = new JsonObject();
        out.add("TaskFeedback", Store.array(rows));
        JsonObject info = new JsonObject();
        info.addProperty("Message", "");
        info.addProperty("PageCount", 1);
        info.addProperty("PageNow", 1);
        info.addProperty("PageRowCount", rows.size());
        JsonArray ri = new JsonArray();
        ri.add(info);
        out.add("ResponseInfo", ri);
        return out;
    }

    private Object readFeedback(Req r) {
        JsonObject f = store.byId("feedbacks", r.num("id"));
        if (f == null) {
            return "0";
        }
        f.addProperty("ReadTime", Store.now());
        return "1";
    }

    // ---------------------------------------------------------------- files

    /** The photo slots that apply to the product, one entry per category: [{category, items:[{id, name}]}] (what AddPicActivity lays out). */
    private Object imageNames(Req r) {
        int brand = r.num("brandId");
        int cls = r.num("classifyId");
        JsonArray out = new JsonArray();
        java.util.Map<String, JsonArray> byCategory = new java.util.HashMap<>();
        for (JsonObject s : store.table("imageSlots")) {
            if ((Store.num(s, "BreedID") != 0 && Store.num(s, "BreedID") != brand) || (Store.num(s, "ClassifyID") != 0 && Store.num(s, "ClassifyID") != cls)) {
                continue;
            }
            String category = Store.str(s, "Category");
            JsonArray items = byCategory.get(category);
            if (items == null) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(s, "ID"));
                o.addProperty("FinishPictrueName", Store.str(s, "Name"));
                o.addProperty("category", category);
                items = new JsonArray();
                o.add("items", items);
                byCategory.put(category, items);
                out.add(o);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(s, "ID"));
            item.addProperty("name", Store.str(s, "Name"));
            items.add(item);
        }
        return out;
    }

    private Object taskFiles(Req r) {
        int tid = r.num("taskid", "taskId");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.where("taskFiles", f -> Store.num(f, "TaskID") == tid)) {
            JsonObject o = new JsonObject();
            o.addProperty("FileUrl", Store.str(f, "FileName"));
            o.addProperty("Name", Store.str(f, "ImageName"));
            out.add(o);
        }
        return out;
    }

    /** [{category, items:"[{imgNameId, name, url}]"}], the photos grouped by slot category. */
    private Object taskFilesByCategory(Req r) {
        int tid = r.num("taskid", "taskId");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject f : store.where("taskFiles", f -> Store.num(f, "TaskID") == tid)) {
            JsonObject slot = store.byId("imageSlots", Store.num(f, "ImageNameID"));
            String cat = slot == null ? "其他" : Store.str(slot, "Category");
            JsonObject pic = new JsonObject();
            pic.addProperty("imgNameId", Store.num(f, "ImageNameID"));
            pic.addProperty("name", Store.str(f, "ImageName"));
            pic.addProperty("url", "voucher/finish/" + Store.str(f, "FileName"));
            groups.computeIfAbsent(cat, k -> new JsonArray()).add(pic);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("category", e.getKey());
            o.addProperty("items", e.getValue().toString());
            out.add(o);
        }
        return out;
    }

    private Object taskVideos(Req r) {
        int tid = r.num("taskId", "taskid");
        JsonArray out = new JsonArray();
        for (JsonObject v : store.where("taskVideos", v -> Store.num(v, "TaskID") == tid)) {
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.str(v, "FileName"));
            out.add(o);
        }
        return out;
    }

    /** A finish photo put on the file host: recorded on the task. "1" or "0" (the uploader checks "1"). */
    private Object addTaskFile(Req r, boolean named) {
        JsonObject t = tasks.task(r, "taskid", "taskId");
        String name = r.str("fileName");
        if (t == null || name.isEmpty() || !store.files.containsKey("voucher/finish/" + name)) {
            return "0"; // no task, or the picture never reached the file store
        }
        JsonObject f = new JsonObject();
        f.addProperty("TaskID", Store.num(t, "ID"));
        f.addProperty("FileName", name);
        f.addProperty("UserID", r.num("uid", "userid"));
        f.addProperty("ImageName", named ? r.str("imageName") : "");
        f.addProperty("ImageNameID", named ? r.num("imageNameId", "imageSetId") : 0);
        f.addProperty("Handler", r.str("handler"));
        store.insert("taskFiles", f);
        return "1";
    }

    private Object addVideo(Req r) {
        JsonObject t = tasks.task(r, "taskid", "taskId");
        String name = r.str("fileName");
        if (t == null || name.isEmpty()) {
            return Api.verify("0", "参数错误");
        }
        JsonObject v = new JsonObject();
        v.addProperty("TaskID", Store.num(t, "ID"));
        v.addProperty("FileName", name);
        v.addProperty("UserID", r.num("userid", "uid"));
        store.insert("taskVideos", v);
        return Api.verify("1", "上传成功");
    }

    private Object addCancelFile(Req r) {
        JsonObject t = tasks.task(r, "taskid", "taskId");
        String name = r.str("fileName");
        if (t == null || name.isEmpty()) {
            return Api.verify("0", "参数错误");
        }
        JsonObject f = new JsonObject();
        f.addProperty("TaskID", Store.num(t, "ID"));
        f.addProperty("FileName", name);
        store.insert("cancelFiles", f);
        return Api.verify("1", "上传成功");
    }

    /** Attachments of a returned task: an array of JSON texts {"fileUrl": ...}. */
    private Object cancelFiles(Req r) {
        int tid = r.num("taskid", "taskId");
        JsonArray out = new JsonArray();
        for (JsonObject f : store.where("cancelFiles", f -> Store.num(f, "TaskID") == tid)) {
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", Store.str(f, "FileName"));
            out.add(o.toString());
        }
        return out;
    }

    /** The customer's signature (type 1) or voice (type 2) file of a finished task: {ret:"1", msg}. */
    private Object signVoice(Req r) {
        JsonObject t = tasks.task(r);
        String voucher = r.str("voucher");
        int type = r.num("type");
        if (t == null || voucher.isEmpty() || (type != 1 && type != 2)) {
            return Api.verify("0", "参数错误");
        }
        t.addProperty(type == 1 ? "SignVoucher" : "VoiceRecord", voucher);
        tasks.touch(t);
        return Api.verify("1", "上传成功");
    }

    /** Short-video quota of the user: {ret:"1"} uses one; {ret:"0", msg} when none is left. */
    private Object shortVideoQuota(Req r) {
        JsonObject u = store.user(r.num("userId", "uid"));
        if (u == null || r.str("code").isEmpty()) {
            return Api.verify("0", "参数错误");
        }
        int left = Store.num(u, "ShortVideoQuota");
        if (left <= 0) {
            return Api.verify("0", "短视频条数已用完，请联系管理员购买");
        }
        u.addProperty("ShortVideoQuota", left - 1);
        return Api.verify("1", "剩余" + (left - 1) + "条");
    }

    // ---------------------------------------------------------------- reports

    /**
     * Counts of the day given in time: {TaskCount:[TaskLook]}. timeType 1 takes the user's tasks with their
     * appointment (ExpectantTime) on that day, timeType 2 those finished (FinishTime) on that day.
     */
    private Object dayCount(Req r) {
        int uid = r.num("uid");
        Date day = Store.parseDate(r.str("time"));
        int timeType = r.num("timeType");
        if (store.user(uid) == null || day == null || (timeType != 1 && timeType != 2)) {
            return "";
        }
        Calendar from = Calendar.getInstance();
        from.setTime(day);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        String key = timeType == 2 ? "FinishTime" : "ExpectantTime";
        List<JsonObject> added = new ArrayList<>();
        List<JsonObject> finished = new ArrayList<>();
        for (JsonObject t : store.where("tasks", t -> TaskApi.isWaiter(t, uid))) {
            Date a = Store.dateOf(t, key);
            if (a == null || a.before(from.getTime()) || !a.before(to.getTime())) {
                continue;
            }
            added.add(t);
            if (Store.dateOf(t, "FinishTime") != null) {
                finished.add(t);
            }
        }
        double work = 0;
        for (JsonObject t : finished) {
            work += Store.dbl(t, "MoneyFinish");
        }
        JsonObject look = new JsonObject();
        look.addProperty("TaskAll", added.size());
        look.addProperty("TaskFinish", finished.size());
        look.addProperty("TaskUnFinish", TaskApi.count(added, TaskApi.STATE_TODO, TaskApi.STATE_WAIT_NOTICE, TaskApi.STATE_WAIT_PARTS));
        look.addProperty("WorkMoney", work);
        look.addProperty("SaleMoney", 0.0);
        look.addProperty("SatisfactionCount", 0);
        look.addProperty("UnSatisfactionCount", 0);
        look.addProperty("MasterSettlement", 0.0);
        look.addProperty("MasterOutSettlement", 0.0);
        look.addProperty("HandCalMoneys", 0.0);
        look.addProperty("IncentiveMoney", 0.0);
        look.addProperty("OnlineMoney", 0.0);
        JsonArray arr = new JsonArray();
        arr.add(look);
        return wrap("TaskCount", arr);
    }

    /** The technician's share of the task's finished amount (rate from the user's SettlementRate). */
    private Object settlement(Req r) {
        JsonObject u = store.user(r.num("userID", "uid"));
        JsonObject t = tasks.task(r, "taskID", "taskId");
        JsonObject o = new JsonObject();
        double rate = u == null ? 0 : (u.has("SettlementRate") ? Store.dbl(u, "SettlementRate") : 0.6);
        o.addProperty("SettlemtMoney", t == null ? 0 : Math.round(Store.dbl(t, "MoneyFinish") * rate * 100) / 100.0);
        return o;
    }
}
