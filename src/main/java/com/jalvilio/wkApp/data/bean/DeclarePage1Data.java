/*
 * Holds the customer entries of the first declaration page as a PageDatas subclass: name, phone,
 * bill code, info source, a city/county/street chain of KeyValuePairs and a free-text address. The
 * SUBMIT_ constants hold the key string that goes with each value. Each location has two keys, a
 * name key and an ID key (BuyerCity and BuyerCityID), but only one KeyValuePair field.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 产品申报流程：第一个页面中存储的参数
 * 客户信息
 */
public class DeclarePage1Data extends PageDatas {

	/**
	 * Unlike the page 2 and page 3 constants, these are not final, so reassigning one at runtime
	 * changes it for every caller.
	 */
	public static String SUBMIT_NAME = "BuyerName";//客户姓名
	public static String SUBMIT_INFORFROM = "InfoFrom";//客户的信息来源
	public static String SUBMIT_COUNTY = "BuyerDistrict";//县
	public static String SUBMIT_CITY = "BuyerCity";//市
	public static String SUBMIT_STREET = "BuyerTown";//街道
	public static String SUBMIT_ADDRESS = "BuyerAddress";//住址
	public static String SUBMIT_MOBILE = "BuyerPhone";//电话号码
	public static String SUBMIT_CODE = "BillCode";//缴款单编号
	public static String SUBMIT_CITYID = "BuyerCityID";
	public static String SUBMIT_COUNTYID = "BuyerDistrictID";
	public static String SUBMIT_STREETID = "BuyerTownID";
	private String name;
	private String mobile;
	private String code;
	private String inforFrom;
	private KeyValuePair city;//市
	private KeyValuePair county;//县
	private KeyValuePair street;//街道
	private String address;
	

	public String getName() {
		return name;
	}

	public void setName(String nameStr) {
		this.name = nameStr;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobileStr) {
		this.mobile = mobileStr;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String codeStr) {
		this.code = codeStr;
	}

	public String getInforFrom() {
		return inforFrom;
	}

	public void setInforFrom(String inforFromStr) {
		this.inforFrom = inforFromStr;
	}

	public KeyValuePair getCity() {
		return city;
	}

	public void setCity(KeyValuePair city) {
		this.city = city;
	}

	public KeyValuePair getCounty() {
		return county;
	}

	public void setCounty(KeyValuePair county) {
		this.county = county;
	}

	public KeyValuePair getStreet() {
		return street;
	}

	public void setStreet(KeyValuePair street) {
		this.street = street;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
