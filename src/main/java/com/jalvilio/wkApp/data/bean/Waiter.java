package com.jalvilio.wkApp.data.bean;

/**
 * 可派工的服务人员
 */
public class Waiter {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
