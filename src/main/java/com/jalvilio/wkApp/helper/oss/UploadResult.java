package com.jalvilio.wkApp.helper.oss;

import android.text.TextUtils;

import java.net.HttpURLConnection;

/**
 * The outcome of one OSS upload: the object key (prefix and file name), and, once the upload has
 * succeeded, its public URL and HTTP status code.
 */
public class UploadResult {
    private final String prefix;
    private final String fileName;
    private String url;
    private int code;

    public UploadResult(String prefix, String fileName) {
        this.prefix = prefix;
        this.fileName = fileName;
    }

    /**
     * @return the file's key under its prefix (the date path and file name, "yyyy/MM/<millis>_n.jpg"); callers
     * put their own folder in front, e.g. "parts_al/" + key for an upload under "voucher/parts_al"
     */
    public String getKey() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @return true when the store answered 200 and the URL is known
     */
    public boolean isSuccess() {
        return code == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(url);
    }

    @Override
    public String toString() {
        return "UploadResult{prefix='" + prefix + "', key='" + getKey() + "', url='" + url + "', code=" + code + "}";
    }
}
