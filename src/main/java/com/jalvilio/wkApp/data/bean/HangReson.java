/*
 * Describes one reason entry as a mutable record: a string key, a display name and remark, an int
 * show flag and an int ordering value, all exposed through accessors that do no checks.
 */
package com.jalvilio.wkApp.data.bean;

/**
 *	挂单实体类
 *
 */
public class HangReson {
	
	private String ID; 					//	主键
	private String Name; 				//	原因名称
	private String Postscript; 			//	备注
	private int IsShow; 				//	是否显示
	private int Sort; 					//	显示顺序
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getPostscript() {
		return Postscript;
	}
	public void setPostscript(String postscript) {
		Postscript = postscript;
	}
	public int getIsShow() {
		return IsShow;
	}
	public void setIsShow(int isShow) {
		IsShow = isShow;
	}
	public int getSort() {
		return Sort;
	}
	public void setSort(int sort) {
		Sort = sort;
	}
	
	
}
