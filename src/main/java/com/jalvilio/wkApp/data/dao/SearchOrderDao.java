/*
 * Asks the server whether a task or an engineering machine already has an order or a change order,
 * and passes flag strings for a salesman back to the caller. Each call builds a product endpoint
 * URL from the logged-in user's host number and sends a GET. It then either parses the first row
 * of the returned table or returns the body as it came. IOException reaches the caller, and an
 * empty body or unparseable JSON yields null.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.Order;
import com.jalvilio.wkApp.data.bean.SearchChangeOrder;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOrderDao {
	private Context context; 
	
	private static SearchOrderDao dao; 
	
	/**
	 * The instance is created on the first call, and each call replaces the stored application
	 * context.
	 */
	public static SearchOrderDao getInstance(Context context){
		if(null==dao){
			dao=new SearchOrderDao();
		}
		dao.context=context==null?null:context.getApplicationContext();
		return dao;
	}
	/**
	 * 构建耗料单的Order对象
	 * 通过task的Id查询对应的订单
	 * @param task 
	 * @return Order
	 */
	public Order getOrderID(Task task) throws IOException {
		// The user's name is URL-encoded because it is sent as the handler query value.
		String handler_URL = URLEncoder.encode(UserLocal.getInstance().getUser().getName(), "utf-8");
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "Product.ashx?action=searchOrder&taskId=" + task.getId()+"&handler="+handler_URL;
		LogUtil.e("task123", "获取之前是否开过核销单，getChangeOrder.url="+url);
		String jsonString = HttpRequest.sendGet(url);
		Order order = new Order();
		if (!jsonString.equals("")) {
			try {
				JSONObject object = new JSONObject(jsonString);
				JSONArray jsonArray = object.getJSONArray(Order.Key.Table);
				// Only the first row is used. A table with no rows throws JSONException at index
				// 0, so the method returns null, as it also does for any missing key.
				order.setID(jsonArray.getJSONObject(0).getString(Order.Key.ID));
				order.setWarehouse(jsonArray.getJSONObject(0).getString(Order.Key.Warehouse));
				order.setAuditStr(jsonArray.getJSONObject(0).getString(Order.Key.AuditStr));
				return order;
			} catch (JSONException e) {
				return null;
			}
		} else {
			return null;
		}
	}
	/**
	 * 获取转码对象，判断是否开过转码单
	 * @param task
	 * @return
	 * @throws IOException
	 */
	public SearchChangeOrder getChangeOrder(Task task) throws IOException{
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "/Product.ashx?action=searchChangeOrder&TaskId="+task.getId();
		LogUtil.e("task123", "获取之前是否开过核销单，getChangeOrder.url="+url);
		String jsonString = HttpRequest.sendGet(url);	
		SearchChangeOrder order = null;
		if (!jsonString.equals("")) {
			// The object is made only for a non-empty body, but a parse failure still returns null
			// rather than this partly filled object.
			order = new SearchChangeOrder();
			try {
				JSONObject object = new JSONObject(jsonString);
				JSONArray jsonArray = object.getJSONArray(SearchChangeOrder.Key.Table);
				order.setID(jsonArray.getJSONObject(0).getString(SearchChangeOrder.Key.ID));
				order.setFromID(jsonArray.getJSONObject(0).getString(SearchChangeOrder.Key.FromID));
				order.setFromName(jsonArray.getJSONObject(0).getString(SearchChangeOrder.Key.FromName));
				order.setToID(jsonArray.getJSONObject(0).getString(SearchChangeOrder.Key.ToID));
				order.setToName(jsonArray.getJSONObject(0).getString(SearchChangeOrder.Key.ToName));
				return order;
			} catch (JSONException e) {
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * 判断入口参数handlerId是否是核销单
	 * @param handlerId 
	 * @return 服务器返回的字符串
	 * @throws IOException
	 */
	public String isSellOrder(int handlerId) throws IOException {
		String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ "Product.ashx?action=IsSellOrder&handlerId=" + handlerId;
		LogUtil.e("task123", "isSellOrder.url=" + url);
		// The raw body is returned unparsed, and working out what it means is left to the caller.
		return HttpRequest.sendGet(url);
	}
	
	/**
	 * 判断字段showware是否为true
	 * @param handlerId 销售员ID
	 * @return 服务器返回的字符串
	 * @throws IOException
	 */
	public String isShowWare(int handlerId, String serviceClassify) throws IOException {
		String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ "Product.ashx?action=isshowware&handlerId=" + handlerId+"&serviceclassify="+serviceClassify;
		LogUtil.e("task123", "isShowWare.url=" + url);
		return HttpRequest.sendGet(url);
	}

	/**
	 * 判断字段is_change_showware是否为true
	 * @param handlerId
	 * @return
	 * @throws IOException
	 */
	public String isChangeshowware(int handlerId, String serviceClassify) throws IOException {
		String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ "Product.ashx?action=ischangeshowware&handlerId=" + handlerId + "&serviceclassify=" + serviceClassify;
		LogUtil.e("task123", "isShowWare.url=" + url);
		return HttpRequest.sendGet(url);
	}


	/**
	 * 查询工程机是否开过单
	 * @param task
	 * @return
	 * @throws IOException
	 */
	public Order getMachineOrderID(MachineTask task) throws IOException {
		String handler_URL = URLEncoder.encode(UserLocal.getInstance().getUser().getName(), "utf-8");
		String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ "Product.ashx?action=searchengineerorder&taskId=" + task.getID() + "&handler=" + handler_URL;
		LogUtil.e("判断工程机是否开过单，getMachineOrderID.url=" + url);
		String jsonString = HttpRequest.sendGet(url);
		Order order = new Order();
		if (!jsonString.equals("")) {
			try {
				JSONObject object = new JSONObject(jsonString);
				JSONArray jsonArray = object.getJSONArray(Order.Key.Table);
				// Only ID and Warehouse are filled here. AuditStr, which getOrderID reads, stays
				// unset.
				order.setID(jsonArray.getJSONObject(0).getString(Order.Key.ID));
				order.setWarehouse(jsonArray.getJSONObject(0).getString(Order.Key.Warehouse));
				return order;
			} catch (JSONException e) {
				return null;
			}
		} else {
			return null;
		}
	}
}
