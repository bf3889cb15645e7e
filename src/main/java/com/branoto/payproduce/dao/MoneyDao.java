package com.branoto.payproduce.dao;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.branoto.net.HttpRequest;
import com.branoto.payproduce.bean.Order;
import com.branoto.payproduce.bean.WeiReturn;
import com.jalvilio.common.helper.GsonHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Eager singleton that holds no state of its own.
 */
public class MoneyDao {
	private MoneyDao() {

	}
	
	private static  MoneyDao moneyDao = new MoneyDao();
	public static MoneyDao getInstance(){
		return moneyDao;
	}
	public Order getCode(String url,String title, String content, String money, int userId){
		// Text values are URL-encoded; a null value becomes the literal "null" in the parameters.
		String param="title="+encode(title)+"&content="+encode(content)+"&money="+encode(money)+"&userId="+userId;
		String json = "";
		try {
			json = HttpRequest.sendPost(url, param);

		} catch (IOException e) {
			e.printStackTrace();
		}
		// An empty response, including the one left after an IOException, gives null.
		if(json.equals("")){
			return null;
		}
		
		return GsonHelper.fromJson(json, Order.class);

	}
	
	public Order getSign(String url,String orderId){
		String json="";
		try {
			// url must already have a query string, because the order id is appended with &.
			json = HttpRequest.sendGet(url+"&orderid="+orderId);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(json.equals("")){
			return null;
		}
		return GsonHelper.fromJson(json, Order.class);
		
	}
	public Order getState(String url,String orderId){
		String json="";
		try {
			json = HttpRequest.sendGet(url+"&orderid="+orderId);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(json.equals("")){
			return null;
		}
		return GsonHelper.fromJson(json, Order.class);
	}
	
	public WeiReturn payByServer(String url,int userid,String money,Context mContext){
		// The parameters start with &, so url must already contain "?".
		String param = "&userid="+userid+"&money="+encode(money)+"&ip="+getIp(mContext);
		String json="";
		try {
			json = HttpRequest.sendGet(url+param);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only a null response counts as no response here; a parse error also gives null.
		if(json==null){
			return null;
		}
		try{
			return GsonHelper.fromJson(json, WeiReturn.class);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public WeiReturn payVideoByServer(String url,int videoId,int userid){
		String param = "&videoId="+videoId+"&userId="+userid;
		String json="";
		Log.e("task123", "payVideoByServer.url="+url);
		Log.e("task123", "payVideoByServer.params="+param);
		try {
			json = HttpRequest.sendPost(url, param);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("task123", "payVideoByServer.result="+json);
		if(json==null){
			return null;
		}
		try{
			return GsonHelper.fromJson(json, WeiReturn.class);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	private static String encode(String value){
		if(value==null){
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return value;
		}
	}
	
	public String getIp(Context mContext){
		// Wi-Fi is switched on if it is off before the address is read.
		WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE); 
		if (!wifiManager.isWifiEnabled()) {  
			wifiManager.setWifiEnabled(true);   
		}
	 
		int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
		// IP 以小端序存放在 int 中
		return (ipAddress & 0xFF ) + "." +       
		((ipAddress >> 8 ) & 0xFF) + "." +       
		((ipAddress >> 16 ) & 0xFF) + "." +       
		( ipAddress >> 24 & 0xFF) ; 
	}
	
}
