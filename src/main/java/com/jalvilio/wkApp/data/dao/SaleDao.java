/*
 * Fetches sales records and the lines of one sale from the server's product endpoint, and turns
 * the JSON into SaleRecord and SaleRecordDetail beans. getInstance returns the single instance and
 * refreshes the static context from VKApplicationLike on every call. Both queries return null for
 * an empty body or malformed JSON, and let an IOException from the GET reach the caller.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.core.VKApplicationLike;
import com.jalvilio.wkApp.data.bean.SaleProduct;
import com.jalvilio.wkApp.data.bean.SaleRecord;
import com.jalvilio.wkApp.data.bean.SaleRecordDetail;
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
import org.json.JSONObject;

/**
 * 销售记录的Dao类
 *
 */
public class SaleDao {

	private static SaleDao dao;
	
	private static Context context;
	
	private SaleDao(){
		
	}
	
	public static SaleDao getInstance(){
		if(null==dao){
			dao=new SaleDao();
		}
		context=VKApplicationLike.getContext();
		return dao;
		
	}
	
	/**
	 * 获取销售记录
	 * @param user 当前用户
	 * @param time1 查看起始时间
	 * @param time2 查看终止时间
	 * @param page 页码
	 * @return List<SaleRecord>
	 */
	public List<SaleRecord> getSaleRecordList(AppUser user,String time1,String time2,String page) throws IOException{
		// Only the user name is URL-encoded. time1, time2 and page go into the query unchanged, so
		// they must already be URL-safe.
		String name = URLEncoder.encode(user.getName(), "utf-8");
		String url = HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2+"/product.ashx?action=getsalelist&comid="+user.getCompanyId()+"&userId="+user.getId()+"&name="+name+"&time1="+time1+"&time2="+time2+"&page="+page;
		LogUtil.e("getSaleRecordList.url="+url);
		String jsonString=HttpRequest.sendGet(url);
		if(!"".equals(jsonString)){
			try {
				// Parsing as a JSONArray first rejects any body that is not an array, which makes
				// the method return null. Gson then maps the checked text to a List<SaleRecord>.
				JSONArray jsonArray = new JSONArray(jsonString);
				Type type = new TypeToken<List<SaleRecord>>(){}.getType();
				return new Gson().fromJson(jsonArray.toString(), type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
			
		}
		return null;
	}
	
	/**
	 * 获取一组单的销售详情
	 * @param sellOrderId 销售记录Id
	 * @return List<SaleRecordDetail>
	 */
	public List<SaleRecordDetail> getSaleRecordDetail(String sellOrderId) throws IOException{
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2+"/product.ashx?action=getsaledetail&sellOrderId="+sellOrderId;
		LogUtil.e("getSaleRecordDetail.url="+url);
		String jsonString=HttpRequest.sendGet(url);
		if(!"".equals(jsonString)){
			try {
				JSONArray jsonArray=new JSONArray(jsonString);
				List<SaleRecordDetail> list=new ArrayList<SaleRecordDetail>();
				// This is the type for the nested Product object, which Gson maps on its own while
				// the other fields are copied by hand.
				Type type=new TypeToken<SaleProduct>(){}.getType();
				for(int i=0;i<jsonArray.length();i++){
					SaleRecordDetail srd=new SaleRecordDetail();
					JSONObject jsonObject=jsonArray.getJSONObject(i);
					// getString and getDouble throw JSONException on a missing key, so one
					// incomplete row makes the whole call return null rather than a shorter list.
					srd.setID(jsonObject.getString("ID"));
					srd.setPriceSell(jsonObject.getDouble("PriceSell"));
					srd.setCount(jsonObject.getDouble("Count"));
					srd.setMoney(jsonObject.getDouble("Money"));
					srd.setHandler(jsonObject.getString("Handler"));
					srd.setPostscript(jsonObject.getString("Postscript"));
					srd.setAddTime(jsonObject.getString("AddTime"));
					srd.setFitMachine(jsonObject.getString("FitMachine"));
					JSONObject jsonObject2 = jsonObject.getJSONObject("Product");
					srd.setProduct(new Gson().fromJson(jsonObject2.toString(), type));
					list.add(srd);
				}
				return list;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
}
