// Stands in for the app's remote HTTP backend: Passport.ashx (login, SMS code, ads, password, user and wallet, attendance, GPS) and uploadFile.ashx.
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Random;

final class PassportApi {
    /** The keys of the app's AppUser bean, as the login answer's "user" array carries them. */
    private static final String[] USER_KEYS = {"ID", "CompanyID", "CompanyName", "HostNum", "Name", "UserName", "LoginKey",
            "Mobile", "Email", "Head", "HeadPath", "AddTime", "Deadline", "Type", "State", "OuterID", "OuterSite",
            "OuterUserName", "ServicePhone", "IsAdmin"};

    private final Store store;
    private final Random random = new Random();

    PassportApi(Store store) {
        this.store = store;
    }

    void register(Backend b) {
        b.route("Passport.ashx", "login", this::login);
        b.route("Passport.ashx", "getCode", this::getCode);
        b.route("Passport.ashx", "getAdImage", r -> Store.array(store.table("ads")));
        b.route("Passport.ashx", "changepwd", this::changePassword);
        b.route("Passport.ashx", "getbyid", this::getById);
        b.route("Passport.ashx", "attend", this::attend);
        b.route("Passport.ashx", "signlist", this::signList);
        b.route("Passport.ashx", "gps", this::gps);
        b.route("Passport.ashx", "getnewTaskmsg", this::newTaskMessage);
        b.route("uploadFile.ashx", "uploadHead", this::uploadHead);
    }

    /** Success: {HostNum, CompanyName, ServicePhone, user:[AppUser]}. Failure: JSON null (the app's login then reports failure). */
    private Object login(Req r) {
        String name = r.any("name", "userName", "mobile");
        String password = r.str("password");
        JsonObject u = store.userByLogin(name);
        if (u == null || password.isEmpty() || Store.num(u, "State") == 0) {
            return null;
        }
        boolean ok;
        if (r.num("loginType") == 1) {
            String code = store.smsCodes.get(Store.str(u, "Mobile"));
            ok = code != null && code.equals(password);
            if (ok) {
                store.smsCodes.remove(Store.str(u, "Mobile"));
            }
        } else {
            ok = password.equals(Store.str(u, "Password"));
        }
        if (!ok) {
            return null;
        }
        int id = Store.num(u, "ID");
        u.addProperty("LoginKey", store.issueLoginKey(id));
        JsonObject company = company(u);
        JsonObject out = new JsonObject();
        out.addProperty("HostNum", Req.toInt(Store.str(u, "HostNum"), 1));
        out.addProperty("CompanyName", Store.str(company, "Name"));
        out.addProperty("ServicePhone", Store.str(company, "ServicePhone"));
        JsonArray users = new JsonArray();
        users.add(appUser(u));
        out.add("user", users);
        return out;
    }

    JsonObject company(JsonObject user) {
        JsonObject c = store.byId("companies", Store.num(user, "CompanyID"));
        return c == null ? new JsonObject() : c;
    }

    private JsonObject appUser(JsonObject u) {
        JsonObject a = Store.pick(u, USER_KEYS);
        JsonObject c = company(u);
        a.addProperty("CompanyName", Store.str(c, "Name"));
        a.addProperty("ServicePhone", Store.str(c, "ServicePhone"));
        a.addProperty("OuterUserName", Store.str(u, "UserName"));
        for (String k : USER_KEYS) {
            if (!a.has(k)) {
                a.addProperty(k, "");
            }
        }
        for (String k : new String[]{"OuterID", "Type", "State"}) {
            a.addProperty(k, Store.num(u, k));
        }
        a.addProperty("IsAdmin", Store.bool(u, "IsAdmin"));
        return a;
    }

