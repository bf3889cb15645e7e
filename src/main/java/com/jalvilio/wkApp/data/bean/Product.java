/*
 * Serializable product record with code, name, two prices and a bar code, all Strings. The Key
 * constants name the "product" table and its columns.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class Product implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * Key lists Code, Name, PriceIn and PriceSell but has no entry for barCode.
     */
    public static class Key implements Serializable {
        private static final long serialVersionUID = 1;
        public static String Table = "product";
        public static String Code = "Code";
        public static String Name = "Name";
        public static String PriceIn = "PriceIn";
        public static String PriceSell = "PriceSell";
    }

    public String getCode() {
        return Code;
    }

    private String Code;
    public void setCode(String code) {
        Code = code;
    }
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    /**
     * Prices are Strings, so they need parsing before any arithmetic, and null or non-numeric text
     * passes through unchanged.
     */
    public String getPriceIn() {
        return PriceIn;
    }
    public void setPriceIn(String priceIn) {
        PriceIn = priceIn;
    }
    public String getPriceSell() {
        return PriceSell;
    }
    public void setPriceSell(String priceSell) {
        PriceSell = priceSell;
    }
    private String Name;
    private String PriceIn;
    private String PriceSell;
    private String barCode;
    
 	public void setBarCode(String barCode) {
 		this.barCode = barCode;
 	}
    public String getBarCode() {
		return barCode;
	}

}
