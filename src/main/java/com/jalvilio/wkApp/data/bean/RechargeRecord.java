/*
 * Four-String row of date, action, money and result for one record; setters and getters store and
 * return values unchanged.
 */
package com.jalvilio.wkApp.data.bean;

public class RechargeRecord {

    private String date;
    private String action;
    /**
     * Money is text, not a number, so it keeps whatever formatting the caller supplied.
     */
    private String money;
    private String result;

    // 当前日期
    public void setDate(String date) {
        this.date = date;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public String getDate() {
        return date;
    }
    public String getAction() {
        return action;
    }
    public String getMoney() {
        return money;
    }
    public String getResult() {
        return result;
    }
}
