/*
 * Lists, adds and edits engineering machines, and records and lists their barcodes, against
 * task.ashx endpoints under the user's host URL. Lists come back through Gson. Save, edit and
 * barcode calls POST their data and map the reply's ret and msg into a VerificationModel. An empty
 * body or a caught JSONException gives null. The encode helper URL-encodes free text, and the
 * three-argument engineerUpdateBarcode forwards to the full form with its optional fields left
 * empty.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.InnerCode;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MachineDao{
	private static MachineDao dao;
	/**
	 * Set on every getInstance call but not read by any method in this class.
	 */
	private Context context;
	
	public static MachineDao getInstance(Context context){
		if(dao == null){
			dao = new MachineDao();
		}
		dao.context = context == null ? null : context.getApplicationContext();
		return dao;
	}
	
	private MachineDao(){
		
	}
	
	private static String encode(String value) throws IOException{
		// A null value becomes the literal text "null" instead of throwing; otherwise it is UTF-8
		// form-encoded, so "a b" becomes "a+b".
		return value == null ? "null" : URLEncoder.encode(value, "UTF-8");
	}
	
	/**
	 * 工程机列表
	 * @param uId
	 * @param comId
	 * @param query
	 * @param page
	 * @param pageSize
	 * @return
	 * @throws IOException
	 */
	public List<MachineTask> getMachineLists(int uId,int comId,String query,int page,int pageSize) throws IOException{
		String url  = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/task.ashx?action=getEngineerList"
				+ "&comid=" + comId
				+ "&uid=" + uId
				+ "&query=" + encode(query)
				+ "&page=" + page
				+ "&pageSize="+pageSize;
		String json = "";
		LogUtil.e("task123", "工程机列表：" + url);
		json = HttpRequest.sendGet(url);
		if(!"".equals(json)){
			try {
				// Parsing as a JSONArray first means a non-array body ends in the catch and
				// returns null; Gson then builds the list from the re-serialised array.
				JSONArray jArray = new JSONArray(json);
				Gson gson = new Gson();
				Type type = new TypeToken<List<MachineTask>>(){}.getType();
				return gson.fromJson(jArray.toString(), type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 工程机保存
	 * @param dataMap
	 * @return
	 * @throws IOException
	 */
	public VerificationModel saveTask(Map<String, Object> dataMap) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/task.ashx?action=engineeringAdd";
		String json = "";
		LogUtil.e("task123", "工程机保存：" + url + dataMap.toString());
		// The map goes to HttpRequest.sendPost unchanged; how it is encoded into the body is up to
		// that method.
		json = HttpRequest.sendPost(url, dataMap);
		if(!"".equals(json)){
			try {
				VerificationModel vm = new VerificationModel();
				JSONObject jObject = new JSONObject(json);
				vm.setRet(jObject.getString("ret"));
				vm.setMsg(jObject.getString("msg"));
				return vm;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 工程机修改
	 * @param dataMap
	 * @return
	 * @throws IOException
	 */
	public VerificationModel editTask(Map<String, Object> dataMap) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/task.ashx?action=engineeringEdit";
		String json = "";
		LogUtil.e("task123", "工程机修改：" + url + dataMap.toString());
		json = HttpRequest.sendPost(url, dataMap);
		if(!"".equals(json)){
			try {
				VerificationModel vm = new VerificationModel();
				JSONObject jObject = new JSONObject(json);
				vm.setRet(jObject.getString("ret"));
				vm.setMsg(jObject.getString("msg"));
				return vm;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 工程机录入条码
	 * @param uId
	 * @param id
	 * @param barcode
	 * @param barcodes
	 * @param price
	 * @param remark
	 * @return
	 * @throws IOException
	 */
	public VerificationModel engineerUpdateBarcode(int uId,String id,String barcode,String barcodes,String price,String remark) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/task.ashx?action=engineerUpdateBarcode";
		// The body is a hand-built form string that starts with "&". The optional fields are
		// appended only when they are not exactly "", so a null barcodes goes through encode and
		// is sent as "null". A null price is also sent as "null", and price is never encoded.
		String jsonData = "&uid=" + uId 
				+ "&id=" + id
				+ "&barcode=" + encode(barcode);
		if(!"".equals(barcodes)){
			jsonData += "&barcode2=" + encode(barcodes);
		}
		if(!"".equals(price)){
			jsonData+= "&price=" + price;
		}
		if(!"".equals(remark)){
			jsonData += "&remark=" + encode(remark);
		}
		LogUtil.e("task123", "工程机录入条码：" + url + jsonData);
		String json = HttpRequest.sendPost(url, jsonData);
		if(!"".equals(json)){
			try {
				VerificationModel vm = new VerificationModel();
				JSONObject jObject = new JSONObject(json);
				vm.setRet(jObject.getString("ret"));
				vm.setMsg(jObject.getString("msg"));
				return vm;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Passing "" for barcodes, price and remark means only uid, id and barcode reach the body.
	 */
	public VerificationModel engineerUpdateBarcode(int uId,String id,String barcode) throws IOException{
		return engineerUpdateBarcode(uId, id, barcode,"","","");
	}
	
	/**
	 * 获取工程机的条码列表
	 * @param engineerId
	 * @param uId
	 * @param page
	 * @return
	 * @throws IOException
	 */
	public List<InnerCode> getEngineerBarcodeList(String engineerId,int uId,int page) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "Task.ashx?action=getEngineerBarcodeList"
				+ "&engineerId=" + engineerId
				+ "&uid=" + uId
				+ "&page=" + page;
		LogUtil.e("task123", "录入条码列表：" + url);
		String json = HttpRequest.sendGet(url);
		// There is no empty-body check here; the raw response goes straight to
		// GsonHelper.fromJsonArray, so what an empty body yields depends on that helper.
		return GsonHelper.fromJsonArray(json, InnerCode.class);
	}
}
