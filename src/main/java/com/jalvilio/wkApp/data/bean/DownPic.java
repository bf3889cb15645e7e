/*
 * Maps one picture entry from JSON with Gson: an int imgNameId, a display name and a URL.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

public class DownPic {

	@SerializedName("imgNameId")
	private int imgNameId;
	@SerializedName("name")
	private String name;//照片的显示名称
	/**
	 * The JSON key stays url even though the accessors are named getFileUrl and setFileUrl.
	 */
	@SerializedName("url")
	private String url;

	public int getImgNameId() {
		return imgNameId;
	}
	public void setImgNameId(int imgNameId) {
		this.imgNameId = imgNameId;
	}
	public String getFileUrl() {
		return url;
	}
	public void setFileUrl(String fileUrl) {
		this.url = fileUrl;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}




}
