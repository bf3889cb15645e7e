/*
 * A Java-serializable holder for one string ID, with a nested Key class.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

//订单产品请求中添加的对象
public class AddProduct implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String ID;
	public static class Key implements Serializable{
		private static final long serialVersionUID = 1L;
		/**
		 * Unlike AddChangeProduct.Key.ID, this one is never assigned, so it reads null until some
		 * code sets it.
		 */
		public static String ID;
	}
	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}

	
	
}
