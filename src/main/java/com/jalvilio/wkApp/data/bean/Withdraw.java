/*
 * Plain record of one withdrawal request: the amount, when it was added and paid, notes, the
 * payment voucher and a status. Each accessor only reads or assigns one field. Times are stored as
 * text, and the numeric State sits beside the text StateStr.
 */
package com.jalvilio.wkApp.data.bean;

public class Withdraw {
    private int ID;
    private int UserID;
    /**
     * Amount held as a double, unlike the int amounts used elsewhere in this package.
     */
    private double Money;
    private String AddTime;
    private String Postscript;
    /**
     * A second note field separate from Postscript; the class treats the two as unrelated strings.
     */
    private String Ps;
    /**
     * Numeric state, set independently of StateStr, which no code here derives from it.
     */
    private int State;
    private String StateStr;
    private String Feedback;
    private String PayVoucher;
    private String PayTime;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        Postscript = postscript;
    }

    public String getPs() {
        return Ps;
    }

    public void setPs(String ps) {
        Ps = ps;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getFeedback() {
        return Feedback;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public String getPayVoucher() {
        return PayVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        PayVoucher = payVoucher;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }
}
