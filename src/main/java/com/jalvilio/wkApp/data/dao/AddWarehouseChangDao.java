/*
 * Posts a stock transfer between two warehouses to Task.ashx and parses the ret/msg JSON reply. It
 * also sends a GET to Product.ashx's iswarehousechange action with the user as handler, which
 * counts as yes only when the reply is "1". getInstance keeps one shared instance and refreshes
 * its context field on each call.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWarehouseChangDao {

    private AddWarehouseChangDao() {
    }

    private static AddWarehouseChangDao dao;
    private Context context;

    public static AddWarehouseChangDao getInstance(Context cxt) {
        if (dao == null)
            dao = new AddWarehouseChangDao();
        // Stores the application context rather than the caller's, so an Activity passed in is not
        // held.
        dao.context = cxt == null ? null : cxt.getApplicationContext();
        return dao;
    }

    /**
     * 添加调拨信息
     *
     * @param out         调出仓库
     * @param in          调入仓库
     * @param appUser     经办人
     * @param postscript  备注
     * @param data        时间
     * @param datalistpid 配件信息 例子 "[{"p_id":"1560","price":"200","c":"1"},{"p_id":"3663","price":"20","c":"2"}]";
     * @return
     * @throws IOException
     */
    public VerificationModel getWarehouseChange(Warehouse out, Warehouse in, AppUser appUser, String postscript, String data, String datalistpid) throws IOException {
        VerificationModel response = null;
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "Task.ashx?action=addWarehouseChangeNew";
        // products goes in as raw, unencoded JSON array text in the form the javadoc shows; only
        // handler and postscript are URL-encoded.
        String json = "&comId=" + appUser.getCompanyId() + "&fromId=" + out.getID() + "&fromName=" + out.getName()
                + "&toId=" + in.getID() + "&toName=" + in.getName() + "&handler=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8") + "&userid=" + appUser.getId()
                + "&postscript=" + URLEncoder.encode(String.valueOf(postscript), "UTF-8") + "&time=" + data + "&products=" + datalistpid;
        LogUtil.e("task123", "getWarehouseChange.url=" + url + json);
        json = HttpRequest.sendPost(url, json);
        if (!json.equals("")) {
            try {
                // A reply that isn't a JSON object, or that lacks "ret" or "msg", throws
                // JSONException, which is printed and yields null, as an empty reply does.
                JSONObject object = new JSONObject(json);
                response = new VerificationModel();
                response.setRet(object.getString("ret"));
                response.setMsg(object.getString("msg"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean iswarehousechange(AppUser appUser) throws IOException {
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2
                + "Product.ashx?action=iswarehousechange&handlerId=" + appUser.getId();
        LogUtil.e("task123", "iswarehousechange.url=" + url);
        String json = HttpRequest.sendGet(url);
        // Written with the literal first, so a null reply gives false instead of throwing.
        return "1".equals(json);
    }
}
