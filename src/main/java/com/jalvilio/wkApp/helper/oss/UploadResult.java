package com.jalvilio.wkApp.helper.oss;

import android.text.TextUtils;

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
     * @return the object key: "prefix/fileName", or fileName alone when there is no prefix
     */
    public String getKey() {
        if (TextUtils.isEmpty(prefix)) {
            return fileName;
        }
        return prefix + "/" + fileName;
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
        return code == 200 && !TextUtils.isEmpty(url);
    }

    @Override
    public String toString() {
        return "UploadResult{key='" + getKey() + "', url='" + url + "', code=" + code + "}";
    }
}
