/*
 * Serializable record of an order id, warehouse and audit text, with each field's JSON name fixed
 * by @SerializedName to the field name itself.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Key gives the table name "order" and column names equal to the JSON names below, so lookups
	 * and serialization use the same strings.
	 */
	public static class Key implements Serializable {
		private static final long serialVersionUID = 1L;
		public static String Table = "order";
		public static String ID = "ID";
		public static String Warehouse = "Warehouse";
		public static String AuditStr = "AuditStr";

	}
	@SerializedName("ID")
	private String ID;
	@SerializedName("Warehouse")
	private String Warehouse;
	@SerializedName("AuditStr")
	private String AuditStr;

	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getWarehouse() {
		return Warehouse;
	}
	public void setWarehouse(String warehouse) {
		Warehouse = warehouse;
	}
	public String getAuditStr() {
		return AuditStr;
	}
	public void setAuditStr(String auditStr) {
		AuditStr = auditStr;
	}
	

}
