/*
 * Loads the company's warehouse list from the server and maps it field by field into Warehouse
 * beans. The URL comes from the given user's host number and company id. The reply must be a JSON
 * object whose array under Warehouse.Key.Table holds one object per warehouse. Null, not an empty
 * list, is returned for an empty reply or any JSON error, so callers must check for null.
 */
package com.jalvilio.wkApp.data.dao;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarehouseDao {
    private static WarehouseDao dao;

    /**
     * Creates the single instance on first use; the private constructor below stops other code
     * from making more.
     */
    public static WarehouseDao getInstance() {
        if (dao == null) {
            dao = new WarehouseDao();
        }
        return dao;
    }

    private WarehouseDao() {
    }

    /**
     * 获得仓库列表
     */
    public List<Warehouse> GetWarehouseListDAO(AppUser user) throws IOException {
        final String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "/Product.ashx?action=getWarehouse&companyId=" + user.getCompanyId();
        LogUtil.e("task123", "获取仓库列表：" + url);
        String str = HttpRequest.sendGet(url);

        ArrayList<Warehouse> list = new ArrayList();

        // An empty reply returns null at the else branch rather than an empty list.
        if (!str.equals("")) {
            try {

                JSONObject jsonObject = new JSONObject(str);
                JSONArray jsonArray = jsonObject.getJSONArray(Warehouse.Key.Table);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Warehouse warehouse = new Warehouse();

                    // Every key must be present in each object, and UserID must read as an int.
                    // One bad row throws a JSONException, which discards the rows already added
                    // and returns null.
                    warehouse.setID(jsonArray.getJSONObject(i).getString(Warehouse.Key.ID));
                    warehouse.setState(jsonArray.getJSONObject(i).getString(Warehouse.Key.State));
                    warehouse.setName(jsonArray.getJSONObject(i).getString(Warehouse.Key.Name));
                    warehouse.setParentID(jsonArray.getJSONObject(i).getString(Warehouse.Key.ParentID));
                    warehouse.setPostscript(jsonArray.getJSONObject(i).getString(Warehouse.Key.Postscript));
                    warehouse.setType(jsonArray.getJSONObject(i).getString(Warehouse.Key.Type));
                    warehouse.setUserID(jsonArray.getJSONObject(i).getInt(Warehouse.Key.UserID));
                    list.add(warehouse);
                }

            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
        return list;
    }
}
