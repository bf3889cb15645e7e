/*
 * Serializable paging-and-message block: page row count, page count, current page and message.
 * Each is a String whose JSON name is fixed by @SerializedName to the field name.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseInfo implements Serializable {

	private static final long serialVersionUID = 1;

	/**
	 * Key repeats those JSON names plus the table name "ResponseInfo", so stored columns and
	 * serialized keys share one spelling.
	 */
	public static class Key implements Serializable {
		private static final long serialVersionUID = 1;
		public static String ResponseInfoTable = "ResponseInfo";
		public static String Message = "Message";
		public static String PageCount = "PageCount";

		public static String PageNow = "PageNow";
		public static String PageRowCount = "PageRowCount";
	}

	@SerializedName("PageRowCount")
	private String PageRowCount;
	@SerializedName("PageCount")
	private String PageCount;
	@SerializedName("PageNow")
	private String PageNow;
	@SerializedName("Message")
	private String Message;

	/**
	 * Paging values come back as text, so callers must parse them and handle null when the
	 * response omitted them.
	 */
	public String getPageRowCount() {
		return PageRowCount;
	}

	public void setPageRowCount(String pageRowCount) {
		PageRowCount = pageRowCount;
	}

	public String getPageCount() {
		return PageCount;
	}

	public void setPageCount(String pageCount) {
		PageCount = pageCount;
	}

	public String getPageNow() {
		return PageNow;
	}

	public void setPageNow(String pageNow) {
		PageNow = pageNow;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

}