    /** {ret, msg}: ret 1 when a code was sent to a registered mobile. */
    private Object getCode(Req r) {
        String mobile = r.str("mobile");
        JsonObject out = new JsonObject();
        JsonObject u = mobile.length() == 11 ? store.find("users", x -> mobile.equals(Store.str(x, "Mobile"))) : null;
        if (u == null) {
            out.addProperty("ret", 0);
            out.addProperty("msg", mobile.isEmpty() ? "请输入手机号" : "该手机号未注册");
            return out;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(mobile, code);
        out.addProperty("ret", 1);
        out.addProperty("msg", "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
        return out;
    }

    /** "1" when the old password matched and the new one is stored, else "0". */
    private Object changePassword(Req r) {
        JsonObject u = store.user(r.num("userId", "uid", "id"));
        String oldPwd = r.str("oldPassword");
        String newPwd = r.str("newPassword");
        if (u == null || newPwd.isEmpty() || !oldPwd.equals(Store.str(u, "Password"))) {
            return "0";
        }
        u.addProperty("Password", newPwd);
        store.loginKeys.remove(Store.num(u, "ID"));
        return "1";
    }

    /** The user's details and balances (UserDetail and WalletInfo read this). Unknown id: empty body. */
    private Object getById(Req r) {
        JsonObject u = store.user(r.num("id", "userId", "uid"));
        if (u == null) {
            return "";
        }
        JsonObject out = u.deepCopy();
        out.remove("Password");
        out.addProperty("CompanyName", Store.str(company(u), "Name"));
        for (String k : new String[]{"Money", "MoneyUnusable", "WxMoney", "WxMoneyUnusable"}) {
            out.addProperty(k, Store.dbl(u, k));
        }
        out.addProperty("IsAdmin", Store.bool(u, "IsAdmin"));
        return out;
    }

    /** Clock in (state 1) or out (state 2): {Value:"1"|"0", Text}. */
    private Object attend(Req r) {
        JsonObject u = store.user(r.num("uid", "userId"));
        int state = r.num("state");
        JsonObject out = new JsonObject();
        if (u == null || (state != 1 && state != 2)) {
            out.addProperty("Value", "0");
            out.addProperty("Text", u == null ? "用户不存在" : "签到类型错误");
            return out;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("UserID", Store.num(u, "ID"));
        rec.addProperty("State", String.valueOf(state));
        rec.addProperty("IMEI", r.str("imei"));
        rec.addProperty("Latitude", r.dbl("latitude", "lat"));
        rec.addProperty("Longitude", r.dbl("longitude", "lng"));
        rec.addProperty("Address", r.any("address", "remark"));
        store.insert("attendance", rec);
        out.addProperty("Value", "1");
        out.addProperty("Text", state == 1 ? "上班签到成功" : "下班签退成功");
        return out;
    }

    /** The user's attendance records, newest first: [{AddTime, State}]. */
    private Object signList(Req r) {
        int uid = r.num("uid", "userId");
        List<JsonObject> rows = store.where("attendance", a -> Store.num(a, "UserID") == uid);
        rows.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "AddTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : rows) {
            out.add(Store.pick(a, "ID", "AddTime", "State", "Address"));
        }
        return out;
    }

    private Object gps(Req r) {
        JsonObject u = store.user(r.num("userId", "uid"));
        if (u == null) {
            return "0";
        }
        JsonObject loc = new JsonObject();
        loc.addProperty("UserID", Store.num(u, "ID"));
        loc.addProperty("Lat", r.dbl("lat"));
        loc.addProperty("Lng", r.dbl("lng"));
        loc.addProperty("Locus", r.str("locus"));
        store.insert("locations", loc);
        u.addProperty("LastGpsLat", r.dbl("lat"));
        u.addProperty("LastGpsLng", r.dbl("lng"));
        u.addProperty("LastGpsLocus", r.str("locus"));
        u.addProperty("LastGpsTime", Store.now());
        return "1";
    }

    /** The number of tasks waiting for the user (state 待分配 offered to grab, or newly assigned), as text. */
    private Object newTaskMessage(Req r) {
        int uid = r.num("userId", "uid");
        if (!store.validLoginKey(uid, r.str("LoginKey"))) {
            return "-1";
        }
        return String.valueOf(store.where("tasks", t -> Store.num(t, "WaiterID") == uid && Store.num(t, "IsViewed") == 0
                && Store.num(t, "State") == TaskApi.STATE_TODO).size());
    }

    /** Multipart avatar (userid, headFile): stores the file and answers its path on the file host; empty on failure. */
    private Object uploadHead(Req r) {
        JsonObject u = store.user(r.num("userid", "uid", "id"));
        if (u == null || r.files.isEmpty()) {
            return "";
        }
        Req.Part p = r.files.get(0);
        String path = "upload/head/" + System.currentTimeMillis() + "_" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "");
        JsonObject f = new JsonObject();
        f.addProperty("Path", path);
        f.addProperty("Size", p.data.length);
        store.insert("files", f);
        store.files.put(path, p.data);
        u.addProperty("HeadPath", path);
        u.addProperty("Head", path);
        return path;
    }
}
