/*
 * Holds one expense record as a Parcelable bean: IDs for the user, handler and member with their
 * names, plus count, money and integral amounts, their Leave values, pay way, item, remark, state
 * and add time. Several values appear twice, as an int and as a String (Type and TypeStr, Money
 * and MoneyStr, Count and CountStr, Integral and IntegralStr, State and StateStr). No method
 * derives one from the other, so the two agree only if whoever fills the object sets both
 * consistently. toString prints every field.
 */
package com.jalvilio.wkApp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpensesRecord implements Parcelable{

    /**
     * ID : 0
     * UserID : 0
     * Count : 0
     * Handler : string
     * HandlerId : 0
     * Remark : string
     * AddTime : string
     * Type : 0
     * Money : 0
     * Integral : 0
     * PayWay : string
     * ItemName : string
     * MemberId : 0
     * MemberName : string
     * State : 0
     * IntegralLeave : 0
     * CountLeave : 0
     * MoneyLeave : 0
     * TypeStr : string
     * MoneyStr : string
     * CountStr : string
     * IntegralStr : string
     * StateStr : string
     */

    private int ID;
    /**
     * Every numeric field is a primitive int, so an absent value reads as 0, and amounts such as
     * Money and MoneyLeave hold whole numbers only.
     */
    private int UserID;
    private int Count;
    /**
     * Handler, Remark, PayWay and the other String fields default to null, and toString prints a
     * null one as 'null'.
     */
    private String Handler;
    private int HandlerId;
    private String Remark;
    /**
     * Kept as the raw String; nothing in this class parses it.
     */
    private String AddTime;
    private int Type;
    /**
     * Money is an int while MoneyStr carries a String form; setting one leaves the other
     * unchanged.
     */
    private int Money;
    private int Integral;
    private String PayWay;
    private String ItemName;
    private int MemberId;
    private String MemberName;
    private int State;
    private int IntegralLeave;
    private int CountLeave;
    private int MoneyLeave;
    private String TypeStr;
    private String MoneyStr;
    private String CountStr;
    private String IntegralStr;
    private String StateStr;

    public int getID() {
        return ID;
    }

    /**
     * Parameters share their field names, so "this." is needed for each assignment to reach the
     * field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String Handler) {
        this.Handler = Handler;
    }

    public int getHandlerId() {
        return HandlerId;
    }

    public void setHandlerId(int HandlerId) {
        this.HandlerId = HandlerId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int Money) {
        this.Money = Money;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
    }

    public String getPayWay() {
        return PayWay;
    }

    public void setPayWay(String PayWay) {
        this.PayWay = PayWay;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getIntegralLeave() {
        return IntegralLeave;
    }

    public void setIntegralLeave(int IntegralLeave) {
        this.IntegralLeave = IntegralLeave;
    }

    public int getCountLeave() {
        return CountLeave;
    }

    public void setCountLeave(int CountLeave) {
        this.CountLeave = CountLeave;
    }

    public int getMoneyLeave() {
        return MoneyLeave;
    }

    public void setMoneyLeave(int MoneyLeave) {
        this.MoneyLeave = MoneyLeave;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String TypeStr) {
        this.TypeStr = TypeStr;
    }

    public String getMoneyStr() {
        return MoneyStr;
    }

    public void setMoneyStr(String MoneyStr) {
        this.MoneyStr = MoneyStr;
    }

    public String getCountStr() {
        return CountStr;
    }

    public void setCountStr(String CountStr) {
        this.CountStr = CountStr;
    }

    public String getIntegralStr() {
        return IntegralStr;
    }

    public void setIntegralStr(String IntegralStr) {
        this.IntegralStr = IntegralStr;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    @Override
    public String toString() {
        // Builds one line listing every field in declaration order. String fields are wrapped in
        // single quotes and ints are not, and a null String prints as null inside the quotes. For
        // example, with ID 5, Handler null and everything else left at its default, the text
        // begins ExpensesRecord{ID=5, UserID=0, Count=0, Handler='null', HandlerId=0, ...
        return "ExpensesRecord{" +
                "ID=" + ID +
                ", UserID=" + UserID +
                ", Count=" + Count +
                ", Handler='" + Handler + '\'' +
                ", HandlerId=" + HandlerId +
                ", Remark='" + Remark + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", Type=" + Type +
                ", Money=" + Money +
                ", Integral=" + Integral +
                ", PayWay='" + PayWay + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", MemberId=" + MemberId +
                ", MemberName='" + MemberName + '\'' +
                ", State=" + State +
                ", IntegralLeave=" + IntegralLeave +
                ", CountLeave=" + CountLeave +
                ", MoneyLeave=" + MoneyLeave +
                ", TypeStr='" + TypeStr + '\'' +
                ", MoneyStr='" + MoneyStr + '\'' +
                ", CountStr='" + CountStr + '\'' +
                ", IntegralStr='" + IntegralStr + '\'' +
                ", StateStr='" + StateStr + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable framework that the flattened contents include no
        // special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
