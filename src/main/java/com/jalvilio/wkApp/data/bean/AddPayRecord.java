/*
 * Holds the values of one payment record: user id, task id, amount and the pOonlineId string.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * @Description :付款记录对象 
 */
public class AddPayRecord
{
	/**
	 * uid and taskid are ints, so they read 0 until set; money and pOonlineId read null until set.
	 */
	private int uid;
	
	private int taskid;
	
	/**
	 * The amount is kept as a String, so any arithmetic on it requires parsing first.
	 */
	private String money;
	
	private String pOonlineId;

	public int getUid()
	{
		return uid;
	}

	public int getTaskid()
	{
		return taskid;
	}

	public String getMoney()
	{
		return money;
	}

	public String getpOonlineId()
	{
		return pOonlineId;
	}

	public void setUid(int uid)
	{
		this.uid = uid;
	}

	public void setTaskid(int taskid)
	{
		this.taskid = taskid;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public void setpOonlineId(String pOonlineId)
	{
		this.pOonlineId = pOonlineId;
	}
	
}
