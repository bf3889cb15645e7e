/*
 * Represents one message between users for a task, with every field preset to an empty string or
 * 0, so a new instance never returns null until a setter stores one. The nested Key class supplies
 * the field names as string constants.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 * 消息实体类
 */
public class Message implements Serializable {

    /**
     * Fixed so that instances serialized earlier stay readable across recompiles while field
     * changes remain compatible.
     */
    private static final long serialVersionUID = 1L;
    private String ID = "";                 //    主键Id
    private String Type = "";               //    消息类型
    /**
     * CompanyID is the only int field, so it defaults to 0 where the others default to an empty
     * string.
     */
    private int CompanyID = 0;          //    公司Id
    private String FromUserID = "";         //    发送人
    private String ToUserID = "";           //    接收人
    private String TaskID = "";             //    任务Id
    private String Title = "";              //    标题
    private String Content = "";            //    内容
    private String State = "";                //状态 || 已读时间
    private String AddTime = "";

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

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String fromUserID) {
        FromUserID = fromUserID;
    }

    public String getToUserID() {
        return ToUserID;
    }

    public void setToUserID(String toUserID) {
        ToUserID = toUserID;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }


    /**
     * Key's constants match the outer field names exactly, except Message, whose value is the
     * lower-case "message"; they are static, so serializing a Key instance writes none of them.
     */
    public static class Key implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Not final, so any code may reassign these names, and every reader then sees the change.
         */
        public static String ID = "ID";
        public static String Type = "Type";
        public static String CompanyID = "CompanyID";
        public static String FromUserID = "FromUserID";
        public static String ToUserID = "ToUserID";
        public static String TaskID = "TaskID";
        public static String Title = "Title";
        public static String Content = "Content";
        public static String State = "State";
        public static String AddTime = "AddTime";

        public static String Message = "message";
    }
}
