/*
 * Holds one product's data as a serializable record: breed and classify each as a long ID with a
 * name, a type string, barcode, purchase and warranty dates, remark and an int product Id, all
 * behind plain accessors. No serialVersionUID is declared, so Java derives one from the class
 * shape, and changing any field breaks reading instances serialized before the change.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 *	产品数据
 *
 */
public class MangerItem implements Serializable {
	//父类id
    private long ProductBreedID;
    private String ProductBreed;             //品种名称
    //子类id
    private long ProductClassifyID;
    private String ProductClassify;          //分类名称
    //子子类
    private String ProductType;

    /**
     * BuyTime and WarrantyTime below are strings with no format check, so ordering or expiry tests
     * need the caller to parse them.
     */
    private String BarCode;                     //条码编号
    private String BuyTime;                   //购买日期
    private String WarrantyTime;                 //保修日期
    private String Remark;                    //备注
    /**
     * Id is an int, narrower than the long breed and classify IDs, so assigning one of those here
     * would need an explicit cast.
     */
    private int Id;					//产品Id

    public long getProductBreedID() {
        return ProductBreedID;
    }

    public void setProductBreedID(long productBreedID) {
        ProductBreedID = productBreedID;
    }

    public String getProductBreed() {
        return ProductBreed;
    }

    public void setProductBreed(String productBreed) {
        ProductBreed = productBreed;
    }

    public long getProductClassifyID() {
        return ProductClassifyID;
    }

    public void setProductClassifyID(long productClassifyID) {
        ProductClassifyID = productClassifyID;
    }

    public String getProductClassify() {
        return ProductClassify;
    }

    public void setProductClassify(String productClassify) {
        ProductClassify = productClassify;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getBuyTime() {
        return BuyTime;
    }

    public void setBuyTime(String buyTime) {
        BuyTime = buyTime;
    }

    public String getWarrantyTime() {
        return WarrantyTime;
    }

    public void setWarrantyTime(String warrantyTime) {
        WarrantyTime = warrantyTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
