/*
 * Holds one user's profile, session values and permission flags as private fields, each read and
 * written through its own getter and setter, and names the matching text keys in the nested Key
 * class. No method computes or checks anything: a getter returns what its setter last stored.
 * Booleans start false and strings start null. The company name lives in two separate fields,
 * CompanyName and ComName, and each has its own getter and setter. The class is Serializable, so
 * every field, including Password, tenantId and sessionId, is part of an instance's serialized
 * form.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class User implements Serializable {
    /**
     * The Key.ComName constant holds the text "CompanyName", which is the name of this field, not
     * of the ComName field.
     */
    private String CompanyName;
    private String ServicePhone;
    /**
     * HostNum is kept as text here, but UserDetail holds a field of the same name as an int, so
     * copying between the two classes needs a conversion.
     */
    private String HostNum;
    /**
     * isCanCall returns false until setCanCall(true) runs, because a boolean field starts false.
     */
    private boolean canCall;

    /**
     * 验证信息
     */
    private String tenantId;
    /**
     * Nothing in this class ties sessionId to tenantId. Each one changes only through its own
     * setter.
     */
    private String sessionId;

    /**
     * Returns the CompanyName field, which only setCompanyName writes. setComName writes the
     * separate ComName field, so a value set there does not appear here.
     */
    public String getCompanyName() {
        // Returns null until setCompanyName runs.
        return CompanyName;
    }


    /**
     * Writes ComName, which getComName reads back. getCompanyName reads a different field.
     */
    public void setComName(String comName) {
        // The parameter is stored as given. There is no trimming and no null check.
        this.ComName = comName;
    }
    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
        ServicePhone = servicePhone;
    }

    public String getHostNum() {
        return HostNum;
    }

    public void setHostNum(String hostNum) {
        HostNum = hostNum;
    }

    /**
     * 是否可拨打电话
     */
    public boolean isCanCall() {
        return canCall;
    }

    public void setCanCall(boolean canCall) {
        this.canCall = canCall;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 是否自动登录
     */
    private boolean autoLogin;

    /**
     * Key
     */
    public static class Key {
        /**
         * 表名
         */
        public static String Table = "user";

        /**
         * 用户ID
         */
        public static String ID = "ID";

        /**
         * The text matches the HostNum field's name. Like every constant in Key, this is a public
         * static field that is not final, so assigning it anywhere changes the value that every
         * later reader sees.
         */
        public static String HostNum = "HostNum";
        /**
         * 用户头像
         */
        public static String Head = "Head";

        /**
         * 父用户ID
         */
        public static String ParentID = "ParentID";

        /**
         * 外部站点
         */
        public static String OuterSite = "OuterSite";

        /**
         * 外部ID
         */
        public static String OuterID = "OuterID";

        /**
         * 外部用户名
         */
        public static String OuterUserName = "OuterUserName";

        /**
         * 用户名
         */
        public static String UserName = "UserName";

        /**
         * 密码
         */
        public static String Password = "Password";

        /**
         * 用户类型
         */
        public static String Type = "Type";

        /**
         * 名称
         */
        public static String Name = "Name";

        /**
         * 邮箱
         */
        public static String Email = "Email";

        /**
         * 权限
         */
        public static String PowerJson = "PowerJson";

        /**
         * 菜单
         */
        public static String MenuJson = "MenuJson";

        /**
         * 状态
         */
        public static String State = "State";

        /**
         * 添加时间
         */
        public static String AddTime = "AddTime";

        /**
         * 到期时间
         */
        public static String Deadline = "Deadline";

        /**
         * 公司编号
         */
        public static String CompanyID = "CompanyID";

        /**
         * 是否是管理员
         */
        public static String IsAdmin = "IsAdmin";

        /**
         * 用户头像地址
         */
        public static String HeadPath = "HeadPath";

        /**
         * 是否过期
         */
        public static String IsOverdue = "IsOverdue";

        /**
         * 剩余天数
         */
        public static String DaysLeave = "DaysLeave";

        /**
         * The constant is named ComName, but its text is "CompanyName", which matches the
         * CompanyName field's name rather than the ComName field's.
         */
        public static String ComName = "CompanyName";

        /**
         * 移动电话号码
         */
        public static String Mobile = "Mobile";
    }

    /**
     * ID is kept as text, while UserDetail stores its ID as an int.
     */
    private String ID;
    private String Head;
    private String ParentID;
    private String OuterSite;
    private String OuterID;
    private String OuterUserName;
    private String UserName;
    /**
     * The password is stored exactly as passed to setPassword. Because the class is Serializable,
     * it is written out with the rest of the object.
     */
    private String Password;
    private String Type;
    private String Name;
    private String Email;
    /**
     * PowerJson and MenuJson hold raw text. Nothing in this class parses or checks it.
     */
    private String PowerJson;
    private String MenuJson;
    private String State;
    private String AddTime;
    /**
     * The deadline is kept as text. IsOverdue and DaysLeave are separate fields that are not
     * derived from it here.
     */
    private String Deadline;
    private String CompanyID;

    /**
     * Returns null until setTaskAdd runs. The value comes back exactly as it was stored.
     */
    public String getTaskAdd() {
        return TaskAdd;
    }

    public void setTaskAdd(String taskAdd) {
        TaskAdd = taskAdd;
    }

    public String getTaskUpdate() {
        return TaskUpdate;
    }

    public void setTaskUpdate(String taskUpdate) {
        TaskUpdate = taskUpdate;
    }

    public String getTaskSend() {
        return TaskSend;
    }

    public void setTaskSend(String taskSend) {
        TaskSend = taskSend;
    }

    public String getTaskFinish() {
        return TaskFinish;
    }

    public void setTaskFinish(String taskFinish) {
        TaskFinish = taskFinish;
    }

    public String getTaskCancel() {
        return TaskCancel;
    }

    public void setTaskCancel(String taskCancel) {
        TaskCancel = taskCancel;
    }

    public String getTaskCancelSure() {
        return TaskCancelSure;
    }

    public void setTaskCancelSure(String taskCancelSure) {
        TaskCancelSure = taskCancelSure;
    }

    public String getTaskChangeTime() {
        return TaskChangeTime;
    }

    public void setTaskChangeTime(String taskChangeTime) {
        TaskChangeTime = taskChangeTime;
    }

    public String getTaskReview() {
        return TaskReview;
    }

    public void setTaskReview(String taskReview) {
        TaskReview = taskReview;
    }

    public String getTaskToFactory() {
        return TaskToFactory;
    }

    public void setTaskToFactory(String taskToFactory) {
        TaskToFactory = taskToFactory;
    }

    public String getTaskBaseData() {
        return TaskBaseData;
    }

    public void setTaskBaseData(String taskBaseData) {
        TaskBaseData = taskBaseData;
    }

    public String getTaskSearch() {
        return TaskSearch;
    }

    public void setTaskSearch(String taskSearch) {
        TaskSearch = taskSearch;
    }

    public String getProductWares() {
        return ProductWares;
    }

    public void setProductWares(String productWares) {
        ProductWares = productWares;
    }

    public String getProductSell() {
        return ProductSell;
    }

    public void setProductSell(String productSell) {
        ProductSell = productSell;
    }

    public String getProductChangeWarehouse() {
        return ProductChangeWarehouse;
    }

    public void setProductChangeWarehouse(String productChangeWarehouse) {
        ProductChangeWarehouse = productChangeWarehouse;
    }

    public String getProductBaseData() {
        return ProductBaseData;
    }

    public void setProductBaseData(String productBaseData) {
        ProductBaseData = productBaseData;
    }

    public String getProductAdd() {
        return ProductAdd;
    }

    public void setProductAdd(String productAdd) {
        ProductAdd = productAdd;
    }

    public String getProductSearch() {
        return ProductSearch;
    }

    public void setProductSearch(String productSearch) {
        ProductSearch = productSearch;
    }

    public String getIsOverdue() {
        return IsOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        IsOverdue = isOverdue;
    }

    public String getDaysLeave() {
        return DaysLeave;
    }

    public void setDaysLeave(String daysLeave) {
        DaysLeave = daysLeave;
    }

    /**
     * The permission flags from TaskAdd through ProductSearch are Strings, not booleans. Each is
     * stored exactly as passed to its setter, with no check on its value.
     */
    private String TaskAdd;//	:任务添加
    private String TaskUpdate;//:任务修改
    private String TaskSend;//	:任务派单
    private String TaskFinish;//	:任务完成
    private String TaskCancel;//	:任务申请作废
    private String TaskCancelSure;//	:任务确认取消
    private String TaskChangeTime;//	:任务修改时间
    private String TaskReview;//	:任务回访
    private String TaskToFactory;//:上传工厂进度
    private String TaskBaseData;//	:基础数据
    private String TaskSearch;//	:查询
    private String ProductWares;//	:库存预警设置
    private String ProductSell;//:出货书
    private String ProductChangeWarehouse;//:转入转出
    private String ProductBaseData;//	:基础数据（权限）
    private String ProductAdd;//:新增产品
    private String ProductSearch;//	:搜索产品

    /**
     * IsAdmin is text here, while UserDetail keeps the same-named value as a boolean.
     */
    private String IsAdmin;//:是否是管理员
    private String HeadPath;//:用户头像地址
    private String All;

    /**
     * Mobile is read and written only through getMobile and setMobile.
     */
    private String Mobile;//移动电话号码

    /**
     * Returns ComName, which only setComName writes. It is separate from the CompanyName field
     * behind getCompanyName.
     */
    public String getComName() {
        return ComName;
    }

    /**
     * Writes CompanyName, which getCompanyName reads back. getComName does not return this value.
     */
    public void setCompanyName(String compName) {
        this.CompanyName = compName;
    }

    /**
     * IsOverdue and DaysLeave are text here, while UserDetail stores them as boolean and int. No
     * method in this class computes them from Deadline.
     */
    private String IsOverdue;//是否过期
    private String DaysLeave;//剩余天数
    /**
     * ComName has its own getter and setter. It never mirrors CompanyName.
     */
    private String ComName;//公司名称


    /**
     * isAutoLogin returns false until setAutoLogin(true) runs.
     */
    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        this.Head = head;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        this.ParentID = parentID;
    }

    public String getOuterSite() {
        return OuterSite;
    }

    public void setOuterSite(String outerSite) {
        this.OuterSite = outerSite;
    }

    public String getOuterID() {
        return OuterID;
    }

    public void setOuterID(String outerID) {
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

    /**
     * The password is kept as the given String. There is no hashing or trimming in this class.
     */
    public void setPassword(String password) {
        this.Password = password;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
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

    public String getState() {
        return State;
    }

    public void setState(String state) {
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

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        this.CompanyID = companyID;
    }

    /**
     * getIsAdmin returns the stored text, not a boolean, so callers must interpret the value
     * themselves.
     */
    public String getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(String IsAdmin) {
        this.IsAdmin = IsAdmin;
    }

    public String getHeadPath() {
        return HeadPath;
    }

    public void setHeadPath(String HeadPath) {
        this.HeadPath = HeadPath;
    }

    public String getAll() {
        return All;
    }

    public void setAll(String All) {
        this.All = All;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
