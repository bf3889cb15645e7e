/*
 * Mutable record pairing a Product with ids, handler, from and to names, a note, a count, an add
 * time, audit text and a read state. Accessors store or return fields with no checks or
 * conversion.
 */
package com.jalvilio.wkApp.data.bean;

public class PartStatus {
    private String ID;
    private String WarehouseChangeID;//仓库变更编号
    private String Handler;
    private String Postscript;
    /**
     * Count is kept as text, so callers must parse it before doing arithmetic and be ready for
     * null or non-numeric values.
     */
    private String Count;
    private String AddTime;
    private String FromName;
    private String ToName;
    private String AuditStr;// 状态:
    /**
     * The Product reference is stored as given, so edits made through either holder are seen by
     * both.
     */
    private Product Product;
    /**
     * As an int it defaults to 0 when never set, which reads as unread under the 0/1 scheme.
     */
    private int ReadState;// 0未读 1 已读

    public int getReadState() {
        return ReadState;
    }

    public void setReadState(int readState) {
        ReadState = readState;
    }

    public String getFromName() {
        return FromName;
    }

    public void setFromName(String fromName) {
        FromName = fromName;
    }

    public String getToName() {
        return ToName;
    }

    public void setToName(String toName) {
        ToName = toName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getWarehouseChangeID() {
        return WarehouseChangeID;
    }

    public void setWarehouseChangeID(String warehouseChangeID) {
        WarehouseChangeID = warehouseChangeID;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        Postscript = postscript;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public Product getProduct() {
        return Product;
    }

    public void setProduct(Product product) {
        Product = product;
    }

    public String getAuditStr() {
        return AuditStr;
    }

    public void setAuditStr(String auditStr) {
        AuditStr = auditStr;
    }
}
