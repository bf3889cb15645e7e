/*
 * Loads lookup lists and submits records by calling server handlers and mapping their JSON replies
 * into beans. Each request URL is HttpRequestURL.URL1, then the host number of the user currently
 * held by UserLocal, then HttpRequestURL.URL2 and a handler path, so requests follow whichever
 * user UserLocal holds. Most methods keep one contract: an empty reply body throws IOException,
 * while a reply that does not parse returns null, or an empty list in getProductType and
 * getTaskShelfCode. getCauses, getReason and getHangList return null for an empty reply instead,
 * the one-argument getServiceType throws nothing, and getRepairState makes no request at all.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.CauseData;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.HangReson;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.ProcessAudit;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataListDao {
    /**
     * Single shared instance, created lazily by getInstance and reused afterwards.
     */
    private static DataListDao dao;
    private Context context;

    public static DataListDao getInstance(Context context) {
        if (dao == null) {
            dao = new DataListDao();
        }
        // The shared instance keeps only the application context from the most recent getInstance call.
        dao.context = context == null ? null : context.getApplicationContext();
        return dao;
    }

    private DataListDao() {
    }

    // 获取公共数据类别列表
    public List<DataList> getDataList(AppUser user) throws IOException {
        // Unlike the other loaders this posts its parameters as a body starting with '&' to a URL
        // ending in 'Task.ashx?', and sends the passed user's company id under the name userId;
        // the host still comes from the UserLocal user, not from the argument.
        String result = HttpRequest.sendPost(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                        + HttpRequestURL.URL2 + "Task.ashx?",
                "&action=getDataList&userId=" + user.getCompanyId());
        // An empty body is reported as IOException so callers can tell a failed request apart from
        // a reply that fails to parse, which returns null below.
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The reply is an object holding its array under DataList.Key.Table; every element
            // must carry all seven keys read below, because getString and getInt throw
            // JSONException on a missing key, and one bad element makes the whole call return
            // null.
            JSONArray jsonArray = jsonObject.getJSONArray(DataList.Key.Table);
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                // ID is kept as text while UserID and ParentID are read as ints; getInt also
                // accepts a numeric string such as "12", but a value such as "abc" throws and
                // discards the entire list.
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i)
                        .getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(
                        DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<DataList> getRepairType(int comId) throws IOException {
        // Same element mapping as getDataList, but fetched with GET and with the array under
        // "repairtype".
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getrepairtype&comid=" + comId;
        LogUtil.e("GetRepairType.url" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("repairtype");
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i)
                        .getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(
                        DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<DataList> getServiceType(int comId, int parent) throws IOException {
        // The parent argument is always appended, so this form returns only the children of the
        // given service type; parse failures return null as in the other loaders.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getservicetype&comid=" + comId + "&parent=" + parent;
        LogUtil.e("GetServiceType.url" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Reply shape matches getRepairType except that the array sits under "servicetype".
            JSONArray jsonArray = jsonObject.getJSONArray("servicetype");
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i)
                        .getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(
                        DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<DataList> getServiceType(int comid) {
        // Form without a parent that never throws: an empty reply yields an empty list, while a
        // network or parse failure is caught, logged and turned into null, so callers must handle
        // null and empty differently.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getservicetype&comid=" + comid;
        List<DataList> eList = new ArrayList<DataList>();
        try {
            String result = HttpRequest.sendGet(url);
            LogUtil.e("task 获取服务类型 result = " + result);
            if (!result.equals("")) {
                JSONObject jsonObject = new JSONObject(result);
                // Reading "servicetype" with getString and parsing the text again accepts either a
                // nested JSON array or a string that holds array JSON.
                String str1 = jsonObject.getString("servicetype");
                JSONArray jsonArray = new JSONArray(str1);
                for (int i = 0; i < jsonArray.length(); i++) {
                    DataList e = new DataList();
                    e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                    e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                    e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                    e.setParentID(jsonArray.getJSONObject(i)
                            .getInt(DataList.Key.ParentID));
                    e.setPostscript(jsonArray.getJSONObject(i).getString(
                            DataList.Key.Postscript));
                    e.setState(jsonArray.getJSONObject(i).getString(
                            DataList.Key.State));
                    e.setType(jsonArray.getJSONObject(i).getString(
                            DataList.Key.Type));
                    eList.add(e);
                }
                return eList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
            return null;
        }
        // Reached only when the reply was empty, so the logged size is always 0 and the returned
        // list is empty.
        LogUtil.e("dd" + eList.size());
        return eList;
    }

    public List<DataList> getProductBreed(int comId) throws IOException {
        // The array sits under "list", the same key getProductClassify and getProductType read,
        // with the same seven fields per element.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getproductbreed&comid=" + comId;
        LogUtil.e("GetProductBreed.url" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i)
                        .getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(
                        DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<DataList> getProductClassify(int comId, int parentId)
            throws IOException {
        // A parentId of -1 means no parent filter and omits the parent parameter: comId 7 with
        // parentId -1 requests ...getproductclassify&comid=7, while parentId 3 requests
        // ...getproductclassify&comid=7&parent=3.
        StringBuilder sb = new StringBuilder();
        sb.append(HttpRequestURL.URL1);
        sb.append(UserLocal.getInstance().getUser().getHostNum());
        sb.append(HttpRequestURL.URL2);
        sb.append("Task.ashx?action=getproductclassify&comid=");
        sb.append(comId);
        if (parentId != -1) {
            sb.append("&parent=");
            sb.append(parentId);
        }
        String result = HttpRequest.sendGet(sb.toString());
        if ("".equals(result)) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i).getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i).getString(DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return null;
        }
    }


    public List<DataList> getProductType(int comId, int breed, int parent) throws IOException {
        // breed and parent are always sent, so unlike getProductClassify no argument value drops
        // either filter.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getproducttype&comid=" + comId + "&breed=" + breed + "&parent=" + parent;
        LogUtil.e("getProductType.url=" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setUserID(jsonArray.getJSONObject(i).getInt(DataList.Key.UserID));
                e.setName(jsonArray.getJSONObject(i).getString(DataList.Key.Name));
                e.setParentID(jsonArray.getJSONObject(i)
                        .getInt(DataList.Key.ParentID));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                e.setState(jsonArray.getJSONObject(i).getString(
                        DataList.Key.State));
                e.setType(jsonArray.getJSONObject(i)
                        .getString(DataList.Key.Type));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            // Here a parse failure gives an empty list rather than null, so a caller sees a
            // malformed reply the same way as a reply with no items.
            return new ArrayList<DataList>();

        }
    }

    public List<DataList> getInformSource(int comId) throws IOException {
        // These Common.ashx lookups expect a bare JSON array that Gson maps onto DataList fields
        // by name; any exception while mapping returns null, and a body of the literal null also
        // comes back as null.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=getinfofrom&comid=" + comId;
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        List<DataList> models = null;
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<DataList> type at runtime,
            // so Gson builds DataList elements rather than plain maps.
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            models = gson.fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
        return models;
    }

    public List<DataList> getCity(int comId) throws IOException {
        // Same Gson mapping as getInformSource; getArea and getTown add a parent id to the query
        // in the same way.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=getcity&comid=" + comId;
        LogUtil.e("getCity.url=" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        List<DataList> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            models = gson.fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
        return models;
    }

    public List<DataList> getArea(int comId, int parent) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=getdistricts&comid=" + comId + "&parent=" + parent;
        String result = HttpRequest.sendGet(url);
        LogUtil.e("获取区域.url=" + url);
        if (result.equals("")) {
            throw new IOException();
        }
        List<DataList> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            models = gson.fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
        return models;
    }

    public List<DataList> getTown(int comId, int parent) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=gettown&comid=" + comId + "&parent=" + parent;
        LogUtil.e("GetTown:url=" + url);
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        List<DataList> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            models = gson.fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
        return models;
    }

    public List<DataList> getCauses(int comId, int parent) throws IOException {
        // Items come back as CauseData and are flattened into DataList with only ID, turned into
        // text, and Name set; every other DataList field keeps its default. An empty reply returns
        // null here instead of throwing.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=get_bp_list&comid=" + comId + "&parent=" + parent;
        String result = HttpRequest.sendGet(url);
        if (result.equals(""))
            return null;
        List<CauseData> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<CauseData>>() {
            }.getType();
            models = gson.fromJson(result, type);
            List<DataList> dataLists = new ArrayList<DataList>();
            // If Gson yields null the loop throws NullPointerException, which the catch below
            // turns into a null result.
            for (CauseData ca : models) {
                DataList dataList = new DataList();
                dataList.setID(ca.getID() + "");
                dataList.setName(ca.getItemName());
                dataLists.add(dataList);
            }
            return dataLists;
        } catch (Exception e) {
            return null;
        }
    }

    public List<DataList> getReason(int comId, String bp_id) throws IOException {
        // Same flattening and null rules as getCauses; bp_id is appended to the URL exactly as
        // given, without any encoding.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=get_bp_reason&comid=" + comId + "&bpid=" + bp_id;
        String result = HttpRequest.sendGet(url);
        if (result.equals(""))
            return null;
        List<CauseData> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<CauseData>>() {
            }.getType();
            models = gson.fromJson(result, type);
            List<DataList> dataLists = new ArrayList<DataList>();
            for (CauseData ca : models) {
                DataList dataList = new DataList();
                dataList.setID(ca.getID() + "");
                dataList.setName(ca.getItemName());
                dataLists.add(dataList);
            }
            return dataLists;
        } catch (Exception e) {
            return null;
        }
    }

    public VerificationModel saveDeclaration(Map<String, Object> map)
            throws IOException {
        // Posts the caller's map to addTask through HttpRequest.sendPost and reads the reply as a
        // VerificationModel; the map's keys form the submitted parameters.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=addTask";
        String result = HttpRequest.sendPost(url, map);
        if (result.equals("")) {
            throw new IOException();
        }
        VerificationModel newReport = null;
        try {
            // Any exception while mapping, not only malformed JSON, makes this method return null.
            newReport = GsonHelper.fromJson(result, VerificationModel.class);
        } catch (Exception e) {
            return null;
        }
        return newReport;
    }

    public VerificationModel saveDeclaration2(Map<String, Object> map) throws IOException {
        // Same contract as saveDeclaration, but posts to addHousehold and logs the URL, the
        // parameters and the reply.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=addHousehold";
        LogUtil.e("saveDeclaration2.url=" + url);
        LogUtil.e("saveDeclaration2.param=" + map.toString());
        // Parameters are logged before sending, so they appear in the log even when sendPost
        // throws.
        String result = HttpRequest.sendPost(url, map);
        LogUtil.e("saveDeclaration2.result=" + result);
        if (result.equals("")) {
            throw new IOException();
        }
        VerificationModel newReport = null;
        try {
            newReport = GsonHelper.fromJson(result, VerificationModel.class);
        } catch (Exception e) {
            return null;
        }
        return newReport;
    }

    //获取自定义类型
    public List<DataList> getCustomType(int comId) throws IOException {
        // Gson mapping and empty-reply rule as in getInformSource.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "/Common.ashx?action=getCustomType&comId=" + comId;
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        List<DataList> models = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            models = gson.fromJson(result, type);
        } catch (Exception e) {
            return null;
        }
        return models;
    }

    //    新建任务 - 获取门店接口
    public List<DataList> getStore(int comId) throws IOException {
        // Store lookup for a new task; the reply must be a bare JSON array of DataList objects,
        // otherwise the result is null.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Task.ashx?action=getsupermarket&comid=" + comId;
        String responses = HttpRequest.sendGet(url);
        if (responses.equals("")) {
            throw new IOException();
        }
        List<DataList> result = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            result = gson.fromJson(responses, type);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    //    获取任务挂起原因
    public List<HangReson> getHangList(int comId) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?&action=get_servicefeedback_list&comid=" + comId;
        // Unlike the DataList loaders this returns null for an empty reply instead of throwing
        // IOException.
        String result = HttpRequest.sendGet(url);
        if (!result.equals("")) {
            try {
                // Expects a bare array whose elements carry ID, Name, Postscript, IsShow and Sort
                // under literal key names; IsShow and Sort must be numbers or numeric strings, and
                // any bad element makes the whole call return null.
                JSONArray jsonArray = new JSONArray(result);
                List<HangReson> eList = new ArrayList<HangReson>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    HangReson e = new HangReson();
                    e.setID(jsonArray.getJSONObject(i).getString("ID"));
                    e.setName(jsonArray.getJSONObject(i).getString(
                            "Name"));
                    e.setPostscript(jsonArray.getJSONObject(i).getString(
                            "Postscript"));
                    e.setIsShow(jsonArray.getJSONObject(i).getInt(
                            "IsShow"));
                    e.setSort(jsonArray.getJSONObject(i).getInt(
                            "Sort"));
                    eList.add(e);
                }
                return eList;
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /*获取任务相关货架代码*/
    public List<DataList> getTaskShelfCode(int comid) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Common.ashx?action=getTaskShelfCode&comid="
                + comid;
        LogUtil.e("getTaskShelfCode.url=" + url);
        // Only ID, Name and Postscript are read, so the other DataList fields keep their defaults.
        String result = HttpRequest.sendGet(url);
        if (result.equals("")) {
            throw new IOException();
        }
        try {
            // The reply is a bare array, not wrapped in an object as in getDataList; a reply that
            // is not an array, or an element missing one of the three keys, gives an empty list.
            JSONArray jsonArray = new JSONArray(result);
            List<DataList> eList = new ArrayList<DataList>();
            for (int i = 0; i < jsonArray.length(); i++) {
                DataList e = new DataList();
                e.setID(jsonArray.getJSONObject(i).getString(DataList.Key.ID));
                e.setName(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Name));
                e.setPostscript(jsonArray.getJSONObject(i).getString(
                        DataList.Key.Postscript));
                eList.add(e);
            }
            return eList;
        } catch (JSONException e) {
            return new ArrayList<DataList>();
        }
    }

    //获取完成任务原因
    public List<DataList> getFinishRemark(int comId) throws IOException {
        // Gson mapping as in getInformSource, but on the task handler rather than Common.ashx.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "task.ashx?action=getFinishRemark&comid=" + comId;
        String responses = HttpRequest.sendGet(url);
        if (responses.equals("")) {
            throw new IOException();
        }
        List<DataList> result = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            result = gson.fromJson(responses, type);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    // 申请-获取审批类型列表
    public List<DataList> getApplyType(int comId) throws IOException {
        // Approval categories come from the OA handler; the empty-reply and parse rules match the
        // other Gson loaders.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "OA.ashx?action=getProcessClassify&comid=" + comId;
        String responses = HttpRequest.sendGet(url);
        if (responses.equals("")) {
            // 网络连接异常
            throw new IOException();
        }
        List<DataList> result = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataList>>() {
            }.getType();
            result = gson.fromJson(responses, type);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    // 获取审批人列表
    public ArrayList<ProcessAudit> getProcessAudit(int comId) throws IOException {
        // Returns ArrayList rather than List because Gson is asked for that concrete type; each
        // element maps to a ProcessAudit.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "OA.ashx?action=getProcessAudit&comid=" + comId;
        String responses = HttpRequest.sendGet(url);
        if (responses.equals("")) {
            throw new IOException();
        }
        ArrayList<ProcessAudit> result = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ProcessAudit>>() {
            }.getType();
            result = gson.fromJson(responses, type);
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    // 获取寄修状态
    public List<KeyValuePair> getRepairState() {
        // Built locally with no request; a new list of three fixed code and label pairs is created
        // on each call, so a caller may change it without affecting later calls.
        List<KeyValuePair> sources = new ArrayList<>();
        sources.add(new KeyValuePair("1", "待寄修"));
        sources.add(new KeyValuePair("3", "已寄修"));
        sources.add(new KeyValuePair("5", "已修复"));
        return sources;
    }
}
