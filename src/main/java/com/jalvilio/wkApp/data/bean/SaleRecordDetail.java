/*
 * Mutable line of a sale: sell price, count and money as doubles, plus handler, note, time, a
 * fit-machine string and the SaleProduct sold.
 */
package com.jalvilio.wkApp.data.bean;

public class SaleRecordDetail {

	private String ID;
	private double PriceSell;
	private double Count;
	private String Handler;
	private String Postscript;
	private String AddTime;
	/**
	 * Money is stored, not computed. With PriceSell 2.5 and Count 4, Money stays whatever was set
	 * rather than 10.0, so callers must keep the three consistent.
	 */
	private double Money;
	private String FitMachine;
	/**
	 * The SaleProduct is held by reference, so changes made through it show in every record
	 * sharing it.
	 */
	private SaleProduct Product;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public double getPriceSell() {
		return PriceSell;
	}

	public void setPriceSell(double priceSell) {
		PriceSell = priceSell;
	}

	public double getCount() {
		return Count;
	}

	public void setCount(double count) {
		Count = count;
	}

	public String getHandler() {
		return Handler;
	}

	public void setHandler(String handler) {
		Handler = handler;
	}

	public String getPostscript() {
		return Postscript;
	}

	public void setPostscript(String postscript) {
		Postscript = postscript;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public double getMoney() {
		return Money;
	}

	public void setMoney(double money) {
		Money = money;
	}

	public String getFitMachine() {
		return FitMachine;
	}

	public void setFitMachine(String fitMachine) {
		FitMachine = fitMachine;
	}

	public SaleProduct getProduct() {
		return Product;
	}

	public void setProduct(SaleProduct product) {
		Product = product;
	}

}
