/*
 * Fetches member data from the server by HTTP GET: a paged keyword search for members, and the
 * consumption records of one member. Each method reads the cached user for its host number and
 * company id, builds a URL and sends it. It then parses the reply as a JSON array and lets Gson
 * map that array to bean lists. An empty reply, or one that is not a JSON array, gives an empty
 * list. An IOException from URL encoding or from the request is not caught and reaches the caller.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.ExpensesRecord;
import com.jalvilio.wkApp.data.bean.Vip;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared instance for member lookups; the stored context is the application context of whichever
 * was passed to the most recent getInstance call.
 */
public class VipDao {
    private static VipDao dao;
    private Context context;

    /**
     * Returns one shared instance and replaces its stored context on every call; passing null
     * stores null.
     */
    public static VipDao getInstance(Context context) {
        if (dao == null) {
            dao = new VipDao();
        }
        dao.context = context == null ? null : context.getApplicationContext();
        return dao;
    }

    public List<Vip> getVipList(String key, int page, int pageSize) throws IOException {
        AppUser user = UserLocal.getInstance().getUser();
        // String.valueOf turns a null key into the text "null", so the key parameter is always
        // present in the URL, encoded as UTF-8.
        final String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "Member.ashx?action=search&comid=" + user.getCompanyId() + "&key=" +
                URLEncoder.encode(String.valueOf(key), "UTF-8") +
                "&page=" + page + "&pageSize=" + pageSize;
        LogUtil.e("task123", "会员查询：" + url);

        String str = HttpRequest.sendGet(url);
        List<Vip> list = new ArrayList();
        // Puts the literal first in the comparison; an empty reply skips parsing and returns the
        // empty list made above.
        if (!"".equals(str)) {
            try {
                // Building a JSONArray first rejects any reply that is not an array. The
                // JSONException is printed and the empty list is returned. The array text is then
                // written back out and handed to Gson, so an empty array "[]" gives an empty list.
                JSONArray ja = new JSONArray(str);
                Type type = new TypeToken<List<Vip>>() {
                }.getType();
                list = new Gson().fromJson(ja.toString(), type);
                LogUtil.e("task123", "ja" + ja.toString());
                LogUtil.e("task123", "size" + list.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Follows the same flow as getVipList for a single member id. The id is an int, so nothing
     * needs URL encoding.
     */
    public List<ExpensesRecord> getExpensesRecord(int id) throws IOException {
        AppUser user = UserLocal.getInstance().getUser();

        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "Member.ashx?action=getmemberrecord&comid=" + user.getCompanyId() +
                "&id=" + id;
        LogUtil.e("task123", "消费记录:" + url);

        List<ExpensesRecord> list = new ArrayList<>();
        String str = HttpRequest.sendGet(url);
        if (!"".equals(str)) {
            try {
                JSONArray ja = new JSONArray(str);
                Type type = new TypeToken<List<ExpensesRecord>>() {
                }.getType();
                list = new Gson().fromJson(ja.toString(), type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;

    }
}
