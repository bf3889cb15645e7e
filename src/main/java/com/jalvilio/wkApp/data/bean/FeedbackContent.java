/*
 * Holds one feedback entry on a task as plain mutable fields, each read and written through a
 * getter and setter that only return or assign it. Nothing is validated or derived, so renaming or
 * retyping a field means changing its accessor pair as well.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 反馈内容实体类
 *
 */
public class FeedbackContent {

	private int ID;
	private int TaskID;
	private int UserID;
	private String Content;
	private String FilePath;
	/**
	 * AddTime and ReadTime are kept as raw strings with no parsing or format check here, so
	 * callers that compare or sort them must parse them first.
	 */
	private String AddTime;
	private String UserName;
	private String ReadTime;
	private int FromUserID;
	private String FromUserName;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getTaskID() {
		return TaskID;
	}

	public void setTaskID(int taskID) {
		TaskID = taskID;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

    public int getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(int fromUserID) {
        FromUserID = fromUserID;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }
}
