/*
 * Fetches material issue and return records from the server and marks a record as read, with every
 * URL built from the logged-in user's host number between HttpRequestURL.URL1 and URL2. The
 * instance is a lazily created singleton, and each getInstance call replaces its stored
 * application context. getOrReturn parses the JSON array into PartStatus objects and hands each
 * nested product object to parse to fill a Product. Records whose product is null are dropped and
 * counted in nullCount.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.PartStatus;
import com.jalvilio.wkApp.data.bean.Product;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOrReturnDao{
	private static GetOrReturnDao dao;
	private Context context;
	/**
	 * Counts records dropped because their product was null; this class never resets it, so on the
	 * shared instance it totals every getOrReturn call.
	 */
	public int nullCount = 0;
	
	public static GetOrReturnDao getInstance(Context context){
		if(dao == null){
			dao = new GetOrReturnDao();
		}
		// A later caller's context replaces the earlier one; the application context is stored
		// rather than the passed one, and null stays null.
		dao.context = context == null ? null : context.getApplicationContext();
		return dao;
	}
			
	private GetOrReturnDao(){
		
	}

	/**
	 * 
	 * 领料和退料
	 * 
	 * @param userId
	 * @param type
	 * @param warehouseId
	 * @param wareId
	 * @param dateStart
	 * @param dateEnd
	 * @param page
	 * @param pageSize
	 * @return 取或退料记录
	 * @throws IOException
	 */
	public List<PartStatus> getOrReturn(int userId, String type, String warehouseId, String wareId, String dateStart,String dateEnd, String page,String pageSize) throws IOException{
		// Only wareId is URL-encoded, after String.valueOf turns a null into "null"; the dates,
		// type, page and pageSize go in unchanged.
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/Product.ashx?action=warehouseChangeWares"
				+ "&userid=" + userId
				+ "&type=" + type
				+ "&ID=" + warehouseId
				+ "&productKey="+ URLEncoder.encode(String.valueOf(wareId), "UTF-8")
				+ "&date="+ dateStart
				+ "&enddate=" + dateEnd
				+ "&page=" + page
				+ "&pageSize=" + pageSize;
		LogUtil.e("task123", "getOrReturn.url=" + url);
		String json = HttpRequest.sendGet(url);
		// An empty body returns null. Malformed JSON, or any record missing one of the required
		// keys, also returns null through the catch, so callers get no partial list.
		if (!"".equals(json)) {
			try {
				List<PartStatus> list = new ArrayList<PartStatus>();
				JSONArray jArray = new JSONArray(json);
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject jObj = jArray.getJSONObject(i);
					PartStatus ps = new PartStatus();
					ps.setFromName(jObj.getString("FromName"));
					ps.setToName(jObj.getString("ToName"));
					ps.setID(jObj.getString("ID"));
					ps.setWarehouseChangeID(jObj.getString("WarehouseChangeID"));
					ps.setCount(jObj.getString("Count"));
					ps.setHandler(jObj.getString("Handler"));
					ps.setPostscript(jObj.getString("Postscript"));
					ps.setAddTime(jObj.getString("AddTime"));
					ps.setReadState(jObj.getInt("ReadState"));
					ps.setAuditStr(jObj.getString("AuditStr"));
					//Product字段可能会为null，如果为null，则要跳过，否则报异常
					if(jObj.isNull("Product")){
						nullCount++;
						continue;
					}
					Product pd = new Product();
					JSONObject jsonPD = jObj.getJSONObject("Product");
					// parse catches its own JSONException, so a product missing, for example,
					// PriceIn keeps its code and name but no prices, and the record is still
					// added.
					parse(jsonPD, pd);
					ps.setProduct(pd);
					list.add(ps);
				}
				return list;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	private void parse(JSONObject jObj, Product pd){
		try {
			pd.setCode(jObj.getString(Product.Key.Code));
			pd.setName(jObj.getString(Product.Key.Name));
			pd.setPriceIn(jObj.getString(Product.Key.PriceIn));
			pd.setPriceSell(jObj.getString(Product.Key.PriceSell));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 更新已读状态
	 * @param warehouseChangeId
	 * @return
	 * @throws IOException
	 */
	public String updateReadState(String warehouseChangeId) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/Product.ashx?action=updateReadState"
				+ "&id=" + warehouseChangeId;
		LogUtil.e("task123", "updateReadState.url=" + url);
		// Returns the raw response body without parsing it.
		return HttpRequest.sendGet(url);
	}

}
