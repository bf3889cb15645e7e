/*
 * Holds product breed, classify and type as KeyValuePair selections plus an int count, with final
 * SUBMIT_ constants naming the submission keys.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 创建任务页面第2页的数据模型
 */
public class MachinePage2Data extends PageDatas {
    public static final String SUBMIT_BREEDID = "ProductBreedID";
    public static final String SUBMIT_BREED = "ProductBreed";
    public static final String SUBMIT_CLASSIFYID = "ProductClassifyID";
    public static final String SUBMIT_CLASSIFY = "ProductClassify";
    public static final String SUBMIT_TYPE = "ProductType";
    /**
     * Breed and classify each have an ID key and a name key, while the product type and the count
     * have a single key each.
     */
    public static final String SUBMIT_NUM = "ProductCount";

    /**
     * ProductBreed
     */
    private KeyValuePair breed;
    /**
     * ProductClassify
     */
    private KeyValuePair classify;
    /**
     * ProductCount
     */
    private int num;
    /**
     * ProductType
     */
    private KeyValuePair productType;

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

    /**
     * num is a primitive int, so a page never given a count reports 0 rather than null.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
