// Stands in for the app's remote HTTP backend: Member, Policy, Payment (wallet), UpdateVersion and the video centre (VideosCommand, VideosUserCommand, OrderPay).
package com.jalvilio.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class MiscApi {
    private final Store store;
    private final TaskApi tasks;

    MiscApi(Store store, TaskApi tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    void register(Backend b) {
        b.route("Member.ashx", "search", this::searchMembers);
        b.route("Member.ashx", "getmemberrecord", this::memberRecords);
        b.route("Member.ashx", "getGradeList", r -> Store.array(store.table("memberGrades")));
        b.route("Member.ashx", "addMember", this::addMember);
        b.route("Policy.ashx", "getPolicy", this::policyOpen);
        b.route("Policy.ashx", "policyAdd", this::policyAdd);
        b.route("Policy.ashx", "policyCancel", this::policyCancel);
        b.route("Policy.ashx", "getPolicyUserInfo", this::policyUser);
        b.route("Policy.ashx", "policyUserInfoAdd", this::savePolicyUser);
        b.route("Withdraws.ashx", "withdraw", r -> withdraw(r, "Money", "MoneyUnusable", "account"));
        b.route("WxWithdraws.ashx", "wxWithdraw", r -> withdraw(r, "WxMoney", "WxMoneyUnusable", "wx"));
        b.route("Withdraws.ashx", "getWithdrawRecord", r -> walletRecords(r, "withdrawals", "account"));
        b.route("WxWithdraws.ashx", "getWxWithdrawRecord", r -> walletRecords(r, "withdrawals", "wx"));
        b.route("Withdraws.ashx", "getTransferRecord", r -> walletRecords(r, "transfers", "account"));
        b.route("WxWithdraws.ashx", "getTransferRecord", r -> walletRecords(r, "transfers", "wx"));
        b.route("transrecord.ashx", "getDelayTransRecord", this::distributions);
        b.route("UpdateVersion.ashx", "getNewVersion", this::newestVersion);
        b.route("VideosCommand.ashx", "getVideoClassly", r -> Store.array(store.table("videoClasses")));
        b.route("VideosCommand.ashx", "getVideoList", this::videoList);
        b.route("VideosCommand.ashx", "getVideoChapters", this::videoChapters);
        b.route("VideosUserCommand.ashx", "collectVideo", this::collect);
        b.route("VideosUserCommand.ashx", "delcollectVideo", this::uncollect);
        b.route("OrderPay.ashx", "payByWitkey", this::payVideoByBalance);
        b.route("OrderPay.ashx", "wxPrePayment", r -> unpaid());
        b.route("Pay.ashx", "wxprepayment", r -> unpaid());
    }

    /** WeChat pay can't be had here: the prepay answer the app reads as not paid. */
    static JsonObject unpaid() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("msg", "暂不支持微信支付");
        o.addProperty("ret", "0");
        return o;
    }

    // ---------------------------------------------------------------- members

    private Object searchMembers(Req r) {
        int comId = r.num("comid", "comId");
        String key = r.str("key");
        List<JsonObject> rows = store.where("members", m -> Store.num(m, "CompanyId") == comId
                && Store.contains(m, key, "Name", "Phone", "CardNumber", "TelPhone"));
        rows.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    private Object memberRecords(Req r) {
        int id = r.num("id");
        return Store.array(store.where("memberRecords", x -> Store.num(x, "MemberId") == id));
    }

    /** {result:1, message} when stored; {result:0, message} for a missing name or phone or a used card number. */
    private Object addMember(Req r) {
        JsonObject u = store.user(r.num("userId"));
        JsonObject out = new JsonObject();
        String name = r.str("name");
        String phone = r.str("phone");
        String card = r.str("cardNumber");
        String error = u == null ? "用户不存在" : name.isEmpty() ? "请输入姓名" : phone.isEmpty() ? "请输入手机号"
                : !card.isEmpty() && store.find("members", m -> card.equals(Store.str(m, "CardNumber"))) != null ? "卡号已存在" : null;
        if (error != null) {
            out.addProperty("result", 0);
            out.addProperty("message", error);
            return out;
        }
        JsonObject m = new JsonObject();
        m.addProperty("Id", store.nextId("members"));
        m.addProperty("CompanyId", Store.num(u, "CompanyID"));
        m.addProperty("CardNumber", card);
        m.addProperty("Name", name);
        m.addProperty("Phone", phone);
        String sex = r.str("sex");
        m.addProperty("Sex", "女".equals(sex) || "2".equals(sex) ? 2 : 1);
        m.addProperty("SexStr", "女".equals(sex) || "2".equals(sex) ? "女" : "男");
        m.addProperty("BirtherDay", r.str("birthday"));
        m.addProperty("TelPhone", r.str("telPhone"));
        m.addProperty("Heigth", r.str("Heigth"));
        m.addProperty("Weight", r.str("Weight"));
        m.addProperty("Grade", r.str("grade"));
        m.addProperty("Address", r.str("address"));
        m.addProperty("Money", 0);
        m.addProperty("DisableMoney", 0);
        m.addProperty("SurplusCount", 0);
        m.addProperty("Integral", 0);
        m.addProperty("State", 1);
        m.addProperty("AddTime", Store.now());
        m.addProperty("HandlerId", Store.num(u, "ID"));
        m.addProperty("Handler", Store.str(u, "Name"));
        m.addProperty("Remark", r.str("remark"));
        m.addProperty("Creater", Store.str(u, "Name"));
        store.table("members").add(m);
        out.addProperty("result", 1);
        out.addProperty("message", "添加成功");
        return out;
    }

    // ---------------------------------------------------------------- policy

    /** "1" when the company offers insurance on tasks. */
    private Object policyOpen(Req r) {
        JsonObject u = store.user(r.num("uid"));
        JsonObject c = u == null ? null : store.byId("companies", Store.num(u, "CompanyID"));
        JsonObject set = c == null || !c.has("Settings") ? null : c.getAsJsonObject("Settings");
        return set != null && "1".equals(Store.str(set, "OpenPolicy")) ? "1" : "0";
    }

    /** Insures the task: a message the app shows as it is. */
    private Object policyAdd(Req r) {
        int uid = r.num("uid");
        JsonObject t = tasks.task(r, "taskid", "taskId");
        if (t == null) {
            return "工单不存在";
        }
        if (store.find("policyHolders", p -> Store.num(p, "UserID") == uid) == null) {
            return "请先完善投保人信息";
        }
        if (store.find("policies", p -> Store.num(p, "TaskID") == Store.num(t, "ID") && Store.num(p, "State") == 1) != null) {
            return "该工单已投保";
        }
        JsonObject p = new JsonObject();
        p.addProperty("TaskID", Store.num(t, "ID"));
        p.addProperty("UserID", uid);
        p.addProperty("State", 1);
        store.insert("policies", p);
        tasks.flow(t, "投保", tasks.userName(uid), "");
        return "投保成功";
    }

    /** "1" when the task's policy is cancelled, else a message. */
    private Object policyCancel(Req r) {
        JsonObject t = tasks.task(r, "taskid", "taskId");
        JsonObject p = t == null ? null : store.find("policies", x -> Store.num(x, "TaskID") == Store.num(t, "ID") && Store.num(x, "State") == 1);
        if (p == null) {
            return "该工单未投保";
        }
        p.addProperty("State", 0);
        tasks.flow(t, "取消投保", tasks.userName(r.num("uid")), "");
        return "1";
    }

    private Object policyUser(Req r) {
        int uid = r.num("uid", "userId");
        JsonObject p = store.find("policyHolders", x -> Store.num(x, "UserID") == uid);
        return p == null ? "" : p;
    }

    /** "1" when saved; a message when a field is missing. */
    private Object savePolicyUser(Req r) {
        int uid = r.num("uid", "userId");
        JsonObject u = store.user(uid);
        if (u == null) {
            return "用户不存在";
        }
        if (r.str("name").isEmpty() || r.str("idcard").isEmpty() || r.str("phone").isEmpty()) {
            return "请填写姓名、身份证号和手机号";
        }
        JsonObject p = store.find("policyHolders", x -> Store.num(x, "UserID") == uid);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("UserID", uid);
            p.addProperty("CompanyID", Store.num(u, "CompanyID"));
            store.insert("policyHolders", p);
        }
        p.addProperty("Name", r.str("name"));
        p.addProperty("IdCard", r.str("idcard"));
        p.addProperty("Mobile", r.str("phone"));
        p.addProperty("Birthday", r.str("birth"));
        p.addProperty("Sex", r.str("sex"));
        p.addProperty("Email", r.str("email"));
        p.addProperty("Handler", Store.str(u, "Name"));
        p.addProperty("HandlerId", String.valueOf(uid));
        p.addProperty("UpdateTime", Store.now());
        return "1";
    }

    // ---------------------------------------------------------------- wallet

    /** Withdrawal request: the amount moves from the balance to the frozen part until paid out. {ret, msg}. */
    private Object withdraw(Req r, String balanceKey, String frozenKey, String kind) {
        JsonObject u = store.user(r.num("userId", "id"));
        double money = r.dbl("money");
        if (u == null) {
            return Api.result(0, "用户不存在");
        }
        if (money <= 0) {
            return Api.result(0, "请输入提现金额");
        }
        if (money > Store.dbl(u, balanceKey)) {
            return Api.result(0, "余额不足，最多只能提现：" + Store.dbl(u, balanceKey));
        }
        u.addProperty(balanceKey, Math.round((Store.dbl(u, balanceKey) - money) * 100) / 100.0);
        u.addProperty(frozenKey, Math.round((Store.dbl(u, frozenKey) + money) * 100) / 100.0);
        JsonObject w = new JsonObject();
        w.addProperty("UserID", Store.num(u, "ID"));
        w.addProperty("Kind", kind);
        w.addProperty("Money", money);
        w.addProperty("Postscript", r.str("ps"));
        w.addProperty("Ps", r.str("ps"));
        w.addProperty("State", 0);
        w.addProperty("StateStr", "待审核");
        w.addProperty("SwiftNumber", "TX" + System.currentTimeMillis());
        w.addProperty("Feedback", "");
        store.insert("withdrawals", w);
        return Api.result(1, "提现申请已提交");
    }

    private Object walletRecords(Req r, String table, String kind) {
        int uid = r.num("userId", "id");
        List<JsonObject> rows = store.where(table, x -> Store.num(x, "UserID") == uid && kind.equals(Store.str(x, "Kind")));
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    /** Commission records in [startTime, endTime] (days, inclusive), newest first. */
    private Object distributions(Req r) {
        int uid = r.num("userId");
        Date from = Store.parseDate(r.str("startTime"));
        Date to = Store.parseDate(r.str("endTime"));
        List<JsonObject> rows = store.where("distributions", x -> {
            if (Store.num(x, "UserID") != uid) {
                return false;
            }
            Date d = Store.dateOf(x, "AddTime");
            return d != null && (from == null || !d.before(from)) && (to == null || d.getTime() < to.getTime() + 24L * 3600 * 1000);
        });
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "AddTime")).reversed());
        return Store.array(Store.page(rows, r.num(1, "page"), r.num(20, "pageSize")));
    }

    // ---------------------------------------------------------------- app version

    /** {Version:[{VersionCode, Name, Message, MinVersion}]}: the newest published version. */
    private Object newestVersion(Req r) {
        List<JsonObject> rows = store.table("appVersions");
        JsonObject newest = null;
        for (JsonObject v : rows) {
            if (newest == null || Store.num(v, "VersionCode") > Store.num(newest, "VersionCode")) {
                newest = v;
            }
        }
        JsonArray arr = new JsonArray();
        if (newest != null) {
            JsonObject o = new JsonObject();
            o.addProperty("VersionCode", Store.str(newest, "VersionCode"));
            o.addProperty("Name", Store.str(newest, "Name"));
            o.addProperty("Message", Store.str(newest, "Message"));
            o.addProperty("MinVersion", Store.str(newest, "MinVersion"));
            arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("Version", arr);
        return out;
    }

    // ---------------------------------------------------------------- videos

    private boolean bought(int uid, int videoId) {
        return store.find("videoPurchases", p -> Store.num(p, "UserID") == uid && Store.num(p, "VideoID") == videoId) != null;
    }

    private boolean collected(int uid, int videoId) {
        return store.find("videoCollections", p -> Store.num(p, "UserID") == uid && Store.num(p, "VideoID") == videoId) != null;
    }

    private JsonObject videoFor(JsonObject v, int uid) {
        JsonObject o = v.deepCopy();
        o.addProperty("IsBuy", bought(uid, Store.num(v, "ID")));
        o.addProperty("IsCollect", collected(uid, Store.num(v, "ID")));
        o.addProperty("PriceStr", Store.dbl(v, "Price") == 0 ? "免费" : String.format("¥%.2f", Store.dbl(v, "Price")));
        return o;
    }

    /** Videos of a class (0: all), by title/tag query; type my / buyed / collected narrows to the user's. */
    private Object videoList(Req r) {
        int uid = r.num("userId");
        int cls = r.num("classlyId");
        String q = r.str("query");
        String type = r.str("type");
        List<JsonObject> rows = store.where("videos", v -> (cls <= 0 || Store.num(v, "ClassifyId") == cls)
                && Store.contains(v, q, "Title", "Tag", "Summary")
                && ("my".equals(type) ? Store.num(v, "UserId") == uid
                : "buyed".equals(type) ? bought(uid, Store.num(v, "ID"))
                : !"collected".equals(type) || collected(uid, Store.num(v, "ID"))));
        JsonArray out = new JsonArray();
        for (JsonObject v : Store.page(rows, r.num(1, "page"), r.num(10, "pageSize"))) {
            out.add(videoFor(v, uid));
        }
        return out;
    }

    /** {videos:{...}, videochapter:[...]}; watching counts a view. Unknown video: empty body. */
    private Object videoChapters(Req r) {
        JsonObject v = store.byId("videos", r.num("videoId"));
        if (v == null) {
            return "";
        }
        v.addProperty("WatchCout", Store.num(v, "WatchCout") + 1);
        JsonObject out = new JsonObject();
        out.add("videos", videoFor(v, r.num("userId")));
        out.add("videochapter", Store.array(store.where("videoChapters", c -> Store.num(c, "VideoId") == Store.num(v, "ID"))));
        return out;
    }

    private Object collect(Req r) {
        int uid = r.num("userId");
        int vid = r.num("videoId");
        if (store.user(uid) == null || store.byId("videos", vid) == null) {
            return Api.verify("0", "视频不存在");
        }
        if (!collected(uid, vid)) {
            JsonObject c = new JsonObject();
            c.addProperty("UserID", uid);
            c.addProperty("VideoID", vid);
            store.insert("videoCollections", c);
        }
        return Api.verify("1", "收藏成功");
    }

    private Object uncollect(Req r) {
        int uid = r.num("userId");
        int n = 0;
        for (String id : r.str("vids").split(",")) {
            int vid = Req.toInt(id, 0);
            n += store.table("videoCollections").removeIf(c -> Store.num(c, "UserID") == uid && Store.num(c, "VideoID") == vid) ? 1 : 0;
        }
        return n > 0 ? Api.verify("1", "已取消收藏") : Api.verify("0", "未收藏");
    }

    /** Buys a video with the user's account balance: {ret:"1"} when paid, {ret:"0", msg} when the balance is short. */
    private Object payVideoByBalance(Req r) {
        JsonObject u = store.user(r.num("userId"));
        JsonObject v = store.byId("videos", r.num("videoId"));
        if (u == null || v == null) {
            return Api.verify("0", "视频不存在");
        }
        int uid = Store.num(u, "ID");
        if (bought(uid, Store.num(v, "ID"))) {
            return Api.verify("1", "已购买");
        }
        double price = Store.dbl(v, "Price");
        if (price > Store.dbl(u, "Money")) {
            return Api.verify("0", "余额不足");
        }
        u.addProperty("Money", Math.round((Store.dbl(u, "Money") - price) * 100) / 100.0);
        JsonObject p = new JsonObject();
        p.addProperty("UserID", uid);
        p.addProperty("VideoID", Store.num(v, "ID"));
        p.addProperty("Money", price);
        store.insert("videoPurchases", p);
        return Api.verify("1", "购买成功");
    }
}
