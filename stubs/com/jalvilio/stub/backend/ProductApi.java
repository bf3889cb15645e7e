// Stands in for the app's remote HTTP backend: Product.ashx and the part requests of Task.ashx (warehouses, stock, part applications, sales and change orders, transfers).
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class ProductApi {
    private final Store store;
    private final TaskApi tasks;

    ProductApi(Store store, TaskApi tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    void register(Backend b) {
        b.route("Product.ashx", "getWarehouse", this::warehouses);
        b.route("Product.ashx", "getSalesman", this::salesmen);
        b.route("Product.ashx", "search", this::searchStock);
        b.route("Product.ashx", "searchproduct", this::searchParts);
        b.route("Product.ashx", "applywaiteradd", this::applyBatch);
        b.route("Task.ashx", "applysubmit", this::applyOne);
        b.route("Product.ashx", "partssendadd", this::mailParts);
        b.route("Product.ashx", "IsSellOrder", r -> userFlag(r, "SellOrder", "1"));
        b.route("Product.ashx", "isshowware", r -> userFlag(r, "ShowWare", "1"));
        b.route("Product.ashx", "ischangeshowware", r -> userFlag(r, "ShowWare", "1"));
        // sales orders
        b.route("Product.ashx", "searchOrder", r -> findOrder(r, "task"));
        b.route("Product.ashx", "searchengineerorder", r -> findOrder(r, "machine"));
        b.route("Product.ashx", "add", r -> addOrder(r, "task"));
        b.route("Product.ashx", "engineerorderadd", r -> addOrder(r, "machine"));
        b.route("Product.ashx", "sellorderedit", this::editOrder);
        b.route("Product.ashx", "salesorderadd", this::addWalkInOrder);
        b.route("Product.ashx", "addware", this::addSaleLine);
        b.route("Product.ashx", "searchSellDatail", this::orderLines);
        b.route("Product.ashx", "delSellDatail", this::deleteSaleLine);
        b.route("Product.ashx", "delengineerware", this::deleteSaleLine);
        b.route("Product.ashx", "updatebarcode", this::saleLineBarcode);
        b.route("Product.ashx", "getsalelist", this::saleList);
        b.route("Product.ashx", "getsaledetail", this::saleDetail);
        // change (write-off) orders
        b.route("Product.ashx", "searchChangeOrder", this::findChangeOrder);
        b.route("Product.ashx", "addchangeorderNew", this::addChangeOrder);
        b.route("Product.ashx", "addchangrnew", this::addChangeLine);
        b.route("Product.ashx", "SearchChange", this::changeLines);
        b.route("Product.ashx", "del_warehousechange_wares", this::deleteChangeLine);
        b.route("Product.ashx", "updatechangewaresbarcode", this::changeLineBarcode);
        // transfers between warehouses
        b.route("Task.ashx", "addWarehouseChangeNew", this::transfer);
        b.route("Product.ashx", "warehouseChangeWares", this::movements);
        b.route("Product.ashx", "updateReadState", this::markRead);
        b.route("Common.ashx", "getWarehouseAmount", this::quota);
        b.route("Common.ashx", "getWarehouseFlow", this::quotaFlow);
    }

    private Object userFlag(Req r, String key, String def) {
        JsonObject u = store.user(r.num("handlerId", "userId"));
        if (u == null) {
            return "0";
        }
        return u.has(key) ? Store.str(u, key) : def;
    }

    private JsonObject userOf(Req r, String... keys) {
        return store.user(r.num(keys));
    }

    // ---------------------------------------------------------------- warehouses and stock

    private Object warehouses(Req r) {
        int comId = r.num("companyId", "comid");
        JsonArray rows = new JsonArray();
        for (JsonObject w : store.where("warehouses", w -> Store.num(w, "CompanyID") == comId)) {
            JsonObject o = Store.pick(w, "ID", "Type", "ParentID", "UserID", "Name", "Postscript", "State");
            o.addProperty("ID", Store.str(w, "ID"));
            o.addProperty("UserID", Store.num(w, "UserID"));
            rows.add(o);
        }
        return TaskInfoApi.wrap("warehouse", rows);
    }

    private Object salesmen(Req r) {
        JsonObject u = userOf(r, "userId", "uid", "handlerId");
        int comId = u == null ? r.num("comid", "companyId") : Store.num(u, "CompanyID");
        JsonArray rows = new JsonArray();
        for (JsonObject x : store.where("users", x -> Store.num(x, "CompanyID") == comId && Store.num(x, "State") == 1)) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", Store.str(x, "ID"));
            o.addProperty("Type", Store.str(x, "Type"));
            o.addProperty("ParentID", "0");
            o.addProperty("Name", Store.str(x, "Name"));
            o.addProperty("Postscript", "");
            o.addProperty("State", "1");
            o.addProperty("UserID", comId);
            rows.add(o);
        }
        return TaskInfoApi.wrap("salesman", rows);
    }

    JsonObject warehouse(String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return null;
        }
        int id = Req.toInt(idOrName, -1);
        return store.find("warehouses", w -> Store.num(w, "ID") == id || idOrName.equals(Store.str(w, "Name")));
    }

    double stock(int warehouseId, int productId) {
        JsonObject s = store.find("stock", x -> Store.num(x, "WarehouseID") == warehouseId && Store.num(x, "ProductID") == productId);
        return s == null ? 0 : Store.dbl(s, "Count");
    }

    void addStock(int warehouseId, int productId, double delta) {
        JsonObject s = store.find("stock", x -> Store.num(x, "WarehouseID") == warehouseId && Store.num(x, "ProductID") == productId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("WarehouseID", warehouseId);
            s.addProperty("ProductID", productId);
            s.addProperty("Count", 0.0);
            store.table("stock").add(s);
        }
        s.addProperty("Count", Store.dbl(s, "Count") + delta);
    }

    private JsonObject part(int id) {
        return store.byId("parts", id);
    }

    private static boolean partMatches(JsonObject p, String key, String breed, String classify) {
        return Store.contains(p, key, "Name", "Code", "Spec")
                && (breed.isEmpty() || "-1".equals(breed) || breed.equals(Store.str(p, "Breed")) || breed.equals(Store.str(p, "BreedID")))
                && (classify.isEmpty() || "-1".equals(classify) || classify.equals(Store.str(p, "Classify")) || classify.equals(Store.str(p, "ClassifyID")));
    }

    /** A part in the StorageProduct shape, with the count left in the warehouse (all warehouses when none given). */
    private JsonObject storageProduct(JsonObject p, JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Code", "Name", "Breed", "Classify", "Spec", "Unit", "Postscript", "AddTime"}) {
            o.addProperty(k, Store.str(p, k));
        }
        o.addProperty("ID", Store.str(p, "ID"));
        o.addProperty("UserID", Store.num(p, "UserID"));
        o.addProperty("PriceIn", Store.str(p, "PriceIn"));
        o.addProperty("PriceSell", Store.str(p, "PriceSell"));
        o.addProperty("PicturePath", Store.str(p, "PicturePath"));
        double left = 0;
        if (w != null) {
            left = stock(Store.num(w, "ID"), Store.num(p, "ID"));
        } else {
            for (JsonObject s : store.where("stock", x -> Store.num(x, "ProductID") == Store.num(p, "ID"))) {
                left += Store.dbl(s, "Count");
            }
        }
        o.addProperty("CountLeave", fmt(left));
        o.addProperty("Warehouse", w == null ? "" : Store.str(w, "Name"));
        return o;
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Parts in stock in a warehouse: {storageProduct:[...], ResponseInfo:[one per row]}. */
    private Object searchStock(Req r) {
        int comId = r.num("companyId", "comid");
        JsonObject w = warehouse(r.str("Warehouse"));
        String key = r.str("key");
        String breed = r.str("breed");
        String classify = r.str("classify");
        JsonArray rows = new JsonArray();
        for (JsonObject p : store.where("parts", p -> (comId == 0 || Store.num(p, "UserID") == comId) && partMatches(p, key, breed, classify))) {
            if (w != null && stock(Store.num(w, "ID"), Store.num(p, "ID")) <= 0) {
                continue;
            }
            rows.add(storageProduct(p, w));
        }
        JsonArray info = new JsonArray();
        for (int i = 0; i < Math.max(1, rows.size()); i++) {
            JsonObject ri = new JsonObject();
            ri.addProperty("Message", "");
            ri.addProperty("PageCount", "1");
            ri.addProperty("PageNow", "1");
            ri.addProperty("PageRowCount", String.valueOf(rows.size()));
            info.add(ri);
        }
        JsonObject out = new JsonObject();
        out.add("storageProduct", rows);
        out.add("ResponseInfo", info);
        return out;
    }

    /** The parts catalogue for batch applications, paged: an array of StorageProduct rows. */
    private Object searchParts(Req r) {
        int comId = r.num("comid", "companyId");
        String key = r.str("key");
        List<JsonObject> rows = store.where("parts", p -> (comId == 0 || Store.num(p, "UserID") == comId)
                && partMatches(p, key, r.str("breed"), r.str("classify")));
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.page(rows, r.num(1, "page"), r.num(20, "pageSize"))) {
            out.add(storageProduct(p, null));
        }
        return out;
    }

    private JsonObject application(JsonObject u, int taskId, int partId, String partName, double count, String ps, String files) {
        JsonObject a = new JsonObject();
        a.addProperty("CompanyID", Store.num(u, "CompanyID"));
        a.addProperty("UserID", Store.num(u, "ID"));
        a.addProperty("Handler", Store.str(u, "Name"));
        a.addProperty("TaskID", taskId);
        a.addProperty("ProductID", partId);
        a.addProperty("ProductName", partName);
        a.addProperty("Count", count);
        a.addProperty("Postscript", ps);
        a.addProperty("Files", files);
        a.addProperty("State", 0);
        a.addProperty("StateStr", "待审核");
        store.insert("partApplications", a);
        JsonObject t = store.byId("tasks", taskId);
        if (t != null) {
            tasks.flow(t, "配件申请", Store.str(u, "Name"), partName + " x" + fmt(count));
            t.addProperty("ApplyState", "配件申请中");
            tasks.touch(t);
        }
        return a;
    }

    /** One part of the batch: {result:1} stored, {result:0, message} otherwise. */
    private Object applyBatch(Req r) {
        JsonObject u = userOf(r, "userid", "uid");
        JsonObject p = part(r.num("pid"));
        double n = r.dbl("number");
        JsonObject out = new JsonObject();
        if (u == null || p == null || n <= 0) {
            out.addProperty("result", 0);
            out.addProperty("message", u == null ? "用户不存在" : p == null ? "配件不存在" : "数量必须大于0");
            return out;
        }
        application(u, r.num("taskid"), Store.num(p, "ID"), Store.str(p, "Name"), n, "", "");
        out.addProperty("result", 1);
        out.addProperty("message", "申请成功");
        return out;
    }

    /** One part for a task, with photos: the answer text contains 成功 when stored. */
    private Object applyOne(Req r) {
        JsonObject u = userOf(r, "uid", "userid");
        double n = r.dbl("num");
        JsonObject p = part(r.num("partid"));
        String name = p != null ? Store.str(p, "Name") : r.any("partname", "partName", "ps");
        if (u == null) {
            return "申请失败：用户不存在";
        }
        if (p == null && r.num("partid") > 0) {
            return "申请失败：配件不存在";
        }
        if (name.isEmpty() || n <= 0) {
            return "申请失败：请选择配件并填写数量";
        }
        JsonObject a = application(u, r.num("taskID", "taskId"), p == null ? 0 : Store.num(p, "ID"), name, n, r.str("ps"), r.str("files"));
        a.addProperty("Breed", r.str("breed"));
        a.addProperty("Classify", r.str("classify"));
        a.addProperty("Type", r.str("type"));
        return "申请成功";
    }

    /** Body PartsPostData {uid, parts_remark, cnee_name, cnee_phone, cnee_address}: {ret, msg}. */
    private Object mailParts(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
            for (String k : r.params.keySet()) {
                body.addProperty(k, r.str(k));
            }
        }
        JsonObject u = store.user(Store.num(body, "uid"));
        if (u == null) {
            return Api.result(0, "用户不存在");
        }
        if (Store.str(body, "cnee_name").isEmpty() || Store.str(body, "cnee_phone").isEmpty() || Store.str(body, "cnee_address").isEmpty()) {
            return Api.result(0, "请填写收件人、电话和地址");
        }
        JsonObject m = body.deepCopy();
        m.addProperty("UserID", Store.num(u, "ID"));
        m.addProperty("State", "待寄出");
        store.insert("partMailings", m);
        return Api.result(1, "提交成功");
    }

    // ---------------------------------------------------------------- sales orders

    private Object findOrder(Req r, String kind) {
        int tid = r.num("taskId", "TaskId");
        JsonObject o = store.find("sellOrders", x -> kind.equals(Store.str(x, "Kind")) && Store.num(x, "TaskID") == tid);
        if (o == null) {
            return "";
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", Store.str(o, "ID"));
        row.addProperty("Warehouse", Store.str(o, "Warehouse"));
        row.addProperty("AuditStr", Store.str(o, "AuditStr"));
        JsonArray arr = new JsonArray();
        arr.add(row);
        return TaskInfoApi.wrap("order", arr);
    }

    private JsonObject newOrder(JsonObject u, String kind, int taskId, String client, String warehouse, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("Kind", kind);
        o.addProperty("CompanyID", Store.num(u, "CompanyID"));
        o.addProperty("TaskID", taskId);
        o.addProperty("Client", client);
        o.addProperty("Buyer", client);
        o.addProperty("Warehouse", warehouse);
        o.addProperty("Handler", Store.str(u, "Name"));
        o.addProperty("HandlerID", Store.num(u, "ID"));
        Date t = Store.parseDate(time);
        o.addProperty("Time", Store.iso(t == null ? new Date() : t));
        o.addProperty("Audit", 0);
        o.addProperty("AuditStr", "未审核");
        o.addProperty("ProductCount", 0);
        o.addProperty("ProductSum", 0.0);
        o.addProperty("Money", 0.0);
        o.addProperty("Postscript", "");
        store.insert("sellOrders", o);
        o.addProperty("SwiftNumber", String.format("XS%06d", Store.num(o, "ID")));
        return o;
    }

    /** New sales order for a task (or machine order): the order id as text; empty when it can't be made. */
    private Object addOrder(Req r, String kind) {
        int comId = r.num("CompanyID");
        JsonObject u = store.find("users", x -> Store.num(x, "CompanyID") == comId && r.str("Name").equals(Store.str(x, "Name")));
        JsonObject w = warehouse(r.str("Warehouse"));
        if (u == null || w == null) {
            return "";
        }
        JsonObject existing = store.find("sellOrders", x -> kind.equals(Store.str(x, "Kind")) && Store.num(x, "TaskID") == r.num("TaskID"));
        if (existing != null) {
            return Store.str(existing, "ID");
        }
        JsonObject o = newOrder(u, kind, r.num("TaskID"), r.str("Client"), Store.str(w, "Name"), r.str("Time"));
        JsonObject t = "task".equals(kind) ? store.byId("tasks", r.num("TaskID")) : null;
        if (t != null) {
            o.addProperty("BuyerName", Store.str(t, "BuyerName"));
            o.addProperty("Phone", Store.str(t, "BuyerPhone"));
            o.addProperty("Address", Store.str(t, "BuyerFullAddress"));
            tasks.flow(t, "销售开单", Store.str(u, "Name"), Store.str(o, "SwiftNumber"));
        }
        return Store.str(o, "ID");
    }

    /** {result, message}. */
    private Object editOrder(Req r) {
        JsonObject o = store.byId("sellOrders", r.num("id"));
        JsonObject out = new JsonObject();
        JsonObject w = warehouse(r.str("warehouse"));
        if (o == null || w == null) {
            out.addProperty("result", 0);
            out.addProperty("message", o == null ? "销售单不存在" : "仓库不存在");
            return out;
        }
        o.addProperty("Warehouse", Store.str(w, "Name"));
        o.addProperty("Client", r.str("client"));
        o.addProperty("Buyer", r.str("client"));
        Date t = Store.parseDate(r.str("time"));
        if (t != null) {
            o.addProperty("Time", Store.iso(t));
        }
        out.addProperty("result", 1);
        out.addProperty("message", "修改成功");
        return out;
    }

    /** Walk-in sale: {result:1, message:<order id>}. */
    private Object addWalkInOrder(Req r) {
        JsonObject u = userOf(r, "userId", "uid");
        JsonObject w = warehouse(r.str("Warehouse"));
        JsonObject out = new JsonObject();
        if (u == null || w == null || r.str("buyerName").isEmpty()) {
            out.addProperty("result", 0);
            out.addProperty("message", u == null ? "用户不存在" : w == null ? "请选择仓库" : "请填写购买人");
            return out;
        }
        JsonObject o = newOrder(u, "walkin", 0, r.str("Client"), Store.str(w, "Name"), r.str("time"));
        o.addProperty("BuyerName", r.str("buyerName"));
        o.addProperty("Phone", r.str("phone"));
        o.addProperty("Address", r.str("address"));
        o.addProperty("Postscript", r.str("postscript"));
        out.addProperty("result", 1);
        out.addProperty("message", Store.str(o, "ID"));
        return out;
    }

    private void recount(JsonObject o) {
        int id = Store.num(o, "ID");
        double count = 0;
        double money = 0;
        int lines = 0;
        for (JsonObject l : store.where("sellWares", l -> Store.num(l, "OrderID") == id)) {
            count += Store.dbl(l, "Count");
            money += Store.dbl(l, "Count") * Store.dbl(l, "PriceSell");
            lines++;
        }
        o.addProperty("ProductCount", lines);
        o.addProperty("ProductSum", count);
        o.addProperty("Money", Math.round(money * 100) / 100.0);
    }

    /** A line of a sales order (stock leaves the order's warehouse): the line id as text; empty when it can't. */
    private Object addSaleLine(Req r) {
        JsonObject o = store.byId("sellOrders", r.num("orderId"));
        JsonObject p = part(r.num("productId"));
        double count = r.dbl("count");
        if (o == null || p == null || count <= 0) {
            return "";
        }
        JsonObject w = warehouse(Store.str(o, "Warehouse"));
        if (w != null) {
            if (stock(Store.num(w, "ID"), Store.num(p, "ID")) < count) {
                return "";
            }
            addStock(Store.num(w, "ID"), Store.num(p, "ID"), -count);
        }
        JsonObject l = new JsonObject();
        l.addProperty("UserID", Store.num(o, "CompanyID"));
        l.addProperty("OrderID", Store.num(o, "ID"));
        l.addProperty("ProductID", Store.num(p, "ID"));
        l.addProperty("StorageWaresID", Store.num(p, "ID"));
        l.addProperty("PriceSell", r.has("priceSell") ? r.dbl("priceSell") : Store.dbl(p, "PriceSell"));
        l.addProperty("Count", count);
        l.addProperty("Handler", r.str("handler"));
        l.addProperty("Postscript", r.str("postscript"));
        l.addProperty("BarCode", "");
        store.insert("sellWares", l);
        recount(o);
        return Store.str(l, "ID");
    }

    private static JsonObject productShape(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", Store.str(p, "Code"));
        o.addProperty("Name", Store.str(p, "Name"));
        o.addProperty("PriceIn", Store.str(p, "PriceIn"));
        o.addProperty("PriceSell", Store.str(p, "PriceSell"));
        return o;
    }

    /** {money, product:[...], sellWares:[...]}: the order's lines and their parts, index by index. */
    private Object orderLines(Req r) {
        JsonObject o = store.byId("sellOrders", r.num("sellOrderId", "orderId", "id"));
        JsonObject out = new JsonObject();
        JsonArray products = new JsonArray();
        JsonArray lines = new JsonArray();
        if (o != null) {
            for (JsonObject l : store.where("sellWares", l -> Store.num(l, "OrderID") == Store.num(o, "ID"))) {
                JsonObject p = part(Store.num(l, "ProductID"));
                products.add(p == null ? new JsonObject() : productShape(p));
                lines.add(l);
            }
        }
        out.addProperty("money", o == null ? 0.0 : Store.dbl(o, "Money"));
        out.add("product", products);
        out.add("sellWares", lines);
        return out;
    }

    /** Removes a line (the stock goes back): "1" or "0". */
    private Object deleteSaleLine(Req r) {
        JsonObject l = store.byId("sellWares", r.num("id", "sellwareid", "wareId"));
        if (l == null) {
            return "0";
        }
        JsonObject o = store.byId("sellOrders", Store.num(l, "OrderID"));
        JsonObject w = o == null ? null : warehouse(Store.str(o, "Warehouse"));
        if (w != null) {
            addStock(Store.num(w, "ID"), Store.num(l, "ProductID"), Store.dbl(l, "Count"));
        }
        store.table("sellWares").remove(l);
        if (o != null) {
            recount(o);
        }
        return "1";
    }

    private Object saleLineBarcode(Req r) {
        JsonObject l = store.byId("sellWares", r.num("sellwareid"));
        if (l == null || r.str("barcode").isEmpty()) {
            return "0";
        }
        l.addProperty("BarCode", r.str("barcode"));
        return "1";
    }

    /** The user's sales (by buyer name, between time1 and time2), newest first, paged. */
    private Object saleList(Req r) {
        JsonObject u = userOf(r, "userId", "uid");
        if (u == null) {
            return new JsonArray();
        }
        Date from = Store.parseDate(r.str("time1"));
        Date to = Store.parseDate(r.str("time2"));
        String name = r.str("name");
        List<JsonObject> rows = store.where("sellOrders", o -> Store.num(o, "HandlerID") == Store.num(u, "ID")
                && Store.contains(o, name, "BuyerName", "Client", "Buyer")
                && inRange(Store.dateOf(o, "Time"), from, to));
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AddTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : Store.page(rows, r.num(1, "page"), 20)) {
            JsonObject s = Store.pick(o, "ID", "Client", "Buyer", "Warehouse", "TaskID", "BuyerName", "Phone", "Address",
                    "Postscript", "Handler", "Time", "AddTime", "Audit", "ProductCount", "ProductSum", "Money", "SwiftNumber");
            s.addProperty("Audit", Store.num(o, "Audit"));
            for (String k : new String[]{"ID", "TaskID"}) {
                s.addProperty(k, Store.str(o, k));
            }
            out.add(s);
        }
        return out;
    }

    static boolean inRange(Date d, Date from, Date to) {
        if (from == null && to == null) {
            return true;
        }
        return d != null && (from == null || !d.before(from)) && (to == null || d.getTime() < to.getTime() + 24L * 3600 * 1000);
    }

    /** Lines of a sale: [{ID, PriceSell, Count, Money, Handler, Postscript, AddTime, FitMachine, Product:{...}}]. */
    private Object saleDetail(Req r) {
        int id = r.num("sellOrderId");
        JsonArray out = new JsonArray();
        for (JsonObject l : store.where("sellWares", l -> Store.num(l, "OrderID") == id)) {
            JsonObject p = part(Store.num(l, "ProductID"));
            JsonObject o = new JsonObject();
            o.addProperty("ID", Store.str(l, "ID"));
            o.addProperty("PriceSell", Store.dbl(l, "PriceSell"));
            o.addProperty("Count", Store.dbl(l, "Count"));
            o.addProperty("Money", Math.round(Store.dbl(l, "PriceSell") * Store.dbl(l, "Count") * 100) / 100.0);
            o.addProperty("Handler", Store.str(l, "Handler"));
            o.addProperty("Postscript", Store.str(l, "Postscript"));
            o.addProperty("AddTime", Store.str(l, "AddTime"));
            o.addProperty("FitMachine", Store.str(l, "BarCode"));
            JsonObject sp = p == null ? new JsonObject() : p.deepCopy();
            if (p != null) {
                sp.addProperty("ProductTypeStr", Store.str(p, "Classify"));
                sp.addProperty("IsSell", 1);
                sp.addProperty("Picture", Store.str(p, "PicturePath"));
            }
            o.add("Product", sp);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- change (write-off) orders

    private Object findChangeOrder(Req r) {
        int tid = r.num("TaskId", "taskId");
        JsonObject c = store.find("changeOrders", x -> Store.num(x, "TaskID") == tid);
        if (c == null) {
            return "";
        }
        JsonObject row = Store.pick(c, "ID", "UserID", "FromID", "ToID", "FromName", "ToName", "Handler", "Postscript", "TaskID",
                "Time", "AddTime", "ProductCount", "ProductSum", "Money");
        for (String k : new String[]{"ID", "FromID", "ToID"}) {
            row.addProperty(k, Store.str(c, k));
        }
        JsonArray arr = new JsonArray();
        arr.add(row);
        return TaskInfoApi.wrap("changeOrder", arr);
    }

    /** {ret:"1", msg:<order id>} or {ret:"0", msg}. */
    private Object addChangeOrder(Req r) {
        JsonObject u = userOf(r, "userId", "uid");
        JsonObject from = warehouse(r.str("fromId"));
        JsonObject to = warehouse(r.str("toId"));
        JsonObject t = store.byId("tasks", r.num("taskId"));
        if (u == null || from == null || to == null || t == null) {
            return Api.verify("0", u == null ? "用户不存在" : t == null ? "工单不存在" : "请选择仓库");
        }
        JsonObject existing = store.find("changeOrders", x -> Store.num(x, "TaskID") == Store.num(t, "ID"));
        if (existing != null) {
            return Api.verify("1", Store.str(existing, "ID"));
        }
        JsonObject c = new JsonObject();
        c.addProperty("UserID", Store.num(u, "ID"));
        c.addProperty("FromID", Store.num(from, "ID"));
        c.addProperty("FromName", Store.str(from, "Name"));
        c.addProperty("ToID", Store.num(to, "ID"));
        c.addProperty("ToName", Store.str(to, "Name"));
        c.addProperty("Handler", r.str("name").isEmpty() ? Store.str(u, "Name") : r.str("name"));
        c.addProperty("Postscript", "");
        c.addProperty("TaskID", Store.num(t, "ID"));
        Date time = Store.parseDate(r.str("Time"));
        c.addProperty("Time", Store.iso(time == null ? new Date() : time));
        c.addProperty("ProductCount", 0);
        c.addProperty("ProductSum", 0.0);
        c.addProperty("Money", 0.0);
        store.insert("changeOrders", c);
        tasks.flow(t, "配件核销", Store.str(u, "Name"), "");
        return Api.verify("1", Store.str(c, "ID"));
    }

    private void recountChange(JsonObject c) {
        int id = Store.num(c, "ID");
        double sum = 0;
        double money = 0;
        int lines = 0;
        for (JsonObject l : store.where("changeWares", l -> Store.num(l, "ChangeID") == id)) {
            JsonObject p = part(Store.num(l, "ProductID"));
            sum += Store.dbl(l, "Count");
            money += Store.dbl(l, "Count") * Store.dbl(p, "PriceSell");
            lines++;
        }
        c.addProperty("ProductCount", lines);
        c.addProperty("ProductSum", sum);
        c.addProperty("Money", Math.round(money * 100) / 100.0);
    }

    /** A used part on the change order (stock moves from FromID to ToID): the line id as text; empty when it can't. */
    private Object addChangeLine(Req r) {
        JsonObject c = store.byId("changeOrders", r.num("changeID"));
        JsonObject p = part(r.num("productId"));
        double count = r.dbl("count");
        if (c == null || p == null || count <= 0 || stock(Store.num(c, "FromID"), Store.num(p, "ID")) < count) {
            return resultMessage(0, c == null ? "核销单不存在" : p == null ? "配件不存在" : "库存数量不足");
        }
        addStock(Store.num(c, "FromID"), Store.num(p, "ID"), -count);
        addStock(Store.num(c, "ToID"), Store.num(p, "ID"), count);
        JsonObject l = new JsonObject();
        l.addProperty("ChangeID", Store.num(c, "ID"));
        l.addProperty("ProductID", Store.num(p, "ID"));
        l.addProperty("Count", count);
        l.addProperty("BarCode", "");
        l.addProperty("Handler", r.str("name"));
        l.addProperty("Postscript", r.str("postscript"));
        store.insert("changeWares", l);
        recountChange(c);
        return resultMessage(1, Store.str(l, "ID"));
    }

    /** {result, message}: what add_Change_Dialog and the barcode scan of a change line read. */
    private static JsonObject resultMessage(int result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        return o;
    }

    /** {changeDatail:[{ID, Count, BarCode}], product:[...], count}. */
    private Object changeLines(Req r) {
        int id = r.num("changeID");
        JsonArray lines = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject l : store.where("changeWares", l -> Store.num(l, "ChangeID") == id)) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", Store.num(l, "ID"));
            o.addProperty("Count", Store.dbl(l, "Count"));
            o.addProperty("BarCode", Store.str(l, "BarCode"));
            lines.add(o);
            JsonObject p = part(Store.num(l, "ProductID"));
            products.add(p == null ? new JsonObject() : productShape(p));
        }
        JsonObject out = new JsonObject();
        out.add("changeDatail", lines);
        out.add("product", products);
        out.addProperty("count", lines.size());
        return out;
    }

    private Object deleteChangeLine(Req r) {
        JsonObject l = store.byId("changeWares", r.num("id"));
        if (l == null) {
            return "0";
        }
        JsonObject c = store.byId("changeOrders", Store.num(l, "ChangeID"));
        if (c != null) {
            addStock(Store.num(c, "ToID"), Store.num(l, "ProductID"), -Store.dbl(l, "Count"));
            addStock(Store.num(c, "FromID"), Store.num(l, "ProductID"), Store.dbl(l, "Count"));
        }
        store.table("changeWares").remove(l);
        if (c != null) {
            recountChange(c);
        }
        return "1";
    }

    private Object changeLineBarcode(Req r) {
        JsonObject l = store.byId("changeWares", r.num("changeWareId"));
        if (l == null || r.str("barcode").isEmpty()) {
            return resultMessage(0, l == null ? "核销明细不存在" : "条码为空");
        }
        l.addProperty("BarCode", r.str("barcode"));
        return resultMessage(1, "保存成功");
    }

    // ---------------------------------------------------------------- transfers

    /** Transfer between warehouses, products=[{Id, Count}]: {ret:"1", msg} when every part had the stock. */
    private Object transfer(Req r) {
        JsonObject u = userOf(r, "userid", "uid");
        JsonObject from = warehouse(r.str("fromId"));
        JsonObject to = warehouse(r.str("toId"));
        if (u == null || from == null || to == null) {
            return Api.verify("0", u == null ? "用户不存在" : "请选择调出和调入仓库");
        }
        if (Store.num(from, "ID") == Store.num(to, "ID")) {
            return Api.verify("0", "调出和调入仓库不能相同");
        }
        JsonArray products;
        try {
            products = JsonParser.parseString(r.str("products")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Api.verify("0", "请选择配件");
        }
        if (products.size() == 0) {
            return Api.verify("0", "请选择配件");
        }
        for (JsonElement e : products) {
            JsonObject x = e.getAsJsonObject();
            int pid = Req.toInt(Store.str(x, "Id").isEmpty() ? Store.str(x, "ID") : Store.str(x, "Id"), 0);
            JsonObject p = part(pid);
            if (p == null || Store.dbl(x, "Count") <= 0) {
                return Api.verify("0", "配件数据错误");
            }
            if (stock(Store.num(from, "ID"), pid) < Store.dbl(x, "Count")) {
                return Api.verify("0", Store.str(p, "Name") + "库存不足");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("CompanyID", Store.num(u, "CompanyID"));
        c.addProperty("FromID", Store.num(from, "ID"));
        c.addProperty("FromName", Store.str(from, "Name"));
        c.addProperty("ToID", Store.num(to, "ID"));
        c.addProperty("ToName", Store.str(to, "Name"));
        c.addProperty("ToUserID", Store.num(to, "UserID"));
        c.addProperty("FromUserID", Store.num(from, "UserID"));
        c.addProperty("Handler", r.str("handler").isEmpty() ? Store.str(u, "Name") : r.str("handler"));
        c.addProperty("UserID", Store.num(u, "ID"));
        c.addProperty("Postscript", r.str("postscript"));
        Date time = Store.parseDate(r.str("time"));
        c.addProperty("Time", Store.iso(time == null ? new Date() : time));
        c.addProperty("AuditStr", "已审核");
        c.addProperty("IsRead", 0);
        store.insert("warehouseChanges", c);
        for (JsonElement e : products) {
            JsonObject x = e.getAsJsonObject();
            int pid = Req.toInt(Store.str(x, "Id").isEmpty() ? Store.str(x, "ID") : Store.str(x, "Id"), 0);
            double n = Store.dbl(x, "Count");
            addStock(Store.num(from, "ID"), pid, -n);
            addStock(Store.num(to, "ID"), pid, n);
            JsonObject w = new JsonObject();
            w.addProperty("WarehouseChangeID", Store.num(c, "ID"));
            w.addProperty("ProductID", pid);
            w.addProperty("Count", n);
            store.insert("warehouseChangeWares", w);
        }
        return Api.verify("1", "调拨成功");
    }

    /** Parts the user's warehouse received (type get) or sent back (type return), by date and part, paged. */
    private Object movements(Req r) {
        JsonObject u = userOf(r, "userid", "uid");
        if (u == null) {
            return "";
        }
        int uid = Store.num(u, "ID");
        boolean give = "return".equals(r.str("type"));
        int warehouseId = r.num("ID");
        String key = r.str("productKey");
        Date from = Store.parseDate(r.str("date"));
        Date to = Store.parseDate(r.str("enddate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("warehouseChanges")) {
            boolean mine = give ? Store.num(c, "FromUserID") == uid : Store.num(c, "ToUserID") == uid;
            if (!mine || (warehouseId > 0 && Store.num(c, give ? "FromID" : "ToID") != warehouseId)
                    || !inRange(Store.dateOf(c, "Time"), from, to)) {
                continue;
            }
            for (JsonObject w : store.where("warehouseChangeWares", w -> Store.num(w, "WarehouseChangeID") == Store.num(c, "ID"))) {
                JsonObject p = part(Store.num(w, "ProductID"));
                if (p == null || !Store.contains(p, key, "Name", "Code")) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(w, "ID"));
                o.addProperty("WarehouseChangeID", Store.str(c, "ID"));
                o.addProperty("FromName", Store.str(c, "FromName"));
                o.addProperty("ToName", Store.str(c, "ToName"));
                o.addProperty("Count", fmt(Store.dbl(w, "Count")));
                o.addProperty("Handler", Store.str(c, "Handler"));
                o.addProperty("Postscript", Store.str(c, "Postscript"));
                o.addProperty("AddTime", Store.str(c, "Time"));
                o.addProperty("ReadState", Store.num(w, "IsRead"));
                o.addProperty("AuditStr", Store.str(c, "AuditStr"));
                o.add("Product", productShape(p));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    /** The app sends the id of a listed row (a part of a transfer); the transfer counts as read once all its parts are. */
    private Object markRead(Req r) {
        JsonObject w = store.byId("warehouseChangeWares", r.num("id"));
        JsonObject c = w == null ? null : store.byId("warehouseChanges", Store.num(w, "WarehouseChangeID"));
        if (c == null) {
            return "0";
        }
        w.addProperty("IsRead", 1);
        if (store.where("warehouseChangeWares", x -> Store.num(x, "WarehouseChangeID") == Store.num(c, "ID")
                && Store.num(x, "IsRead") == 0).isEmpty()) {
            c.addProperty("IsRead", 1);
        }
        return "1";
    }

    /** {CreditMoney, PartMoney}: the user's parts credit and the value of the parts in his warehouse. */
    private Object quota(Req r) {
        JsonObject u = userOf(r, "uid", "userId");
        if (u == null) {
            return "";
        }
        double parts = 0;
        for (JsonObject w : store.where("warehouses", w -> Store.num(w, "UserID") == Store.num(u, "ID"))) {
            for (JsonObject s : store.where("stock", s -> Store.num(s, "WarehouseID") == Store.num(w, "ID"))) {
                parts += Store.dbl(s, "Count") * Store.dbl(part(Store.num(s, "ProductID")), "PriceIn");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("CreditMoney", Store.dbl(u, "CreditMoney"));
        o.addProperty("PartMoney", Math.round(parts * 100) / 100.0);
        return o;
    }

    /** The user's credit top-ups: [{AddTime, Act, Money, MoneyCurrent}], newest first, paged. */
    private Object quotaFlow(Req r) {
        int uid = r.num("uid", "userId");
        List<JsonObject> rows = store.where("creditFlows", f -> Store.num(f, "UserID") == uid);
        rows.sort(Comparator.comparing((JsonObject f) -> Store.str(f, "AddTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.page(rows, r.num(1, "page"), 20)) {
            // the app parses AddTime as yyyy-MM-dd'T'HH:mm:ss.SSS (a .NET DateTime with its milliseconds)
            JsonObject o = f.deepCopy();
            Date d = Store.dateOf(f, "AddTime");
            o.addProperty("AddTime", d == null ? Store.str(f, "AddTime")
                    : new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", java.util.Locale.ROOT).format(d));
            out.add(o);
        }
        return out;
    }
}
