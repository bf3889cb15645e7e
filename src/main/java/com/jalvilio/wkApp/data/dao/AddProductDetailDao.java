/*
 * Reads order details and deletes order lines using two transports. The get methods call
 * ProductService through AppNetworkApi with execute(), which blocks the calling thread. The delete
 * methods post "&"-prefixed bodies with HttpRequest.sendPost to Product.ashx, on the host of the
 * user stored in UserLocal. Reads return the body only on an HTTP success code, and deletes report
 * the server's reply.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.ChangeOrderInfo;
import com.jalvilio.wkApp.data.bean.SellOrderInfo;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.ProductService;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;

import retrofit2.Response;

public class AddProductDetailDao {
    /**
     * Created on first use and shared by every caller.
     */
    private static AddProductDetailDao dao;
    private static Context context;

    private AddProductDetailDao() {
    }

    public static AddProductDetailDao getInstance(Context cxt) {
        if (dao == null)
            dao = new AddProductDetailDao();
        // Overwrites the shared context on every call, so it always holds the most recent
        // caller's application context.
        context = cxt == null ? null : cxt.getApplicationContext();
        return dao;
    }

    /**
     * 服务师
     * @param id 销售流程ID
     * @return SellOrderInfo 销售配件信息
     * @throws IOException
     */
    public SellOrderInfo getSellData(String id) throws IOException {
        Response<SellOrderInfo> result = AppNetworkApi.getInstance()
                .getService(ProductService.class)
                .searchSellDatail(id).execute();
        // A non-2xx status gives null, and a successful response can still carry a null body.
        if (result.isSuccessful()) {
            return result.body();
        }
        return null;
    }

    /**
     * 工程师销售开单——删除配件
     *
     * @param i 配件PID
     * @return
     * @throws IOException
     */
    public boolean delete(int i) throws IOException {
        // Needs a user saved in UserLocal for the host number.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=delSellDatail";
        String json = "&id=" + i;
        LogUtil.e("工程师销售开单删除：" + url + json);
        json = HttpRequest.sendPost(url, json);
        // Only the exact reply "1" counts as deleted; any other text, including an error message,
        // returns false.
        return json.equals("1");
    }

    /**
     * 工程机删除销售开单
     *
     * @param id 商品ID
     * @return
     * @throws IOException
     */
    public boolean delengineerware(int id) throws IOException {
        // Same pattern as delete, against the delengineerware action.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=delengineerware";
        String json = "&id=" + id;
        LogUtil.e("工程机销售开单删除：" + url + json);
        json = HttpRequest.sendPost(url, json);
        return json.equals("1");
    }

    /**
     * 获取调拨配件核销信息
     * @param order 开单信息
     * @return 调拨配件的信息
     * @throws IOException
     */
    public ChangeOrderInfo getchengData(AddChangeOrder order) throws IOException {
        Response<ChangeOrderInfo> result = AppNetworkApi.getInstance()
                .getService(ProductService.class)
                .searchChange(order.getID()).execute();
        if (result.isSuccessful()) {
            return result.body();
        }
        return null;
    }

    /**
     * 删除配件核销
     * @param id
     * @return
     * @throws IOException
     */
    public String deleteChangeProduct(String id) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Product.ashx?action=del_warehousechange_wares";
        // Both the host and the uid come from the stored user, and the raw reply is returned for
        // the caller to judge.
        String json = "&uid=" + UserLocal.getInstance().getUser().getId() + "&id=" + id;
        LogUtil.e("工程师配件核销删除：" + url + json);
        return HttpRequest.sendPost(url, json);
    }
}
