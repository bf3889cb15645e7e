/*
 * A Java-serializable transfer order, described by the existing comment. It covers where stock
 * moves from and to (an ID and a name for each side), the handler, money, the linked task, times,
 * and product count and sum. Key publishes the table name "changeOrder" and a column string for
 * each field, spelled exactly like the field.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 * @Description : 调拨单对象
 */
public class ChangeOrder implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key declares no serialVersionUID, unlike the outer class.
	 */
	public static class Key implements Serializable{
		
		/**
		 * Every Key member is public static and not final, so any code can reassign a column name
		 * for all callers.
		 */
		public static String Table="changeOrder";
		public static String AddTime="AddTime";
		public static String FromID="FromID";
		public static String FromName="FromName";
		public static String Handler="Handler";
		public static String ID="ID";
		public static String Money="Money";
		public static String Postscript="Postscript";
		public static String TaskID="TaskID";
		public static String Time="Time";
		public static String ToID="ToID";
		public static String ToName="ToName";
		public static String UserID="UserID";
		public static String ProductCount="ProductCount";
		public static String ProductSum="ProductSum";
	}
	
	
	/**
	 * AddTime and Time are both kept as Strings, so their formats come from whoever sets them.
	 */
	private String AddTime;
	
	/**
	 * Each side of the transfer pairs an ID with a display name: FromID/FromName and ToID/ToName.
	 */
	private String FromID;

	private String FromName;
	
	private String Handler;
	
	private String ID;
	
	/**
	 * Money, ProductCount and ProductSum are Strings, so arithmetic or sorting on them needs
	 * parsing first.
	 */
	private String Money;
	
	private String Postscript;
	
	/**
	 * TaskID is a String here, while elsewhere (AddPayRecord, CallRecorderPay) task ids are ints,
	 * so values crossing between them must be converted.
	 */
	private String TaskID;
	
	private String Time;
	
	private String ToID;
	
	private String ToName;
	
	/**
	 * UserID is the only int field. It reads 0 until set, whereas the String fields read null.
	 */
	private int UserID;
	
	private String ProductCount;
	
	private String ProductSum;
	
	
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

	public String getFromID() {
		return FromID;
	}

	public void setFromID(String fromID) {
		FromID = fromID;
	}

	public String getToID() {
		return ToID;
	}

	public void setToID(String toID) {
		ToID = toID;
	}
	
	public String getFromName() {
		return FromName;
	}

	public void setFromName(String fromName) {
		FromName = fromName;
	}

	public String getToName() {
		return ToName;
	}

	public void setToName(String toName) {
		ToName = toName;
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

	public String getTaskID() {
		return TaskID;
	}

	public void setTaskID(String taskID) {
		TaskID = taskID;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getProductCount() {
		return ProductCount;
	}

	public void setProductCount(String productCount) {
		ProductCount = productCount;
	}

	public String getProductSum() {
		return ProductSum;
	}

	public void setProductSum(String productSum) {
		ProductSum = productSum;
	}

	public String getMoney() {
		return Money;
	}

	public void setMoney(String money) {
		Money = money;
	}
	
	

}
