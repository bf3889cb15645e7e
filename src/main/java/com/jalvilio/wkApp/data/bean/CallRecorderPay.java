/*
 * A plain holder of the values attached to a call-recording payment: company, task and user ids, a
 * phone number and an attachment string.
 */
package com.jalvilio.wkApp.data.bean;

public class CallRecorderPay
{
	/**
	 * comid, taskid and uid are ints, so they read 0 when never set.
	 */
	private int comid;
	
	private int taskid;
	
	private int uid;
	
	private String phone;
	
	/**
	 * attachment is a plain String; this class neither reads nor checks what it refers to.
	 */
	private String attachment;

	public void setComid(int comid)
	{
		this.comid = comid;
	}

	public void setTaskid(int taskid)
	{
		this.taskid = taskid;
	}

	public void setUid(int uid)
	{
		this.uid = uid;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setAttachment(String attachment)
	{
		this.attachment = attachment;
	}

	public int getComid()
	{
		return comid;
	}

	public int getTaskid()
	{
		return taskid;
	}

	public int getUid()
	{
		return uid;
	}

	public String getPhone()
	{
		return phone;
	}

	public String getAttachment()
	{
		return attachment;
	}
	
	
}
