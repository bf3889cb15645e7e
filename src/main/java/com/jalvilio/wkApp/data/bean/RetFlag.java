package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付结果：ret 为 1 表示成功，msg 为原因
 */
public class RetFlag {
	@SerializedName("ret")
	private int ret;
	@SerializedName("msg")
	private String msg;

	public int getRet() {
		return ret;
	}

	public String getMsg() {
		return msg;
	}
}
