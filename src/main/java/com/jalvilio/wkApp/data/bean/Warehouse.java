/*
 * Serializable record of one stored item, holding its id, type, parent id, owning user, name, note
 * and state. The nested Key class lists the table name and one column name for each field, so code
 * that builds table queries can refer to these constants rather than repeat literal strings. Each
 * column string equals its field's name.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

public class Warehouse implements Serializable{

    /**
     * A fixed id lets saved or sent instances still be read after changes to the fields that
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     *物品id
     */
    private String ID;

    /**
     * 物品类型
     */
    private String Type;

    /**
     * 父id
     */
    private String ParentID;

    /**
     * 用户id
     */
    private int UserID;

    /**
     * 物品名称
     */
    private String Name;

    /**
     * 备注
     */
    private String Postscript;

    /**
     * 物品状态
     */
    private String State;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    /**
     * UserID is the only int field; every other value, including ID and ParentID, is a String.
     */
    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        Postscript = postscript;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }




    /**
     * table 表名 字段 常量
     */
    public static class Key implements Serializable
    {
        /**
         * Key holds only static fields, which Java serialization does not write, so a serialized
         * Key carries no data.
         */
        private static final long serialVersionUID = 1L;
        // 表名
        public static String Table = "warehouse";
        // 物品id
        public static String ID = "ID";
        // 物品类型
        public static String Type = "Type";
        // 父id
        public static String ParentID = "ParentID";
        // 用户id
        public static String UserID = "UserID";
        // 物品名称
        public static String Name = "Name";
        // 备注
        public static String Postscript = "Postscript";
        // 物品状态
        public static String State ="State";
    }
}
