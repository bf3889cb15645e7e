/*
 * Holds one frequent customer record, as the existing comment says. It includes a string ID, the
 * owning user's int ID, name, mobile, remark, info source, an address broken into city, district
 * and town (each with a string ID), a free-text address, the handler, the add time, and a separate
 * FullAddress string.
 */
package com.jalvilio.wkApp.data.bean;

//常用用户数据
public class CommenCustomer {
	
	/**
	 * ID is a String while UserID is an int, so the two cannot be compared without conversion.
	 */
	private String ID;//常用用户ID
	
	private int UserID;//人员ID
	
	private String Name;//用户
	
	private String Mobile;//用户电话
	
	private String PostScript;//备注
	
	private String InfoFrom;//信息来源
	
	/**
	 * Each level of the location stores its ID and its name in two separate fields (CityID/City,
	 * DistrictID/District, TownID/Town). No code here keeps each pair in step.
	 */
	private String CityID;
	
	private String City;
	
	private String DistrictID;
	
	private String District;
	
	private String TownID;
	
	private String Town;
	
	private String Address;//用户地址
	
	private String Handler;//操作人
	
	/**
	 * AddTime is a String, so its format comes from whoever sets it.
	 */
	private String AddTime;//添加时间
	
	/**
	 * FullAddress is stored on its own; changing Address or the location fields does not update
	 * it, and it does not update them.
	 */
	private String FullAddress;

    public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getPostScript() {
		return PostScript;
	}

	public void setPostScript(String postScript) {
		PostScript = postScript;
	}

	public String getInfoFrom() {
		return InfoFrom;
	}

	public void setInfoFrom(String infoFrom) {
		InfoFrom = infoFrom;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(String districtID) {
		DistrictID = districtID;
	}

	public String getDistrict() {
		return District;
	}

	public void setDistrict(String district) {
		District = district;
	}

	public String getTownID() {
		return TownID;
	}

	public void setTownID(String townID) {
		TownID = townID;
	}

	public String getTown() {
		return Town;
	}

	public void setTown(String town) {
		Town = town;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getHandler() {
		return Handler;
	}

	public void setHandler(String handler) {
		Handler = handler;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

    public String getFullAddress()
    {
        return FullAddress;
    }

    public void setFullAddress(String mFullAddress)
    {
        this.FullAddress = mFullAddress;
    }
	
	
}
