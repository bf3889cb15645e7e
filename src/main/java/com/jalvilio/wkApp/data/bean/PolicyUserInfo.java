/*
 * Mutable profile record for a person: numeric company and user ids plus name, contact, identity,
 * birthday, email, handler and timestamp text. Accessors pass values through unchanged.
 */
package com.jalvilio.wkApp.data.bean;

public class PolicyUserInfo {

	/**
	 * Both ids are ints and read as 0 when never set, so 0 cannot be told apart from a missing id.
	 */
	private int CompanyID;
	private int UserID;
	private String Name;
	private String Mobile;
	/**
	 * Sex, Birthday and the two timestamps are free text; no format, range or parsing is applied,
	 * and null is accepted.
	 */
	private String Sex;
	/**
	 * IdCard and Mobile are stored as plain Strings with no masking or checks.
	 */
	private String IdCard;
	private String Birthday;
	private String Email;
	private String Handler;
	private String HandlerId;
	private String UpdateTime;
	private String AddTime;
	public int getCompanyID() {
		return CompanyID;
	}
	public void setCompanyID(int companyID) {
		CompanyID = companyID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getIdCard() {
		return IdCard;
	}
	public void setIdCard(String idCard) {
		IdCard = idCard;
	}
	public String getBirthday() {
		return Birthday;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getHandler() {
		return Handler;
	}
	public void setHandler(String handler) {
		Handler = handler;
	}
	public String getHandlerId() {
		return HandlerId;
	}
	public void setHandlerId(String handlerId) {
		HandlerId = handlerId;
	}
	public String getUpdateTime() {
		return UpdateTime;
	}
	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}
	public String getAddTime() {
		return AddTime;
	}
	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	
}
