/*
 * Fetches task statistics for the logged-in user from Task.ashx (action getCount) and maps the
 * first entry of the reply's "task_count" array onto a HomeCount using Gson. The class is a lazily
 * created singleton, and getInstance ignores the context it is given.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务统计
 */
public class TaskCountDao {

    private static TaskCountDao dao;
    private int beforeAll = -1;
    private int beforeTreat = -1;
    private Date beforeDate = new Date();
    private Date dwcBeforeDate = beforeDate;

    private TaskCountDao(){
    }

    public static TaskCountDao getInstance(Context context){
        if(dao == null){
            dao = new TaskCountDao();
        }
        return dao;
    }


    /**
     * 获取网点任务统计数
     * @return 网点(扩展用户)的任务统计实例
     */
    public HomeCount getCount() throws IOException, JSONException {
        AppUser user = UserLocal.getInstance().getUser();
        // The company id, user id and login key all come from the cached user. The key is placed
        // last so the log line below can cut it off at "&LoginKey=".
        String url = HttpRequestURL.URL1
                + user.getHostNum()
                + HttpRequestURL.URL2
                + "/Task.ashx"
                + "?action=getCount"
                + "&comid=" + user.getCompanyId()
                + "&uid=" + user.getId()
                +"&LoginKey=" + user.getLoginKey();
        // 日志中不输出LoginKey
        LogUtil.e("task123", "getTaskCount.url=" + url.substring(0, url.indexOf("&LoginKey=")));
        String result = HttpRequest.sendGet(url);
        // An empty reply returns null. A reply without a "task_count" array, or with an empty one,
        // throws JSONException to the caller instead.
        if (!"".equals(result)) {
            JSONObject object = new JSONObject(result)
                    .getJSONArray("task_count").getJSONObject(0);
            //Gson统计实例
            Type rootBeanType = new TypeToken<HomeCount>() {}.getType();
            // Gson fills HomeCount by matching JSON member names, and members missing from the
            // reply keep their defaults.
            return new Gson().fromJson(object.toString(), rootBeanType);
        }
        return null;
    }
}
