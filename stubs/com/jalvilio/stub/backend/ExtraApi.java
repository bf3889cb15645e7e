// Stands in for the app's remote HTTP backend: SendRepair (shipping), OA (process applications), AddedValue (service cards), engineering machines, household records and task payments.
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class ExtraApi {
    private final Store store;
    private final TaskApi tasks;

    ExtraApi(Store store, TaskApi tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    void register(Backend b) {
        b.route("SendRepair.ashx", "getLogisticsCompany", r -> Store.array(store.table("logisticsCompanies")));
        for (String[] a : new String[][]{{"sendDelivery", "寄件"}, {"sendReceiGoods", "收件"}, {"repairDelivery", "寄修发货"},
                {"repairReceiGoods", "寄修收货"}}) {
            b.route("SendRepair.ashx", a[0], r -> shipping(r, a[0], a[1]));
        }
        b.route("OA.ashx", "getProcessClassify", r -> CommonApi.dataList(store.table("processClasses")));
        b.route("OA.ashx", "getProcessAudit", r -> Store.array(store.table("processAuditors")));
        b.route("OA.ashx", "saveProcess", this::saveProcess);
        b.route("OA.ashx", "updateProcessImage", r -> processFile(r, "image"));
        b.route("OA.ashx", "updatefile", r -> processFile(r, "file"));
        b.route("AddedValue.ashx", "getAddedValueClassify", this::cardClasses);
        b.route("AddedValue.ashx", "getAddedValueSetList", this::cardSets);
        b.route("AddedValue.ashx", "addedValueAdd", this::sellCard);
        b.route("AddedValue.ashx", "getPayResult", this::cardPayResult);
        b.route("AddedValue.ashx", "getAddedValueList", this::cardsSold);
        b.route("Task.ashx", "getEngineerList", this::machineOrders);
        b.route("Task.ashx", "engineeringAdd", r -> saveMachine(r, false));
        b.route("Task.ashx", "engineeringEdit", r -> saveMachine(r, true));
        b.route("Task.ashx", "getEngineerBarcodeList", this::machineCodes);
        b.route("Task.ashx", "engineerUpdateBarcode", this::addMachineCode);
        b.route("Task.ashx", "addHousehold", this::addHousehold);
        b.route("Task.ashx", "getQRCode", this::companyPayCodes);
        b.route("Task.ashx", "GetPayQrCode", r -> { // {ret, msg, path}: GetPayDao reads all three
            JsonObject o = Api.result(0, "暂不支持在线收款");
            o.addProperty("path", "");
            return o;
        });
        b.route("Task.ashx", "getPayResult", r -> Api.result(0, "未支付"));
        b.route("Pay.ashx", "wxMicroPay", r -> Api.verify("0", "暂不支持扫码收款"));
        b.route("Task.ashx", "onlinePay", r -> receive(r, "现金", "uid", "taskid"));
        b.route("Task.ashx", "enterprisesPay", r -> receive(r, "企业付", "uid", "taskid"));
        b.route("Pay.ashx", "balanceRecordAdd", this::balanceRecord);
        b.route("Pay.ashx", "balancePayment", this::balancePay);
        b.route("Task.ashx", "PayRecord", this::payRecords);
        b.route("Task.ashx", "taskFlowForMoneyNew", this::receipts);
    }

    // ---------------------------------------------------------------- shipping

    /** Courier and tracking number of a mail-in repair step: {ret:1, msg}. */
    private Object shipping(Req r, String action, String label) {
        JsonObject t = tasks.task(r);
        if (t == null) {
            return Api.result(0, "工单不存在");
        }
        if (r.str("exCompany").isEmpty() || r.str("exNum").isEmpty()) {
            return Api.result(0, "请填写快递公司和单号");
        }
        JsonObject s = new JsonObject();
        s.addProperty("TaskID", Store.num(t, "ID"));
        s.addProperty("Action", action);
        s.addProperty("ExpressCompany", r.str("exCompany"));
        s.addProperty("ExpressNumber", r.str("exNum"));
        s.addProperty("Remark", r.str("remark"));
        s.addProperty("Files", r.str("file"));
        store.insert("shipments", s);
        t.addProperty("ExpressCompany", r.str("exCompany"));
        t.addProperty("ExpressNumber", r.str("exNum"));
        tasks.touch(t);
        tasks.flow(t, label, tasks.userName(Store.num(t, "WaiterID")), r.str("exCompany") + " " + r.str("exNum"));
        return Api.result(1, "提交成功");
    }

    // ---------------------------------------------------------------- OA processes

    /** A process application: {ret:1, msg:<process id>} (the app then uploads its images and files). */
    private Object saveProcess(Req r) {
        JsonObject u = store.user(r.num("handlerId"));
        if (u == null) {
            return Api.result(0, "用户不存在");
        }
        if (r.str("processName").isEmpty() || r.num("processClassId") <= 0) {
            return Api.result(0, "请填写流程名称并选择类型");
        }
        if (r.str("userlist").isEmpty()) {
            return Api.result(0, "请选择审批人");
        }
        JsonObject p = new JsonObject();
        p.addProperty("CompanyID", r.num("comid", "comId"));
        p.addProperty("HandlerID", Store.num(u, "ID"));
        p.addProperty("HandlerName", r.str("handlerName").isEmpty() ? Store.str(u, "Name") : r.str("handlerName"));
        p.addProperty("ClassID", r.num("processClassId"));
        p.addProperty("Name", r.str("processName"));
        p.addProperty("Remark", r.str("remark"));
        p.addProperty("Money", r.dbl("money"));
        p.addProperty("Auditors", r.str("userlist"));
        p.addProperty("State", "审批中");
        store.insert("processes", p);
        return Api.result(1, String.valueOf(Store.num(p, "ID")));
    }

    private Object processFile(Req r, String kind) {
        JsonObject f = new JsonObject();
        f.addProperty("Kind", kind);
        f.addProperty("CompanyID", r.num("comid"));
        f.addProperty("ProcessID", r.num("processId", "id"));
        f.addProperty("FileName", r.any("fileName", "picpath"));
        store.insert("processFiles", f);
        return "1";
    }

    // ---------------------------------------------------------------- service cards

    /** Card classes with their price ranges: [{ID, Name, Url, Children:[{ID, Name}]}], paged. */
    private Object cardClasses(Req r) {
        int comId = r.num("comId", "comid");
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(store.where("cardClasses", c -> Store.num(c, "CompanyID") == comId), r.num(1, "page"), r.num(20, "pageSize"))) {
            JsonObject o = Store.pick(c, "ID", "Name", "Url");
            o.add("Children", Store.array(store.where("cardPriceRanges", p -> Store.num(p, "ClassifyID") == Store.num(c, "ID"))));
            out.add(o);
        }
        return out;
    }

    /** Cards for a class and price range: [{ID, SalePrice, AgeLimit}]. */
    private Object cardSets(Req r) {
        int cls = r.num("classifyid");
        int range = r.num("priceRangeId");
        JsonArray out = new JsonArray();
        for (JsonObject s : store.where("cardSets", s -> Store.num(s, "ClassifyID") == cls && (range <= 0 || Store.num(s, "PriceRangeID") == range))) {
            out.add(Store.pick(s, "ID", "SalePrice", "AgeLimit"));
        }
        return out;
    }

    /**
     * Sells a card (body WarrantyCard). Cash (Payment 2) is paid at once: {ret:1, msg}. A QR payment can't be
     * collected here: {ret:1, msg, path:""} with the card left unpaid.
     */
    private Object sellCard(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return Api.result(0, "数据格式错误");
        }
        JsonObject set = store.byId("cardSets", Store.num(body, "ID"));
        JsonObject u = store.user(Store.num(body, "HandlerId"));
        String error = set == null ? "请选择服务卡" : u == null ? "用户不存在"
                : Store.str(body, "BuyerName").isEmpty() || Store.str(body, "BuyerPhone").isEmpty() ? "请填写客户姓名和电话" : null;
        if (error != null) {
            return Api.result(0, error);
        }
        int payment = Store.num(body, "Payment");
        JsonObject cls = store.byId("cardClasses", Store.num(set, "ClassifyID"));
        JsonObject range = store.byId("cardPriceRanges", Store.num(set, "PriceRangeID"));
        JsonObject c = new JsonObject();
        c.addProperty("UserID", Store.num(u, "ID"));
        c.addProperty("CompanyID", Store.num(u, "CompanyID"));
        for (String k : new String[]{"BuyerName", "BuyerPhone", "BarCode", "ProductBreed", "ProductType", "Handler"}) {
            c.addProperty(k, Store.str(body, k));
        }
        c.addProperty("HandlerId", Store.num(u, "ID"));
        c.addProperty("ProductClassify", Store.str(cls, "Name"));
        c.addProperty("ClassifyId", Store.num(set, "ClassifyID"));
        c.addProperty("PriceRangeId", Store.num(set, "PriceRangeID"));
        c.addProperty("PriceRangeName", Store.str(range, "Name"));
        c.addProperty("SalePrice", Store.dbl(set, "SalePrice"));
        c.addProperty("FactoryRepairDate", Store.num(body, "FactoryRepairDate"));
        c.addProperty("RepairDate", Store.num(body, "RepairDate"));
        JsonArray files = new JsonArray();
        int n = 0;
        String attachment = Store.str(body, "Attachment").trim();
        if (attachment.startsWith("[")) {
            // the app sends the attachments as a JSON list of {key, value} (WarrantyRepository.addedValueAdd)
            for (JsonElement e : JsonParser.parseString(attachment).getAsJsonArray()) {
                if (e.isJsonObject() && !Store.str(e.getAsJsonObject(), "value").isEmpty()) {
                    files.add(e);
                }
            }
            attachment = "";
        }
        for (String f : attachment.split(",")) {
            if (!f.trim().isEmpty()) {
                JsonObject a = new JsonObject();
                a.addProperty("key", String.valueOf(++n));
                a.addProperty("value", f.trim());
                files.add(a);
            }
        }
        c.add("AttachmentList", files);
        c.addProperty("Payment", payment);
        c.addProperty("PayState", payment == 2 ? 1 : 0);
        c.addProperty("PayStateStr", payment == 2 ? "已付款(现金)" : "未付款");
        store.insert("cardsSold", c);
        c.addProperty("CardNumber", String.format("FWK%06d", Store.num(c, "ID")));
        // msg carries the record id: the app polls getPayResult with it (WarrantyCardInfoFragment.showReceiptQrCode);
        // a QR sale gets a code to show, which no payment service ever answers here
        JsonObject out = Api.result(1, String.valueOf(Store.num(c, "ID")));
        out.addProperty("path", payment == 2 ? "" : "https://pay.service.example/addedvalue?id=" + Store.num(c, "ID"));
        out.addProperty("id", Store.num(c, "ID"));
        return out;
    }

    /** {ret:0} while unpaid (the app asks again), {ret:1} when paid. */
    private Object cardPayResult(Req r) {
        JsonObject c = store.byId("cardsSold", r.num("id"));
        if (c == null) {
            return Api.result(-1, "服务卡不存在");
        }
        return Store.num(c, "PayState") == 1 ? Api.result(1, "支付成功") : Api.result(0, "未支付");
    }

    private Object cardsSold(Req r) {
        int uid = r.num("userId", "uid");
        List<JsonObject> rows = store.where("cardsSold", c -> Store.num(c, "UserID") == uid);
        rows.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    // ---------------------------------------------------------------- engineering machines

    private Object machineOrders(Req r) {
        int comId = r.num("comid");
        String q = r.str("query");
        List<JsonObject> rows = store.where("machines", m -> Store.num(m, "CompanyID") == comId
                && Store.contains(m, q, "Name", "Mobile", "Address", "BrandName", "ProductModelName", "BarCode"));
        rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    private static final String[][] MACHINE_FIELDS = {{"mobile", "Mobile"}, {"name", "Name"}, {"cityId", "CityID"},
            {"cityName", "CityName"}, {"areaId", "AreaID"}, {"areaName", "AreaName"}, {"townId", "TownID"},
            {"townName", "TownName"}, {"address", "Address"}, {"brandId", "BrandID"}, {"brandName", "BrandName"},
            {"categoryId", "CategoryID"}, {"categoryName", "CategoryName"}, {"productModelName", "ProductModelName"},
            {"productNumber", "ProductNumber"}, {"serviceTypeId", "ServiceTypeID"}, {"serviceTypeName", "ServiceTypeName"},
            {"guaranteeId", "GuaranteeID"}, {"guaranteeName", "GuaranteeName"}, {"bespeakTime", "BespeakTime"},
            {"remarks", "Remarks"}, {"supplyUnit", "SupplyUnit"}, {"Attachm", "Attachm"}};

    /** New (ret "1", msg = id) or edited (ret "1", msg) machine order. */
    private Object saveMachine(Req r, boolean edit) {
        JsonObject u = store.user(r.num("uId", "uid"));
        if (u == null) {
            return Api.verify("0", "用户不存在");
        }
        JsonObject m = edit ? store.byId("machines", r.num("id")) : new JsonObject();
        if (m == null) {
            return Api.verify("0", "工程机不存在");
        }
        if (!edit && (r.str("name").isEmpty() || r.str("mobile").isEmpty())) {
            return Api.verify("0", "请填写机主和电话");
        }
        for (String[] f : MACHINE_FIELDS) {
            if (r.params.containsKey(f[0])) {
                String v = r.str(f[0]);
                if (f[1].endsWith("ID") || "ProductNumber".equals(f[1])) {
                    m.addProperty(f[1], Req.toInt(v, 0));
                } else {
                    m.addProperty(f[1], v);
                }
            }
        }
        if (!edit) {
            m.addProperty("CompanyID", Store.num(u, "CompanyID"));
            m.addProperty("UserID", Store.num(u, "ID"));
            m.addProperty("Handler", Store.str(u, "Name"));
            m.addProperty("WaiterID", Store.num(u, "ID"));
            m.addProperty("WaiterName", Store.str(u, "Name"));
            m.addProperty("WaiterNameStr", Store.str(u, "Name"));
            m.addProperty("State", 0);
            m.addProperty("BarCode", "");
            m.addProperty("BarCodeCount", 0);
            store.insert("machines", m);
            return Api.verify("1", String.valueOf(Store.num(m, "ID")));
        }
        return Api.verify("1", "修改成功");
    }

    /** Inner/outer codes recorded for a machine order, paged: [{InCode, OutCode, Mark, Price, Engineering:{Model}}]. */
    private Object machineCodes(Req r) {
        int mid = r.num("engineerId", "MachineId");
        JsonObject m = store.byId("machines", mid);
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(store.where("machineCodes", c -> Store.num(c, "MachineID") == mid), r.num(1, "page"), 20)) {
            JsonObject o = Store.pick(c, "ID", "InCode", "OutCode", "Mark", "Price");
            JsonObject e = new JsonObject();
            e.addProperty("Model", Store.str(m, "ProductModelName"));
            o.add("Engineering", e);
            out.add(o);
        }
        return out;
    }

    private Object addMachineCode(Req r) {
        JsonObject m = store.byId("machines", r.num("id"));
        if (m == null || r.str("barcode").isEmpty()) {
            return Api.verify("0", m == null ? "工程机不存在" : "请录入条码");
        }
        String code = r.str("barcode");
        if (store.find("machineCodes", c -> code.equals(Store.str(c, "InCode"))) != null) {
            return Api.verify("0", "条码已录入");
        }
        JsonObject c = new JsonObject();
        c.addProperty("MachineID", Store.num(m, "ID"));
        c.addProperty("UserID", r.num("uid"));
        c.addProperty("InCode", code);
        c.addProperty("OutCode", r.str("barcode2"));
        c.addProperty("Price", r.dbl("price"));
        c.addProperty("Mark", r.str("remark"));
        store.insert("machineCodes", c);
        m.addProperty("BarCodeCount", store.where("machineCodes", x -> Store.num(x, "MachineID") == Store.num(m, "ID")).size());
        m.addProperty("BarCode", code);
        return Api.verify("1", "录入成功");
    }

    // ---------------------------------------------------------------- household records

    /**
     * Products a customer owns, products = JSON list: ret "1" all kept, "2" some kept (msg = JSON array of the kept ids),
     * "0" none (a product without brand or class is refused).
     */
    private Object addHousehold(Req r) {
        JsonObject u = store.user(r.num("WaiterID", "uid", "userId"));
        if (u == null || r.str("BuyerName").isEmpty() && r.str("name").isEmpty()) {
            return Api.verify("0", u == null ? "用户不存在" : "请填写客户姓名");
        }
        JsonArray products;
        try {
            products = JsonParser.parseString(r.any("products", "product", "data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.verify("0", "请添加产品");
        }
        StringBuilder kept = new StringBuilder();
        int failed = 0;
        for (JsonElement e : products) {
            if (!e.isJsonObject()) {
                failed++;
                continue;
            }
            JsonObject p = e.getAsJsonObject().deepCopy();
            String itemId = firstOf(p, "Id", "id", "ID");
            String breed = firstOf(p, "ProductBreed", "Breed", "breed", "BrandName");
            String cls = firstOf(p, "ProductClassify", "Classify", "classify", "CategoryName");
            if (breed.isEmpty() || cls.isEmpty()) {
                failed++;
                continue;
            }
            p.addProperty("UserID", Store.num(u, "ID"));
            p.addProperty("CompanyID", Store.num(u, "CompanyID"));
            for (String k : r.params.keySet()) {
                if (!"products".equalsIgnoreCase(k) && !"action".equalsIgnoreCase(k) && !p.has(k)) {
                    p.addProperty(k, r.str(k));
                }
            }
            p.remove("ID");
            store.insert("households", p);
            kept.append(kept.length() == 0 ? "" : ",").append(itemId.isEmpty() ? String.valueOf(Store.num(p, "ID")) : itemId);
        }
        if (kept.length() == 0) {
            return Api.verify("0", "保存失败");
        }
        return failed == 0 ? Api.verify("1", "保存成功") : Api.verify("2", "[" + kept + "]");
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!Store.str(o, k).isEmpty()) {
                return Store.str(o, k);
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- task payments

    /** The company's fixed payee codes; the folder alone means none is set up. */
    private Object companyPayCodes(Req r) {
        JsonObject c = store.byId("companies", r.num("comid", "comId"));
        JsonObject o = new JsonObject();
        o.addProperty("AlipayQRCode", "/upload/finance/QRCode/" + Store.str(c, "AlipayQRCode"));
        o.addProperty("WeiXinQRCode", "/upload/finance/QRCode/" + Store.str(c, "WeiXinQRCode"));
        return o;
    }

    private JsonObject record(JsonObject t, JsonObject u, double money, String way) {
        JsonObject p = new JsonObject();
        p.addProperty("CompanyID", Store.num(t, "CompanyID"));
        p.addProperty("TaskID", String.valueOf(Store.num(t, "ID")));
        p.addProperty("TaskId", String.valueOf(Store.num(t, "ID")));
        p.addProperty("HandlerID", String.valueOf(Store.num(u, "ID")));
        p.addProperty("HandlerId", String.valueOf(Store.num(u, "ID")));
        p.addProperty("Handler", Store.str(u, "Name"));
        p.addProperty("Money", money);
        p.addProperty("Action", way);
        p.addProperty("Act", way);
        p.addProperty("PaymentStr", way);
        p.addProperty("Postscript", "");
        p.addProperty("SwiftNumber", "SK" + System.currentTimeMillis());
        p.addProperty("PayResult", 1);
        p.addProperty("PayTime", Store.now());
        store.insert("payRecords", p);
        t.addProperty("ReceiveMoney", Store.dbl(t, "ReceiveMoney") + money);
        t.addProperty("IsReceivables", 1);
        t.addProperty("PayWay", "现金".equals(way) ? 1 : 2);
        tasks.touch(t);
        tasks.flow(t, "收款", Store.str(u, "Name"), way + String.format(" %.2f", money));
        return p;
    }

    /** Cash or enterprise payment recorded by the technician: {ret:1, msg} or {ret:0, msg}. */
    private Object receive(Req r, String way, String userKey, String taskKey) {
        JsonObject u = store.user(r.num(userKey, "userId"));
        JsonObject t = tasks.task(r, taskKey, "taskId");
        double money = r.dbl("money");
        if (u == null || t == null) {
            return Api.result(0, t == null ? "工单不存在" : "用户不存在");
        }
        if (money <= 0) {
            return Api.result(0, "请填写金额");
        }
        record(t, u, money, way);
        return Api.result(1, "收款成功");
    }

    /** Step 1 of a balance payment: a pending record, {ret:1, msg:<record id>}. */
    private Object balanceRecord(Req r) {
        JsonObject u = store.user(r.num("uid"));
        JsonObject t = tasks.task(r, "taskid", "taskId");
        double money = r.dbl("money");
        if (u == null || t == null || money <= 0) {
            return Api.result(0, money <= 0 ? "请填写金额" : "工单不存在");
        }
        JsonObject p = new JsonObject();
        p.addProperty("UserID", Store.num(u, "ID"));
        p.addProperty("TaskID", Store.num(t, "ID"));
        p.addProperty("Money", money);
        p.addProperty("State", 0);
        store.insert("balancePayments", p);
        return Api.result(1, String.valueOf(Store.num(p, "ID")));
    }

    /** Step 2: pays the pending record from the technician's balance: {ret:1} or {ret:0, msg}. */
    private Object balancePay(Req r) {
        JsonObject p = store.byId("balancePayments", r.num("pOonlineId"));
        JsonObject u = store.user(r.num("uid"));
        if (p == null || u == null || Store.num(p, "State") != 0 || Store.num(p, "UserID") != Store.num(u, "ID")) {
            return Api.result(0, "支付记录无效");
        }
        double money = Store.dbl(p, "Money");
        if (money > Store.dbl(u, "Money")) {
            return Api.result(0, "余额不足");
        }
        JsonObject t = store.byId("tasks", Store.num(p, "TaskID"));
        u.addProperty("Money", Math.round((Store.dbl(u, "Money") - money) * 100) / 100.0);
        p.addProperty("State", 1);
        if (t != null) {
            record(t, u, money, "余额");
        }
        // the app shows "支付成功，支付金额<msg>元"
        return Api.result(1, java.math.BigDecimal.valueOf(money).stripTrailingZeros().toPlainString());
    }

    private Object payRecords(Req r) {
        String tid = String.valueOf(r.num("taskId"));
        return Store.array(store.where("payRecords", p -> tid.equals(Store.str(p, "TaskID"))));
    }

    /** Receipts of a task (taskId) or of the user in a month (date "yyyy-MM"). */
    private Object receipts(Req r) {
        int tid = r.num("taskId");
        String uid = String.valueOf(r.num("userid", "userId"));
        Date month = Store.parseDate(r.str("date"));
        String prefix = month == null ? "" : Store.day(month).substring(0, 7);
        List<JsonObject> rows = store.where("payRecords", p -> tid > 0 ? Req.toInt(Store.str(p, "TaskID"), 0) == tid
                : uid.equals(Store.str(p, "HandlerID")) && Store.str(p, "AddTime").startsWith(prefix));
        return Store.array(rows);
    }
}
