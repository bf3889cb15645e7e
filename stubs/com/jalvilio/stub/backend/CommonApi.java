// Stands in for the app's remote HTTP backend: Common.ashx and Power.ashx (company settings, display settings, lookup lists).
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class CommonApi {
    private final Store store;

    CommonApi(Store store) {
        this.store = store;
    }

    void register(Backend b) {
        // company settings read at start (MainVM.init)
        b.route("Common.ashx", "getcompanyset", r -> companySet(r.num("comid", "comId")));
        b.route("Common.ashx", "getAnotherNameSet", r -> rowsOfCompany("anotherNames", r.num("comid", "comId")));
        b.route("Common.ashx", "getCopyTaskInfo", r -> setting(r.num("comid", "comId"), "CopyTaskInfo", new JsonArray()));
        b.route("Power.ashx", "getTaskDetailShowSet", r -> settingText(r.num("comid", "comId"), "TaskDetailShowSet"));
        b.route("Power.ashx", "getTaskIdentify", r -> settingText(r.num("comid", "comId"), "TaskIdentify"));
        b.route("Power.ashx", "getFinishShowSet", r -> settingText(r.num("comid", "comId"), "FinishShowSet"));
        b.route("Power.ashx", "getSellOrderSet", r -> settingText(r.num("comid", "comId"), "SellOrderSet"));
        b.route("Power.ashx", "getGrabSingleSet", r -> settingText(r.num("comid", "comId"), "GrabSingleSet"));
        b.route("Power.ashx", "getTaskAddDisplayItem", r -> settingText(r.num("comid", "comId"), "TaskAddDisplayItem"));
        b.route("Power.ashx", "getIncoShowSet", r -> settingText(r.num("comid", "comId"), "IncoShowSet"));
        b.route("Power.ashx", "getAppForcePowerSet", r -> settingText(r.num("comid", "comId", "companyId"), "AppForcePowerSet"));
        b.route("Product.ashx", "isFinishedOperate", r -> userFlag(r.num("handlerId", "userId"), "FinishedOperate"));
        b.route("Product.ashx", "iswarehousechange", r -> userFlag(r.num("handlerId", "userId"), "WarehouseChange"));
        // lookup lists (DataList rows: ID, Name, ParentID, Type, Postscript, State, UserID)
        b.route("Common.ashx", "getcity", r -> dataList(store.table("cities")));
        b.route("Common.ashx", "getdistricts", r -> dataList(children("districts", r.num("parent", "cityId"))));
        b.route("Common.ashx", "gettown", r -> dataList(children("towns", r.num("parent", "districtId"))));
        b.route("Common.ashx", "getinfofrom", r -> dataList(store.table("infoSources")));
        b.route("Common.ashx", "getCustomType", r -> dataList(store.table("customTypes")));
        b.route("Common.ashx", "get_bp_list", r -> causes(children("brokenPhenomena", r.num("parent"))));
        b.route("Common.ashx", "get_bp_reason", r -> causes(children("brokenReasons", r.num("bpid", "parent"))));
        b.route("Common.ashx", "get_servicefeedback_list", r -> holdReasons());
        b.route("Common.ashx", "getTaskShelfCode", r -> dataList(store.table("shelfCodes")));
    }

    private JsonObject company(int id) {
        JsonObject c = store.byId("companies", id);
        if (c == null && store.table("companies").size() == 1 && id == 0) {
            c = store.table("companies").get(0);
        }
        return c;
    }

    /** The CompanySet object as JSON text; empty for an unknown company (the app then keeps what it had). */
    private Object companySet(int comId) {
        JsonObject c = company(comId);
        if (c == null || !c.has("CompanySet")) {
            return "";
        }
        return Backend.GSON.toJson(c.get("CompanySet"));
    }

    private Object setting(int comId, String key, JsonElement def) {
        JsonObject c = company(comId);
        JsonObject set = c == null || !c.has("Settings") ? null : c.getAsJsonObject("Settings");
        return set != null && set.has(key) ? set.get(key) : def;
    }

    /** A company setting sent as plain text (the app keeps the text and looks for words in it). */
    private Object settingText(int comId, String key) {
        Object v = setting(comId, key, null);
        if (v == null) {
            return "";
        }
        JsonElement e = (JsonElement) v;
        if (e.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(x.getAsString());
            }
            return sb.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private Object userFlag(int userId, String key) {
        JsonObject u = store.user(userId);
        if (u == null) {
            return "0";
        }
        return u.has(key) ? Store.str(u, key) : "0";
    }

    private Object rowsOfCompany(String table, int comId) {
        return Store.array(store.where(table, o -> !o.has("CompanyID") || Store.num(o, "CompanyID") == comId));
    }

    private List<JsonObject> children(String table, int parent) {
        return store.where(table, o -> parent <= 0 || Store.num(o, "ParentID") == parent);
    }

    /** Fault phenomena and causes in the CauseData shape (numbers where the bean has numbers). */
    private static JsonArray causes(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("ID", Store.num(o, "ID"));
            c.addProperty("UserID", Store.num(o, "UserID"));
            c.addProperty("Type", Store.num(o, "Type"));
            c.addProperty("ParentID", Store.num(o, "ParentID"));
            c.addProperty("ItemID", Store.num(o, "ID"));
            c.addProperty("ItemName", Store.str(o, "Name"));
            c.addProperty("Postscript", Store.str(o, "Postscript"));
            c.addProperty("State", 1);
            out.add(c);
        }
        return out;
    }

    /** Hold reasons: {ID, Name, Postscript, IsShow, Sort}, in their order. */
    private JsonArray holdReasons() {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonObject o : store.table("holdReasons")) {
            JsonObject h = new JsonObject();
            h.addProperty("ID", Store.str(o, "ID"));
            h.addProperty("Name", Store.str(o, "Name"));
            h.addProperty("Postscript", Store.str(o, "Postscript"));
            h.addProperty("IsShow", o.has("IsShow") ? Store.num(o, "IsShow") : 1);
            h.addProperty("Sort", ++sort);
            out.add(h);
        }
        return out;
    }

    /** Rows in the DataList shape: every key present, so the app's strict readers find them all. */
    static JsonArray dataList(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject d = o.deepCopy();
            d.addProperty("ID", Store.str(o, "ID"));
            d.addProperty("Name", Store.str(o, "Name"));
            d.addProperty("ParentID", Store.num(o, "ParentID"));
            d.addProperty("UserID", Store.num(o, "UserID"));
            d.addProperty("Type", Store.str(o, "Type"));
            d.addProperty("Postscript", Store.str(o, "Postscript"));
            d.addProperty("State", o.has("State") ? Store.str(o, "State") : "1");
            out.add(d);
        }
        return out;
    }
}
