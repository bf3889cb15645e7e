package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class VideoItem implements Serializable {

	/**
	 * Keep at 1L so instances serialized earlier still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 视频id
	 */
	public String videoId;

	/**
	 * 缩略图路径
	 */
	public String thumbnailPath;

	/**
	 * 视频源文件路径
	 */
	public String sourcePath;

}
