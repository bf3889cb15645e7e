/*
 * Holds the product fields of the second page of a new task, on top of what PageDatas provides,
 * together with the final key strings used when submitting them. Selections such as customer type,
 * store, product type, breed and classify are KeyValuePair fields. The codes and purchase time are
 * strings, and the quantity is an int.
 */
package com.jalvilio.wkApp.data.bean;

public class AddTaskPage2Data extends PageDatas
{
	/**
	 * The two barcode keys differ only by the trailing "2" ("BarCode" and "BarCode2"), beside the
	 * productCode and modelCode fields.
	 */
	public static final String SUBMIT_PCODE="BarCode";
	
	public static final String SUBMIT_OCODE="BarCode2";
	
	/**
	 * Only breed and classify have separate ID and name keys. Product type has the single key
	 * "ProductType".
	 */
	public static final String SUBMIT_TYPE="ProductType";
	
	public static final String SUBMIT_BREEDID="ProductBreedID";
	
	public static final String SUBMIT_BREED="ProductBreed";
	
	public static final String SUBMIT_CLASSIFYID="ProductClassifyID";
	
	public static final String SUBMIT_CLASSIFY="ProductClassify";
	
	public static final String SUBMIT_NUM="ProductCount";
	
	public static final String SUBMIT_BUYTIME="BuyTime";
	
	public static final String SUBMIT_CUSTOMETYPE="CustomType";
	
	/**
	 * The market key is "BuyAddress", which sits beside the stroe field.
	 */
	public static final String SUBMIT_SMARKET="BuyAddress";
	
	private KeyValuePair customerType;
	
	/**
	 * The field name stroe is used as is by its getter and setter (getStroe/setStroe).
	 */
	private KeyValuePair stroe; //购买市场
	
	private KeyValuePair productType;
	
	private KeyValuePair breed;
	
	private KeyValuePair classify; //产品分类
	
	/**
	 * Being an int, num reads 0 when never set, so a zero quantity cannot be told apart from an
	 * unset one.
	 */
	private int num;  //购买数量
	
	private String productCode; //产品条码
	
	private String modelCode; //型号条码
	
	/**
	 * Purchase time is kept as a String, so its format is whatever the caller stores.
	 */
	private String buyTime;
	
	
	public KeyValuePair getCustomerType()
	{
		return customerType;
	}

	public void setCustomerType(KeyValuePair type)
	{
		this.customerType = type;
	}

	public KeyValuePair getStroe()
	{
		return stroe;
	}

	public void setStroe(KeyValuePair stroe)
	{
		this.stroe = stroe;
	}

	public KeyValuePair getProductType()
	{
		return productType;
	}

	public void setProductType(KeyValuePair productType)
	{
		this.productType = productType;
	}

	public KeyValuePair getBreed()
	{
		return breed;
	}

	public void setBreed(KeyValuePair breed)
	{
		this.breed = breed;
	}

	public KeyValuePair getClassify()
	{
		return classify;
	}

	public void setClassify(KeyValuePair classify)
	{
		this.classify = classify;
	}

	public int getNum()
	{
		return num;
	}

	public void setNum(int num)
	{
		this.num = num;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getModelCode()
	{
		return modelCode;
	}

	public void setModelCode(String modelCode)
	{
		this.modelCode = modelCode;
	}

	public String getBuyTime()
	{
		return buyTime;
	}

	public void setBuyTime(String buyTime)
	{
		this.buyTime = buyTime;
	}

	
}
