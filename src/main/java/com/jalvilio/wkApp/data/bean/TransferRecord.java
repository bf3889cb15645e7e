/*
 * Plain holder for a transfer record. It has ID, UserID and UId, a double Money amount, add and
 * pay times, two note strings, a numeric State with a text StateStr, feedback, a pay voucher and a
 * swift number. It is not Serializable and has no Key class.
 */
package com.jalvilio.wkApp.data.bean;

public class TransferRecord {

	private int ID;
	private int UserID;
	/**
	 * UserID and UId are separate int fields with their own accessors, and the class never sets
	 * one from the other.
	 */
	private int UId;
	/**
	 * Money is a double, unlike the String prices in other beans. Display formatting needs
	 * rounding, because values such as 0.1 have no exact binary form.
	 */
	private double Money;
	private String AddTime;
	/**
	 * Postscript and Ps are two independent note fields.
	 */
	private String Postscript;
	private String Ps;
	/**
	 * State and StateStr are independent, so updating one leaves the other unchanged.
	 */
	private int State;
	private String Feedback;
	private String PayVoucher;
	private String PayTime;
	private String StateStr;
	private String SwiftNumber;
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public int getUId() {
		return UId;
	}
	public void setUId(int uId) {
		UId = uId;
	}
	public double getMoney() {
		return Money;
	}
	public void setMoney(double money) {
		Money = money;
	}
	public String getAddTime() {
		return AddTime;
	}
	public void setAddTime(String addTime) {
		AddTime = addTime;
	}
	public String getPostscript() {
		return Postscript;
	}
	public void setPostscript(String postscript) {
		Postscript = postscript;
	}
	public String getPs() {
		return Ps;
	}
	public void setPs(String ps) {
		Ps = ps;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public String getFeedback() {
		return Feedback;
	}
	public void setFeedback(String feedback) {
		Feedback = feedback;
	}
	public String getPayVoucher() {
		return PayVoucher;
	}
	public void setPayVoucher(String payVoucher) {
		PayVoucher = payVoucher;
	}
	public String getPayTime() {
		return PayTime;
	}
	public void setPayTime(String payTime) {
		PayTime = payTime;
	}
	public String getStateStr() {
		return StateStr;
	}
	public void setStateStr(String stateStr) {
		StateStr = stateStr;
	}
	public String getSwiftNumber() {
		return SwiftNumber;
	}
	public void setSwiftNumber(String swiftNumber) {
		SwiftNumber = swiftNumber;
	}
	
	
}
