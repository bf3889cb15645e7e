/*
 * Carries one money record tied to a task and a handover number as mutable fields with
 * pass-through accessors; Money is the only numeric field, and the IDs and time are strings.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before that change can no longer be
 * read back.
 */
public class FlowMoney implements Serializable{

	private String ID;
	/**
	 * 交接单号
	 */
	private String SwiftNumber;
	/**
	 * 任务Id
	 */
	private String TaskID;
	private String Action; 
	private String Postscript;
	private String Handler; 
	private String AddTime;
	private double Money;
	private String PaymentStr;
	private String flag;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSwiftNumber() {
		return SwiftNumber;
	}

	public void setSwiftNumber(String swiftNumber) {
		SwiftNumber = swiftNumber;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getTaskID() {
		return TaskID;
	}

	public void setTaskID(String taskID) {
		TaskID = taskID;
	}

	public String getAction() {
		return Action;
	}

	public void setAction(String action) {
		Action = action;
	}

	public String getPostscript() {
		return Postscript;
	}

	public void setPostscript(String postscript) {
		Postscript = postscript;
	}

	public String getHandler() {
		return Handler;
	}

	public void setHandler(String handler) {
		Handler = handler;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	/**
	 * The amount is returned and stored exactly as given, with no rounding or currency scaling.
	 */
	public double getMoney() {
		return Money;
	}

	public void setMoney(double money) {
		Money = money;
	}

	public String getPaymentStr() {
		return PaymentStr;
	}

	public void setPaymentStr(String paymentStr) {
		PaymentStr = paymentStr;
	}
	
	
	
}
