/*
 * Holds buyer name, mobile and detail address, with city, county and street kept as KeyValuePair
 * selections. The SUBMIT_ constants name the submission keys and give each of the three area
 * levels both an ID key and a name key.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 创建任务页面第一页的数据模型
 */
public class MachinePage1Data extends PageDatas {
    /**
     * These keys are public static but not final, so any code can reassign them and every later
     * reader of the class sees the new string.
     */
    public static String SUBMIT_NAME = "BuyerName";
    public static String SUBMIT_MOBILE = "BuyerPhone";
    public static String SUBMIT_CITYID = "BuyerCityID";
    public static String SUBMIT_CITY = "BuyerCity";
    public static String SUBMIT_COUNTYID = "BuyerDistrictID";
    public static String SUBMIT_COUNTY = "BuyerDistrict";
    public static String SUBMIT_STREETID = "BuyerTownID";
    public static String SUBMIT_STREET = "BuyerTown";
    public static String SUBMIT_ADDRESS = "BuyerAddress";
    /**
     * Name
     */
    private String name;
    /**
     * Mobile
     */
    private String mobile;
    /**
     * City
     */
    private KeyValuePair city;
    /**
     * County
     */
    private KeyValuePair county;
    /**
     * Street
     */
    private KeyValuePair street;
    /**
     * Address
     */
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the stored selection, or null if none was set; this class creates no default pair.
     */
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
