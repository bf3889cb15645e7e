/*
 * Holds one video chapter and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order: two ints, three strings, an int, then
 * three strings. The Parcel constructor reads them back in exactly that order, and CREATOR calls
 * that constructor when Android rebuilds an instance. The only constructor takes a Parcel, so
 * every instance starts from one, and the setters then overwrite fields.
 */
package com.jalvilio.wkApp.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频章节信息
 */
public class VideoChapter implements Parcelable{
    private int ID;
    private int VideoId;
    private String Titile;
    private String VideoPath;
    private String Descript;
    private int Status;
    private String Addtime;
    private String Hours;
    private String VideoLink;

    /**
     * The reads must mirror writeToParcel field for field. Swapping two reads assigns each value
     * to the wrong field: exchanging the Titile and VideoPath reads gives the title the path's
     * text. Putting an int read where a string was written misreads every later value.
     */
    protected VideoChapter(Parcel parcel) {
        ID = parcel.readInt();
        VideoId = parcel.readInt();
        Titile = parcel.readString();
        VideoPath = parcel.readString();
        Descript = parcel.readString();
        Status = parcel.readInt();
        Addtime = parcel.readString();
        Hours = parcel.readString();
        VideoLink = parcel.readString();
    }

    /**
     * Android looks up this public static final field, named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final Creator<VideoChapter> CREATOR = new Creator<VideoChapter>() {
        @Override
        public VideoChapter createFromParcel(Parcel in) {
            return new VideoChapter(in);
        }

        @Override
        public VideoChapter[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new VideoChapter[size];
        }
    };

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        this.VideoId = videoId;
    }

    public String getTitile() {
        return Titile;
    }

    public void setTitile(String titile) {
        this.Titile = titile;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        this.VideoPath = videoPath;
    }

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String descript) {
        this.Descript = descript;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        this.Addtime = addtime;
    }

    public String getHours() {
        return Hours;
    }

    public void setHours(String hours) {
        this.Hours = hours;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public void setVideoLink(String videoLink) {
        this.VideoLink = videoLink;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ID);
        parcel.writeInt(VideoId);
        parcel.writeString(Titile);
        parcel.writeString(VideoPath);
        parcel.writeString(Descript);
        parcel.writeInt(Status);
        parcel.writeString(Addtime);
        parcel.writeString(Hours);
        parcel.writeString(VideoLink);
    }
}
