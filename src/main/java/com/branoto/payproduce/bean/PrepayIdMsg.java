package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * A prepared payment: the order made on the server and its signature.
 */
public class PrepayIdMsg implements Serializable {
	private static final long serialVersionUID = 1L;
	private Order order;
	private Order sign;

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public Order getSign() {
		return sign;
	}

	public void setSign(Order sign) {
		this.sign = sign;
	}
}
