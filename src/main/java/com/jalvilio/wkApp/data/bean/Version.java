/*
 * Holds one version record as four strings (code, name, message and minimum version) that start as
 * empty strings rather than null. Key names the text key for each field, plus an extra "Version"
 * key. Each getter returns what its setter last stored, so a setter given null makes its getter
 * return null.
 */
package com.jalvilio.wkApp.data.bean;

/**
 * 版本信息
 */
public class Version {

    /**版本号*/
    private String VersionCode = "";
    /**版本名*/
    private String Name = "";
    /**提示信息*/
    private String Message = "";
    /**最小版本号*/
    private String MinVersion = "";

    /**
     * Returns "" until set. The code is text, so any numeric comparison means the caller must
     * parse it first.
     */
    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Also text that starts as "". Nothing here compares it with VersionCode.
     */
    public String getMinVersion() {
        return MinVersion;
    }

    public void setMinVersion(String MinVersion) {
        this.MinVersion = MinVersion;
    }

    /**
     * Key
     */
    public static class Key {
        /**版本号*/
        public static String Version = "Version";
        /**版本号*/
        public static String VersionCode = "VersionCode";
        /**名称*/
        public static String Name = "Name";
        /**提示信息*/
        public static String Message = "Message";
        /**最小版本号*/
        public static String MinVersion = "MinVersion";
    }
}
