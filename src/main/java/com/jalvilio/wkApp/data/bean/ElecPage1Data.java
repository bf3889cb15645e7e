/*
 * Holds the customer entries of the first Elec page: name, phone, a city/county/street chain of
 * KeyValuePairs and a free-text address. It mirrors DeclarePage1Data without the info-source and
 * bill-code fields. Its SUBMIT_ constants use the same key strings, such as BuyerName and
 * BuyerCityID.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 第一个页面中存储的参数
 * 客户信息
 *
 */
public class ElecPage1Data extends PageDatas {

    /**
     * These keys are not final, so reassigning one changes it for every reader of ElecPage1Data.
     */
    public static String SUBMIT_NAME = "BuyerName";//客户姓名
    public static String SUBMIT_COUNTY = "BuyerDistrict";//县
    public static String SUBMIT_CITY = "BuyerCity";//市
    public static String SUBMIT_STREET = "BuyerTown";//街道
    public static String SUBMIT_ADDRESS = "BuyerAddress";//住址
    public static String SUBMIT_MOBILE = "BuyerPhone";//电话号码
    public static String SUBMIT_CITYID = "BuyerCityID";
    public static String SUBMIT_COUNTYID = "BuyerDistrictID";
    public static String SUBMIT_STREETID = "BuyerTownID";
    private String name;
    private String mobile;
    /**
     * Each location is a single KeyValuePair, although two keys exist for it, for example
     * BuyerCity and BuyerCityID.
     */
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
