/*
 * Holds one video category with its ID, parent ID, name and postscript, each read and written by
 * its own accessor. The ints start at 0 and the strings start at null.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 视频分类
 */
public class VideoClassify {
    private int ID;
    /**
     * ParentID is a plain int, so an unset parent reads as 0. Nothing here links it to another
     * instance.
     */
    private int ParentID;
    private String Name;
    private String Postscript;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        this.ParentID = parentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        this.Postscript = postscript;
    }
}
