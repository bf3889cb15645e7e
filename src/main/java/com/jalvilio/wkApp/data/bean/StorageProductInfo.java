/*
 * Pairs a list of StorageProduct items with a ResponseInfo, so that one object carries both.
 */
package com.jalvilio.wkApp.data.bean;

import java.util.ArrayList;

public class StorageProductInfo {
	private ArrayList<StorageProduct> list;

	private ResponseInfo info;

	public ArrayList<StorageProduct> getList() {
		return list;
	}

	public void setList(ArrayList<StorageProduct> list) {
		this.list = list;
	}

	public ResponseInfo getInfo() {
		return info;
	}

	public void setInfo(ResponseInfo info) {
		this.info = info;
	}

}
