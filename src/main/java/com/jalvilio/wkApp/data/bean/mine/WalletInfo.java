/*
 * Carries a user's balances and bank details. Gson fills it from the JSON keys named in the
 * @SerializedName annotations, and it passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same seven fields in the same order: four
 * doubles, then three strings. CREATOR rebuilds an instance from that stream.
 */
package com.jalvilio.wkApp.data.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletInfo implements Parcelable {

    /**
     * Money : 2 //余额
     * MoneyUnusable : 0 //不可用余额
     * WxMoney : 1.5 //微信钱包
     * WxMoneyUnusable : 0 //不可用微信钱包
     * BankName : //银行名称
     * BankAccount : //银行账户
     * BankUserName : //银行姓名
     */
    @SerializedName("Money")
    private double money;
    /**
     * The Java name differs from the JSON key "MoneyUnusable". Parsing follows the annotation, so
     * the field can be renamed without changing the server format, as long as the annotation
     * stays.
     */
    @SerializedName("MoneyUnusable")
    private double moneyUnsuable;
    @SerializedName("WxMoney")
    private double wxMoney;
    @SerializedName("WxMoneyUnusable")
    private double wxMoneyUnsuable;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BankAccount")
    private String bankAccount;
    @SerializedName("BankUserName")
    private String bankUserName;


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoneyUnsuable() {
        return moneyUnsuable;
    }

    public void setMoneyUnsuable(double moneyUnsuable) {
        this.moneyUnsuable = moneyUnsuable;
    }

    public double getWxMoney() {
        return wxMoney;
    }

    public void setWxMoney(double wxMoney) {
        this.wxMoney = wxMoney;
    }

    public double getWxMoneyUnsuable() {
        return wxMoneyUnsuable;
    }

    public void setWxMoneyUnsuable(double wxMoneyUnsuable) {
        this.wxMoneyUnsuable = wxMoneyUnsuable;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional and the constructor below reads it back in exactly this order.
        // A new field must be written and read at the same position, or every later value shifts.
        dest.writeDouble(this.money);
        dest.writeDouble(this.moneyUnsuable);
        dest.writeDouble(this.wxMoney);
        dest.writeDouble(this.wxMoneyUnsuable);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankUserName);
    }

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON.
     */
    public WalletInfo() {
    }

    protected WalletInfo(Parcel in) {
        this.money = in.readDouble();
        this.moneyUnsuable = in.readDouble();
        this.wxMoney = in.readDouble();
        this.wxMoneyUnsuable = in.readDouble();
        // writeString accepts null and readString gives it back as null, so missing bank details
        // survive the round trip.
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.bankUserName = in.readString();
    }

    public static final Parcelable.Creator<WalletInfo> CREATOR = new Parcelable.Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length for the platform to fill.
            return new WalletInfo[size];
        }
    };
}
