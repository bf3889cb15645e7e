/*
 * Records one maintained shelf code; the ID is a boxed Long, so it reads null until set rather
 * than 0.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 用于保存已维修的条码信息
 */
public class Maintenanced {
    private Long ID;

    private String ShelfCode;


    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getShelfCode() {
        return this.ShelfCode;
    }

    public void setShelfCode(String ShelfCode) {
        this.ShelfCode = ShelfCode;
    }


}
