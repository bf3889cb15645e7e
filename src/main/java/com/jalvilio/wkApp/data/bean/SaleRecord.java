/*
 * Mutable summary record of a sale: buyer, warehouse and task, contact details, handler, times,
 * audit state, totals, a swift number and a lowercase flag field. Accessors do no checks.
 */
package com.jalvilio.wkApp.data.bean;

public class SaleRecord {
	private String ID;
	/**
	 * Client, Buyer and BuyerName are three separate Strings; setting one leaves the others
	 * untouched.
	 */
	private String Client;
	private String Buyer;
	private String Warehouse;
	private String TaskID;
	private String BuyerName;
	private String Phone;
	private String Address;
	private String Postscript;
	private String Handler;
	/**
	 * Time and AddTime are both raw text; nothing here parses them or orders one before the other.
	 */
	private String Time;
	private String AddTime;
	/**
	 * Audit is an int, so an unset record reads as 0; the meaning of each value is not defined
	 * here.
	 */
	private int Audit;
	/**
	 * ProductCount is a double, so fractional quantities are allowed. None of ProductCount,
	 * ProductSum and Money is computed from the others or checked against sale lines.
	 */
	private double ProductCount;
	private double ProductSum;
	private double Money;
	private String SwiftNumber;
	/**
	 * flag is the only field in lower camel case; it is an ordinary String with no fixed set of
	 * values.
	 */
	private String flag;
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getClient() {
		return Client;
	}

	public void setClient(String client) {
		Client = client;
	}

	public String getBuyer() {
		return Buyer;
	}

	public void setBuyer(String buyer) {
		Buyer = buyer;
	}

	public String getWarehouse() {
		return Warehouse;
	}

	public void setWarehouse(String warehouse) {
		Warehouse = warehouse;
	}

	public String getTaskID() {
		return TaskID;
	}

	public void setTaskID(String taskID) {
		TaskID = taskID;
	}

	public String getBuyerName() {
		return BuyerName;
	}

	public void setBuyerName(String buyerName) {
		BuyerName = buyerName;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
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

	public int getAudit() {
		return Audit;
	}

	public void setAudit(int audit) {
		Audit = audit;
	}

	public double getProductCount() {
		return ProductCount;
	}

	public void setProductCount(double productCount) {
		ProductCount = productCount;
	}

	public double getProductSum() {
		return ProductSum;
	}

	public void setProductSum(double productSum) {
		ProductSum = productSum;
	}

	public double getMoney() {
		return Money;
	}

	public void setMoney(double money) {
		Money = money;
	}

	public String getSwiftNumber() {
		return SwiftNumber;
	}

	public void setSwiftNumber(String swiftNumber) {
		SwiftNumber = swiftNumber;
	}

}
