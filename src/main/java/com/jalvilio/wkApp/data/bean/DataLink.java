/*
 * Holds one linked item record as plain int and String properties: its own ID, the owning UserID,
 * a Type, a ParentID, an ItemID with its ItemName, a Postscript and a State. The accessors store
 * and return values unchanged.
 */
package com.jalvilio.wkApp.data.bean;

public class DataLink {
    /**
     * All numeric fields are primitive ints, so an unset ID, ParentID or State reads as 0 rather
     * than null.
     */
    private int ID;
    private int UserID;
    private int Type;
    private int ParentID;
    private int ItemID;
    private String ItemName;
    private String Postscript;
    private int State;

    public int getID() {
        return ID;
    }

    public void setID(int id) {
        ID = id;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        Postscript = postscript;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
