/*
 * Serializable bean for one sold line: it ties an OrderID to a ProductID and a StorageWaresID and
 * records the sell price, count, handler, note, add time and bar code. Every field except UserID
 * is a String. The nested Key class gives the table name and one string constant per field, each
 * spelled the same as its field.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class SalesWares implements Serializable {

	private static final long serialVersionUID = 1L;
	private String ID;
	/**
	 * UserID is a primitive int, so it reads as 0 until set, while the String fields start as
	 * null.
	 */
	private int UserID;
	private String OrderID;
	private String ProductID;
	private String StorageWaresID;
	/**
	 * PriceSell and Count are kept as text rather than numbers, so any arithmetic on them needs
	 * parsing first, and the caller must handle a null or non-numeric value.
	 */
	private String PriceSell;
	private String Count;
	private String Handler;
	private String Postscript;
	private String AddTime;
	private String BarCode;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getOrderID() {
		return OrderID;
	}

	public void setOrderID(String orderID) {
		OrderID = orderID;
	}

	public String getProductID() {
		return ProductID;
	}

	public void setProductID(String productID) {
		ProductID = productID;
	}

	public String getStorageWaresID() {
		return StorageWaresID;
	}

	public void setStorageWaresID(String storageWaresID) {
		StorageWaresID = storageWaresID;
	}

	public String getPriceSell() {
		return PriceSell;
	}

	public void setPriceSell(String priceSell) {
		PriceSell = priceSell;
	}

	public String getCount() {
		return Count;
	}

	public void setCount(String count) {
		Count = count;
	}

	public String getHandler() {
		return Handler;
	}

	public void setHandler(String handler) {
		Handler = handler;
	}

	public String getPostscript() {
		return Postscript;
	}

	public void setPostscript(String postscript) {
		Postscript = postscript;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getBarCode() {
		return BarCode;
	}

	public void setBarCode(String barCode) {
		BarCode = barCode;
	}

	/**
	 * Key's members are public static but not final, so assigning to one changes it for every user
	 * in the process.
	 */
	public static class Key implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * The table name is "sellWares", which differs from the class name, so code that needs the
		 * table must read it from here rather than derive it from SalesWares.
		 */
		public static String Table = "sellWares";
		public static String ID = "ID";
		public static String UserID = "UserID";
		public static String OrderID = "OrderID";
		public static String ProductID = "ProductID";
		public static String StorageWaresID = "StorageWaresID";
		public static String PriceSell = "PriceSell";
		public static String Count = "Count";
		public static String Handler = "Handler";
		public static String Postscript = "Postscript";
		public static String AddTime = "AddTime";
		public static String BarCode = "BarCode";
	}
	

}
