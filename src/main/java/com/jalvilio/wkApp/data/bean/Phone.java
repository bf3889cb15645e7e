package com.jalvilio.wkApp.data.bean;

/**
 * 可拨打的电话：号码与类别（如“客户电话”）
 */
public class Phone {
	private final String phoneNum;
	private final String phoneType;

	public Phone(String phoneNum, String phoneType) {
		this.phoneNum = phoneNum;
		this.phoneType = phoneType;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getPhoneType() {
		return phoneType;
	}
}
