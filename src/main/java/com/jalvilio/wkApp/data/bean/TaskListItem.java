/*
 * Plain holder for one task-list row. It holds an items id and state, buyer name, phone, address
 * and district, service classify, product breed, InfoFrom, close time and expected time, all as
 * Strings. Two more fields, task_list_afterAddTime and task_list_bg, hold ColorBean objects. It
 * has no Key class and does not implement Serializable.
 */
package com.jalvilio.wkApp.data.bean;

public class TaskListItem {
	/**
	 * Every field starts as null, and no setter checks its argument, so null can be stored back at
	 * any time.
	 */
	private String task_list_items_id;
	private String task_list_items_state;
	private String task_list_BuyerName_value;
	private String task_list_buyerphone_value;
	private String task_list_ServiceClassify_value;
	private String task_list_BuyerDistrict;
	private String task_list_ProductBreed;
	private String task_list_buyeraddress;
	private String task_list_InfoFrom;
	private String task_list_closetime;
	private String task_list_ExpectantTime_value;
	/**
	 * These two fields hold ColorBean objects rather than strings. The getters return the stored
	 * reference itself, so changing the returned object changes this item's value.
	 */
	private ColorBean task_list_afterAddTime;
	private ColorBean task_list_bg;

	public String getTask_list_ExpectantTime_value() {
		return task_list_ExpectantTime_value;
	}

	/**
	 * Each setter's parameter repeats its field name exactly, so the assignment needs this. to
	 * reach the field behind the shadowing parameter.
	 */
	public void setTask_list_ExpectantTime_value(
			String task_list_ExpectantTime_value) {
		this.task_list_ExpectantTime_value = task_list_ExpectantTime_value;
	}

	public String getTask_list_BuyerName_value() {

		return task_list_BuyerName_value;
	}

	public void setTask_list_BuyerName_value(String task_list_BuyerName_value) {
		this.task_list_BuyerName_value = task_list_BuyerName_value;
	}

	public String getTask_list_ServiceClassify_value() {
		return task_list_ServiceClassify_value;
	}

	public void setTask_list_ServiceClassify_value(
			String task_list_ServiceClassify_value) {
		this.task_list_ServiceClassify_value = task_list_ServiceClassify_value;
	}

	public String getTask_list_closetime() {
		return task_list_closetime;
	}

	public void setTask_list_closetime(String task_list_closetime) {
		this.task_list_closetime = task_list_closetime;
	}

	public String getTask_list_items_state() {
		return task_list_items_state;
	}

	public void setTask_list_items_state(String task_list_items_state) {
		this.task_list_items_state = task_list_items_state;
	}

	public String getTask_list_items_id() {
		return task_list_items_id;
	}

	public void setTask_list_items_id(String task_list_items_id) {
		this.task_list_items_id = task_list_items_id;
	}

	public String getTask_list_buyerphone_value() {
		return task_list_buyerphone_value;
	}

	public void setTask_list_buyerphone_value(
			String task_list_buyerphone_value) {
		this.task_list_buyerphone_value = task_list_buyerphone_value;
	}

	public String getTask_list_buyeraddress() {
		return task_list_buyeraddress;
	}

	public void setTask_list_buyeraddress(
			String task_list_buyeraddress) {
		this.task_list_buyeraddress = task_list_buyeraddress;
	}

	public String getTask_list_InfoFrom() {
		return task_list_InfoFrom;
	}

	public void setTask_list_InfoFrom(
			String task_list_InfoFrom) {
		this.task_list_InfoFrom = task_list_InfoFrom;
	}

	public String getTask_list_ProductBreed() {
		return task_list_ProductBreed;
	}

	public void setTask_list_ProductBreed(
			String task_list_ProductBreed) {
		this.task_list_ProductBreed = task_list_ProductBreed;
	}

	public String getTask_list_BuyerDistrict() {
		return task_list_BuyerDistrict;
	}

	public void setTask_list_BuyerDistrict(
			String task_list_BuyerDistrict) {
		this.task_list_BuyerDistrict = task_list_BuyerDistrict;
	}

	public ColorBean getTask_list_afterAddTime() {
		return task_list_afterAddTime;
	}

	public void setTask_list_afterAddTime(ColorBean task_list_afterAddTime) {
		this.task_list_afterAddTime = task_list_afterAddTime;
	}

	public ColorBean getTask_list_bg() {
		return task_list_bg;
	}

	public void setTask_list_bg(ColorBean task_list_bg) {
		this.task_list_bg = task_list_bg;
	}

}
