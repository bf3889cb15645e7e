package com.jalvilio.wkApp.data.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户。由登录接口的 user 数组解析（Gson，键名同服务端），
 * 以 Parcelable 存入 MMKV（"app_user"），并写入 AccountManage 表。
 */
public class AppUser implements Parcelable {
    /**
     * 用户ID
     */
    @SerializedName("ID")
    private int id;
    /**
     * 所属公司ID
     */
    @SerializedName("CompanyID")
    private int companyId;
    /**
     * 公司名称
     */
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * 服务器编号，拼接请求地址
     */
    @SerializedName("HostNum")
    private String hostNum;
    /**
     * 名字
     */
    @SerializedName("Name")
    private String name;
    /**
     * 登录名
     */
    @SerializedName("UserName")
    private String userName;
    /**
     * 密码
     */
    @SerializedName("Password")
    private String password;
    /**
     * 登录凭证
     */
    @SerializedName("LoginKey")
    private String loginKey;
    /**
     * 手机
     */
    @SerializedName("Mobile")
    private String mobile;
    /**
     * Email
     */
    @SerializedName("Email")
    private String email;
    /**
     * 头像
     */
    @SerializedName("Head")
    private String head;
    /**
     * 头像路径
     */
    @SerializedName("HeadPath")
    private String headPath;
    /**
     * 添加时间
     */
    @SerializedName("AddTime")
    private String addTime;
    /**
     * 到期日期
     */
    @SerializedName("Deadline")
    private String deadline;
    /**
     * 类型
     */
    @SerializedName("Type")
    private int type;
    /**
     * 状态
     */
    @SerializedName("State")
    private int state;
    @SerializedName("OuterID")
    private int outerID;
    @SerializedName("OuterSite")
    private String outerSite;
    @SerializedName("OuterUserName")
    private String outerUserName;
    /**
     * 客服电话
     */
    @SerializedName("ServicePhone")
    private String servicePhone;
    /**
     * 是否管理员
     */
    @SerializedName("IsAdmin")
    private boolean admin;

    public AppUser() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHostNum() {
        return hostNum;
    }

    public void setHostNum(String hostNum) {
        this.hostNum = hostNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOuterID() {
        return outerID;
    }

    public void setOuterID(int outerID) {
        this.outerID = outerID;
    }

    public String getOuterSite() {
        return outerSite;
    }

    public void setOuterSite(String outerSite) {
        this.outerSite = outerSite;
    }

    public String getOuterUserName() {
        return outerUserName;
    }

    public void setOuterUserName(String outerUserName) {
        this.outerUserName = outerUserName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    /**
     * Used for logs, so the password and login key are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "AppUser{" +
                "id=" + id +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", hostNum='" + hostNum + '\'' +
                ", name='" + name + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", head='" + head + '\'' +
                ", headPath='" + headPath + '\'' +
                ", addTime='" + addTime + '\'' +
                ", deadline='" + deadline + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", outerID=" + outerID +
                ", outerSite='" + outerSite + '\'' +
                ", outerUserName='" + outerUserName + '\'' +
                ", servicePhone='" + servicePhone + '\'' +
                ", admin=" + admin +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.hostNum);
        dest.writeString(this.name);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.loginKey);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.head);
        dest.writeString(this.headPath);
        dest.writeString(this.addTime);
        dest.writeString(this.deadline);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeInt(this.outerID);
        dest.writeString(this.outerSite);
        dest.writeString(this.outerUserName);
        dest.writeString(this.servicePhone);
        dest.writeByte(this.admin ? (byte) 1 : (byte) 0);
    }

    protected AppUser(Parcel in) {
        this.id = in.readInt();
        this.companyId = in.readInt();
        this.companyName = in.readString();
        this.hostNum = in.readString();
        this.name = in.readString();
        this.userName = in.readString();
        this.password = in.readString();
        this.loginKey = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.head = in.readString();
        this.headPath = in.readString();
        this.addTime = in.readString();
        this.deadline = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
        this.outerID = in.readInt();
        this.outerSite = in.readString();
        this.outerUserName = in.readString();
        this.servicePhone = in.readString();
        this.admin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppUser> CREATOR = new Parcelable.Creator<AppUser>() {
        @Override
        public AppUser createFromParcel(Parcel source) {
            return new AppUser(source);
        }

        @Override
        public AppUser[] newArray(int size) {
            return new AppUser[size];
        }
    };
}
