/*
 * Serializable bean for a salesman entry with ID, Type, ParentID, Name, Postscript, State and
 * UserID. The nested Key class names the table "salesman" and repeats each field name as a string
 * constant.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class Salesman implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	private String Type;
	private String ParentID;
	private String Name;
	private String Postscript;
	/**
	 * State and Type are free-form Strings, and this class enforces no allowed values for either.
	 */
	private String State;
	/**
	 * UserID is a primitive int, so it reads as 0 until set, unlike the String fields, which start
	 * as null.
	 */
	private int UserID;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getParentID() {
		return ParentID;
	}

	public void setParentID(String parentID) {
		ParentID = parentID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getPostscript() {
		return Postscript;
	}

	public void setPostscript(String postscript) {
		Postscript = postscript;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}



	/**
	 * These constants are static but not final, so they can be reassigned at runtime for all
	 * callers.
	 */
	public static class Key implements Serializable {
		private static final long serialVersionUID = 1L;
		public static String Table = "salesman";
		public static String ID = "ID";
		public static String Type = "Type";
		public static String ParentID = "ParentID";
		public static String Name = "Name";
		public static String Postscript = "Postscript";
		public static String State = "State";
		public static String UserID = "UserID";
	}

}
