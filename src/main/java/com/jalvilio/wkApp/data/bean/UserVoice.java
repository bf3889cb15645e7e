package com.jalvilio.wkApp.data.bean;

/**
 * 录音状态：当前状态、上一个状态、已录时长、完成时间和文件路径
 */
public class UserVoice {
	private int state;
	private int beforeState;
	/**
	 * 已录时长（秒）
	 */
	private int time;
	private int finishTime;
	private String path;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getBeforeState() {
		return beforeState;
	}

	public void setBeforeState(int beforeState) {
		this.beforeState = beforeState;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(int finishTime) {
		this.finishTime = finishTime;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
