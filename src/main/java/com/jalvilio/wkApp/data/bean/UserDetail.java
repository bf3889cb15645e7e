/*
 * Holds a fuller user record than User, including numeric IDs, GPS position, bank details,
 * balances and display strings, as private fields with their own accessors. Nothing is computed or
 * checked here: ints and doubles start at 0, booleans at false and strings at null until a setter
 * runs. Several values share names with User fields but use other types. HostNum, ID, ParentID,
 * CompanyID and Type are ints here, IsAdmin and IsOverdue are booleans, and DaysLeave is an int,
 * so copying between the two classes needs conversions. The boolean getters use an isIsX naming
 * pattern.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 详细用户信息
 */
public class UserDetail {
    /**
     * HostNum is an int and reads 0 until setHostNum runs.
     */
    private int HostNum;
    private int ID;
    private String Head;
    private int ParentID;
    private String OuterSite;
    private int OuterID;
    private String OuterUserName;
    private String UserName;
    private String Password;
    private int Type;
    private String Name;
    private String Email;
    private String PowerJson;
    private String MenuJson;
    /**
     * MenuJson1 is a separate field from MenuJson. Each is stored and returned on its own.
     */
    private String MenuJson1;
    /**
     * PsiPowerJson and PsiMenuJson are raw text, with no parsing in this class.
     */
    private String PsiPowerJson;
    private String PsiMenuJson;
    private int State;
    private String AddTime;
    private String Deadline;
    /**
     * LastGpsLat and LastGpsLng are doubles that start at 0.0, so an unset position reads as 0.0,
     * 0.0. These two fields alone cannot tell it apart from a real position at those coordinates.
     */
    private double LastGpsLat;
    private double LastGpsLng;
    /**
     * The GPS time is text and is not tied to the latitude and longitude by any code here.
     */
    private String LastGpsTime;
    private String PostscriptAdmin;
    private String Departments;
    private String WorkAddTime;
    private String WorkEndTime;
    private int Grade;
    private String Mobile;
    private String WXOpenID;
    private int GroupID;
    private String BuyAddress;
    /**
     * IsCallAlert is read with isIsCallAlert and written with setIsCallAlert.
     */
    private boolean IsCallAlert;
    private double DelayMoney;
    /**
     * TaskColum and TaskColumShow are independent text fields, and neither is derived from the
     * other.
     */
    private String TaskColum;
    private String ColumnWidth;
    private String EngineeNumber;

    private String BankName;// 	银行名称
    private String BankCode;// 	银行编号
    private String BankAccount;// 	银行账号
    private String BankUserName;// 	银行户名
    private String DepositBankNo;// 	开户行行号
    /**
     * Money and MoneyUnusable are separate doubles, and no method combines them. With Money 100.0
     * and MoneyUnusable 30.0, each getter returns its own value, and nothing here yields 70.0.
     */
    private double Money; //	余额
    private double MoneyUnusable; //	冻结金额

    /**
     * Returns CompanyID as an int, while User keeps its CompanyID as a String.
     */
    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    private int CompanyID; //	公司ID
    private boolean IsAdmin; //	是否管理员
    private boolean IsWaiter; //	是否接单员
    /**
     * CallSet is text stored as given.
     */
    private String CallSet; //	拨号设置

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getHeadPath() {
        return HeadPath;
    }

    public void setHeadPath(String headPath) {
        HeadPath = headPath;
    }

    /**
     * The getter for the overdue flag is isIsOverdue, and its matching setter is setOverdue.
     */
    public boolean isIsOverdue() {
        return IsOverdue;
    }

    public void setOverdue(boolean overdue) {
        IsOverdue = overdue;
    }

    /**
     * TypeStr is stored beside the int Type field. No method here derives one from the other.
     */
    private String TypeStr; //	类型字符串

