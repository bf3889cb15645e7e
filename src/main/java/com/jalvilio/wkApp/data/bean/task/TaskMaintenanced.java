/*
 * Holds one maintenance record for a task together with the product it concerns, as plain fields
 * with getters and setters and no logic. The fields have no mapping annotations and are spelled
 * exactly like the keys in the sample comments, capitals included, so renaming a field changes the
 * key it matches. Numeric codes sit beside their text forms: State beside StateStr, and OutTime
 * beside OutTimeStr.
 */
package com.jalvilio.wkApp.data.bean.task;

public class TaskMaintenanced {

    /**
     * ID : 28630
     * UserID :
     * ShelfCode : 180366WK
     * Client :
     * ClientPhone :
     * TaskID : 11300
     * Product : 雅斯系列檀香灭蚊灯
     * Handler : 超级管理员
     * State : 0
     * Postscript : 改装
     * AddTime : 2018/3/6 19:38:14
     * OutTime : null
     * StateStr : 待审核
     * OutTimeStr :
     */

    private int ID;
    /**
     * Stored as int, so a missing or empty value, like the one in the sample, reads as 0 rather
     * than null.
     */
    private int UserID;
    private String ShelfCode;
    private String Client;
    private String ClientPhone;
    private int TaskID;
    private String Product;
    private String Handler;
    /**
     * Numeric state code; StateStr carries the text shown for it, and the sample pairs 0 with an
     * awaiting-review label.
     */
    private int State;
    private String Postscript;
    /**
     * Kept as the server's formatted text; nothing here parses it into a date.
     */
    private String AddTime;
    /**
     * Typed Object because the sample value is null, so any JSON value is accepted. Readers must
     * check for null and for the runtime type before using it.
     */
    private Object OutTime;
    private String StateStr;
    private String OutTimeStr;

    /**
     * ProductCategory : 灭蚊灯
     * CategoryID : 2574
     * ProductType : YS_DSMWD 雅斯系列檀香灭蚊灯
     * ProductBreed :
     * BreedID : 27003
     * ProductTitle : 雅斯系列檀香灭蚊灯
     * BarCode : 6925624407015
     * WaiterShow :
     */

    private String ProductCategory;
    /**
     * CategoryID and BreedID are numeric ids that sit beside the text fields ProductCategory,
     * ProductType and ProductBreed. In the sample, ProductType combines a code with the product
     * title.
     */
    private int CategoryID;
    private String ProductType;
    private String ProductBreed;
    private int BreedID;
    private String ProductTitle;
    /**
     * Held as a String, so leading zeros and long digit runs stay intact.
     */
    private String BarCode;
    private String WaiterShow;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getShelfCode() {
        return ShelfCode;
    }

    public void setShelfCode(String ShelfCode) {
        this.ShelfCode = ShelfCode;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }

    public String getClientPhone() {
        return ClientPhone;
    }

    public void setClientPhone(String ClientPhone) {
        this.ClientPhone = ClientPhone;
    }

    public int getTaskID() {
        return TaskID;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String Handler) {
        this.Handler = Handler;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String Postscript) {
        this.Postscript = Postscript;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    /**
     * Returns whatever the parser stored, possibly null; the text form of this value is in
     * OutTimeStr.
     */
    public Object getOutTime() {
        return OutTime;
    }

    public void setOutTime(Object OutTime) {
        this.OutTime = OutTime;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    public String getOutTimeStr() {
        return OutTimeStr;
    }

    public void setOutTimeStr(String OutTimeStr) {
        this.OutTimeStr = OutTimeStr;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String ProductCategory) {
        this.ProductCategory = ProductCategory;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    public String getProductBreed() {
        return ProductBreed;
    }

    public void setProductBreed(String ProductBreed) {
        this.ProductBreed = ProductBreed;
    }

    public int getBreedID() {
        return BreedID;
    }

    public void setBreedID(int BreedID) {
        this.BreedID = BreedID;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String ProductTitle) {
        this.ProductTitle = ProductTitle;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public String getWaiterShow() {
        return WaiterShow;
    }

    public void setWaiterShow(String WaiterShow) {
        this.WaiterShow = WaiterShow;
    }
}
