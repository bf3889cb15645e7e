/*
 * Holds the finish date, remark and provide values as strings, and the service and repair types as
 * KeyValuePair selections; the final SUBMIT_ constants name their submission keys.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 创建任务页面第3页的数据模型
 */
public class MachinePage3Data extends PageDatas {
    public static final String SUBMIT_SERVICEID = "ServiceClassifyID";
    public static final String SUBMIT_SERVICE = "ServiceClassify";
    public static final String SUBMIT_PROVIDE = "Provide";
    /**
     * Service has both an ID key and a name key, while the repair type and each of the string
     * fields have only one.
     */
    public static final String SUBMIT_PROTECT = "RepairType";
    public static final String SUBMIT_FINISHDATE = "FinishDate";
    public static final String SUBMIT_REMARK = "TaskPostscript";
    /**
     * FinishDate
     */
    private String finishDate;
    /**
     * Remark
     */
    private String remark;
    /**
     * Provide
     */
    private String provide;
    /**
     * Service
     */
    private KeyValuePair serviceType;
    /**
     * RepairType
     */
    private KeyValuePair repairType;
    
    public KeyValuePair getServiceType() {
        return serviceType;
    }

    public void setServiceType(KeyValuePair serviceType) {
        this.serviceType = serviceType;
    }

    public KeyValuePair getRepairType() {
        return repairType;
    }

    public void setRepairType(KeyValuePair repairType) {
        this.repairType = repairType;
    }

    /**
     * finishDate is a plain string with no date format enforced, so whatever the caller sets is
     * exactly what is read back.
     */
    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProvide() {
        return provide;
    }

    public void setProvide(String provide) {
        this.provide = provide;
    }

}
