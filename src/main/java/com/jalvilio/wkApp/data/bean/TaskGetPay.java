/*
 * Gson-mapped pair of QR code strings, read from the JSON members "AlipayQRCode" and
 * "WeiXinQRCode".
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

public class TaskGetPay {
	/**
	 * Both fields start as an empty string. Gson keeps that value when the member is absent, but
	 * it stores null when the JSON holds an explicit null.
	 */
	@SerializedName("AlipayQRCode")
	private String AlipayQRCode = "";
	@SerializedName("WeiXinQRCode")
	private String WeiXinQRCode = "";

	public String getAlipayQRCode() {
		return AlipayQRCode;
	}

	public void setAlipayQRCode(String alipayQRCode) {
		AlipayQRCode = alipayQRCode;
	}

	public String getWeiXinQRCode() {
		return WeiXinQRCode;
	}

	public void setWeiXinQRCode(String weiXinQRCode) {
		WeiXinQRCode = weiXinQRCode;
	}
}
