/*
 * Holds a sales order's ID and AuditStr as a serializable bean, and the nested Key class repeats
 * both field names as string constants.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class SalesOrder implements Serializable{
	private static final long serialVersionUID = 1L;
	private String ID;
	private String AuditStr;
	
	public static class Key implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public static String ID = "ID";
		public static String AuditStr = "AuditStr";
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getAuditStr() {
		return AuditStr;
	}

	public void setAuditStr(String auditStr) {
		AuditStr = auditStr;
	}
	
}
