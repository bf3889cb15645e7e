/*
 * A Java-serializable attendance record whose add time and state Gson fills from JSON. Key holds
 * the int codes for the two kinds of punch.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendRecord implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public static class Key implements Serializable
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * The identifier contains a full-width underscore, so it must be referenced exactly as
		 * written.
		 */
		public static final int ATTEND＿COME=1; //上班打卡
		
		public static final int ATTEND＿GO=2;  //下班打卡
	}
	
	@SerializedName("AddTime")
    private String AddTime;
	
	/**
	 * State is a String while the Key codes are ints, so comparing the two requires a conversion.
	 */
	@SerializedName("State")
	private String State;

	public String getAddTime()
	{
		return AddTime;
	}

	public void setAddTime(String addTime)
	{
		AddTime = addTime;
	}

	public String getState()
	{
		return State;
	}

	public void setState(String state)
	{
		State = state;
	}
	
	
}
