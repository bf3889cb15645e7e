/*
 * Plain record of one member card, holding identity, contact, body measures, balances, points and
 * who created or handled the record. Every field has a getter and a setter that only read or
 * assign it. toString joins all fields into one line for display or logging. Sex and State are
 * stored as ints next to text fields such as SexStr, and nothing here maps one to the other.
 */
package com.jalvilio.wkApp.data.bean;

public class Vip {

    private int Id;
    private int CompanyId;
    private String CardNumber;
    private String Name;
    private String Phone;
    /**
     * Numeric sex code, kept separate from SexStr; setting one leaves the other unchanged.
     */
    private int Sex;
    /**
     * Held as a String, though its getter returns Object.
     */
    private String BirtherDay;
    private String TelPhone;
    /**
     * Height and weight are free text, not numbers, so no unit or range is enforced.
     */
    private String Heigth;
    private String Weight;
    private String Grade;
    private String Address;
    /**
     * Money, DisableMoney, SurplusCount and Integral are whole numbers; any fraction a source
     * holds cannot be stored.
     */
    private int Money;
    private int DisableMoney;
    private int SurplusCount;
    private int Integral;
    private int State;
    private String AddTime;
    private int HandlerId;
    private String Handler;
    private String Remark;
    private String Creater;
    private String SexStr;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    /**
     * Declared to return Object although the field is a String, so a caller that needs text must
     * cast the result or call toString on it.
     */
    public Object getBirtherDay() {
        return BirtherDay;
    }

    public void setBirtherDay(String birtherDay) {
        BirtherDay = birtherDay;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getHeigth() {
        return Heigth;
    }

    public void setHeigth(String heigth) {
        Heigth = heigth;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public int getDisableMoney() {
        return DisableMoney;
    }

    public void setDisableMoney(int disableMoney) {
        DisableMoney = disableMoney;
    }

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        SurplusCount = surplusCount;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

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

    public int getHandlerId() {
        return HandlerId;
    }

    public void setHandlerId(int handlerId) {
        HandlerId = handlerId;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreater() {
        return Creater;
    }

    public void setCreater(String creater) {
        Creater = creater;
    }

    public String getSexStr() {
        return SexStr;
    }

    public void setSexStr(String sexStr) {
        SexStr = sexStr;
    }

	/**
	 * Lists every field in declaration order. Text fields are wrapped in single quotes and numbers
	 * are not, so a null Name prints as Name='null' while an Id of 0 prints as Id=0. The output
	 * includes Phone, TelPhone and Address, so anything that logs this string also writes those
	 * values.
	 */
	@Override
	public String toString() {
		return "Vip{" +
				"Id=" + Id +
				", CompanyId=" + CompanyId +
				", CardNumber='" + CardNumber + '\'' +
				", Name='" + Name + '\'' +
				", Phone='" + Phone + '\'' +
				", Sex=" + Sex +
				", BirtherDay='" + BirtherDay + '\'' +
				", TelPhone='" + TelPhone + '\'' +
				", Heigth='" + Heigth + '\'' +
				", Weight='" + Weight + '\'' +
				", Grade='" + Grade + '\'' +
				", Address='" + Address + '\'' +
				", Money=" + Money +
				", DisableMoney=" + DisableMoney +
				", SurplusCount=" + SurplusCount +
				", Integral=" + Integral +
				", State=" + State +
				", AddTime='" + AddTime + '\'' +
				", HandlerId=" + HandlerId +
				", Handler='" + Handler + '\'' +
				", Remark='" + Remark + '\'' +
				", Creater='" + Creater + '\'' +
				", SexStr='" + SexStr + '\'' +
				'}';
	}
}
