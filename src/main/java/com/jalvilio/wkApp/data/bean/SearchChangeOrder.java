/*
 * Serializable bean for a change-order row that runs from FromID to ToID. It carries the names of
 * both ends, a handler, a note, a TaskID, two time strings and totals for product count, product
 * sum and money. The nested Key class gives the table name "changeOrder" and one string constant
 * per field, each matching its field's name exactly.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class SearchChangeOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	/**
	 * UserID is a primitive int and reads as 0 when unset.
	 */
	private int UserID;
	/**
	 * FromID and ToID are paired with FromName and ToName. The bean does not keep the two pairs in
	 * step, so whoever fills it must set both.
	 */
	private String FromID;
	private String ToID;
	private String FromName;
	private String ToName;
	private String Handler;
	private String Postscript;
	private String TaskID;
	/**
	 * Time and AddTime are separate Strings. No format is enforced, and nothing here relates one
	 * to the other.
	 */
	private String Time;
	private String AddTime;
	/**
	 * ProductCount, ProductSum and Money are text rather than numbers. Totals must be parsed
	 * before use, and each is null until set.
	 */
	private String ProductCount;
	private String ProductSum;
	private String Money;

	
	/**
	 * The constants are static, so they are not part of any instance's serialized state.
	 */
	public static class Key implements Serializable {
		public static String Table = "changeOrder";
		public static String ID = "ID";
		public static String UserID = "UserID";
		public static String FromID = "FromID";
		public static String ToID = "ToID";
		public static String FromName = "FromName";
		public static String ToName = "ToName";
		public static String Handler = "Handler";
		public static String Postscript = "Postscript";
		public static String TaskID = "TaskID";
		public static String Time = "Time";
		public static String AddTime = "AddTime";
		public static String ProductCount = "ProductCount";
		public static String ProductSum = "ProductSum";
		public static String Money = "Money";		
	

	}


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
