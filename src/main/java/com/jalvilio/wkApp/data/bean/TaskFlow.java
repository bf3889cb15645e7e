/*
 * Serializable bean for one flow entry of a task, with ID, TaskID, Action, note, handler and add
 * time, all Strings. The nested Key class mirrors these six field names as string constants and
 * has no table name.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class TaskFlow implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as an empty string rather than null, so the getters return "" until a
	 * setter runs. Passing null to a setter still stores null.
	 */
	private String ID = "";
	private String TaskID = "";
	private String Action = "";
	private String Postscript = "";
	private String Handler = "";
	private String AddTime = "";

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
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
	 * This Key has no Table entry, unlike the Key classes in SalesWares, Salesman and
	 * StorageProduct.
	 */
	public static class Key implements Serializable {
		private static final long serialVersionUID = 1L;
		public static String ID = "ID";
		public static String TaskID = "TaskID";
		public static String Action = "Action";
		public static String Postscript = "Postscript";
		public static String Handler = "Handler";
		public static String AddTime = "AddTime";
	}
}
