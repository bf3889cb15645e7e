/*
 * Pairs a list-entry record with a Key class of string constants. The constants name the tables
 * DataList and ResponseInfo and the columns ID, Type, ParentID, Name, Postscript, State and
 * UserID, which match the record's field names.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class DataList {
	
	public static class Key implements Serializable{
		private static final long serialVersionUID = 1L;
		/**
		 * These constants are public static but not final, so an assignment anywhere changes the
		 * name that every user of Key sees.
		 */
		public static String Table = "DataList";
		public static String RTable = "ResponseInfo";
		public static String ID = "ID";
		public static String Type = "Type"; 
		public static String ParentID = "ParentID"; 
		public static String Name = "Name";
		public static String Postscript = "Postscript";
		public static String State = "State";
		public static String UserID = "UserID";
	}
	
	/**
	 * Unlike DataLink, this class holds ID, Type and State as Strings, while ParentID and UserID
	 * are ints that default to 0.
	 */
	private String ID;
	private String Type;
	private int ParentID;
	private String Name;
	private String Postscript;
	private String State;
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
	public int getParentID() {
		return ParentID;
	}
	public void setParentID(int parentID) {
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
	
	
}
