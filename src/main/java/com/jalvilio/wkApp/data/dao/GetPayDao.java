/*
 * Payment helpers that fetch WeChat prepay data and company QR codes, pay by scanned code, request
 * a payment QR code, check payment results and read payment records. Two static helpers download
 * and rescale images. Most methods build a URL from HttpRequestURL.URL1, the user's host number
 * and URL2, send a GET and parse the JSON. They return null when the body is empty or a
 * JSONException is caught. getInstance must run with a context before PayByCode, which reads the
 * stored static context to find the device IP.
 */
package com.jalvilio.wkApp.data.dao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.branoto.net.HttpRequest;
import com.branoto.payproduce.bean.Data;
import com.branoto.payproduce.bean.WeiReturn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.PayRecord;
import com.jalvilio.wkApp.data.bean.RetFlag;
import com.jalvilio.wkApp.data.bean.TaskGetPay;
import com.jalvilio.wkApp.data.bean.TaskPayCode;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.GetNetIpUtil;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPayDao{
	private static GetPayDao dao;
	/**
	 * Static and replaced on every getInstance call; only PayByCode reads it, passing it to
	 * GetNetIpUtil.
	 */
	private static Context context;

	public static GetPayDao getInstance(Context context){
		if(dao == null){
			dao = new GetPayDao();
		}
		GetPayDao.context = context == null ? null : context.getApplicationContext();
		return dao;
	}
	private GetPayDao(){
	}

	/**
	 * 生成二维码并获取微信的预支付链接所需要的信息
	 * @param meUrl
	 * @return
	 * @throws IOException
	 */
	public WeiReturn getWeiOrderInfo(String meUrl) throws IOException{
		// meUrl is requested exactly as given, with no host prefix added.
		String json = HttpRequest.sendGet(meUrl);
		if(!"".equals(json)){
			try {
				WeiReturn weiReturn = new WeiReturn();
				JSONObject jObject = new JSONObject(json);
				String status = jObject.getString("status");
				String msg = jObject.getString("msg");
				// The data block is read only when status is "ok"; otherwise the result carries
				// only status and msg, and its data is never set.
				if(status.equals("ok")){
					JSONObject dataO = jObject.getJSONObject("data");
					Data data = new Data();
					data.setOrderid(dataO.getString("orderid"));
					data.setPrepayid(dataO.getString("prepayid"));
					data.setNoncestr(dataO.getString("noncestr"));
					data.setTimestamp(dataO.getString("timestamp"));
					data.setSign(dataO.getString("sign"));
					weiReturn.setData(data);
				}
				weiReturn.setStatus(status);
				weiReturn.setMsg(msg);
				return weiReturn;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 
	 * 调用该方法对显示的二维码进行支付宝、微信的区分，为空的二维码传递的这个参数的值为"/upload/finance/QRCode/"
	 * 
	 * @param comId
	 * @return
	 * TaskGetPay
	 */
	public TaskGetPay getPayMoney(int comId){
		String url  = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "task.ashx?action=getQRCode&comid=" + comId;
		// Unlike most methods here, an IOException is caught and logged, so a failed request
		// returns null instead of throwing.
		TaskGetPay tkPay = null;
		String json = "";
		try {
			json  = HttpRequest.sendGet(url);
			if(json.length() > 0){
				tkPay = GsonHelper.fromJson(json, TaskGetPay.class);
			}
			if(tkPay != null ){
				// The javadoc says this bare folder path is what the server sends when no QR code
				// exists; blanking it lets callers treat "" as no code.
				if(tkPay.getAlipayQRCode().equals("/upload/finance/QRCode/")){
					tkPay.setAlipayQRCode("");
				}
				if(tkPay.getWeiXinQRCode().equals("/upload/finance/QRCode/")){
					tkPay.setWeiXinQRCode("");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tkPay;
	}
	
	/**
	 * 通过条码支付
	 * @param payType
	 * @param taskId
	 * @param userId
	 * @param totalFee
	 * @param authCode
	 * @return 支付结果
	 * @throws IOException
	 */
	public VerificationModel PayByCode(String payType,int taskId,int userId,String totalFee,String authCode) throws IOException{
		// The device IP is fetched at call time from the static context and added as the last
		// query parameter.
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "/Payment/Pay.ashx?action=wxMicroPay"
				+ "&payType=" + payType
				+ "&taskId=" + taskId
				+ "&userid=" + userId
				+ "&total_fee=" + totalFee
				+ "&auth_code=" + authCode
				+ "&ip=" + GetNetIpUtil.getNetIp(context);
		LogUtil.e("PayByCode.url=" + url);
		String json = "";
		json = HttpRequest.sendGet(url);
		if(!"".equals(json)){
			try {
				VerificationModel vm = new VerificationModel();
				JSONObject jObject = new JSONObject(json);
				// ret is read as a string here, while the three-argument getPayResult reads it as
				// an int and converts it.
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
	 * 
	 * 获取付款二维码
	 * 
	 * @param payType wxpay-微信付款；alipay-支付宝付款
	 * @param money
	 * @param taskId
	 * @param userId
	 * @return
	 * @throws IOException TaskPayCode
	 */
	public TaskPayCode getPayCode(String payType,Double money,int taskId,int userId) throws IOException{
		String url  = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "Task.ashx?action=GetPayQrCode"
				+ "&payType=" + payType
				+ "&money=" + money
				+ "&taskId=" + taskId
				+ "&userid=" + userId;
		LogUtil.e("获取付款二维码.url = " + url);
		String json  = HttpRequest.sendGet(url);
		if(!"".equals(json)){
			try {
				TaskPayCode tpc = new TaskPayCode();
				JSONObject jObject = new JSONObject(json);
				tpc.setRet(jObject.getInt("ret"));
				tpc.setMsg(jObject.getString("msg"));
				tpc.setPath(jObject.getString("path"));
				return tpc;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	
	/**
	 * 获取二维码扫码网上支付结果
	 * @param userId 用户ID
	 * @param taskId 任务ID
	 * @param recordId 流水记录ID
	 * @return
	 * @throws IOException
	 */
	public VerificationModel getPayResult(int userId,int taskId,String recordId) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "Task.ashx?action=getPayResult"
				+ "&userId=" + userId
				+ "&taskId=" + taskId
				+ "&recordId=" + recordId;
		LogUtil.e("获取二维码扫码支付结果.url：" + url);
		String json  = HttpRequest.sendGet(url);
		if(!"".equals(json)){
			try {
				VerificationModel vm = new VerificationModel();
				JSONObject jObject = new JSONObject(json);
				// An int ret is turned into a string for VerificationModel, for example 1 becomes
				// "1".
				vm.setRet(String.valueOf(jObject.getInt("ret")));
				vm.setMsg(jObject.getString("msg"));
				return vm;
			} catch (JSONException e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 线下确认是否付款成功
	 * @param taskId
	 * @param money 付款金额
	 * @param payType
	 * @return
	 */
	public RetFlag getPayResult(int taskId,String money,int payType){
		// This overload takes the user id from UserLocal rather than from a parameter, and it
		// catches IOException, returning null.
		int userId = UserLocal.getInstance().getUser().getId();
		String json = "";
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "task.ashx?action=onlinePay"
				+ "&taskid=" + taskId
				+ "&uid=" + userId
				+ "&type=" + payType
				+ "&money=" + money;
		RetFlag retFlag = null;
		try {
			json = HttpRequest.sendGet(url);
			if(!json.equals("")){
				// GsonHelper maps the whole body onto RetFlag; an empty body leaves retFlag null.
				retFlag = GsonHelper.fromJson(json, RetFlag.class);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retFlag;
	}
	
	/**
	 * 
	 * 
	 * @param taskId
	 * @param companyId
	 * @return
	 * @throws IOException List<PayRecord>
	 */
	public List<PayRecord> getPayRecord(int taskId,int companyId) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "Task.ashx?action=PayRecord"
				+ "&userId=" + companyId
				+ "&taskId=" + taskId;
		String json = HttpRequest.sendGet(url);
		if (!"".equals(json)) {
			try {
				List<PayRecord> payRecords = new ArrayList<PayRecord>();
				// The body is first parsed as a JSONArray, so a non-array response throws
				// JSONException and the method returns null. The array is then turned back into a
				// string and Gson builds the list, which replaces the empty list made above.
				JSONArray jArray = new JSONArray(json);
				Gson gson = new Gson();
				Type type = new TypeToken<ArrayList<PayRecord>>(){}.getType();
				payRecords = gson.fromJson(jArray.toString(), type);
				return payRecords;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 解析一个URL链接的图片
	 * @param url
	 * @return
	 */
	public static Bitmap returnBitMap(String url) {
	    URL myFileUrl = null;
	    Bitmap bitmap = null;
	    try
	    {
	        myFileUrl = new URL(url);
	    } catch (MalformedURLException e) {
	        e.printStackTrace();
	    }
	    
	    // A malformed URL has already been logged, and the method returns a null bitmap without
	    // opening a connection.
	    if(myFileUrl==null){
	    	return bitmap;
	    }
	    try
	    {
	        HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
	        conn.setDoInput(true);
	        conn.connect();
	        InputStream is = conn.getInputStream();
	        // decodeStream gives null when the data is not a decodable image; an IOException also
	        // leaves bitmap null.
	        bitmap = BitmapFactory.decodeStream(is);
	        is.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return bitmap;
	}
	
	/*
	 * 任务流水		type=2 
	 * */
	public List<PayRecord> getPayRecord2(int userId,int taskId,int type) throws IOException{
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+ "Task.ashx?action=taskFlowForMoneyNew"
				+ "&userId=" + userId
				+ "&taskId=" + taskId
				+ "&type=" + type;
		String json = HttpRequest.sendGet(url);
		if (!"".equals(json)) {
			try {
				List<PayRecord> payRecords = new ArrayList<PayRecord>();
				JSONArray jArray = new JSONArray(json);
				PayRecord pr = null;
				// Builds each PayRecord field by field instead of with Gson, because the JSON keys
				// differ from the bean's: "Action" fills paymentStr and "TaskID" fills taskId.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject jObj = jArray.getJSONObject(i);
					pr = new PayRecord();
					pr.setID(jObj.getString("ID"));
					pr.setTaskId(jObj.getString("TaskID"));
					pr.setPaymentStr(jObj.getString("Action"));
					pr.setHandler(jObj.getString("Handler"));
					pr.setHandlerId(jObj.getString("HandlerID"));
					pr.setAddTime(jObj.getString("AddTime"));
					
					pr.setCompanyID(jObj.getInt("CompanyID"));
					pr.setMoney(jObj.getDouble("Money"));
					// This feed has no separate pay time, so payTime copies addTime. Every record
					// is marked with payResult 1.
					pr.setPayTime(pr.getAddTime());
					
					pr.setPayResult(1);
					
					payRecords.add(pr);
				}
				return payRecords;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	  * 按指定宽度等比缩放图片
	  * @param activity
	  * @param bitmap
	  * @param width
	  * @return
	  */
	public static Bitmap toSquareCorner(Activity activity, Bitmap bitmap, int width) {
		
	    if (bitmap == null) {
	    	return null;
	    }
	    Paint paint = new Paint();
	    float ww = bitmap.getWidth();
	    float hh = bitmap.getHeight();
	    int result = ww>hh?1:((ww == hh)?0:-1);
	    // Height is scaled by the source aspect ratio: a 400x300 bitmap with width 200 gives all =
	    // 0.75 and newHeight = 150.
	    float all = hh/ww;
	    int newHeight = (int) (width*all);
	    Bitmap output = Bitmap.createBitmap(width, newHeight, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    
	    Rect rect = new Rect(0,0,(int)ww,(int)hh);
	    Rect rectd = new Rect(0,0,width,newHeight);
	    paint.setAntiAlias(true);
	    // The canvas is filled opaque black first. With SRC_IN against an opaque destination, the
	    // drawn pixels keep the source's colour and alpha, so transparent parts of the source stay
	    // transparent in the output.
	    canvas.drawARGB(255, 0, 0, 0);
	    int color = 0xff424242;
	    
	    paint.setColor(color);
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    // The whole source rectangle is stretched into the whole destination rectangle, which does
	    // the scaling.
	    canvas.drawBitmap(bitmap, rect, rectd, paint);
	    return output;
	}
	
}
