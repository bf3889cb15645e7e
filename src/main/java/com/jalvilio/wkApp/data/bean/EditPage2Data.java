/*
 * Holds the product entries of the second edit page: the same set as DeclarePage2Data plus a
 * screen type. Its SUBMIT_ constants carry the same key strings as that class (ProductType,
 * BuyAddress, CustomType and so on), with ScreenType added, so both pages submit a product under
 * identical names. The accessors only store and return references; nothing here validates values
 * or fills in defaults.
 */
package com.jalvilio.wkApp.data.bean;

public class EditPage2Data extends PageDatas {

    public static final String SUBMIT_TYPE = "ProductType";//产品类型　（品牌）
    public static final String SUBMIT_BREED = "ProductBreed";//产品品种（商品来源：国产（品牌）、进口品牌）
    public static final String SUBMIT_BREEDID = "ProductBreedID";
    public static final String SUBMIT_SMARKET = "BuyAddress";//商品的购买地（商品的销售商）
    public static final String SUBMIT_CLASSIFY = "ProductClassify";//类型（家电的品类）
    public static final String SUBMIT_CLASSIFYID = "ProductClassifyID";
    public static final String SUBMIT_NUM = "ProductCount";//产品数量
    public static final String SUBMIT_PCODE = "BarCode";//产品条形码
    public static final String SUBMIT_OCODE = "BarCode2";//产品型号
    public static final String SUBMIT_BUYTIME = "BuyTime";//产品购买时间
    /**
     * Its value equals DeclarePage2Data.SUBMIT_CUSTOMETYPE, even though the constant names differ.
     */
    public static final String SUBMIT_CUSTOMTYPE = "CustomType";//客户类型
    /**
     * ScreenType is the only key here with no counterpart in DeclarePage2Data.
     */
    public static final String SUBMIT_SCREEN = "ScreenType";//屏幕类型

    private KeyValuePair productType;
    private KeyValuePair breed;//品种(商品来源：国产（品牌）、进口品牌）
    /**
     * Spelled store here, while DeclarePage2Data spells the matching field stroe.
     */
    private KeyValuePair store;//购买地（商品的销售商）
    private KeyValuePair classify;//类型（家电的品类）
    private KeyValuePair customerType;
    /**
     * A primitive int, so an unset product count reads as 0.
     */
    private int num;
    private String productCode;
    private String modelCode;
    private String buyTime;
    /**
     * Pairs with SUBMIT_SCREEN and stays null until setScreenType is called.
     */
    private KeyValuePair screenType;

    public KeyValuePair getCustomerType() {
        return customerType;
    }

    public void setCustomerType(KeyValuePair customerType) {
        this.customerType = customerType;
    }

    public KeyValuePair getStore() {
        return store;
    }

    /**
     * The parameter is named stroe, but the value is written to the store field.
     */
    public void setStore(KeyValuePair stroe) {
        this.store = stroe;
    }

    public KeyValuePair getProductType() {
        return productType;
    }

    public void setProductType(KeyValuePair productType) {
        this.productType = productType;
    }

    public KeyValuePair getBreed() {
        return breed;
    }

    public void setBreed(KeyValuePair breed) {
        this.breed = breed;
    }

    public KeyValuePair getClassify() {
        return classify;
    }

    public void setClassify(KeyValuePair classify) {
        this.classify = classify;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCodeStr) {
        this.productCode = productCodeStr;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCodeStr) {
        this.modelCode = modelCodeStr;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTimeStr) {
        this.buyTime = buyTimeStr;
    }

    public void setScreenType(KeyValuePair screenType) {
        this.screenType = screenType;
    }

    public KeyValuePair getScreenType() {
        return screenType;
    }
}
