package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 通用的提交结果：ret（如 "1" 为成功）与 msg
 */
public class VerificationModel {
	@SerializedName("ret")
	private String ret;
	@SerializedName("msg")
	private String msg;

	public String getRet() {
		return ret;
	}

	public void setRet(String ret) {
		this.ret = ret;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
