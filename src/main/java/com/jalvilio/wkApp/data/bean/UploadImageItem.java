/*
 * Serializable bean for one image upload. It holds an ID, a task id, the original file path, the
 * upload URL and name, an upload count and an int result, a back file path, an image type and type
 * id, a process id and a file name. It has no Key class, and all its state is set through plain
 * setters with no checks.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class UploadImageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ID;
	/**
	 * taskId is an int, while ID and processId are Strings.
	 */
	private int taskId;
	/**
	 * originalPath and backFilePath are separate String paths. This class never reads or checks
	 * the files they name.
	 */
	private String originalPath;
	private String uploadUrl;
	private String UploadName;
	/**
	 * UploadCount and uploadResult are primitive ints, so both read 0 on a new instance. Nothing
	 * here increments the count or interprets result values.
	 */
	private int UploadCount;
	private int uploadResult;
	private String backFilePath;
	private String UploadImageType;
	private String UploadImageTypeId;
	private String processId;
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getUploadImageType() {
		return UploadImageType;
	}

	public void setUploadImageType(String uploadImageType) {
		UploadImageType = uploadImageType;
	}

	public String getUploadImageTypeId() {
		return UploadImageTypeId;
	}

	public void setUploadImageTypeId(String uploadImageTypeId) {
		UploadImageTypeId = uploadImageTypeId;
	}

	public String getID() {
		return ID;
	}

	/**
	 * The parameter has the same name as the field, hence this.ID on the assignment.
	 */
	public void setID(String ID) {
		this.ID = ID;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public String getOriginalPath() {
		return originalPath;
	}

	public void setOriginalPath(String originalPath) {
		this.originalPath = originalPath;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getUploadName() {
		return UploadName;
	}

	public void setUploadName(String uploadName) {
		UploadName = uploadName;
	}

	public int getUploadCount() {
		return UploadCount;
	}

	public void setUploadCount(int uploadCount) {
		UploadCount = uploadCount;
	}

	public int getUploadResult() {
		return uploadResult;
	}

	public void setUploadResult(int uploadResult) {
		this.uploadResult = uploadResult;
	}

	public String getBackFilePath() {
		return backFilePath;
	}

	public void setBackFilePath(String backFilePath) {
		this.backFilePath = backFilePath;
	}

}
