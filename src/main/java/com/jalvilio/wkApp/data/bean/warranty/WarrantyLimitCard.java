/*
 * Holds one warranty extension card option: its ID, sale price and age-limit code. Gson fills it
 * through the annotations, and it extends SelectBean.
 */
package com.jalvilio.wkApp.data.bean.warranty;

import com.google.gson.annotations.SerializedName;
import com.jalvilio.wkApp.data.bean.base.SelectBean;

//质保期限卡 扩展卡
public class WarrantyLimitCard extends SelectBean {


    /**
     * ID : 33
     * SalePrice : 9
     * AgeLimit : 1    1-1年，2-2年，3-3年 5-3年全免费
     */

    @SerializedName("ID")
    private int ID;
    @SerializedName("SalePrice")
    private double SalePrice;
    /**
     * A code, not a year count: value 5 also covers three years, so compare codes instead of doing
     * arithmetic on the value.
     */
    @SerializedName("AgeLimit")
    private int AgeLimit;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public int getAgeLimit() {
        return AgeLimit;
    }

    public void setAgeLimit(int AgeLimit) {
        this.AgeLimit = AgeLimit;
    }
}
