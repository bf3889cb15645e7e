/*
 * Sends sales-order, spare-part and write-off requests to the server's Product.ashx actions
 * through HttpRequest.sendPost. Each URL is built from URL1, the user's host number and URL2, and
 * each body from "&"-joined key/value pairs. Replies are read in one of three ways: non-empty text
 * becomes the ID of a new result bean (an empty reply yields null), a JSON object supplies ret and
 * msg, or the text is compared with "1". Methods pass on the request's IOException. Some methods
 * take the host from the user stored in UserLocal rather than from a parameter.
 */
package com.jalvilio.wkApp.data.dao;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.AddChangeProduct;
import com.jalvilio.wkApp.data.bean.AddProduct;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AddProductDao {
    private AddProductDao() {
    }

    /**
     * Created on the first getInstance call and reused afterwards; the instance holds no state.
     */
    private static AddProductDao dao;

    public static AddProductDao getInstance() {
        if (dao == null)
            dao = new AddProductDao();
        return dao;
    }

    /**
     * 服务师添加销售订单
     *
     * @param appUser 用户
     * @param client  客户
     * @param task    任务
     * @param name    仓库
     * @param time    添加销售流程的时间
     * @return
     * @throws IOException
     */
    public SalesOrder addSalesOrder(AppUser appUser, String client, Task task, String name, String time) throws IOException {
        // The body starts with "&" like every request in this class. Values are concatenated
        // exactly as given, except the user name, which is URL-encoded.
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "/Product.ashx?action=add";
        String json = "&CompanyID=" + appUser.getCompanyId() + "&Client=" + client + "&Warehouse=" + name + "&TaskID=" + task.getId() + "&Name=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8") + "&Time=" + time;
        json = HttpRequest.sendPost(url, json);
        // Any non-empty reply is taken as the new order's ID without further checks; only an empty
        // reply yields null.
        if (!json.equals("")) {
            SalesOrder order = new SalesOrder();
            order.setID(json);
            return order;
        }
        return null;
    }

    /**
     * 编辑销售开单信息
     *
     * @param order     ID
     * @param warehouse 仓库
     * @param client    客户
     * @param time      时间
     * @return
     * @throws IOException
     */
    public String editSalesOrder(AppUser appUser, String order, String warehouse, String client, String time) throws IOException {
        // Returns the server's reply unparsed; warehouse, client and time go into the body without
        // URL encoding.
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=sellorderedit";
        String json = "&uid=" + appUser.getId() + "&id=" + order + "&warehouse=" + warehouse + "&client=" + client + "&time=" + time;
        return HttpRequest.sendPost(url, json);
    }

    /**
     * 工程机添加销售开单
     *
     * @return
     */
    public SalesOrder addMachineSalesOrder(AppUser appUser, String client, MachineTask task, String name, String time) throws IOException {
        // Same body and reply handling as addSalesOrder, but it posts to engineerorderadd and
        // takes the task ID from a MachineTask.
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "/Product.ashx?action=engineerorderadd";
        String json = "&CompanyID=" + appUser.getCompanyId() + "&Client=" + client + "&Warehouse=" + name + "&TaskID=" + task.getID() + "&Name=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8") + "&Time=" + time;
        LogUtil.e("工程机添加销售开单：" + url + json);
        json = HttpRequest.sendPost(url, json);
        if (!json.equals("")) {
            SalesOrder order = new SalesOrder();
            order.setID(json);
            return order;
        }
        return null;
    }

    /**
     * 销售开单——添加配件
     *
     * @param appUser
     * @param orderId
     * @param productId   配件ID
     * @param selectprice 单价
     * @param count       数量
     * @param postscript  备注
     * @return
     * @throws IOException
     */
    public AddProduct addWare(AppUser appUser, Integer orderId, Integer productId, double selectprice,
                              double count, String postscript) throws IOException {
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=addware";
        // Doubles are concatenated in Java's default form, so a price of 15 and a count of 2 are
        // sent as "15.0" and "2.0". String.valueOf turns a null postscript into the text "null"
        // before encoding.
        String json = "&companyID=" + appUser.getCompanyId() + "&orderId=" + orderId + "&priceSell=" + selectprice + "&productId=" + productId + "&count=" + count + "&handler=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8") + "&postscript=" + URLEncoder.encode(String.valueOf(postscript), "UTF-8");
        String response = HttpRequest.sendPost(url, json);
        // Logged after the request has already been sent.
        LogUtil.e("销售开单-调拨配件-URL:=" + url + json);
        if (!response.equals("")) {
            AddProduct addProduct = new AddProduct();
            addProduct.setID(response);
            return addProduct;
        }
        return null;
    }

    /**
     * 添加核销单
     *
     * @param formdata  调出仓库
     * @param warehouse 调入仓库
     * @param appUser   用户
     * @param task      任务
     * @param date      时间
     * @return
     * @throws IOException
     */
    public VerificationModel getChangeOrder(Warehouse formdata, Warehouse warehouse, AppUser appUser,
                                            Task task, String date) throws IOException {
        // addchangeorderNew replies with JSON, unlike the add actions here that reply with a bare
        // ID.
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=addchangeorderNew";
        // Only the user name is URL-encoded; warehouse names are inserted as they are.
        String json = "&fromId=" + formdata.getID() + "&fromName=" + formdata.getName()
                + "&toId=" + warehouse.getID() + "&toName=" + warehouse.getName()
                + "&userId=" + appUser.getId() + "&comId=" + appUser.getCompanyId()
                + "&taskId=" + task.getId() + "&Time=" + date + "&name=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8");
        // Logs the full URL and body, including the encoded user name, before sending.
        LogUtil.e("task123", "添加核销单.getChangeOrder.url=" + url + json);
        String response = HttpRequest.sendPost(url, json);
        if (!response.equals("")) {
            try {
                // The reply must be a JSON object with "ret" and "msg" readable as strings. If the
                // text isn't JSON or either key is missing, JSONException is thrown, printed and
                // turned into a null return, the same result as an empty reply.
                JSONObject object = new JSONObject(response);
                VerificationModel verificationOrder = new VerificationModel();
                verificationOrder.setRet(object.getString("ret"));
                verificationOrder.setMsg(object.getString("msg"));
                return verificationOrder;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 配件核销--调拨配件
     *
     * @param productId   配件ID
     * @param appUser     user
     * @param id          生成核销单 ID
     * @param count       数量
     * @param unusualText 调拨原因
     * @return
     */
    public AddChangeProduct addChangeProduct(AppUser appUser, int productId, int id, double count, String unusualText) throws IOException {
        // id is sent as changeID, the write-off order this part is added to.
        String url = HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "/Product.ashx?action=addchangrnew";
        String json = "&productId=" + productId + "&changeID=" + id
                + "&companyID=" + appUser.getCompanyId() + "&count=" + count
                + "&name=" + URLEncoder.encode(String.valueOf(appUser.getName()), "UTF-8") + "&postscript=" + URLEncoder.encode(String.valueOf(unusualText), "UTF-8");
        LogUtil.e("task123", "配件核销-调拨配件-URL:" + url + json);
        json = HttpRequest.sendPost(url, json);
        // As with the other add methods, the raw non-empty reply becomes the bean's ID.
        if (!json.equals("")) {
            AddChangeProduct addChange = new AddChangeProduct();
            addChange.setID(json);
            return addChange;
        }
        return null;
    }

    /**
     * Takes the host from the user stored in UserLocal, so a user must be saved there first.
     * Returns true only when the reply is exactly "1".
     */
    public boolean updateBarcode(int wareId, String barCode) throws IOException {
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=updatebarcode";
        // The barcode is URL-encoded, so characters such as & or spaces in a scanned code don't
        // split the body.
        String json = "&sellwareid=" + wareId + "&barcode=" + URLEncoder.encode(String.valueOf(barCode), "UTF-8");
        LogUtil.e("task123", "销售开单-扫码记录-URL:" + url + json);
        json = HttpRequest.sendPost(url, json);
        return json.equals("1");
    }

    /**
     * 保存扫码(条码)后的信息
     *
     * @param changWareId 需更新调拨配件ID
     * @param barCode     条码信息
     * @return
     * @throws IOException
     */
    public String updatechangewaresbarcode(String changWareId, String barCode) throws IOException {
        // Returns the raw reply; the caller decides what counts as success.
        String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Product.ashx?action=updatechangewaresbarcode";
        String json = "&changeWareId=" + changWareId + "&barcode=" + URLEncoder.encode(String.valueOf(barCode), "UTF-8");
        return HttpRequest.sendPost(url, json);
    }
}
