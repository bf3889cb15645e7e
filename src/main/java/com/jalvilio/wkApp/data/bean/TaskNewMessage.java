/*
 * Plain holder for a message tied to a task. It has numeric ID, Type, CompanyID, FromUserID,
 * ToUserID, TaskID and State, plus text Title, Content, Color, AddTime and StateStr.
 */
package com.jalvilio.wkApp.data.bean;

public class TaskNewMessage {
	/**
	 * The numeric ids are primitive ints and read as 0 when unset, so a stored 0 cannot be told
	 * apart from a missing value.
	 */
	private int ID;
	private int Type;
	private int CompanyID;
	private int FromUserID;
	private int ToUserID;
	private int TaskID;
	private String Title;
	private String Content;
	/**
	 * State is an int and StateStr is a separate String. The class does not derive one from the
	 * other, so both must be set for them to agree.
	 */
	private int State;
	/**
	 * Color is kept as a String, and no format is checked here.
	 */
	private String Color;
	private String AddTime;
	private String StateStr;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getCompanyID() {
		return CompanyID;
	}

	public void setCompanyID(int companyID) {
		CompanyID = companyID;
	}

	public int getFromUserID() {
		return FromUserID;
	}

	public void setFromUserID(int fromUserID) {
		FromUserID = fromUserID;
	}

	public int getToUserID() {
		return ToUserID;
	}

	public void setToUserID(int toUserID) {
		ToUserID = toUserID;
	}

	public int getTaskID() {
		return TaskID;
	}

	public void setTaskID(int taskID) {
		TaskID = taskID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getStateStr() {
		return StateStr;
	}

	public void setStateStr(String stateStr) {
		StateStr = stateStr;
	}

}
