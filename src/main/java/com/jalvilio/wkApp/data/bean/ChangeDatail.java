/*
 * A Java-serializable line of a transfer order: a string ID, a barcode and a count. Key names the
 * table and the column for each field.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class ChangeDatail implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public static class Key implements Serializable{
		private static final long serialVersionUID = 1L;
		public static String Table="changeDatail";
		public static String BarCode="BarCode";
		/**
		 * The constant is named count in lowercase, but its value is "Count", which matches the
		 * field.
		 */
		public static String count="Count";
		public static String ID="ID";
	}
	
	private String ID;
	
	/**
	 * Count is an int and reads 0 until set.
	 */
	private int Count;
	
	private String BarCode;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}
	

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public String getBarCode() {
		return BarCode;
	}

	public void setBarCode(String barCode) {
		BarCode = barCode;
	}
	
	
}
