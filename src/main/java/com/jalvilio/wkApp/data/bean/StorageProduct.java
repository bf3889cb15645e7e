/*
 * Serializable bean for a stored product. It holds an id and code, name, breed, classify, spec,
 * unit, buy and sell prices, note, add time, warehouse and remaining count, plus a boolean
 * isCheck, an int count and a picture string. The nested Key class names the table
 * "storageProduct" and holds string constants for the fields.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class StorageProduct implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	private int UserID;
	private String Code;

	private String Name;
	private String Breed;
	private String Classify;
	private String Spec;
	private String Unit;
	/**
	 * PriceIn and PriceSell are Strings, so comparing or summing them needs parsing and null
	 * handling by the caller.
	 */
	private String PriceIn;
	private String PriceSell;
	private String Postscript;
	private String AddTime;
	private String Warehouse;
	/**
	 * CountLeave is text and is separate from the int count field below, and this class does not
	 * keep the two in sync.
	 */
	private String CountLeave;
	public String getWarehouse() {
		return Warehouse;
	}


	public void setWarehouse(String warehouse) {
		Warehouse = warehouse;
	}


	public String getCountLeave() {
		return CountLeave;
	}


	public void setCountLeave(String countLeave) {
		CountLeave = countLeave;
	}


	/**
	 * On a new instance, isCheck starts false, count starts at 0 and pictrue starts null.
	 */
	private boolean isCheck;

	private int count;
	
	private String pictrue;
	
	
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




	public String getCode() {
		return Code;
	}




	public void setCode(String code) {
		Code = code;
	}




	public String getName() {
		return Name;
	}




	public void setName(String name) {
		Name = name;
	}




	public String getBreed() {
		return Breed;
	}




	public void setBreed(String breed) {
		Breed = breed;
	}




	public String getClassify() {
		return Classify;
	}




	public void setClassify(String classify) {
		Classify = classify;
	}




	public String getSpec() {
		return Spec;
	}




	public void setSpec(String spec) {
		Spec = spec;
	}




	public String getUnit() {
		return Unit;
	}




	public void setUnit(String unit) {
		Unit = unit;
	}




	public String getPriceIn() {
		return PriceIn;
	}




	public void setPriceIn(String priceIn) {
		PriceIn = priceIn;
	}




	public String getPriceSell() {
		return PriceSell;
	}




	public void setPriceSell(String priceSell) {
		PriceSell = priceSell;
	}




	public String getPostscript() {
		return Postscript;
	}




	public void setPostscript(String postscript) {
		Postscript = postscript;
	}




	public String getAddTime() {
		return AddTime;
	}




	public void setAddTime(String addTime) {
		AddTime = addTime;
	}




	/**
	 * The accessors are isCheck() and setCheck(boolean), which follow the JavaBean boolean
	 * pattern. Bean introspection therefore sees a property named check, while field-based mapping
	 * sees isCheck.
	 */
	public boolean isCheck() {
		return isCheck;
	}




	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}




	public int getCount() {
		return count;
	}




	public void setCount(int count) {
		this.count = count;
	}




	/**
	 * The field and its accessors are spelled pictrue. The Key constant for it is named Picture
	 * and holds "PicturePath", so that constant matches neither the field name nor the accessor
	 * name.
	 */
	public String getPictrue() {
		return pictrue;
	}




	public void setPictrue(String pictrue) {
		this.pictrue = pictrue;
	}




	public static class Key implements Serializable {
		private static final long serialVersionUID = 1L;
		public static String Table = "storageProduct";
		public static String ID = "ID";
		public static String UserID = "UserID";
		public static String Code = "Code";
		public static String Name = "Name";
		public static String Breed = "Breed";
		public static String Classify = "Classify";
		public static String Spec = "Spec";
		public static String Unit = "Unit";
		public static String PriceIn = "PriceIn";
		public static String PriceSell = "PriceSell";
		public static String Postscript = "Postscript";
		public static String AddTime = "AddTime";
		public static String Warehouse = "Warehouse";
		public static String CountLeave = "CountLeave";
		/**
		 * isCheck and count are lowercase to match their field names, unlike the capitalised
		 * constants above.
		 */
		public static String isCheck = "isCheck";

		public static String count = "count";
		public static String Picture = "PicturePath";

	}

}
