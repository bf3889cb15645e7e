/*
 * Holds the buyer fields of the first page of a new task, on top of what PageDatas provides. It
 * also publishes the key strings used when submitting them. Plain strings carry the name, phone,
 * info source, bill code and address. Each of city, county and street is held as one KeyValuePair.
 */
package com.jalvilio.wkApp.data.bean;

public class AddTaskPage1Data extends PageDatas
{
	
	/**
	 * The SUBMIT_* keys are public static and not final, so any code can change the submitted name
	 * for every caller.
	 */
	public static String SUBMIT_NAME="BuyerName";
	
	public static String SUBMIT_MOBILE="BuyerPhone";
	
	public static String SUBMIT_INFORFROM="InfoFrom";
	
	public static String SUBMIT_CODE="BillCode";
	
	public static String SUBMIT_ADDRESS="BuyerAddress";
	
	/**
	 * The location keys come in ID/name pairs: BuyerCityID/BuyerCity,
	 * BuyerDistrictID/BuyerDistrict and BuyerTownID/BuyerTown. Each pair sits alongside one
	 * KeyValuePair field.
	 */
	public static String SUBMIT_CITYID="BuyerCityID";
	
	public static String SUBMIT_CITY="BuyerCity";
	
	public static String SUBMIT_COUNTYID="BuyerDistrictID";
	
	public static String SUBMIT_COUNTY="BuyerDistrict";
	
	public static String SUBMIT_STREETID="BuyerTownID";
	
	public static String SUBMIT_STREET="BuyerTown";
	
	private String name;
	
	private String mobile;//用户电话
	
	private String inforFrom;//信息来源
	
	private String code;//订单号码
	
	private String address;//用户地址
	
	/**
	 * city, county and street read null until set, so callers must check them before reading
	 * through them.
	 */
	private KeyValuePair city;
	
	private KeyValuePair county;
	
	private KeyValuePair street;
	
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getInforFrom()
	{
		return inforFrom;
	}

	public void setInforFrom(String inforFrom)
	{
		this.inforFrom = inforFrom;
	}

	public KeyValuePair getCity()
	{
		return city;
	}

	public void setCity(KeyValuePair city)
	{
		this.city = city;
	}

	public KeyValuePair getCounty()
	{
		return county;
	}

	public void setCounty(KeyValuePair county)
	{
		this.county = county;
	}

	public KeyValuePair getStreet()
	{
		return street;
	}

	public void setStreet(KeyValuePair street)
	{
		this.street = street;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

}
