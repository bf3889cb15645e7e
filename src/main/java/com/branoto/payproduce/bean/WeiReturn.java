package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * The server's answer to a WeChat prepay request, e.g.
 * {"status":"ok","ret":"1","msg":"","data":{"prepayid":...}}.
 */
public class WeiReturn implements Serializable {
	private static final long serialVersionUID = 1L;
	/** "ok" on success (payment code requests). */
	private String status;
	/** "1" on success (video payment requests). */
	private String ret;
	private String msg;
	private Data data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRet() {
		return ret;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
