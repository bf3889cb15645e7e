package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * WeChat prepay data sent by the server ("data" of WeiReturn): the values of the app's PayReq.
 */
public class Data implements Serializable {
	private static final long serialVersionUID = 1L;
	private String orderid;
	private String prepayid;
	private String noncestr;
	private String timestamp;
	private String sign;

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
