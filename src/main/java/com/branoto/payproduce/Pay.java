package com.branoto.payproduce;

import com.branoto.payproduce.bean.PayInfo;
import com.branoto.payproduce.bean.ServerInfo;

import java.util.HashMap;

/**
* @function ：电子商务支付基类
 *
 */
public class Pay {
	private PayInfo payInfo;
	private ServerInfo serverInfo;
	private String backURL;
	private HashMap<Integer,String> resultMap;
	public PayInfo getPayInfo() {
		return payInfo;
	}
	public void setPayInfo(PayInfo payInfo) {
		this.payInfo = payInfo;
	}
	public ServerInfo getServerInfo() {
		return serverInfo;
	}
	public void setServerInfo(ServerInfo serverInfo) {
		this.serverInfo = serverInfo;
	}
	public String getBackURL() {
		return backURL;
	}
	public void setBackURL(String backURL) {
		this.backURL = backURL;
	}
	/**
	 * setResultmap must be called first. Codes not in the map give null; for example, with
	 * OrderInfo's map, code 5 gives "支付成功".
	 */
	public String getResultState(int resultCode){
		return resultMap.get(resultCode);
	}
	/**
	 * Keeps the caller's map itself, so later changes to that map show here.
	 */
	public void setResultmap(HashMap<Integer,String> resultmap){
		this.resultMap = resultmap;
	}
}