    private String HeadPath; //	用户头像路径
    private boolean IsOverdue;	//是否过期
    /**
     * DeadlineStr and DaysLeave are set separately from Deadline. No method here computes them.
     */
    private String DeadlineStr; //	到期字符串
    private int DaysLeave; //	剩余天数
    /**
     * GradeStr is stored beside the int Grade field, and neither is computed from the other.
     */
    private String GradeStr; //职务
    private int UserCount; //本公司人数

    /**
     * OuterIdReal and OuterUserNameReal are separate from OuterID and OuterUserName, with their
     * own accessors.
     */
    private int OuterIdReal; //	真正的用户ID
    private String OuterUserNameReal; //	真正的用户号码
    private String CompanyName; //	公司名
    /**
     * TaskColumShow is text, and any ordering inside it is not checked here.
     */
    private String TaskColumShow; //	列表头部显示字段(顺序)

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        this.Head = head;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        this.ParentID = parentID;
    }

    public String getOuterSite() {
        return OuterSite;
    }

    public void setOuterSite(String outerSite) {
        this.OuterSite = outerSite;
    }

    public int getOuterID() {
        return OuterID;
    }

    public void setOuterID(int outerID) {
        this.OuterID = outerID;
    }

    public String getOuterUserName() {
        return OuterUserName;
    }

    public void setOuterUserName(String outerUserName) {
        this.OuterUserName = outerUserName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    /**
     * Returns an int that is 0 until setHostNum runs.
     */
    public int getHostNum() {
        return HostNum;
    }

    public void setHostNum(int hostNum) {
        this.HostNum = hostNum;
    }

    public String getPowerJson() {
        return PowerJson;
    }

    public void setPowerJson(String powerJson) {
        this.PowerJson = powerJson;
    }

    public String getMenuJson() {
        return MenuJson;
    }

    public void setMenuJson(String menuJson) {
        this.MenuJson = menuJson;
    }

    public String getMenuJson1() {
        return MenuJson1;
    }

    public void setMenuJson1(String menuJson1) {
        this.MenuJson1 = menuJson1;
    }

    public String getPsiPowerJson() {
        return PsiPowerJson;
    }

    public void setPsiPowerJson(String psiPowerJson) {
        this.PsiPowerJson = psiPowerJson;
    }

    public String getPsiMenuJson() {
        return PsiMenuJson;
    }

    public void setPsiMenuJson(String psiMenuJson) {
        this.PsiMenuJson = psiMenuJson;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        this.AddTime = addTime;
    }

    public String getDeadline() {
        return Deadline;
    }

    public void setDeadline(String deadline) {
        this.Deadline = deadline;
    }

    /**
     * LastGpsLocus is text kept apart from the LastGpsLat and LastGpsLng doubles.
     */
    public String getLastGpsLocus() {
        return LastGpsLocus;
    }

    public void setLastGpsLocus(String lastGpsLocus) {
        this.LastGpsLocus = lastGpsLocus;
    }

    /**
     * This field is declared between the accessors. Its position has no effect on how Java
     * initializes it.
     */
    private String LastGpsLocus;

    public double getLastGpsLat() {
        return LastGpsLat;
    }

    public void setLastGpsLat(double lastGpsLat) {
        this.LastGpsLat = lastGpsLat;
    }

    public double getLastGpsLng() {
        return LastGpsLng;
    }

    public void setLastGpsLng(double lastGpsLng) {
        this.LastGpsLng = lastGpsLng;
    }

    public String getLastGpsTime() {
        return LastGpsTime;
    }

    public void setLastGpsTime(String lastGpsTime) {
        this.LastGpsTime = lastGpsTime;
    }

    public String getPostscriptAdmin() {
        return PostscriptAdmin;
    }

    public void setPostscriptAdmin(String postscriptAdmin) {
        this.PostscriptAdmin = postscriptAdmin;
    }

    public String getDepartments() {
        return Departments;
    }

    public void setDepartments(String departments) {
        this.Departments = departments;
    }

    public String getWorkAddTime() {
        return WorkAddTime;
    }

    public void setWorkAddTime(String workAddTime) {
        this.WorkAddTime = workAddTime;
    }

    public String getWorkEndTime() {
        return WorkEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.WorkEndTime = workEndTime;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        this.Grade = grade;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public String getWXOpenID() {
        return WXOpenID;
    }

    public void setWXOpenID(String WXOpenID) {
        this.WXOpenID = WXOpenID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        this.GroupID = groupID;
    }

    public String getBuyAddress() {
        return BuyAddress;
    }

    public void setBuyAddress(String buyAddress) {
        this.BuyAddress = buyAddress;
    }

    public String getEngineeNumber() {
        return EngineeNumber;
    }

    public void setEngineeNumber(String engineeNumber) {
        this.EngineeNumber = engineeNumber;
    }

    public boolean isIsCallAlert() {
        return IsCallAlert;
    }

    public void setIsCallAlert(boolean isCallAlert) {
        this.IsCallAlert = isCallAlert;
    }

    public double getDelayMoney() {
        return DelayMoney;
    }

    public void setDelayMoney(double delayMoney) {
        this.DelayMoney = delayMoney;
    }

    public String getTaskColum() {
        return TaskColum;
    }

    public void setTaskColum(String taskColum) {
        this.TaskColum = taskColum;
    }

    public String getColumnWidth() {
        return ColumnWidth;
    }

    public void setColumnWidth(String columnWidth) {
        this.ColumnWidth = columnWidth;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        this.BankName = bankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String bankCode) {
        this.BankCode = bankCode;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.BankAccount = bankAccount;
    }

    public String getBankUserName() {
        return BankUserName;
    }

    public void setBankUserName(String bankUserName) {
        this.BankUserName = bankUserName;
    }

    public String getDepositBankNo() {
        return DepositBankNo;
    }

    public void setDepositBankNo(String depositBankNo) {
        this.DepositBankNo = depositBankNo;
    }

    /**
     * Returns the stored balance. There is no rounding: a double set to 0.1 + 0.2 comes back as
     * 0.30000000000000004.
     */
    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        this.Money = money;
    }

    public double getMoneyUnusable() {
        return MoneyUnusable;
    }

    public void setMoneyUnusable(double moneyUnusable) {
        this.MoneyUnusable = moneyUnusable;
    }

    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public void setCompanyName(boolean companyName) {
        this.IsAdmin = companyName;
    }

    public boolean isIsWaiter() {
        return IsWaiter;
    }

    public void setIsWaiter(boolean isWaiter) {
        this.IsWaiter = isWaiter;
    }

    public String getCallSet() {
        return CallSet;
    }

    public void setCallSet(String callSet) {
        this.CallSet = callSet;
    }

    public String getDeadlineStr() {
        return DeadlineStr;
    }

    public void setDeadlineStr(String deadlineStr) {
        this.DeadlineStr = deadlineStr;
    }

    public int getDaysLeave() {
        return DaysLeave;
    }

    public void setDaysLeave(int daysLeave) {
        this.DaysLeave = daysLeave;
    }

    public String getGradeStr() {
        return GradeStr;
    }

    public void setGradeStr(String gradeStr) {
        this.GradeStr = gradeStr;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int userCount) {
        this.UserCount = userCount;
    }

    public int getOuterIdReal() {
        return OuterIdReal;
    }

    public void setOuterIdReal(int outerIdReal) {
        this.OuterIdReal = outerIdReal;
    }

    public String getOuterUserNameReal() {
        return OuterUserNameReal;
    }

    public void setOuterUserNameReal(String outerUserNameReal) {
        this.OuterUserNameReal = outerUserNameReal;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * A call with a String argument, or with the null literal, resolves to this overload and
     * writes CompanyName. The other setCompanyName takes a primitive boolean, which cannot accept
     * null.
     */
    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getTaskColumShow() {
        return TaskColumShow;
    }

    public void setTaskColumShow(String taskColumShow) {
        this.TaskColumShow = taskColumShow;
    }
}
