/*
 * Gson-mapped wrapper that reads a JSON object's "money", "product" and "sellWares" members into a
 * total, a list of Product and a list of SalesWares.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SellOrderInfo {
	/**
	 * money is a boxed Double, so it stays null when the JSON has no money member instead of
	 * defaulting to 0.
	 */
	@SerializedName("money")
	private Double money;

	/**
	 * The JSON key "product" is bound by the annotation, so the field name can change freely, but
	 * changing the annotation value breaks parsing.
	 */
	@SerializedName("product")
	private ArrayList<Product> proList;
	
	@SerializedName("sellWares")
	private ArrayList<SalesWares> sellList;

	public ArrayList<SalesWares> getSellList() {
		return sellList;
	}

	public void setSellList(ArrayList<SalesWares> sellList) {
		this.sellList = sellList;
	}

	public ArrayList<Product> getProList() {
		return proList;
	}

	public void setProList(ArrayList<Product> proList) {
		this.proList = proList;
	}

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}
	
	}
