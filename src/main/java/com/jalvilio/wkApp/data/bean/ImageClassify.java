package com.jalvilio.wkApp.data.bean;

/**
 * 完工图片的一个类别：ID、名称，以及本地选中的图片路径
 */
public class ImageClassify {
	private String ID;
	private String Name;
	/**
	 * 本地图片路径，未选图片时为 null 或 ""
	 */
	private String SourcePath;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getSourcePath() {
		return SourcePath;
	}

	public void setSourcePath(String sourcePath) {
		SourcePath = sourcePath;
	}
}
