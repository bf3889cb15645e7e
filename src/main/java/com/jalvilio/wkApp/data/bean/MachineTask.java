/*
 * Holds every detail of one task as a flat serializable record: customer contact and address down
 * to street level, product brand, category and model, service and warranty choices, up to ten
 * trainer slots, barcode data, state and bookkeeping. Each field has one getter and one setter
 * that only return or assign it, so no field is derived from another and nothing is validated.
 * Identifiers are mostly strings, while the assigned user, state, service quantity and barcode
 * count are ints.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 *	非快赛类型的任务实体类
 *
 */
public class MachineTask implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable across recompiles as
	 * long as field changes stay compatible; an incompatible change, such as retyping a field,
	 * still breaks reading them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The task ID is a String, unlike UserID and State, so comparisons must use equals rather than
	 * ==.
	 */
	private String ID;						//任务Id
	private String Mobile; 					//用户手机号码
	private String Name; 					//用户姓名
	/**
	 * Location comes as separate ID and name pairs for city, area and town; setting an ID never
	 * updates its name, so both halves have to be set together to stay consistent.
	 */
	private String CityID; 					//市ID
	private String CityName; 				//市名称
	private String AreaID; 					//区ID
	private String AreaName; 				//区名称
	private String TownID; 					//街道ID
	private String TownName; 				//街道名称
	private String Address; 				//详细地址
	/**
	 * Brand, category, product model, service type and guarantee follow the same pattern of a
	 * string ID beside a string name, with nothing in this class linking the two.
	 */
	private String BrandID; 				//品牌ID
	private String BrandName; 				//品牌（公司）名称
	private String CategoryID; 				//类别Id
	private String CategoryName; 			//类别名称，如电视、洗衣机等
	private String ProductModelID; 			//型号Id
	private String ProductModelName; 		//型号名称
	/**
	 * A primitive int, so an unset count reads as 0.
	 */
	private int ProductNumber; 				//服务数量
	private String ServiceTypeID; 			//服务类型Id
	private String ServiceTypeName; 		//服务类别名称，如搬出、安装等
	private String GuaranteeID; 			//是否保内Id
	private String GuaranteeName; 			//是否保内名称，如保内、保外
	private String BespeakTime; 			//预约时间
	private String Remarks;					//备注信息
	/**
	 * The ten trainer slots are separate fields rather than a list; nothing shifts or compacts
	 * them, so clearing the main slot leaves WaiterID2 onward as they were, and an eleventh
	 * trainer would need a new field and accessor pair.
	 */
	private String WaiterID; 				//主培训师id
	private String WaiterID2; 				//培训师id2
	private String WaiterID3; 				//培训师id3
	private String WaiterID4; 				//培训师id4
	private String WaiterID5; 				//培训师id5
	private String WaiterID6; 				//培训师id6
	private String WaiterID7; 				//培训师id7
	private String WaiterID8; 				//培训师id8
	private String WaiterID9; 				//培训师id9
	private String WaiterID10; 				//培训师id10
	/**
	 * Each name slot pairs with the ID slot of the same number only by naming; the class never
	 * checks that a filled ID has a matching name.
	 */
	private String WaiterName; 				//主培训师名称
	private String WaiterName2; 			//培训师2名称
	private String WaiterName3; 			//培训师3名称
	private String WaiterName4; 			//培训师4名称
	private String WaiterName5; 			//培训师5名称
	private String WaiterName6; 			//培训师6名称
	private String WaiterName7; 			//培训师7名称
	private String WaiterName8; 			//培训师8名称
	private String WaiterName9; 			//培训师9名称
	private String WaiterName10; 			//培训师10名称
	private String Attachm; 				//附件信息
	private String BarCode; 				//条码
	/**
	 * UserID and State are ints, so an instance built without them reports 0 for each, which
	 * cannot be told apart from a real 0.
	 */
	private int UserID; 					//服务人Id
	private String Handler; 				//添加人名称
	private int State; 						//任务的状态
	private String AddTime; 				//任务创建时间
	/**
	 * SupplyUnit is free text with no paired ID, unlike the brand and category fields.
	 */
	private String SupplyUnit;				//供应单位
	/**
	 * BarCodeCount is stored independently of BarCode; setting either leaves the other unchanged,
	 * so the count is never derived from the code string.
	 */
	private int BarCodeCount;				//条码数量
	/**
	 * WaiterNameStr is its own field and is not rebuilt from WaiterName through WaiterName10;
	 * updating a single name slot leaves it as it was.
	 */
	private String WaiterNameStr;			//服务工程师

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getAreaID() {
		return AreaID;
	}

	public void setAreaID(String areaID) {
		AreaID = areaID;
	}

	public String getAreaName() {
		return AreaName;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public String getTownID() {
		return TownID;
	}

	public void setTownID(String townID) {
		TownID = townID;
	}

	public String getTownName() {
		return TownName;
	}

	public void setTownName(String townName) {
		TownName = townName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getBrandID() {
		return BrandID;
	}

	public void setBrandID(String brandID) {
		BrandID = brandID;
	}

	public String getBrandName() {
		return BrandName;
	}

	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

	public String getCategoryID() {
		return CategoryID;
	}

	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public String getProductModelID() {
		return ProductModelID;
	}

	public void setProductModelID(String productModelID) {
		ProductModelID = productModelID;
	}

	public String getProductModelName() {
		return ProductModelName;
	}

	public void setProductModelName(String productModelName) {
		ProductModelName = productModelName;
	}

	public int getProductNumber() {
		return ProductNumber;
	}

	public void setProductNumber(int productNumber) {
		ProductNumber = productNumber;
	}

	public String getServiceTypeID() {
		return ServiceTypeID;
	}

	public void setServiceTypeID(String serviceTypeID) {
		ServiceTypeID = serviceTypeID;
	}

	public String getServiceTypeName() {
		return ServiceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		ServiceTypeName = serviceTypeName;
	}

	public String getGuaranteeID() {
		return GuaranteeID;
	}

	public void setGuaranteeID(String guaranteeID) {
		GuaranteeID = guaranteeID;
	}

	public String getGuaranteeName() {
		return GuaranteeName;
	}

	public void setGuaranteeName(String guaranteeName) {
		GuaranteeName = guaranteeName;
	}

	public String getBespeakTime() {
		return BespeakTime;
	}

	public void setBespeakTime(String bespeakTime) {
		BespeakTime = bespeakTime;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	/**
	 * The trainer accessors run ID then name for each slot number, main slot first.
	 */
	public String getWaiterID() {
		return WaiterID;
	}

	public void setWaiterID(String waiterID) {
		WaiterID = waiterID;
	}

	public String getWaiterName() {
		return WaiterName;
	}

	public void setWaiterName(String waiterName) {
		WaiterName = waiterName;
	}

	public String getWaiterID2() {
		return WaiterID2;
	}

	public void setWaiterID2(String waiterID2) {
		WaiterID2 = waiterID2;
	}

	public String getWaiterName2() {
		return WaiterName2;
	}

	public void setWaiterName2(String waiterName2) {
		WaiterName2 = waiterName2;
	}

	public String getWaiterID3() {
		return WaiterID3;
	}

	public void setWaiterID3(String waiterID3) {
		WaiterID3 = waiterID3;
	}

	public String getWaiterName3() {
		return WaiterName3;
	}

	public void setWaiterName3(String waiterName3) {
		WaiterName3 = waiterName3;
	}

	public String getWaiterID4() {
		return WaiterID4;
	}

	public void setWaiterID4(String waiterID4) {
		WaiterID4 = waiterID4;
	}

	public String getWaiterName4() {
		return WaiterName4;
	}

	public void setWaiterName4(String waiterName4) {
		WaiterName4 = waiterName4;
	}

	public String getWaiterID5() {
		return WaiterID5;
	}

	public void setWaiterID5(String waiterID5) {
		WaiterID5 = waiterID5;
	}

	public String getWaiterName5() {
		return WaiterName5;
	}

	public void setWaiterName5(String waiterName5) {
		WaiterName5 = waiterName5;
	}

	public String getWaiterID6() {
		return WaiterID6;
	}

	public void setWaiterID6(String waiterID6) {
		WaiterID6 = waiterID6;
	}

	public String getWaiterName6() {
		return WaiterName6;
	}

	public void setWaiterName6(String waiterName6) {
		WaiterName6 = waiterName6;
	}

	public String getWaiterID7() {
		return WaiterID7;
	}

	public void setWaiterID7(String waiterID7) {
		WaiterID7 = waiterID7;
	}

	public String getWaiterName7() {
		return WaiterName7;
	}

	public void setWaiterName7(String waiterName7) {
		WaiterName7 = waiterName7;
	}

	public String getWaiterID8() {
		return WaiterID8;
	}

	public void setWaiterID8(String waiterID8) {
		WaiterID8 = waiterID8;
	}

	public String getWaiterName8() {
		return WaiterName8;
	}

	public void setWaiterName8(String waiterName8) {
		WaiterName8 = waiterName8;
	}

	public String getWaiterID9() {
		return WaiterID9;
	}

	public void setWaiterID9(String waiterID9) {
		WaiterID9 = waiterID9;
	}

	public String getWaiterName9() {
		return WaiterName9;
	}

	public void setWaiterName9(String waiterName9) {
		WaiterName9 = waiterName9;
	}

	public String getWaiterID10() {
		return WaiterID10;
	}

	public void setWaiterID10(String waiterID10) {
		WaiterID10 = waiterID10;
	}

	public String getWaiterName10() {
		return WaiterName10;
	}

	public void setWaiterName10(String waiterName10) {
		WaiterName10 = waiterName10;
	}

	public String getAttachm() {
		return Attachm;
	}

	public void setAttachm(String attachm) {
		Attachm = attachm;
	}

	public String getBarCode() {
		return BarCode;
	}

	public void setBarCode(String barCode) {
		BarCode = barCode;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getHandler() {
		return Handler;
	}

	public void setHandler(String handler) {
		Handler = handler;
	}

	/**
	 * Returns the raw state code; this class defines no names or allowed range for it.
	 */
	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getSupplyUnit() {
		return SupplyUnit;
	}

	public void setSupplyUnit(String supplyUnit) {
		SupplyUnit = supplyUnit;
	}

	public int getBarCodeCount() {
		return BarCodeCount;
	}

	public void setBarCodeCount(int barCodeCount) {
		BarCodeCount = barCodeCount;
	}

	public String getWaiterNameStr() {
		return WaiterNameStr;
	}

	public void setWaiterNameStr(String waiterNameStr) {
		WaiterNameStr = waiterNameStr;
	}
}
