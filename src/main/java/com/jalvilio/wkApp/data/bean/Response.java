/*
 * Holds a Head and a CallUser.
 */
package com.jalvilio.wkApp.data.bean;

public class Response {
	/**
	 * 全局会话登陆信息包头节既对象
	 */
	private Head head;
	/**
	 * 当前登录用户信息
	 */
	private CallUser user;

	public Head getHead() {
		return head;
	}

	public void setHead(Head head) {
		this.head = head;
	}

	public CallUser getUser() {
		return user;
	}

	public void setUser(CallUser user) {
		this.user = user;
	}

	/**
	 * Only the head appears in the output, never the user. The call to head.toString() means head
	 * must be set first.
	 */
	@Override
	public String toString() {
		return "[head" + "=(" + head.toString() + ")" + "]";
	}
}
