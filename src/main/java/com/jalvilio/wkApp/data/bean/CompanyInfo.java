/*
 * Holds a company account's profile as plain get/set properties: name, a
 * province/city/district/town address in both ID and name form, contact and logo, bank account
 * details, balances, SMS count, user identity and flags, and a nested MapSet with coordinates. No
 * method computes or checks anything. Each setter stores its argument as given and each getter
 * returns it, so keeping related fields consistent (an ID and its name, Map and MapSet) is up to
 * whoever fills the object.
 */
package com.jalvilio.wkApp.data.bean;

public class CompanyInfo {
    /**
     * Field names start with a capital letter. If a reflection-based mapper such as Gson, which
     * takes keys from field names by default, fills or writes this object, renaming a field
     * changes its key.
     */
    private String Address;//详细地址
    /**
     * Each region level keeps an ID and a display name as two independent Strings, here CityID and
     * City; setting one never updates the other.
     */
    private String CityID;//城市
    private String City;//城市
    private String CompanyName;//单位名称
    private String DistrictID;//地区县
    private String District;//地区县
    private String Logo;//头像
    private String Map;
    private String Province;//省，市，区，街道
    private String ProvinceID;//省，市，区，街道
    private String ServicePhone;
    private String Town;
    private String TownID;
    private String BankUser;
    private String BankName;
    private String BankUserName;
    /**
     * CheckMoney, Money and MoneyUnusable are doubles, so arithmetic on them is binary floating
     * point: 0.1 + 0.2 yields 0.30000000000000004, not 0.3.
     */
    private double CheckMoney;
    private String BankCity;
    private String BankCode;
    private String AddressStr;//地址文字描述
    private int BankAccProp;
    private double Money;
    private double MoneyUnusable;
    /**
     * Primitive int and boolean fields default to 0 and false, so a value that was never set
     * cannot be told apart from a real zero or false.
     */
    private int SmsLeave;
    private int UserID;
    private int UserType;//用户类型
    private boolean Available;
    private boolean IsLock;//是否锁定
    private boolean SaleSys;
    /**
     * The field shares its name with the inner type it holds, so the accessors below write the
     * type as CompanyInfo.MapSet.
     */
    private MapSet MapSet;
    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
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

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
        ServicePhone = servicePhone;
    }

    public int getSmsLeave() {
        return SmsLeave;
    }

    public void setSmsLeave(int smsLeave) {
        SmsLeave = smsLeave;
    }

    public String getMap() {
        return Map;
    }

    public void setMap(String map) {
        Map = map;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankUserName() {
        return BankUserName;
    }

    public void setBankUserName(String bankUserName) {
        BankUserName = bankUserName;
    }

    public String getBankUser() {
        return BankUser;
    }

    public void setBankUser(String bankUser) {
        BankUser = bankUser;
    }

    public String getBankCity() {
        return BankCity;
    }

    public void setBankCity(String bankCity) {
        BankCity = bankCity;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public double getMoneyUnusable() {
        return MoneyUnusable;
    }

    public void setMoneyUnusable(double moneyUnusable) {
        MoneyUnusable = moneyUnusable;
    }

    public int getBankAccProp() {
        return BankAccProp;
    }

    public void setBankAccProp(int bankAccProp) {
        BankAccProp = bankAccProp;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    /**
     * Named isIsLock because the bean convention puts "is" before the boolean property name, which
     * here is IsLock.
     */
    public boolean isIsLock() {
        return IsLock;
    }

    public void setIsLock(boolean aIsLock) {
        this.IsLock = aIsLock;
    }

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean aAvailable) {
        this.Available = aAvailable;
    }

    public double getCheckMoney() {
        return CheckMoney;
    }

    public void setCheckMoney(double aCheckMoney) {
        this.CheckMoney = aCheckMoney;
    }

    public boolean isSaleSys() {
        return SaleSys;
    }

    public void setSaleSys(boolean saleSys) {
        SaleSys = saleSys;
    }


    public CompanyInfo.MapSet getMapSet() {
        return MapSet;
    }

    public void setMapSet(CompanyInfo.MapSet mapSet) {
        MapSet = mapSet;
    }

    public String getAddressStr() {
        return AddressStr;
    }

    public void setAddressStr(String addressStr) {
        AddressStr = addressStr;
    }


    /**
     * MapSet is an inner, non-static class. Code outside CompanyInfo must create it through an
     * enclosing instance, as in info.new MapSet(), and each instance keeps a reference to that
     * CompanyInfo.
     */
    public class MapSet {
        /**
         * Lat and Lng default to 0.0, so an unset position reads as 0.0, 0.0. Map and Point are
         * Strings held apart from them and from the outer Map field.
         */
        private double Lat;
        private double Lng;
        private String Map;
        private String Point;

        /**
         * Parameters carry the same names as the fields, so "this." is what makes each assignment
         * reach the field instead of the parameter.
         */
        public void setMap(String Map) {
            this.Map = Map;
        }
        public String getMap() {
            return this.Map;
        }

        public void setPoint(String Point) {
            this.Point = Point;
        }
        public String getPoint() {
            return this.Point;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }
        public double getLng() {
            return this.Lng;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }
        public double getLat() {
            return this.Lat;
        }
    }
}
