/*
 * Holds the service entries of the third declaration page: service type and product content as
 * KeyValuePairs, plus appointment time and remark as Strings. Alongside them sit final SUBMIT_ key
 * strings such as ServiceClassify, RepairType and TaskPostscript.
 */
package com.jalvilio.wkApp.data.bean;

public class DeclarePage3Data extends PageDatas{

	public static final String SUBMIT_SERVICE = "ServiceClassify";//服务类型
	public static final String SUBMIT_SERVICEID = "ServiceClassifyID";//服务类型
	public static final String SUBMIT_PROTECT = "RepairType";//过保修
	public static final String SUBMIT_APPOINT = "ExpectantTime"; //预约时间
	public static final String SUBMIT_REMARK = "TaskPostscript";
	private KeyValuePair serviceType; //服务类型
	private KeyValuePair productContent;//保修，普通保养-体验两控房...
	/**
	 * Stored as given, with no parsing or range check on the time text.
	 */
	private String appointTime;//预约时间
	private String remark;//备注

	public KeyValuePair getServiceType() {
		return serviceType;
	}
	public void setServiceType(KeyValuePair serviceType) {
		this.serviceType = serviceType;
	}
	public KeyValuePair getProductContent() {
		return productContent;
	}
	public void setProductContent(KeyValuePair productContent) {
		this.productContent = productContent;
	}
	public String getAppointTime() {
		return appointTime;
	}
	public void setAppointTime(String appointTimeStr) {
		this.appointTime = appointTimeStr;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
