/*
 * Plain mutable holder for a user id plus client, warehouse, time, buyer name, phone, address and
 * note strings. Unlike the beans with Key classes, it is not Serializable and has no field-name
 * constants.
 */
package com.jalvilio.wkApp.data.bean;

public class SellNew {
	/**
	 * userId is a primitive int and reads as 0 on a new instance.
	 */
	private int userId;
	/**
	 * Client and Warehouse are plain Strings, start as null and are not checked against any list
	 * here.
	 */
	private String Client;
	private String Warehouse;
	private String time;
	private String buyerName;
	private String phone;
	private String address;
	private String postscript;
	public int getUserId() {
		return userId;
	}
	public String getClient() {
		return Client;
	}
	public String getWarehouse() {
		return Warehouse;
	}
	public String getTime() {
		return time;
	}
	public String getBuyerName() {
		return buyerName;
	}
	public String getPhone() {
		return phone;
	}
	public String getAddress() {
		return address;
	}
	public String getPostscript() {
		return postscript;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setClient(String client) {
		Client = client;
	}
	public void setWarehouse(String warehouse) {
		Warehouse = warehouse;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

}
