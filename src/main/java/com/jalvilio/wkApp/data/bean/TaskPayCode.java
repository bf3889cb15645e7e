package com.jalvilio.wkApp.data.bean;

/**
 * 收款码：ret、msg 以及收款码地址 path
 */
public class TaskPayCode {
	private int ret;
	private String msg;
	private String path;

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

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
