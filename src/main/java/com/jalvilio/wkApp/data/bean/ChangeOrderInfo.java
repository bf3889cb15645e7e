/*
 * The detail of one transfer order as Gson reads it from JSON. It holds the list of ChangeDatail
 * lines under "changeDatail", a list of Product under "product", and a count under "count".
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description : 订单详细对象
 */
public class ChangeOrderInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@SerializedName("changeDatail")
	private ArrayList<ChangeDatail> change_list;
	@SerializedName("product")
	private ArrayList<Product> product_list;
	@SerializedName("count")
	private Integer count;
	public ArrayList<ChangeDatail> getChange_list() {
		return change_list;
	}
	public void setChange_list(ArrayList<ChangeDatail> change_list) {
		this.change_list = change_list;
	}
	public ArrayList<Product> getProduct_list() {
		return product_list;
	}
	public void setProduct_list(ArrayList<Product> product_list) {
		this.product_list = product_list;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	
	
}
