package com.jalvilio.wkApp.data.bean;

/**
 * 配件查询选中的配件（ID、名称）
 */
public class FindPart {
	private int ID;
	private String Name;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}
}
