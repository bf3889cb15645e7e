/*
 * Holds the product entries of the second declaration page: type, breed, store, classify and
 * customer type as KeyValuePairs, plus count, bar code, model code and purchase time. The SUBMIT_
 * constants are final key strings. Breed and classify each have a name key and an ID key, while
 * the other pickers have one key.
 */
package com.jalvilio.wkApp.data.bean;

public class DeclarePage2Data extends PageDatas{

	public static final String SUBMIT_TYPE = "ProductType";//产品类型　（品牌）
	public static final String SUBMIT_BREED = "ProductBreed";//产品品种（商品来源：国产（品牌）、进口品牌）
	public static final String SUBMIT_BREEDID = "ProductBreedID";
	public static final String SUBMIT_SMARKET = "BuyAddress";//商品的购买地（商品的销售商）
	public static final String SUBMIT_CLASSIFY = "ProductClassify";//类型（家电的品类）
	public static final String SUBMIT_CLASSIFYID = "ProductClassifyID";
	public static final String SUBMIT_NUM = "ProductCount";//产品数量
	public static final String SUBMIT_PCODE = "BarCode";//产品条形码
	public static final String SUBMIT_OCODE = "BarCode2";//产品型号
	public static final String SUBMIT_BUYTIME = "BuyTime";//产品购买时间
	/**
	 * Its value is CustomType, the same key string that EditPage2Data names SUBMIT_CUSTOMTYPE.
	 */
	public static final String SUBMIT_CUSTOMETYPE = "CustomType";//客户类型
	private KeyValuePair productType;
	private KeyValuePair breed;//品种(商品来源：国产（品牌）、进口品牌），(家电所在的品牌)
	/**
	 * The field and its accessors are spelled stroe, while EditPage2Data spells the same value
	 * store, so code copying between the two must map getStroe to setStore.
	 */
	private KeyValuePair stroe;//购买地（商品的销售商）
	private KeyValuePair classify;//类型（家电的品类）
	private KeyValuePair customerType;
	/**
	 * A primitive int, so an unfilled count reads as 0.
	 */
	private int num;
	private String productCode;
	private String modelCode;
	/**
	 * Kept as the raw String; nothing here parses it or checks its format.
	 */
	private String buyTime;

	public KeyValuePair getCustomerType() {
		return customerType;
	}

	public void setCustomerType(KeyValuePair customerType) {
		this.customerType = customerType;
	}

	public KeyValuePair getStroe() {
		return stroe;
	}

	public void setStroe(KeyValuePair stroe) {
		this.stroe = stroe;
	}

	public KeyValuePair getProductType() {
		return productType;
	}

	public void setProductType(KeyValuePair productType) {
		this.productType = productType;
	}

	public KeyValuePair getBreed() {
		return breed;
	}

	public void setBreed(KeyValuePair breed) {
		this.breed = breed;
	}

	public KeyValuePair getClassify() {
		return classify;
	}

	public void setClassify(KeyValuePair classify) {
		this.classify = classify;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCodeStr) {
		this.productCode = productCodeStr;
	}

	public String getModelCode() {
		return modelCode;
	}

	public void setModelCode(String modelCodeStr) {
		this.modelCode = modelCodeStr;
	}

	public String getBuyTime() {
		return buyTime;
	}

	public void setBuyTime(String buyTimeStr) {
		this.buyTime = buyTimeStr;
	}

}
