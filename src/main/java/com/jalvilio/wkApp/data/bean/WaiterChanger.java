package com.jalvilio.wkApp.data.bean;

/**
 * 改派结果：ret 与 msg
 */
public class WaiterChanger {
	private int ret;
	private String msg;

	public int getRet() {
		return ret;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
