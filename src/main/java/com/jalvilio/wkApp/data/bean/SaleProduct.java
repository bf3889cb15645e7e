/*
 * Mutable sale item record: identifying and descriptive text, buy and sell prices as doubles, an
 * int sale flag and two picture fields. Accessors pass values through with no checks or derived
 * values.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 销售商品信息
 * 
 */
public class SaleProduct {
	/**
	 * ID and Code are independent, and nothing here keeps either unique.
	 */
	private String ID;
	private String Code;
	private String Name;
	private String Breed;
	private String Classify;
	private String Spec;
	private String ShelfCode;
	private String Unit;
	/**
	 * Prices are binary doubles, so decimal amounts are approximate; round before showing money.
	 * No rule here keeps PriceSell above PriceIn.
	 */
	private double PriceIn;
	private double PriceSell;
	private String Postscript;
	private String ProductTypeStr;
	/**
	 * IsSell is an int that defaults to 0 when unset; the class gives no meaning to any value and
	 * accepts all of them.
	 */
	private int IsSell;
	/**
	 * PicturePath and Picture are separate Strings; setting one does not change the other.
	 */
	private String PicturePath;
	private String Picture;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getBreed() {
		return Breed;
	}

	public void setBreed(String breed) {
		Breed = breed;
	}

	public String getClassify() {
		return Classify;
	}

	public void setClassify(String classify) {
		Classify = classify;
	}

	public String getSpec() {
		return Spec;
	}

	public void setSpec(String spec) {
		Spec = spec;
	}

	public String getShelfCode() {
		return ShelfCode;
	}

	public void setShelfCode(String shelfCode) {
		ShelfCode = shelfCode;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public double getPriceIn() {
		return PriceIn;
	}

	public void setPriceIn(double priceIn) {
		PriceIn = priceIn;
	}

	public double getPriceSell() {
		return PriceSell;
	}

	public void setPriceSell(double priceSell) {
		PriceSell = priceSell;
	}

	public String getPostscript() {
		return Postscript;
	}

	public void setPostscript(String postscript) {
		Postscript = postscript;
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public String getProductTypeStr() {
		return ProductTypeStr;
	}

	public void setProductTypeStr(String productTypeStr) {
		ProductTypeStr = productTypeStr;
	}

	public int getIsSell() {
		return IsSell;
	}

	public void setIsSell(int isSell) {
		IsSell = isSell;
	}

	public String getPicturePath() {
		return PicturePath;
	}

	public void setPicturePath(String picturePath) {
		PicturePath = picturePath;
	}

}
