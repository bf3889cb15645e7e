/*
 * A Java-serializable holder for one string ID, plus a Key class naming that field as "ID".
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

//订单请求中添加的对象
public class AddChangeProduct implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String ID;
	public static class Key implements Serializable{
		/**
		 * The field is public static and not final, so any code can reassign the key string for
		 * every user at once.
		 */
		public static String ID="ID";
	}
	
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}
	
}
