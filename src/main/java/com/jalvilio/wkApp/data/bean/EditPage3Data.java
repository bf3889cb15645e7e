/*
 * Holds the service entries of the third edit page: the same service type, product content,
 * appointment time and remark as DeclarePage3Data, plus brokenDescript and brokenReason as
 * Strings. Its SUBMIT_ constants repeat that class's key strings unchanged.
 */
package com.jalvilio.wkApp.data.bean;

public class EditPage3Data extends PageDatas {

    public static final String SUBMIT_SERVICE = "ServiceClassify";//服务类型
    public static final String SUBMIT_SERVICEID = "ServiceClassifyID";//服务类型
    public static final String SUBMIT_PROTECT = "RepairType";//过保修
    public static final String SUBMIT_APPOINT = "ExpectantTime"; //预约时间
    public static final String SUBMIT_REMARK = "TaskPostscript";

    private KeyValuePair serviceType; //服务类型
    private KeyValuePair productContent;//保修，普通保养-体验两控房...
    private String appointTime;//预约时间
    private String remark;//备注
    /**
     * brokenDescript and brokenReason have no SUBMIT_ key in this class, and both are null until
     * set.
     */
    private String brokenDescript;
    private String brokenReason;

    public String getAppointTime() {
        return appointTime;
    }

    /**
     * Stored as given, with no parsing of the time text.
     */
    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public KeyValuePair getServiceType() {
        return serviceType;
    }

    public void setServiceType(KeyValuePair serviceType) {
        this.serviceType = serviceType;
    }

    public KeyValuePair getProductContent() {
        return productContent;
    }

    public void setProductContent(KeyValuePair productContent) {
        this.productContent = productContent;
    }

    public String getBrokenDescript() {
        return brokenDescript;
    }

    public void setBrokenDescript(String brokenDescript) {
        this.brokenDescript = brokenDescript;
    }

    public String getBrokenReason() {
        return brokenReason;
    }

    public void setBrokenReason(String brokenReason) {
        this.brokenReason = brokenReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
