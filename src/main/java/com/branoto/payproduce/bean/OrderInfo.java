package com.branoto.payproduce.bean;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.branoto.payproduce.AlipayConfig;
import com.branoto.payproduce.DirectPay;
import com.branoto.payproduce.dao.MoneyDao;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Properties;

/**
 * 订单信息
 *
 */
public class OrderInfo{
	private final static long serialVersionUID = 1;
	public String PARTNER;//支付宝合作商户ID
	public String notify_url;//服务器异步通知页面路径
	public String service;//接口名称，固定值
	public String payment_type;//支付类型，固定值
	public String _input_charset;        //参数编码，固定值。
	public String SELLER;
	public String RSA_PUBLIC;
	
	private String orderInfoString;
	private String orderId=null;
	private static OrderInfo orderInfo = null;
	private static DirectPay directPay;
	
	private Context mContext;
	
	public OrderInfo(Context mContexts) {
		mContext = mContexts;
	}
	public String getOrder(){
		return orderId;
	}
	/**
	 * One shared instance; the Context from the first call is kept for all later calls.
	 * Config.properties is reloaded on every call, overwriting the fields.
	 */
	public static OrderInfo getInstance(Context context) {    
		if (orderInfo == null) {    
			orderInfo = new OrderInfo(context);  
        }   
		orderInfo.getConfigData();
		return orderInfo;    
    }
	public void setNotifyURL(String url){
		this.notify_url = url;
	}
	public void setPartner(String par){
		this.PARTNER = par;
	}
	/**
	 * Returns the signed order string, or null if order creation or signing fails. A non-"ok"
	 * order shows its content in a toast. Values are written as key="value" and joined by &.
	 */
	public String initOrderInfo(String Url,String signImageURL,int userId,String subject,String body,String totalFee){
		//注册支付宝业务类型
		HashMap<Integer,String> map = new HashMap<Integer,String>();
		map.put(5, "支付成功");
		map.put(1, "支付失败");
		
		directPay = new DirectPay(new AlipayConfig());
		directPay.createPayConfig(null, notify_url, map);
		PrepayIdMsg code = directPay.readPay(Url, subject, body, totalFee,signImageURL, userId);
		
        // Partner and seller are written before the null checks, so orderInfoString is reset even
        // when null is returned.
        orderInfoString = "partner=" + "\"" + PARTNER + "\"";
        orderInfoString +=  "&seller_id=" + "\"" + SELLER + "\"";
        if(code==null){
            return null;
        }
        Order order=code.getOrder();
        if(order==null){
        	return null;
        }
        if(order.getStatus().equals("ok")){
        	// Kept so getPayResult can query this order's state.
        	orderId = order.getData();
	        orderInfoString+= "&out_trade_no=" + "\"" + order.getData() + "\"";
	        orderInfoString+= "&subject=" + "\"" + subject + "\"";
	        orderInfoString+= "&body=" + "\"" + body + "\"";
	        orderInfoString+= "&total_fee=" + "\"" + totalFee + "\"";
	        orderInfoString+= "&notify_url=" + "\"" + notify_url + "\"";
	        orderInfoString+= "&service=\"mobile.securitypay.pay"+ "\"";               //接口名称，固定值。
	        orderInfoString+= "&payment_type=\"1\"";                //支付类型，固定值。
	        orderInfoString+= "&_input_charset=\"utf-8\"";          //参数编码，固定值。
	        orderInfoString+= "&it_b_pay=\"30m\"";                  //超时时间。
	        return sign(code);
        }else{
			Toast.makeText(mContext, order.getContent(), Toast.LENGTH_LONG).show();
        }
        return null;
	}
	/**
	 * If the file is missing or cannot be read, the failure is only logged, and the fields below
	 * become null.
	 */
	private void getConfigData() {
		InputStream inputStream = OrderInfo.class.getClassLoader().getResourceAsStream("Config.properties");
		Properties prop = new Properties();
		try {
			prop.load(inputStream);
			Log.v("Properties", "加载配置文件成功");
		} catch (Exception e) {
			Log.v("Properties", "加载配置文件失败");
			e.printStackTrace();
		}

		notify_url = prop.getProperty("notify_url");
		service = prop.getProperty("service");
		payment_type = prop.getProperty("payment_type");
		_input_charset = prop.getProperty("_input_charset");
		// A PARTNER set through setPartner takes precedence over the file.
		if(PARTNER==null||PARTNER.length()==0){
			PARTNER = prop.getProperty("PARTNER");
		}
		SELLER = prop.getProperty("SELLER");
		RSA_PUBLIC = prop.getProperty("RSA_PUBLIC");
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String toString(){
		return orderInfoString;
	}
	/**
	 * Appends the URL-encoded signature and sign type to orderInfoString; if UTF-8 encoding fails,
	 * the raw signature is used.
	 */
	public String sign(PrepayIdMsg prepay) {
        Order sign=prepay.getSign();
        if(sign.getStatus().equals("ok")){
	        String signInfo=sign.getData();
		    String info=signInfo;
			try {
				info = URLEncoder.encode(signInfo, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			return orderInfoString+"&sign=\""+info+"\"&"+getSignType();
        }else{
			Toast.makeText(mContext, "签名错误！"+sign.getContent(), Toast.LENGTH_LONG).show();
        }
		return null;
	}
	
	/**
	 * Uses the orderId from the last successful initOrderInfo; before that it is null and is sent
	 * as "null".
	 */
	public Order getPayResult(String url){
		Order result = null;
		MoneyDao dao = MoneyDao.getInstance();
		result = dao.getState(url,orderId);
		return result;
	}
	
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
