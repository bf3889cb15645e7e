/*
 * Holds the details of one video listing and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same nineteen fields in the same
 * order, and CREATOR calls that constructor when unparcelling. The two boolean flags travel as
 * single bytes. The accessors read or replace one field each and do no checks. The only
 * constructor takes a Parcel, so every instance here is built by unparcelling.
 */
package com.jalvilio.wkApp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoIntro implements Parcelable {
    private int ID;
    private int CompayId;
    private int UserId;
    private String UserName;
    private int ClassifyId;
    private String ImgPath;
    private String Title;
    private String Tag;
    /**
     * Numeric price kept alongside the text PriceStr; nothing in this class derives one from the
     * other, so code that changes one must set the other itself.
     */
    private double Price;
    private String PriceStr;
    private int WatchCout;
    private String Descript;
    /**
     * Numeric status paired with StatusStr; as with the price fields, the two are set separately
     * and nothing keeps them in step.
     */
    private int Status;
    private String StatusStr;
    private String Addtime;
    private String ImgPathLink;

    private String Summary;
    private boolean IsBuy;
    private boolean IsCollect;

    /**
     * A Parcel carries no field names, only values in sequence, so each read must match the
     * matching write in writeToParcel. Adding, removing or moving a field on one side only shifts
     * every later read onto the wrong value or type.
     */
    protected VideoIntro(Parcel in) {
        ID = in.readInt();
        CompayId = in.readInt();
        UserId = in.readInt();
        UserName = in.readString();
        ClassifyId = in.readInt();
        ImgPath = in.readString();
        Title = in.readString();
        Tag = in.readString();
        Price = in.readDouble();
        PriceStr = in.readString();
        WatchCout = in.readInt();
        Descript = in.readString();
        Status = in.readInt();
        StatusStr = in.readString();
        Addtime = in.readString();
        ImgPathLink = in.readString();
        Summary = in.readString();
        // Any non-zero byte becomes true, which matches the 1 written for true and the 0 written
        // for false.
        IsBuy = in.readByte() != 0;
        IsCollect = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding the object. newArray
     * only allocates, so a size of 3 gives an array of three null slots.
     */
    public static final Creator<VideoIntro> CREATOR = new Creator<VideoIntro>() {
        @Override
        public VideoIntro createFromParcel(Parcel in) {
            return new VideoIntro(in);
        }

        @Override
        public VideoIntro[] newArray(int size) {
            return new VideoIntro[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored and every field is written. A null String is accepted by
     * writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(CompayId);
        dest.writeInt(UserId);
        dest.writeString(UserName);
        dest.writeInt(ClassifyId);
        dest.writeString(ImgPath);
        dest.writeString(Title);
        dest.writeString(Tag);
        dest.writeDouble(Price);
        dest.writeString(PriceStr);
        dest.writeInt(WatchCout);
        dest.writeString(Descript);
        dest.writeInt(Status);
        dest.writeString(StatusStr);
        dest.writeString(Addtime);
        dest.writeString(ImgPathLink);
        dest.writeString(Summary);
        // Parcel is given the flag as one byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (IsBuy ? 1 : 0));
        dest.writeByte((byte) (IsCollect ? 1 : 0));
    }

    /**
     * The flag accessors drop the Is prefix that the fields carry.
     */
    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCompayId() {
        return CompayId;
    }

    public void setCompayId(int compayId) {
        CompayId = compayId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getClassifyId() {
        return ClassifyId;
    }

    public void setClassifyId(int classifyId) {
        ClassifyId = classifyId;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getWatchCout() {
        return WatchCout;
    }

    public void setWatchCout(int watchCout) {
        WatchCout = watchCout;
    }

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String descript) {
        Descript = descript;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getImgPathLink() {
        return ImgPathLink;
    }

    public void setImgPathLink(String imgPathLink) {
        ImgPathLink = imgPathLink;
    }

    public String getPriceStr() {
        return PriceStr;
    }

    public void setPriceStr(String priceStr) {
        PriceStr = priceStr;
    }

    public String getStatusStr() {
        return StatusStr;
    }

    public void setStatusStr(String statusStr) {
        StatusStr = statusStr;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

}
