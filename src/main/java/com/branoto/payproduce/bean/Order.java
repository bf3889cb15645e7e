package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * The payment server's answer to an order or sign request, e.g.
 * {"status":"ok","data":"&lt;order id or signature&gt;","content":"&lt;message&gt;"}.
 */
public class Order implements Serializable {
	private static final long serialVersionUID = 1L;
	/** "ok" on success. */
	private String status;
	/** The order id (order request) or the signature (sign request). */
	private String data;
	/** The message shown when status is not "ok". */
	private String content;

	public String getStatus() {
		return status;
	}

	public String getData() {
		return data;
	}

	public String getContent() {
		return content;
	}
}
