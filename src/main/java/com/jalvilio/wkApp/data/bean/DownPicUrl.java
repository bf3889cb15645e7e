package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 任务已上传的完工图片（Task.ashx?action=gettaskfile 返回的数组元素）
 */
public class DownPicUrl {

	/**
	 * 图片文件路径，拼在 /voucher/finish/ 之后
	 */
	@SerializedName("FileUrl")
	private String fileUrl;
	/**
	 * 照片的显示名称
	 */
	@SerializedName("Name")
	private String name;

	public String getFileUrl() {
		return fileUrl;
	}

	/**
	 * Never null: a missing name reads as "", which callers show as "其他".
	 */
	public String getName() {
		return name == null ? "" : name;
	}
}
