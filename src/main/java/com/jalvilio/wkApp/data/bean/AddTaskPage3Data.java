/*
 * Holds the service fields of the third page of a new task, on top of what PageDatas provides,
 * along with the final key strings used when submitting them. Two selections are KeyValuePair
 * fields; the appointment time and remark are strings.
 */
package com.jalvilio.wkApp.data.bean;

//新建任页页面3的类
public class AddTaskPage3Data extends PageDatas
{
	/**
	 * The remark is submitted as "TaskPostscript".
	 */
	public static final String SUBMIT_REMARK="TaskPostscript";
	
	/**
	 * The appointment time is submitted as "ExpectantTime".
	 */
	public static final String SUBMIT_APPOINT="ExpectantTime";
	
	/**
	 * The service type has two keys, a name ("ServiceClassify") and an ID ("ServiceClassifyID").
	 */
	public static final String SUBMIT_SERVICE="ServiceClassify";
	
	public static final String SUBMIT_SERVICEID="ServiceClassifyID";

	/**
	 * The key "RepairType" sits beside the productContent field.
	 */
	public static final String SUBMIT_PROTECT="RepairType";
	
	private KeyValuePair serviceType; //服务类型
	
	private KeyValuePair productContent; //保修内容
	
	/**
	 * The time is a free-form String; no parsing or format check happens here.
	 */
	private String appointTime;   //约定时间
	
	private String remark; //备注
	
	public KeyValuePair getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(KeyValuePair serviceType)
	{
		this.serviceType = serviceType;
	}

	public KeyValuePair getProductContent()
	{
		return productContent;
	}

	public void setProductContent(KeyValuePair productContent)
	{
		this.productContent = productContent;
	}

	public String getAppointTime()
	{
		return appointTime;
	}

	public void setAppointTime(String appointTime)
	{
		this.appointTime = appointTime;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	
}
