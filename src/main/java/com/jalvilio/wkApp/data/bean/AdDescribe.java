/*
 * Holds a picture string and a remark that Gson fills from JSON.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

public class AdDescribe
{
	/**
	 * The annotation maps the capitalised JSON key "Picture" onto this field, independent of the
	 * Java field name.
	 */
	@SerializedName("Picture")
	private String Picture;

	@SerializedName("Remark")
	private String Remark;

	public String getPicture()
	{
		return Picture;
	}

	public void setPicture(String mPicture)
	{
		this.Picture = mPicture;
	}

	public String getRemark()
	{
		return Remark;
	}

	public void setRemark(String mRemark)
	{
		this.Remark = mRemark;
	}

}
